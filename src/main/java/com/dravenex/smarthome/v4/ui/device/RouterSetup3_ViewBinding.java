/*
 * Binds RouterSetup3 to its layout. It fills the parent, title and two text view fields by id and
 * expected type, then attaches debounced listeners to the close, turned and back controls. Every
 * listener forwards to target.onClick, which branches on the view id. The three clickable views
 * are kept in fields so unbind can detach them. A second unbind call throws because the first
 * nulls target.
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

public class RouterSetup3_ViewBinding implements Unbinder {
    private RouterSetup3 target;

    private View view7f080972;
    private View view7f080354;
    private View view7f080970;

    @UiThread
    public RouterSetup3_ViewBinding(RouterSetup3 target) {
        // Lookups start from the decor view, so they see the whole window once the content view
        // has been inflated.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RouterSetup3_ViewBinding(final RouterSetup3 target, View source) {
        this.target = target;

        View view;
        // A missing id or the wrong view class makes this throw, with the quoted label naming the
        // field.
        target.mSatelliteDetailsParentLay = Utils.findRequiredViewAsType(source, R.id.scan_device_parent_lay, "field 'mSatelliteDetailsParentLay'", RelativeLayout.class);
        target.mSatelliteDetailsTitleLay = Utils.findRequiredViewAsType(source, R.id.scan_device_title_lay, "field 'mSatelliteDetailsTitleLay'", RelativeLayout.class);
        target.mScanDeviceTxt = Utils.findRequiredViewAsType(source, R.id.scan_device_txt, "field 'mScanDeviceTxt'", TextView.class);
        target.mDeviceIsTxt = Utils.findRequiredViewAsType(source, R.id.device_is_txt, "field 'mDeviceIsTxt'", TextView.class);
        view = Utils.findRequiredView(source, R.id.scan_device_close_btn, "method 'onClick'");
        view7f080972 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.deviceis_turned_btn, "method 'onClick'");
        view7f080354 = view;
        // Quick repeat taps are swallowed before doClick, so the turned button starts one
        // navigation per burst.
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
        RouterSetup3 target = this.target;
        // The null check depends on target being cleared on the first call, just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity's view fields are set to null so they no longer reference the inflated
        // views.
        target.mSatelliteDetailsParentLay = null;
        target.mSatelliteDetailsTitleLay = null;
        target.mScanDeviceTxt = null;
        target.mDeviceIsTxt = null;

        // Each listener is removed and its field cleared, releasing the listener's captured hold
        // on the activity.
        view7f080972.setOnClickListener(null);
        view7f080972 = null;
        view7f080354.setOnClickListener(null);
        view7f080354 = null;
        view7f080970.setOnClickListener(null);
        view7f080970 = null;
    }
}
