/*
 * Finds the nine child views of one usage row in source by resource id, checks each against its
 * widget type and stores it in the matching field of a MyNetworkUsageAdapter.ViewHolder. unbind
 * later sets all nine back to null. The constructor must run before the holder's fields are used,
 * and unbind can succeed only once, since a second call finds target already null and throws.
 */
package com.dravenex.smarthome.v4.adapter.mynetwork;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class MyNetworkUsageAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MyNetworkUsageAdapter.ViewHolder target;

    public MyNetworkUsageAdapter$ViewHolder_ViewBinding(MyNetworkUsageAdapter.ViewHolder target, View source) {
        this.target = target;

        // Every lookup throws if its id is not found under source or the view is not the requested
        // class, and the quoted field name is used in that error. A row layout must therefore
        // contain all nine ids.
        target.myNetworkUsageNameTxt = Utils.findRequiredViewAsType(source, R.id.my_network_usage_name_txt, "field 'myNetworkUsageNameTxt'", TextView.class);
        target.myNetworkUsageDownloadTxt = Utils.findRequiredViewAsType(source, R.id.my_network_usage_download_txt, "field 'myNetworkUsageDownloadTxt'", TextView.class);
        target.myNetworkUsageTxt = Utils.findRequiredViewAsType(source, R.id.my_network_usage_txt, "field 'myNetworkUsageTxt'", TextView.class);
        target.myNetworkUsageImg = Utils.findRequiredViewAsType(source, R.id.my_network_usage_img, "field 'myNetworkUsageImg'", ImageView.class);
        target.myNetworkUsageStatusImg = Utils.findRequiredViewAsType(source, R.id.my_network_usage_status_img, "field 'myNetworkUsageStatusImg'", ImageView.class);
        target.myNetworkUsageView = Utils.findRequiredViewAsType(source, R.id.my_network_usage_view, "field 'myNetworkUsageView'", LinearLayout.class);
        // The last three ids do not match their field names: my_network_name_txt fills
        // mMyNetworkStatusNameTxt and my_network_usage2_txt fills mMyNetworkUsageValueNameTxt.
        // Keep these pairs in step with the @BindView annotations in the holder.
        target.mMyNetworkStatusNameTxt = Utils.findRequiredViewAsType(source, R.id.my_network_name_txt, "field 'mMyNetworkStatusNameTxt'", TextView.class);
        target.mMyNetworkUploadedValueNameTxt = Utils.findRequiredViewAsType(source, R.id.my_network_usage_uploaded_txt, "field 'mMyNetworkUploadedValueNameTxt'", TextView.class);
        target.mMyNetworkUsageValueNameTxt = Utils.findRequiredViewAsType(source, R.id.my_network_usage2_txt, "field 'mMyNetworkUsageValueNameTxt'", TextView.class);
    }

    @Override
    public void unbind() {
        MyNetworkUsageAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a repeated unbind fail at the null check above.
        this.target = null;

        target.myNetworkUsageNameTxt = null;
        target.myNetworkUsageDownloadTxt = null;
        target.myNetworkUsageTxt = null;
        target.myNetworkUsageImg = null;
        target.myNetworkUsageStatusImg = null;
        target.myNetworkUsageView = null;
        target.mMyNetworkStatusNameTxt = null;
        target.mMyNetworkUploadedValueNameTxt = null;
        target.mMyNetworkUsageValueNameTxt = null;
    }
}
