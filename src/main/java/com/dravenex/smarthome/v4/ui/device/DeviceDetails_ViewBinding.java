/*
 * Wires a DeviceDetails instance to its inflated layout. The constructor looks up the four layout
 * fields by id and expected type, then attaches debounced click listeners to the four clickable
 * views. Every listener forwards to the single target.onClick, which branches on the view id. Each
 * clickable view is kept in a field so unbind can detach its listener later. unbind clears the
 * target's view fields and listeners, and because the target reference is nulled, it works only
 * once.
 */
package com.dravenex.smarthome.v4.ui.device;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class DeviceDetails_ViewBinding implements Unbinder {
    private DeviceDetails target;

    private View view7f08031a;
    private View view7f08031b;
    private View view7f080316;
    private View view7f08031e;

    @UiThread
    public DeviceDetails_ViewBinding(DeviceDetails target) {
        // Uses the window's decor view as the search root, so lookups cover the whole activity
        // window; setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DeviceDetails_ViewBinding(final DeviceDetails target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails when the id is absent or the view is of another class. The
        // quoted text names the field in that failure message.
        target.mDeviceDetailsParentLay = Utils.findRequiredViewAsType(source, R.id.device_details_parent_lay, "field 'mDeviceDetailsParentLay'", RelativeLayout.class);
        target.mDeviceDetailsTitleLay = Utils.findRequiredViewAsType(source, R.id.device_details_title_lay, "field 'mDeviceDetailsTitleLay'", RelativeLayout.class);
        target.mDeviceDetailsLay = Utils.findRequiredViewAsType(source, R.id.device_details_lay, "field 'mDeviceDetailsLay'", NestedScrollView.class);
        target.mDeviceDetailsTwoLay = Utils.findRequiredViewAsType(source, R.id.device_details_two_lay, "field 'mDeviceDetailsTwoLay'", NestedScrollView.class);
        view = Utils.findRequiredView(source, R.id.device_details_title_back_img, "method 'onClick'");
        view7f08031a = view;
        // The debouncing base class drops rapid repeat clicks and hands the rest to doClick, which
        // passes the clicked view so onClick can read its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.device_details_title_close_img, "method 'onClick'");
        view7f08031b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.device_details_next_lay, "method 'onClick'");
        view7f080316 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.device_details_two_next_lay, "method 'onClick'");
        view7f08031e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DeviceDetails target = this.target;
        // The guard makes a second unbind throw, since the first call nulls target just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mDeviceDetailsParentLay = null;
        target.mDeviceDetailsTitleLay = null;
        target.mDeviceDetailsLay = null;
        target.mDeviceDetailsTwoLay = null;

        // The listeners are removed because each anonymous listener captures target, and the views
        // would otherwise keep the activity reachable.
        view7f08031a.setOnClickListener(null);
        view7f08031a = null;
        view7f08031b.setOnClickListener(null);
        view7f08031b = null;
        view7f080316.setOnClickListener(null);
        view7f080316 = null;
        view7f08031e.setOnClickListener(null);
        view7f08031e = null;
    }
}
