/*
 * Binds SecurityAlertFragment's list, threat text and read-all button by id, and sends clicks on
 * the button to the fragment's onClick. unbind nulls the fields and removes that listener, using
 * its own saved reference to the button.
 */
package com.dravenex.smarthome.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class SecurityAlertFragment_ViewBinding implements Unbinder {
    private SecurityAlertFragment target;

    private View readAllBtnView;

    public SecurityAlertFragment_ViewBinding(SecurityAlertFragment target, View source) {
        this.target = target;

        target.mSecurityRecyclerView = Utils.findRequiredViewAsType(source, R.id.security_recycler_view, "field 'mSecurityRecyclerView'", RecyclerView.class);
        target.mThreatTxt = Utils.findRequiredViewAsType(source, R.id.threat_txt, "field 'mThreatTxt'", TextView.class);
        View view;
        // One lookup serves both the field and the click binding, so its error message names both;
        // the raw view is kept in readAllBtnView for unbind.
        target.mReadAllBtn = Utils.castView(view = Utils.findRequiredView(source, R.id.read_all_btn, "field 'mReadAllBtn' and method 'onClick'"), R.id.read_all_btn, "field 'mReadAllBtn'", Button.class);
        readAllBtnView = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been
        // dispatched, so a quick double tap does not send read-all twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        SecurityAlertFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSecurityRecyclerView = null;
        target.mThreatTxt = null;
        target.mReadAllBtn = null;

        readAllBtnView.setOnClickListener(null);
        readAllBtnView = null;
    }
}
