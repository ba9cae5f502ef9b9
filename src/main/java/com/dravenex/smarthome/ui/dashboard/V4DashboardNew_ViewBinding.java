/*
 * Connects the views of the dashboard screen to fields on a V4DashboardNew instance and routes
 * clicks from fourteen of those views to its onClick method. The constructor looks up each view by
 * id in a source view tree, writes it into the matching field on the target, and attaches a
 * debounced click listener where a click is wanted. The clickable views are also kept in this
 * object's own fields. unbind later reverses the work by nulling every target field and detaching
 * each listener, and it may run only once per instance.
 */
package com.dravenex.smarthome.ui.dashboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class V4DashboardNew_ViewBinding implements Unbinder {
    /**
     * The bound screen; it is set to null by unbind, which is how a second unbind call is
     * detected.
     */
    private V4DashboardNew target;

    /**
     * Each of these fields holds one clickable view so that unbind can remove its listener; they
     * are not exposed to the target except where a matching target field is also set.
     */
    private View view7f0802de;
    private View view7f080aaf;
    private View view7f080ab0;
    private View view7f0804fb;
    private View view7f0802d6;
    private View view7f0802d7;
    private View view7f0802db;
    private View view7f0802dc;
    private View view7f0802d9;
    private View view7f0802da;
    private View view7f0802ce;
    private View view7f0802d2;
    private View view7f0802d3;
    private View view7f080c2b;

    /**
     * Uses the target's window decor view as the search root, so the content view must already be
     * set; otherwise the required lookups below cannot find their ids.
     */
    public V4DashboardNew_ViewBinding(V4DashboardNew target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The source tree must contain every id used here. Each lookup is required, so a missing id or
     * wrong view class fails during construction instead of leaving a null field.
     */
    public V4DashboardNew_ViewBinding(V4DashboardNew target, View source) {
        this.target = target;

        View view;
        // The quoted string names the field only so that a lookup failure can say which binding
        // broke.
        target.testLt = Utils.findRequiredViewAsType(source, R.id.people_lt_in, "field 'testLt'", RelativeLayout.class);
        target.testLt2 = Utils.findRequiredViewAsType(source, R.id.things_lt_in, "field 'testLt2'", RelativeLayout.class);
        target.testLt3 = Utils.findRequiredViewAsType(source, R.id.places_lt_in, "field 'testLt3'", RelativeLayout.class);
        target.mPeopleLogo = Utils.findRequiredViewAsType(source, R.id.people_img, "field 'mPeopleLogo'", ImageView.class);
        target.mPlacesLogo = Utils.findRequiredViewAsType(source, R.id.places_img, "field 'mPlacesLogo'", ImageView.class);
        target.mThingsLogo = Utils.findRequiredViewAsType(source, R.id.things_img, "field 'mThingsLogo'", ImageView.class);
        target.notificationBg = Utils.findRequiredViewAsType(source, R.id.notificationBg, "field 'notificationBg'", ImageView.class);
        target.mNotificationCountLay = Utils.findRequiredViewAsType(source, R.id.notification_count_lay, "field 'mNotificationCountLay'", RelativeLayout.class);
        target.mNotificationCountTxt = Utils.findRequiredViewAsType(source, R.id.dash_notification_count_txt, "field 'mNotificationCountTxt'", TextView.class);
        target.mNotificationCountTempTxt = Utils.findRequiredViewAsType(source, R.id.notification_count_temp_txt, "field 'mNotificationCountTempTxt'", TextView.class);
        target.welcome_txt = Utils.findRequiredViewAsType(source, R.id.welcome_txt, "field 'welcome_txt'", TextView.class);
        target.mUserNameTxt = Utils.findRequiredViewAsType(source, R.id.dash_user_name_txt, "field 'mUserNameTxt'", TextView.class);
        // Views that are both a field and a click source are fetched as a plain View first,
        // because the listener and the stored reference need the untyped view while the target
        // field needs the cast type.
        view = Utils.findRequiredView(source, R.id.dash_user_profile_img, "field 'mUserProfileImg' and method 'onClick'");
        // Casting after the lookup keeps one object for both roles, so the field and the click
        // source are always the same view.
        target.mUserProfileImg = Utils.castView(view, R.id.dash_user_profile_img, "field 'mUserProfileImg'", ImageView.class);
        // Stored here and not only on the target so that unbind can still reach the view after it
        // has nulled the target's fields.
        this.view7f0802de = view;
        // A debouncing listener drops clicks that arrive in quick succession, so a double tap
        // invokes onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All fourteen listeners call the same target.onClick with the clicked view, so
                // that method must tell the sources apart by the view it receives.
                target.onClick(p0);
            }
        });

        // The views from here through mUploadValue are bound as fields only and get no click
        // handling.
        target.peopleImg = Utils.findRequiredViewAsType(source, R.id.peopleImg, "field 'peopleImg'", ImageView.class);
        target.placeImg = Utils.findRequiredViewAsType(source, R.id.placeImg, "field 'placeImg'", ImageView.class);
        target.thingsImg = Utils.findRequiredViewAsType(source, R.id.thingsImg, "field 'thingsImg'", ImageView.class);
        target.addImg = Utils.findRequiredViewAsType(source, R.id.addImg, "field 'addImg'", ImageView.class);
        target.home_icon_home_lyt = Utils.findRequiredViewAsType(source, R.id.home_icon_home_lyt, "field 'home_icon_home_lyt'", ImageView.class);
        target.mDeviceCountTxt = Utils.findRequiredViewAsType(source, R.id.dash_device_count_txt, "field 'mDeviceCountTxt'", TextView.class);
        target.mPlacesCountTxt = Utils.findRequiredViewAsType(source, R.id.dash_places_count_txt, "field 'mPlacesCountTxt'", TextView.class);
        target.mPeoplesCountTxt = Utils.findRequiredViewAsType(source, R.id.dash_people_count_txt, "field 'mPeoplesCountTxt'", TextView.class);
        // Two separate status text views are bound, one for the no-speed layout and one for the
        // speed layout.
        target.mInternetStatus = Utils.findRequiredViewAsType(source, R.id.dash_internet_status_no_speed, "field 'mInternetStatus'", TextView.class);
        target.mInternetStatusSpeed = Utils.findRequiredViewAsType(source, R.id.dash_internet_status_speed, "field 'mInternetStatusSpeed'", TextView.class);
        target.mFooterTxt = Utils.findRequiredViewAsType(source, R.id.footer_txt, "field 'mFooterTxt'", TextView.class);
        target.mProviderLogo = Utils.findRequiredViewAsType(source, R.id.provider_logo, "field 'mProviderLogo'", ImageView.class);
        target.mDownloadEndImg = Utils.findRequiredViewAsType(source, R.id.download_end_img, "field 'mDownloadEndImg'", ImageView.class);
        target.mUploadEndImg = Utils.findRequiredViewAsType(source, R.id.upload_end_img, "field 'mUploadEndImg'", ImageView.class);
        target.mSpeedTestTitle = Utils.findRequiredViewAsType(source, R.id.download_txt, "field 'mSpeedTestTitle'", TextView.class);
        target.mDownloadValue = Utils.findRequiredViewAsType(source, R.id.bandwidth_dw_value_text, "field 'mDownloadValue'", TextView.class);
        target.mUploadValue = Utils.findRequiredViewAsType(source, R.id.bandwidth_upload_value_text, "field 'mUploadValue'", TextView.class);
        // The no-speed status layout is both a field and a click source, using the same
        // lookup-then-cast sequence as the profile image.
        view = Utils.findRequiredView(source, R.id.status_lt_no_speed, "field 'mStausNoSpeed' and method 'onClick'");
        target.mStausNoSpeed = Utils.castView(view, R.id.status_lt_no_speed, "field 'mStausNoSpeed'", RelativeLayout.class);
        this.view7f080aaf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // The speed variant follows the same pattern, so tapping either status layout reaches
        // onClick.
        view = Utils.findRequiredView(source, R.id.status_lt_speed, "field 'mStausSpeed' and method 'onClick'");
        target.mStausSpeed = Utils.castView(view, R.id.status_lt_speed, "field 'mStausSpeed'", RelativeLayout.class);
        this.view7f080ab0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // mRootLay is the last plain field binding; unbind clears it as well.
        target.mRootLay = Utils.findRequiredViewAsType(source, R.id.root_lay, "field 'mRootLay'", RelativeLayout.class);

        // From here on the views are click sources only, with no target field, so they are
        // reachable only through this object's fields.
        view = Utils.findRequiredView(source, R.id.header_right_img_lay, "method 'onClick'");
        this.view7f0804fb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // The people, things, places and settings layouts follow, each with its own listener.
        view = Utils.findRequiredView(source, R.id.dash_people_ft_lay, "method 'onClick'");
        this.view7f0802d6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.dash_people_home_lay, "method 'onClick'");
        this.view7f0802d7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.dash_things_ft_lay, "method 'onClick'");
        this.view7f0802db = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.dash_things_home_lay, "method 'onClick'");
        this.view7f0802dc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.dash_places_home_lay, "method 'onClick'");
        this.view7f0802d9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.dash_settings_ft_lay, "method 'onClick'");
        this.view7f0802da = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.dash_add_button, "method 'onClick'");
        this.view7f0802ce = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // The no-speed and speed network text views are wired separately, so either one can start
        // the same onClick path.
        view = Utils.findRequiredView(source, R.id.dash_my_network_txt_no_speed, "method 'onClick'");
        this.view7f0802d2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.dash_my_network_txt_speed, "method 'onClick'");
        this.view7f0802d3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // The profile image layout is a second click source in addition to the profile image
        // itself.
        view = Utils.findRequiredView(source, R.id.user_profile_img_lt, "method 'onClick'");
        this.view7f080c2b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Reads the target into a local first so that the field can be cleared before the views
        // are released.
        V4DashboardNew target = this.target;
        // A second call, or a call on an already cleared binding, fails here instead of silently
        // dereferencing null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target up front marks the binding as used even if a later step throws.
        this.target = null;

        // Every target field set in the constructor is nulled here: thirty-three in all, including
        // the three that also receive clicks.
        target.testLt = null;
        target.testLt2 = null;
        target.testLt3 = null;
        target.mPeopleLogo = null;
        target.mPlacesLogo = null;
        target.mThingsLogo = null;
        target.notificationBg = null;
        target.mNotificationCountLay = null;
        target.mNotificationCountTxt = null;
        target.mNotificationCountTempTxt = null;
        target.welcome_txt = null;
        target.mUserNameTxt = null;
        target.mUserProfileImg = null;
        target.peopleImg = null;
        target.placeImg = null;
        target.thingsImg = null;
        target.addImg = null;
        target.home_icon_home_lyt = null;
        target.mDeviceCountTxt = null;
        target.mPlacesCountTxt = null;
        target.mPeoplesCountTxt = null;
        target.mInternetStatus = null;
        target.mInternetStatusSpeed = null;
        target.mFooterTxt = null;
        target.mProviderLogo = null;
        target.mDownloadEndImg = null;
        target.mUploadEndImg = null;
        target.mSpeedTestTitle = null;
        target.mDownloadValue = null;
        target.mUploadValue = null;
        target.mStausNoSpeed = null;
        target.mStausSpeed = null;
        target.mRootLay = null;

        // Each anonymous listener holds the target, so detaching it breaks the view-to-target
        // reference. Nulling the field afterwards drops this object's hold on the view.
        view7f0802de.setOnClickListener(null);
        view7f0802de = null;
        view7f080aaf.setOnClickListener(null);
        view7f080aaf = null;
        view7f080ab0.setOnClickListener(null);
        view7f080ab0 = null;
        view7f0804fb.setOnClickListener(null);
        view7f0804fb = null;
        view7f0802d6.setOnClickListener(null);
        view7f0802d6 = null;
        view7f0802d7.setOnClickListener(null);
        view7f0802d7 = null;
        view7f0802db.setOnClickListener(null);
        view7f0802db = null;
        view7f0802dc.setOnClickListener(null);
        view7f0802dc = null;
        view7f0802d9.setOnClickListener(null);
        view7f0802d9 = null;
        view7f0802da.setOnClickListener(null);
        view7f0802da = null;
        view7f0802ce.setOnClickListener(null);
        view7f0802ce = null;
        view7f0802d2.setOnClickListener(null);
        view7f0802d2 = null;
        view7f0802d3.setOnClickListener(null);
        view7f0802d3 = null;
        // Every one of the fourteen clickable views is released, so after unbind this object holds
        // no view and no target.
        view7f080c2b.setOnClickListener(null);
        view7f080c2b = null;
    }
}
