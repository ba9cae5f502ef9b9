/*
 * Finds the five child views of one services row in source by resource id, checks each against its
 * widget type and stores it in a MyNetworkServicesAdapter.ViewHolder. unbind later sets those
 * fields back to null. The constructor must run before any field is read, and unbind can succeed
 * only once, because a second call finds target already null and throws.
 */
package com.dravenex.smarthome.v4.adapter.mynetwork;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class MyNetworkServicesAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MyNetworkServicesAdapter.ViewHolder target;

    public MyNetworkServicesAdapter$ViewHolder_ViewBinding(MyNetworkServicesAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing from source or the view is the wrong class, and
        // the quoted field name is used in the message.
        target.myNetworkServicesNameTxt = Utils.findRequiredViewAsType(source, R.id.my_network_services_name_txt, "field 'myNetworkServicesNameTxt'", TextView.class);
        target.myNetworkServicesStatusTxt = Utils.findRequiredViewAsType(source, R.id.my_network_services_status_txt, "field 'myNetworkServicesStatusTxt'", TextView.class);
        target.myNetworkServicesImg = Utils.findRequiredViewAsType(source, R.id.my_network_services_img, "field 'myNetworkServicesImg'", ImageView.class);
        target.myNetworkServicesStatusImg = Utils.findRequiredViewAsType(source, R.id.my_network_services_status_img, "field 'myNetworkServicesStatusImg'", ImageView.class);
        target.myNetworkServicesView = Utils.findRequiredViewAsType(source, R.id.my_network_services_view, "field 'myNetworkServicesView'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MyNetworkServicesAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so any further unbind call fails at the null check instead of
        // clearing the holder again.
        this.target = null;

        target.myNetworkServicesNameTxt = null;
        target.myNetworkServicesStatusTxt = null;
        target.myNetworkServicesImg = null;
        target.myNetworkServicesStatusImg = null;
        target.myNetworkServicesView = null;
    }
}
