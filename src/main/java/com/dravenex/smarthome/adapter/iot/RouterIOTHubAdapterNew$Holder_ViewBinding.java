/*
 * Binds the spinner_txt text view of a RouterIOTHubAdapterNew.Holder into mAgentListTxt when the
 * holder is built, and throws if the view is missing or not a TextView. unbind clears the field
 * and the stored target, so a second call throws IllegalStateException.
 */
package com.dravenex.smarthome.adapter.iot;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class RouterIOTHubAdapterNew$Holder_ViewBinding implements Unbinder {
    private RouterIOTHubAdapterNew.Holder target;

    @UiThread
    public RouterIOTHubAdapterNew$Holder_ViewBinding(RouterIOTHubAdapterNew.Holder target, View source) {
        this.target = target;

        target.mAgentListTxt = Utils.findRequiredViewAsType(source, R.id.spinner_txt, "field 'mAgentListTxt'", TextView.class);
    }

    @Override
    public void unbind() {
        RouterIOTHubAdapterNew.Holder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAgentListTxt = null;
    }
}
