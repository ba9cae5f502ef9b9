/*
 * Binds the spinner_txt text view of a RouterIOTHubAdapter.Holder into mAgentListTxt when the
 * holder is built, and throws if the view is missing or of another type. unbind clears the field
 * and the stored target, so a second call throws IllegalStateException.
 */
package com.dravenex.smarthome.adapter.iot;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class RouterIOTHubAdapter$Holder_ViewBinding implements Unbinder {
    private RouterIOTHubAdapter.Holder target;

    @UiThread
    public RouterIOTHubAdapter$Holder_ViewBinding(RouterIOTHubAdapter.Holder target, View source) {
        this.target = target;

        target.mAgentListTxt = Utils.findRequiredViewAsType(source, R.id.spinner_txt, "field 'mAgentListTxt'", TextView.class);
    }

    @Override
    public void unbind() {
        RouterIOTHubAdapter.Holder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAgentListTxt = null;
    }
}
