/*
 * Connects RouterSetup1 to its layout. It assigns the parent, title and two text view fields, then
 * attaches debounced listeners to the close and found-it controls. Both listeners forward to
 * target.onClick, which branches on the view id. The two clickable views are kept in fields so
 * unbind can detach their listeners. unbind works only once; a second call throws.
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

public class RouterSetup1_ViewBinding implements Unbinder {
    private RouterSetup1 target;

    private View view7f080972;
    private View view7f0804a0;

    @UiThread
    public RouterSetup1_ViewBinding(RouterSetup1 target) {
        // Searches from the window's decor view, which only contains these ids after
        // setContentView has inflated the layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RouterSetup1_ViewBinding(final RouterSetup1 target, View source) {
        this.target = target;

        View view;
        // A missing id or a wrong view class throws here; the quoted string names the field in the
        // message.
        target.mSatelliteDetailsParentLay = Utils.findRequiredViewAsType(source, R.id.scan_device_parent_lay, "field 'mSatelliteDetailsParentLay'", RelativeLayout.class);
        target.mSatelliteDetailsTitleLay = Utils.findRequiredViewAsType(source, R.id.scan_device_title_lay, "field 'mSatelliteDetailsTitleLay'", RelativeLayout.class);
        target.mScanDeviceTxt = Utils.findRequiredViewAsType(source, R.id.scan_device_txt, "field 'mScanDeviceTxt'", TextView.class);
        target.mFoundItTxt = Utils.findRequiredViewAsType(source, R.id.foundit_txt, "field 'mFoundItTxt'", TextView.class);
        view = Utils.findRequiredView(source, R.id.scan_device_close_btn, "method 'onClick'");
        view7f080972 = view;
        // Rapid repeat taps are filtered before doClick runs, so one burst of taps starts a single
        // navigation.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.foundit_btn, "method 'onClick'");
        view7f0804a0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        RouterSetup1 target = this.target;
        // Nulling target right after this check is what makes a repeated unbind fail.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSatelliteDetailsParentLay = null;
        target.mSatelliteDetailsTitleLay = null;
        target.mScanDeviceTxt = null;
        target.mFoundItTxt = null;

        // Detaching the listeners drops their captured reference to the activity.
        view7f080972.setOnClickListener(null);
        view7f080972 = null;
        view7f0804a0.setOnClickListener(null);
        view7f0804a0 = null;
    }
}
