/*
 * Attaches RouterSetup2 to its inflated layout. It fills the parent, title and two text view
 * fields by id and expected type. It then attaches debounced listeners to the close, unplugged and
 * back controls, and all three call target.onClick, which branches on the view id. Those three
 * views are held in fields so unbind can remove the listeners. unbind may run once; the nulled
 * target reference acts as the bound flag.
 */
package com.dravenex.smarthome.v4.ui.device;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class RouterSetup2_ViewBinding implements Unbinder {
    private RouterSetup2 target;

    private View view7f080972;
    private View view7f080355;
    private View view7f080970;

    @UiThread
    public RouterSetup2_ViewBinding(RouterSetup2 target) {
        // Uses the decor view as the root, so every id lookup spans the whole window and needs the
        // layout already set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RouterSetup2_ViewBinding(final RouterSetup2 target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing or the view has another class. The
        // quoted label names the field in that error.
        target.mSatelliteDetailsParentLay = Utils.findRequiredViewAsType(source, R.id.scan_device_parent_lay, "field 'mSatelliteDetailsParentLay'", RelativeLayout.class);
        target.mSatelliteDetailsTitleLay = Utils.findRequiredViewAsType(source, R.id.scan_device_title_lay, "field 'mSatelliteDetailsTitleLay'", RelativeLayout.class);
        target.mScanDeviceTxt = Utils.findRequiredViewAsType(source, R.id.scan_device_txt, "field 'mScanDeviceTxt'", TextView.class);
        target.mDeviceUnTxt = Utils.findRequiredViewAsType(source, R.id.device_un_txt, "field 'mDeviceUnTxt'", TextView.class);
        view = Utils.findRequiredView(source, R.id.scan_device_close_btn, "method 'onClick'");
        view7f080972 = view;
        // The debouncing listener ignores taps that follow too closely after one already handled,
        // and passes the rest through doClick to onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.deviceis_unplugged_btn, "method 'onClick'");
        view7f080355 = view;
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
        RouterSetup2 target = this.target;
        // Since target is cleared on the first unbind, this check turns a repeated call into an
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the view fields releases the inflated views from the activity's fields.
        target.mSatelliteDetailsParentLay = null;
        target.mSatelliteDetailsTitleLay = null;
        target.mScanDeviceTxt = null;
        target.mDeviceUnTxt = null;

        // Removing each listener drops the target reference that the anonymous listener captured.
        view7f080972.setOnClickListener(null);
        view7f080972 = null;
        view7f080355.setOnClickListener(null);
        view7f080355 = null;
        view7f080970.setOnClickListener(null);
        view7f080970 = null;
    }
}
