/*
 * Binds the two views of a LanguageAdapter.Holder by looking them up by id in the item view, and
 * clears them again in unbind. The constructor does the lookups. unbind can run once only, since
 * it nulls the stored target first.
 */
package com.dravenex.smarthome.adapter.iot;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class LanguageAdapter$Holder_ViewBinding implements Unbinder {
    private LanguageAdapter.Holder target;

    @UiThread
    public LanguageAdapter$Holder_ViewBinding(LanguageAdapter.Holder target, View source) {
        this.target = target;

        // A missing id or a view of another type makes the lookup throw, and the message names the
        // field.
        target.mAgentListTxt = Utils.findRequiredViewAsType(source, R.id.spinner_txt, "field 'mAgentListTxt'", TextView.class);
        target.mView = Utils.findRequiredViewAsType(source, R.id.language_view, "field 'mView'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        LanguageAdapter.Holder target = this.target;
        // A second unbind finds the target already null and throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAgentListTxt = null;
        target.mView = null;
    }
}
