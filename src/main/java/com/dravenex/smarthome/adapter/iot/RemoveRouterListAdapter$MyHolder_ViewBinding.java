/*
 * Binds the router_list_txt text view of a RemoveRouterListAdapter.MyHolder into its
 * mRouterListTxt field, and fails at once if the view is missing or is not a TextView. unbind
 * nulls the field and drops the target, so it works once and a second call throws
 * IllegalStateException.
 */
package com.dravenex.smarthome.adapter.iot;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class RemoveRouterListAdapter$MyHolder_ViewBinding implements Unbinder {
    private RemoveRouterListAdapter.MyHolder target;

    @UiThread
    public RemoveRouterListAdapter$MyHolder_ViewBinding(RemoveRouterListAdapter.MyHolder target, View source) {
        this.target = target;

        target.mRouterListTxt = Utils.findRequiredViewAsType(source, R.id.router_list_txt, "field 'mRouterListTxt'", TextView.class);
    }

    @Override
    public void unbind() {
        RemoveRouterListAdapter.MyHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRouterListTxt = null;
    }
}
