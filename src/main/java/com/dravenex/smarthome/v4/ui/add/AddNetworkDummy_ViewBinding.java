/*
 * Binds the views of one layout into fields of an AddNetworkDummy instance, using ButterKnife's
 * runtime helpers, and sends clicks from seventeen views to that instance's single onClick(View)
 * method. A constructor looks up each view by resource ID under a root view, casts it to the
 * declared widget type and assigns it, so it must run after the layout is in place. References to
 * the clickable views are kept here so that unbind() can detach their listeners later. unbind()
 * also nulls every bound field on the target and may run only once per binding.
 */
package com.dravenex.smarthome.v4.ui.add;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;
import com.kyleduo.switchbutton.SwitchButton;

import soup.neumorphism.NeumorphButton;
import soup.neumorphism.NeumorphCardView;

/**
 * Implements Unbinder, so the owner keeps the returned object and releases every field and
 * listener through one unbind() call.
 */
public class AddNetworkDummy_ViewBinding implements Unbinder {

    /**
     * Set by the constructor and nulled by unbind(); a null value is how a second unbind() is
     * detected.
     */
    private AddNetworkDummy target;

    /**
     * Plain View references to all seventeen views that get a click listener, including the eight
     * with no field on the target; unbind() needs these to clear those listeners, because nothing
     * else here refers to the eight.
     */
    private View pwdEyeImgView, customLayView, doneTxtView, shareBtnView, bandDropImgView, typeDropImgView, typeDropImgExtraView,
            deleteBtnView, wirelessSpinnerTxtExtraView, headerLeftImgView, endlessLayView, startDateLayView, endDateLayView,
            startTimeLayView, endTimeLayView, spinnerDropDownImgView, doneBtnView;

    public AddNetworkDummy_ViewBinding(AddNetworkDummy target) {
        // Uses the target's window decor view as the search root, so every ID below must be
        // present in the content set on that window before this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Accepts any root view, so the bindings can be made against a tree other than the window's.
     * Each lookup throws IllegalStateException when the ID is absent or the view has another type;
     * a throw partway leaves earlier fields assigned and later ones untouched, and no binding
     * reaches the caller to undo them.
     */
    public AddNetworkDummy_ViewBinding(final AddNetworkDummy target, View source) {
        this.target = target;

        // Holds each clickable view between its lookup, its cast and its listener setup.
        View view;
        // The third argument is only text for the exception message; a missing
        // add_network_parent_lay, for example, makes the error name field 'mAddNetworkParentLay'.
        target.mAddNetworkParentLay = Utils.findRequiredViewAsType(source, R.id.add_network_parent_lay, "field 'mAddNetworkParentLay'", RelativeLayout.class);
        target.mAddNetTitleLay = Utils.findRequiredViewAsType(source, R.id.add_net_title_lay, "field 'mAddNetTitleLay'", RelativeLayout.class);
        target.mFromToLay = Utils.findRequiredViewAsType(source, R.id.start_date_end_time_lay, "field 'mFromToLay'", LinearLayout.class);
        target.mEndlessCheck = Utils.findRequiredViewAsType(source, R.id.add_net_endless_status_img, "field 'mEndlessCheck'", ImageView.class);
        target.mCustomCheck = Utils.findRequiredViewAsType(source, R.id.add_net_custom_status_img, "field 'mCustomCheck'", ImageView.class);
        target.mGuestNetworkNameEdt = Utils.findRequiredViewAsType(source, R.id.add_net_ssid_edt_txt, "field 'mGuestNetworkNameEdt'", EditText.class);
        target.mPwdConfirmPwdLay = Utils.findRequiredViewAsType(source, R.id.pwd_confirm_pwd_lay, "field 'mPwdConfirmPwdLay'", LinearLayout.class);
        target.mGuestNetworkPwdEdt = Utils.findRequiredViewAsType(source, R.id.add_net_wifi_pwd_edt, "field 'mGuestNetworkPwdEdt'", EditText.class);

        // Clickable views are fetched as a plain View first, so one reference serves both the
        // typed field and the copy kept for unbind(); the message names both the field and onClick
        // because both bindings depend on this lookup.
        view = Utils.findRequiredView(source, R.id.add_net_pwd_eye_img, "field 'mPwdInVisibleImg' and method 'onClick'");
        // castView checks the found view against ImageView and throws if the layout declares
        // another class at this ID.
        target.mPwdInVisibleImg = Utils.castView(view, R.id.add_net_pwd_eye_img, "field 'mPwdInVisibleImg'", ImageView.class);
        this.pwdEyeImgView = view;
        // DebouncingOnClickListener drops a click that arrives before the re-enable step posted by
        // the previous click has run, and that state is shared by all such listeners, so two quick
        // taps on different views here yield a single onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener passes the clicked view itself; since all seventeen call the same
                // method, onClick has to tell the sources apart from that view.
                target.onClick(p0);
            }
        });

        // These four text views get no listener; clicks for the date and time area are bound to
        // the add_net_start_date_lay family of containers near the end.
        target.mStartDateTxt = Utils.findRequiredViewAsType(source, R.id.add_net_start_date_txt, "field 'mStartDateTxt'", TextView.class);
        target.mEndDateTxt = Utils.findRequiredViewAsType(source, R.id.add_net_end_date_txt, "field 'mEndDateTxt'", TextView.class);
        target.mStartTimeTxt = Utils.findRequiredViewAsType(source, R.id.add_net_start_time_txt, "field 'mStartTimeTxt'", TextView.class);
        target.mEndTimeTxt = Utils.findRequiredViewAsType(source, R.id.add_net_end_time_txt, "field 'mEndTimeTxt'", TextView.class);
        // Bound without a listener, so any selection handling must be attached by the target
        // itself.
        target.mAuthTypeSpinner = Utils.findRequiredViewAsType(source, R.id.add_net_auth_type_spinner, "field 'mAuthTypeSpinner'", Spinner.class);
        target.mInfoImg = Utils.findRequiredViewAsType(source, R.id.qr_info_img, "field 'mInfoImg'", ImageView.class);
        target.mQrImg = Utils.findRequiredViewAsType(source, R.id.qr_img, "field 'mQrImg'", ImageView.class);
        target.mQrTxt = Utils.findRequiredViewAsType(source, R.id.add_net_qr_txt, "field 'mQrTxt'", TextView.class);
        target.qrLayout = Utils.findRequiredViewAsType(source, R.id.add_net_qr_layout, "field 'qrLayout'", RelativeLayout.class);

        // The custom container is clickable while its status image mCustomCheck, bound above, is
        // not; the same split holds for add_net_endless_lay and mEndlessCheck.
        view = Utils.findRequiredView(source, R.id.add_net_custom_lay, "field 'mCustomLay' and method 'onClick'");
        target.mCustomLay = Utils.castView(view, R.id.add_net_custom_lay, "field 'mCustomLay'", RelativeLayout.class);
        this.customLayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // This done text view is both a field and a click source, unlike add_net_done_btn near the
        // end, which is bound for clicks only; both reach the same onClick.
        view = Utils.findRequiredView(source, R.id.add_net_done_txt, "field 'add_net_done_txt' and method 'onClick'");
        target.add_net_done_txt = Utils.castView(view, R.id.add_net_done_txt, "field 'add_net_done_txt'", TextView.class);
        this.doneTxtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.mStartDateImg = Utils.findRequiredViewAsType(source, R.id.start_date_img, "field 'mStartDateImg'", ImageView.class);
        target.mEndDateImg = Utils.findRequiredViewAsType(source, R.id.end_date_img, "field 'mEndDateImg'", ImageView.class);
        target.mStartTimeImg = Utils.findRequiredViewAsType(source, R.id.start_time_img, "field 'mStartTimeImg'", ImageView.class);
        target.mEndTimeImg = Utils.findRequiredViewAsType(source, R.id.end_time_img, "field 'mEndTimeImg'", ImageView.class);

        // Typed as NeumorphButton; a different widget class at this ID makes castView throw
        // instead of assigning.
        view = Utils.findRequiredView(source, R.id.add_net_share_btn, "field 'mShareBtn' and method 'onClick'");
        target.mShareBtn = Utils.castView(view, R.id.add_net_share_btn, "field 'mShareBtn'", NeumorphButton.class);
        this.shareBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.band_drop_down_img, "field 'mBandDropImg' and method 'onClick'");
        target.mBandDropImg = Utils.castView(view, R.id.band_drop_down_img, "field 'mBandDropImg'", ImageView.class);
        this.bandDropImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.wire_spinner_drop_down_img, "field 'mTypeDropImg' and method 'onClick'");
        target.mTypeDropImg = Utils.castView(view, R.id.wire_spinner_drop_down_img, "field 'mTypeDropImg'", ImageView.class);
        this.typeDropImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.wire_spinner_drop_down_img_extra, "field 'mTypeDropImgExtra' and method 'onClick'");
        target.mTypeDropImgExtra = Utils.castView(view, R.id.wire_spinner_drop_down_img_extra, "field 'mTypeDropImgExtra'", ImageView.class);
        this.typeDropImgExtraView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });


        // Two spinners with separate IDs are bound, the one from wireless_spinner_extra being
        // stored in mDummySpinner; neither gets a listener here.
        target.mWirelessSpinner = Utils.findRequiredViewAsType(source, R.id.wireless_spinner, "field 'mWirelessSpinner'", Spinner.class);
        target.mDummySpinner = Utils.findRequiredViewAsType(source, R.id.wireless_spinner_extra, "field 'mDummySpinner'", Spinner.class);
        target.mBandLay = Utils.findRequiredViewAsType(source, R.id.band_lay, "field 'mBandLay'", RelativeLayout.class);
        target.mBandSpinner = Utils.findRequiredViewAsType(source, R.id.band_spinner, "field 'mBandSpinner'", Spinner.class);
        target.mPrioritizationCardView = Utils.findRequiredViewAsType(source, R.id.prioritization_cardview, "field 'mPrioritizationCardView'", NeumorphCardView.class);
        target.mPrioritizationSwitch = Utils.findRequiredViewAsType(source, R.id.prioritization_switch, "field 'mPrioritizationSwitch'", SwitchButton.class);
        target.mIsolationCardView = Utils.findRequiredViewAsType(source, R.id.isolation_cardview, "field 'mIsolationCardView'", NeumorphCardView.class);
        // Bound from the ID push_switch, so any layout edit must keep that ID for this field to
        // resolve.
        target.mIsolationSwitch = Utils.findRequiredViewAsType(source, R.id.push_switch, "field 'mIsolationSwitch'", SwitchButton.class);
        target.mNamePromptTxt = Utils.findRequiredViewAsType(source, R.id.name_prompt, "field 'mNamePromptTxt'", TextView.class);
        target.mSSIDCardView = Utils.findRequiredViewAsType(source, R.id.ssid_card, "field 'mSSIDCardView'", NeumorphCardView.class);
        target.mDurationTitleTxt = Utils.findRequiredViewAsType(source, R.id.duration_title, "field 'mDurationTitleTxt'", TextView.class);
        target.mDescTxt = Utils.findRequiredViewAsType(source, R.id.network_desc_txt, "field 'mDescTxt'", TextView.class);

        target.mWPSCard = Utils.findRequiredViewAsType(source, R.id.wps_card, "field 'mWPSCard'", NeumorphCardView.class);
        target.mainScroll = Utils.findRequiredViewAsType(source, R.id.main_scroll_view, "field 'mainScroll'", ScrollView.class);
        target.secondScroll = Utils.findRequiredViewAsType(source, R.id.second_scroll_view, "field 'secondScroll'", ScrollView.class);
        // The delete button gets both a field and a listener, so the target can change its state
        // as well as react to clicks on it.
        view = Utils.findRequiredView(source, R.id.edit_net_delete_btn, "field 'deleteButton' and method 'onClick'");
        target.deleteButton = Utils.castView(view, R.id.edit_net_delete_btn, "field 'deleteButton'", NeumorphButton.class);
        this.deleteBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // A text view bound as a click source; its taps reach the same onClick as the drop-down
        // images above.
        view = Utils.findRequiredView(source, R.id.wireless_spinner_txt_extra, "field 'mWirelessSpinnerTextView' and method 'onClick'");
        target.mWirelessSpinnerTextView = Utils.castView(view, R.id.wireless_spinner_txt_extra, "field 'mWirelessSpinnerTextView'", TextView.class);
        this.wirelessSpinnerTxtExtraView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.mAddNetworkTxtExtra = Utils.findRequiredViewAsType(source, R.id.add_people_title_extra, "field 'mAddNetworkTxtExtra'", TextView.class);
        target.mAddSubTextExtra = Utils.findRequiredViewAsType(source, R.id.add_people_sub_extra, "field 'mAddSubTextExtra'", TextView.class);
        target.text_not_6G = Utils.findRequiredViewAsType(source, R.id.text_not_6G, "field 'text_not_6G'", TextView.class);

        // From here on, views are bound only for clicks: the target has no field for them, their
        // sole reference is the View kept in this object, and the message names just the method.
        view = Utils.findRequiredView(source, R.id.header_left_img, "method 'onClick'");
        this.headerLeftImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // Clicks on the endless container land in onClick; the companion status image has no
        // listener of its own.
        view = Utils.findRequiredView(source, R.id.add_net_endless_lay, "method 'onClick'");
        this.endlessLayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.add_net_start_date_lay, "method 'onClick'");
        this.startDateLayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.add_net_end_date_lay, "method 'onClick'");
        this.endDateLayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.add_net_start_time_lay, "method 'onClick'");
        this.startTimeLayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.add_net_end_time_lay, "method 'onClick'");
        this.endTimeLayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.spinner_drop_down_img, "method 'onClick'");
        this.spinnerDropDownImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // The last click source; adding another needs a new entry in the View declaration list, a
        // block like this one and a matching pair of lines in unbind(), or its listener will not
        // be cleared.
        view = Utils.findRequiredView(source, R.id.add_net_done_btn, "method 'onClick'");
        this.doneBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Releases the bindings in three steps: detach the target from this object, null its view
     * fields, then clear each listener and drop the kept View references.
     */
    @Override
    public void unbind() {
        AddNetworkDummy target = this.target;
        // A repeat call fails at once instead of touching the target again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the remaining work, so even if a later step throws, a repeat call still
        // hits the check above.
        this.target = null;

        // Drops the target's references to the views; target code that reads any of these fields
        // after unbind() gets null.
        target.mAddNetworkParentLay = null;
        target.mAddNetTitleLay = null;
        target.mFromToLay = null;
        target.mEndlessCheck = null;
        target.mCustomCheck = null;
        target.mGuestNetworkNameEdt = null;
        target.mPwdConfirmPwdLay = null;
        target.mGuestNetworkPwdEdt = null;
        target.mPwdInVisibleImg = null;
        target.mStartDateTxt = null;
        target.mEndDateTxt = null;
        target.mStartTimeTxt = null;
        target.mEndTimeTxt = null;
        target.mAuthTypeSpinner = null;
        target.mInfoImg = null;
        target.mQrImg = null;
        target.mQrTxt = null;
        target.qrLayout = null;
        target.mCustomLay = null;
        target.add_net_done_txt = null;
        target.mStartDateImg = null;
        target.mEndDateImg = null;
        target.mStartTimeImg = null;
        target.mEndTimeImg = null;
        target.mShareBtn = null;
        target.mBandDropImg = null;
        target.mTypeDropImg = null;
        target.mTypeDropImgExtra = null;
        target.mWirelessSpinner = null;
        target.mDummySpinner = null;
        target.mBandLay = null;
        target.mBandSpinner = null;
        target.mPrioritizationCardView = null;
        target.mPrioritizationSwitch = null;
        target.mIsolationCardView = null;
        target.mIsolationSwitch = null;
        target.mNamePromptTxt = null;
        target.mSSIDCardView = null;
        target.mDurationTitleTxt = null;
        target.mDescTxt = null;
        target.mWPSCard = null;
        target.mainScroll = null;
        target.secondScroll = null;
        target.deleteButton = null;
        target.mWirelessSpinnerTextView = null;
        target.mAddNetworkTxtExtra = null;
        target.mAddSubTextExtra = null;
        target.text_not_6G = null;

        // Each anonymous listener captured the target, so setting it to null stops the views from
        // keeping the target reachable and stops later clicks from reaching onClick.
        this.pwdEyeImgView.setOnClickListener(null);
        this.pwdEyeImgView = null;
        this.customLayView.setOnClickListener(null);
        this.customLayView = null;
        this.doneTxtView.setOnClickListener(null);
        this.doneTxtView = null;
        this.shareBtnView.setOnClickListener(null);
        this.shareBtnView = null;
        this.bandDropImgView.setOnClickListener(null);
        this.bandDropImgView = null;
        this.typeDropImgView.setOnClickListener(null);
        this.typeDropImgView = null;
        this.typeDropImgExtraView.setOnClickListener(null);
        this.typeDropImgExtraView = null;
        this.deleteBtnView.setOnClickListener(null);
        this.deleteBtnView = null;
        this.wirelessSpinnerTxtExtraView.setOnClickListener(null);
        this.wirelessSpinnerTxtExtraView = null;
        this.headerLeftImgView.setOnClickListener(null);
        this.headerLeftImgView = null;
        this.endlessLayView.setOnClickListener(null);
        this.endlessLayView = null;
        this.startDateLayView.setOnClickListener(null);
        this.startDateLayView = null;
        this.endDateLayView.setOnClickListener(null);
        this.endDateLayView = null;
        this.startTimeLayView.setOnClickListener(null);
        this.startTimeLayView = null;
        this.endTimeLayView.setOnClickListener(null);
        this.endTimeLayView = null;
        this.spinnerDropDownImgView.setOnClickListener(null);
        this.spinnerDropDownImgView = null;
        // All seventeen kept views are cleared in the order they were bound, including the eight
        // that have no field on the target.
        this.doneBtnView.setOnClickListener(null);
        this.doneBtnView = null;
    }
}
