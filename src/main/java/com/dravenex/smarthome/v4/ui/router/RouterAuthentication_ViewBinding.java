/*
 * Binds RouterAuthentication's annotated fields to views by id, and sends clicks on the back
 * header area and the next button to its onClick through debouncing listeners. unbind reverses
 * this by clearing the fields and listeners and dropping the reference to the activity.
 */
package com.dravenex.smarthome.v4.ui.router;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class RouterAuthentication_ViewBinding implements Unbinder {
    private RouterAuthentication target;

    /**
     * Kept only so that unbind can remove the click listeners it set.
     */
    private View headerLeftImgLayView;
    private View secureNextBtnView;

    /**
     * Uses the window's decor view as the root, so the whole window is searched for the ids.
     */
    public RouterAuthentication_ViewBinding(RouterAuthentication target) {
        this(target, target.getWindow().getDecorView());
    }

    public RouterAuthentication_ViewBinding(final RouterAuthentication target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException, naming the quoted field, when the
        // id is missing or the view has another type.
        target.mRouterConfigViewGroup = Utils.findRequiredViewAsType(source, R.id.authenti_parent_lay, "field 'mRouterConfigViewGroup'", ViewGroup.class);
        target.mRouterConfigHeaderBgLay = Utils.findRequiredViewAsType(source, R.id.authenti_header_bg_lay, "field 'mRouterConfigHeaderBgLay'", RelativeLayout.class);
        target.mHeaderTxt = Utils.findRequiredViewAsType(source, R.id.header_txt, "field 'mHeaderTxt'", TextView.class);
        // One lookup serves both the field and its click listener.
        view = Utils.findRequiredView(source, R.id.header_left_img_lay, "field 'mHeaderLeftImgLay' and method 'onClick'");
        target.mHeaderLeftImgLay = Utils.castView(view, R.id.header_left_img_lay, "field 'mHeaderLeftImgLay'", RelativeLayout.class);
        headerLeftImgLayView = view;
        // DebouncingOnClickListener drops further clicks until the main thread posts its next
        // message, so a quick double tap calls onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mOTPEdt = Utils.findRequiredViewAsType(source, R.id.secure_accnt_text, "field 'mOTPEdt'", EditText.class);
        target.mMACAddressTxt = Utils.findRequiredViewAsType(source, R.id.mac_add_serialnub_txt, "field 'mMACAddressTxt'", TextView.class);
        target.mSerialNumberTxt = Utils.findRequiredViewAsType(source, R.id.fsn_serialnum_txt, "field 'mSerialNumberTxt'", TextView.class);
        target.mSerProNameTxt = Utils.findRequiredViewAsType(source, R.id.service_provider_name_txt, "field 'mSerProNameTxt'", TextView.class);
        target.mServiceProviderNameLay = Utils.findRequiredViewAsType(source, R.id.service_pro_name_lay, "field 'mServiceProviderNameLay'", RelativeLayout.class);
        target.mHeaderLeftImg = Utils.findRequiredViewAsType(source, R.id.header_left_img, "field 'mHeaderLeftImg'", ImageView.class);
        target.mHouseTxt = Utils.findRequiredViewAsType(source, R.id.smarthome_txt, "field 'mHouseTxt'", TextView.class);
        target.secure_title_label = Utils.findRequiredViewAsType(source, R.id.secure_title_label, "field 'secure_title_label'", TextView.class);
        target.nextTxt = Utils.findRequiredViewAsType(source, R.id.nextTxt, "field 'nextTxt'", TextView.class);
        // The next button has no field; it only gets a click listener.
        view = Utils.findRequiredView(source, R.id.secure_next_btn, "method 'onClick'");
        secureNextBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        RouterAuthentication target = this.target;
        // A second call to unbind throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRouterConfigViewGroup = null;
        target.mRouterConfigHeaderBgLay = null;
        target.mHeaderTxt = null;
        target.mHeaderLeftImgLay = null;
        target.mOTPEdt = null;
        target.mMACAddressTxt = null;
        target.mSerialNumberTxt = null;
        target.mSerProNameTxt = null;
        target.mServiceProviderNameLay = null;
        target.mHeaderLeftImg = null;
        target.mHouseTxt = null;
        target.secure_title_label = null;
        target.nextTxt = null;

        // Removing the listeners stops the views from holding references to the activity after
        // unbinding.
        headerLeftImgLayView.setOnClickListener(null);
        headerLeftImgLayView = null;
        secureNextBtnView.setOnClickListener(null);
        secureNextBtnView = null;

    }
}
