/*
 * Finds the three child views of one priorities row in source by resource id, checks each against
 * its widget type and stores it in a MyPrioritiesDeviceAdapter.ViewHolder. unbind sets them back
 * to null. Lookups throw if an id is missing or has the wrong class. unbind can succeed only once,
 * since a second call finds target already null and throws.
 */
package com.dravenex.smarthome.v4.adapter.mynetwork;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class MyPrioritiesDeviceAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MyPrioritiesDeviceAdapter.ViewHolder target;

    public MyPrioritiesDeviceAdapter$ViewHolder_ViewBinding(MyPrioritiesDeviceAdapter.ViewHolder target, View source) {
        this.target = target;

        target.myPrioritiesDeviceNameTxt = Utils.findRequiredViewAsType(source, R.id.my_priorities_device_name_txt, "field 'myPrioritiesDeviceNameTxt'", TextView.class);
        target.myPrioritiesDeviceTxt = Utils.findRequiredViewAsType(source, R.id.my_priorities_device_txt, "field 'myPrioritiesDeviceTxt'", TextView.class);
        target.myPrioritiesDeviceView = Utils.findRequiredViewAsType(source, R.id.my_priorities_device_view, "field 'myPrioritiesDeviceView'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MyPrioritiesDeviceAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a second unbind fails at the check above.
        this.target = null;

        target.myPrioritiesDeviceNameTxt = null;
        target.myPrioritiesDeviceTxt = null;
        target.myPrioritiesDeviceView = null;
    }
}
