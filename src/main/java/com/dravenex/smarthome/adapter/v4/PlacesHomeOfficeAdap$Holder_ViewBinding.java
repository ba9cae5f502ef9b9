/*
 * Connects a PlacesHomeOfficeAdap.Holder to the views in its item layout. The constructor finds
 * four views by id and stores them in the holder's fields, and unbind later sets those fields back
 * to null.
 */
package com.dravenex.smarthome.adapter.v4;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class PlacesHomeOfficeAdap$Holder_ViewBinding implements Unbinder {
    private PlacesHomeOfficeAdap.Holder target;

    public PlacesHomeOfficeAdap$Holder_ViewBinding(PlacesHomeOfficeAdap.Holder target, View source) {
        this.target = target;

        // Each lookup throws an exception that names the quoted field if the id is missing from
        // the layout or the view has another type.
        target.mSignalStatusIMG = Utils.findRequiredViewAsType(source, R.id.signal_status_img, "field 'mSignalStatusIMG'", ImageView.class);
        target.mSatNameTxt = Utils.findRequiredViewAsType(source, R.id.sat_name_txt, "field 'mSatNameTxt'", TextView.class);
        target.mOnlineOfflineStatusTxt = Utils.findRequiredViewAsType(source, R.id.online_txt, "field 'mOnlineOfflineStatusTxt'", TextView.class);
        target.mWifiImg = Utils.findRequiredViewAsType(source, R.id.wifi_img, "field 'mWifiImg'", ImageView.class);
    }

    @Override
    public void unbind() {
        PlacesHomeOfficeAdap.Holder target = this.target;
        // A second unbind call reaches this check with target already null, so it throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSignalStatusIMG = null;
        target.mSatNameTxt = null;
        target.mOnlineOfflineStatusTxt = null;
        target.mWifiImg = null;
    }
}
