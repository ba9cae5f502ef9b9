/*
 * Connects a DevicePriority screen to its layout by looking up each required view in a source
 * view, casting it to the expected widget type and storing it in the target's fields. It also
 * attaches a debounced click listener to seven of these views, and every one of them forwards to
 * the target's single onClick method. Each clickable view is also kept in a field of this binding,
 * so that unbind can later detach its listener. unbind may run only once: it clears the target's
 * fields and the listeners, and a second call throws IllegalStateException.
 */
package com.dravenex.smarthome.v4.ui.mynetwork;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

import soup.neumorphism.NeumorphCardView;

public class DevicePriority_ViewBinding implements Unbinder {
    private DevicePriority target;

    /**
     * Each view given a click listener is held in a field like this one so unbind can remove the
     * listener; views bound only as fields need no such reference.
     */
    private View view7f080330;

    private View view7f08039d;

    private View view7f08032c;

    private View view7f08032f;

    private View view7f08032e;

    private View view7f0809e0;

    private View view7f080199;

    public DevicePriority_ViewBinding(DevicePriority target) {
        // Searches the whole window through its decor view, so this must run after the target's
        // content view is set, or the required lookups below find nothing and fail.
        this(target, target.getWindow().getDecorView());
    }

    public DevicePriority_ViewBinding(final DevicePriority target, View source) {
        this.target = target;

        View view;
        // The quoted text names the field in the exception raised when the id is absent from the
        // source or the view has a different type.
        target.mDevicePriorityParentLay = Utils.findRequiredViewAsType(source, R.id.device_priority_parent_lay, "field 'mDevicePriorityParentLay'", RelativeLayout.class);
        target.mDevicePriorityTitleLay = Utils.findRequiredViewAsType(source, R.id.device_priority_title_lay, "field 'mDevicePriorityTitleLay'", RelativeLayout.class);
        target.mDevicePriorityRecyclerView = Utils.findRequiredViewAsType(source, R.id.device_priority_recycler_view, "field 'mDevicePriorityRecyclerView'", RecyclerView.class);
        target.mAddRecyclerView = Utils.findRequiredViewAsType(source, R.id.all_device_add_list_recycler_view, "field 'mAddRecyclerView'", RecyclerView.class);
        target.mAddLay = Utils.findRequiredViewAsType(source, R.id.add_device_lay, "field 'mAddLay'", RelativeLayout.class);
        target.mAlwaysOnImg = Utils.findRequiredViewAsType(source, R.id.always_on_img, "field 'mAlwaysOnImg'", ImageView.class);
        target.mDeviceCardView = Utils.findRequiredViewAsType(source, R.id.device_cardview, "field 'mDeviceCardView'", NeumorphCardView.class);
        target.mDurationTickImg = Utils.findRequiredViewAsType(source, R.id.duration_tick_img, "field 'mDurationTickImg'", ImageView.class);
        // Views that are both a field and a click target are found once and then cast, so the same
        // View instance gets the listener and fills the field.
        view = Utils.findRequiredView(source, R.id.device_prior_duration_value_text, "field 'mDurationValue' and method 'onClick'");
        target.mDurationValue = Utils.castView(view, R.id.device_prior_duration_value_text, "field 'mDurationValue'", TextView.class);
        view7f080330 = view;
        // The debouncing listener ignores clicks that arrive before the previous one has been
        // handled, so a rapid double tap runs onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener passes the clicked view to this one method, so the target must
                // tell the views apart by their id.
                target.onClick(p0);
            }
        });
        target.mDurationValueNew = Utils.findRequiredViewAsType(source, R.id.duration_new_txt, "field 'mDurationValueNew'", TextView.class);
        target.mDurationLay = Utils.findRequiredViewAsType(source, R.id.duration_lay, "field 'mDurationLay'", NeumorphCardView.class);
        view = Utils.findRequiredView(source, R.id.duration_new_lay, "field 'mDurationNewLay' and method 'onClick'");
        target.mDurationNewLay = Utils.castView(view, R.id.duration_new_lay, "field 'mDurationNewLay'", NeumorphCardView.class);
        view7f08039d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.device_prior_add_device_btn, "field 'mAddButton' and method 'onClick'");
        target.mAddButton = Utils.castView(view, R.id.device_prior_add_device_btn, "field 'mAddButton'", NeumorphCardView.class);
        view7f08032c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.device_prior_done_txt, "field 'mDevicePriorityDoneTxt' and method 'onClick'");
        target.mDevicePriorityDoneTxt = Utils.castView(view, R.id.device_prior_done_txt, "field 'mDevicePriorityDoneTxt'", TextView.class);
        view7f08032f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.addDevicetxt = Utils.findRequiredViewAsType(source, R.id.addDevicetxt, "field 'addDevicetxt'", TextView.class);
        // The cancel text, the set-duration layout and the always-on layout are click targets
        // only: they get no field on the target and are referenced solely by this binding.
        view = Utils.findRequiredView(source, R.id.device_prior_cancel_txt, "method 'onClick'");
        view7f08032e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.set_duration_lay, "method 'onClick'");
        view7f0809e0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.always_on_lay, "method 'onClick'");
        view7f080199 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is read into a local and the field nulled first, which marks the binding as
        // cleared so any later call hits the exception.
        DevicePriority target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields stops the target from holding views of a hierarchy that is being
        // torn down; no null checks are needed because the constructor set each one or threw.
        target.mDevicePriorityParentLay = null;
        target.mDevicePriorityTitleLay = null;
        target.mDevicePriorityRecyclerView = null;
        target.mAddRecyclerView = null;
        target.mAddLay = null;
        target.mAlwaysOnImg = null;
        target.mDeviceCardView = null;
        target.mDurationTickImg = null;
        target.mDurationValue = null;
        target.mDurationValueNew = null;
        target.mDurationLay = null;
        target.mDurationNewLay = null;
        target.mAddButton = null;
        target.mDevicePriorityDoneTxt = null;
        target.addDevicetxt = null;

        // Each listener captures the target, so removing it breaks the path from the view back to
        // the target; these fields are non-null here because the constructor assigned all seven.
        view7f080330.setOnClickListener(null);
        view7f080330 = null;
        view7f08039d.setOnClickListener(null);
        view7f08039d = null;
        view7f08032c.setOnClickListener(null);
        view7f08032c = null;
        view7f08032f.setOnClickListener(null);
        view7f08032f = null;
        view7f08032e.setOnClickListener(null);
        view7f08032e = null;
        view7f0809e0.setOnClickListener(null);
        view7f0809e0 = null;
        view7f080199.setOnClickListener(null);
        view7f080199 = null;
    }
}
