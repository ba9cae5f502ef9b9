/*
 * Wires RouterSetup4 to its layout. It finds each view the activity's fields need, checks it
 * against the field's type, and hooks three buttons to the activity's single onClick. The
 * constructor must run after setContentView, because a missing id throws rather than leaving a
 * field null. Each clicked view is kept in a field only so unbind can remove its listener. unbind
 * clears the target's view fields and may be called only once.
 */
package com.dravenex.smarthome.v4.ui.device;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class RouterSetup4_ViewBinding implements Unbinder {
    private RouterSetup4 target;

    private View view7f080972;
    private View view7f080232;
    private View view7f080970;

    /**
     * Uses the window's decor view as the search root, so any view in the activity window can be
     * found.
     */
    public RouterSetup4_ViewBinding(RouterSetup4 target) {
        this(target, target.getWindow().getDecorView());
    }

    public RouterSetup4_ViewBinding(final RouterSetup4 target, View source) {
        this.target = target;

        View view;
        // The quoted text names the field in the exception thrown when the id is absent or the
        // view is of another type.
        target.mSatelliteDetailsParentLay = Utils.findRequiredViewAsType(source, R.id.scan_device_parent_lay, "field 'mSatelliteDetailsParentLay'", RelativeLayout.class);
        target.mSatelliteDetailsTitleLay = Utils.findRequiredViewAsType(source, R.id.scan_device_title_lay, "field 'mSatelliteDetailsTitleLay'", RelativeLayout.class);
        target.mScanDeviceTxt = Utils.findRequiredViewAsType(source, R.id.scan_device_txt, "field 'mScanDeviceTxt'", TextView.class);
        target.mCableIsTxt = Utils.findRequiredViewAsType(source, R.id.cable_is_txt, "field 'mCableIsTxt'", TextView.class);
        target.mPlaceImg = Utils.findRequiredViewAsType(source, R.id.placeImg, "field 'mPlaceImg'", ImageView.class);
        target.mPlaceImg2 = Utils.findRequiredViewAsType(source, R.id.placeImg2, "field 'mPlaceImg2'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.scan_device_close_btn, "method 'onClick'");
        view7f080972 = view;
        // DebouncingOnClickListener ignores further clicks on any debounced view until its
        // re-enable runnable runs on the main thread, so a double tap calls onClick once and opens
        // one screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cableis__btn, "method 'onClick'");
        view7f080232 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.scan_device_back_btn, "method 'onClick'");
        view7f080970 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        RouterSetup4 target = this.target;
        // target doubles as the bound marker: a second unbind finds it null and throws instead of
        // touching the views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSatelliteDetailsParentLay = null;
        target.mSatelliteDetailsTitleLay = null;
        target.mScanDeviceTxt = null;
        target.mCableIsTxt = null;
        target.mPlaceImg = null;
        target.mPlaceImg2 = null;

        // Removing the listeners releases the anonymous classes that hold the activity, so the
        // views no longer keep it reachable.
        view7f080972.setOnClickListener(null);
        view7f080972 = null;
        view7f080232.setOnClickListener(null);
        view7f080232 = null;
        view7f080970.setOnClickListener(null);
        view7f080970 = null;
    }
}
