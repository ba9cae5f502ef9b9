/*
 * Connects SettingAdminAccess to its layout for ButterKnife. The constructor looks up the five
 * annotated views and stores them, cast to their types, in the activity's fields. It then hooks
 * the back, cancel and send-invite views to the activity's onClick through debouncing listeners.
 * unbind undoes this by clearing the fields and detaching those listeners.
 */
package com.dravenex.smarthome.v4.ui.admin;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class SettingAdminAccess_ViewBinding implements Unbinder {
    private SettingAdminAccess target;

    private View view7f0804f6;
    private View view7f08023e;
    private View view7f0809cb;

    public SettingAdminAccess_ViewBinding(SettingAdminAccess target) {
        // Searches from the window's decor view, so the activity must call setContentView before
        // binding, as onCreate does before initView.
        this(target, target.getWindow().getDecorView());
    }

    public SettingAdminAccess_ViewBinding(final SettingAdminAccess target, View source) {
        this.target = target;

        View view;
        // Fails with an error naming the quoted field if the id is absent from the layout or has
        // another view type.
        target.mHomeOfficeLay = Utils.findRequiredViewAsType(source, R.id.home_wifi_edit_parent_lay, "field 'mHomeOfficeLay'", RelativeLayout.class);
        target.mEditNetworkHeaderBgLay = Utils.findRequiredViewAsType(source, R.id.edit_network_bg_lay, "field 'mEditNetworkHeaderBgLay'", RelativeLayout.class);
        target.mFirstNameEdit = Utils.findRequiredViewAsType(source, R.id.first_name_edt, "field 'mFirstNameEdit'", EditText.class);
        target.mLastNameEdit = Utils.findRequiredViewAsType(source, R.id.last_name_edt, "field 'mLastNameEdit'", EditText.class);
        target.mEmailEdtTxt = Utils.findRequiredViewAsType(source, R.id.email_edt, "field 'mEmailEdtTxt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.back_lay, "method 'onClick'");
        // The clickable views are kept so unbind can detach their listeners later.
        view7f0804f6 = view;
        // The debouncing listener ignores a burst of quick repeated taps, so one burst does not
        // run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cancel_lay, "method 'onClick'");
        view7f08023e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.send_invite_btn, "method 'onClick'");
        view7f0809cb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SettingAdminAccess target = this.target;
        // target is nulled right after this check, so a second unbind call throws instead of
        // running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mHomeOfficeLay = null;
        target.mEditNetworkHeaderBgLay = null;
        target.mFirstNameEdit = null;
        target.mLastNameEdit = null;
        target.mEmailEdtTxt = null;

        // Each listener is removed before its view reference is dropped.
        view7f0804f6.setOnClickListener(null);
        view7f0804f6 = null;
        view7f08023e.setOnClickListener(null);
        view7f08023e = null;
        view7f0809cb.setOnClickListener(null);
        view7f0809cb = null;
    }
}
