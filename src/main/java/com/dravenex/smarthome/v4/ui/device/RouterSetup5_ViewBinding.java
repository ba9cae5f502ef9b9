/*
 * Wires RouterSetup5 to its layout. It fills the activity's view fields with type-checked lookups
 * and routes three buttons into its single onClick. Lookups throw on a missing id or wrong view
 * type, so the layout must already be set when the constructor runs. The click views are held in
 * fields only so unbind can remove their listeners. unbind nulls the target's fields and throws if
 * run a second time.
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

public class RouterSetup5_ViewBinding implements Unbinder {
    private RouterSetup5 target;

    private View view7f080972;
    private View view7f080ad7;
    private View view7f080970;

    /**
     * Searches from the window's decor view, which covers every view in the activity.
     */
    public RouterSetup5_ViewBinding(RouterSetup5 target) {
        this(target, target.getWindow().getDecorView());
    }

    public RouterSetup5_ViewBinding(final RouterSetup5 target, View source) {
        this.target = target;

        View view;
        // The quoted description names the field in the exception raised when the view is missing
        // or of another type.
        target.mSatelliteDetailsParentLay = Utils.findRequiredViewAsType(source, R.id.scan_device_parent_lay, "field 'mSatelliteDetailsParentLay'", RelativeLayout.class);
        target.mSatelliteDetailsTitleLay = Utils.findRequiredViewAsType(source, R.id.scan_device_title_lay, "field 'mSatelliteDetailsTitleLay'", RelativeLayout.class);
        target.mScanDeviceTxt = Utils.findRequiredViewAsType(source, R.id.scan_device_txt, "field 'mScanDeviceTxt'", TextView.class);
        target.mSystemIsTxt = Utils.findRequiredViewAsType(source, R.id.system_is_txt, "field 'mSystemIsTxt'", TextView.class);
        target.mPlaceImg2 = Utils.findRequiredViewAsType(source, R.id.placeImg2, "field 'mPlaceImg2'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.scan_device_close_btn, "method 'onClick'");
        view7f080972 = view;
        // The debouncing listener ignores repeat clicks until its re-enable runnable runs on the
        // main thread, so a double tap cannot open ScanDevice twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.systemis_btn, "method 'onClick'");
        view7f080ad7 = view;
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
        RouterSetup5 target = this.target;
        // A null target means unbind already ran, so a repeat call throws instead of acting on
        // cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSatelliteDetailsParentLay = null;
        target.mSatelliteDetailsTitleLay = null;
        target.mScanDeviceTxt = null;
        target.mSystemIsTxt = null;
        target.mPlaceImg2 = null;

        // Clearing the listeners releases the anonymous classes that hold the activity, so the
        // views no longer keep it reachable.
        view7f080972.setOnClickListener(null);
        view7f080972 = null;
        view7f080ad7.setOnClickListener(null);
        view7f080ad7 = null;
        view7f080970.setOnClickListener(null);
        view7f080970 = null;
    }
}
