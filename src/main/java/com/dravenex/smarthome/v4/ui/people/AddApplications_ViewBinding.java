/*
 * Connects the AddApplications screen to its layout for the ButterKnife library: each field is
 * looked up by id under a root view and cast to its declared type. Six views get click listeners
 * that all forward to AddApplications.onClick through DebouncingOnClickListener, which ignores a
 * click that follows another too closely. The six View fields keep those clickable views so unbind
 * can remove their listeners. Unbind drops every reference to the screen, and a second unbind
 * throws.
 */
package com.dravenex.smarthome.v4.ui.people;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

import soup.neumorphism.NeumorphFloatingActionButton;

public class AddApplications_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null means the bindings are already gone.
     */
    private AddApplications target;

    /**
     * Kept only so unbind can remove listeners. There is one per clickable view, in binding order:
     * the block, always and allow rows, the time label, cancel and done.
     */
    private View view7f080214;
    private View view7f080197;
    private View view7f080190;
    private View view7f080415;
    private View view7f0803cd;
    private View view7f0803ce;

    @UiThread
    public AddApplications_ViewBinding(AddApplications target) {
        // Searches the window's decor view, so every id is looked up across the whole activity
        // layout; the content view must already be set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddApplications_ViewBinding(final AddApplications target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws IllegalStateException when the id is missing or of the wrong
        // type, and the quoted string names the field in that message.
        target.mParentLay = Utils.findRequiredViewAsType(source, R.id.add_app_parent_lay, "field 'mParentLay'", RelativeLayout.class);
        target.mEditTitleLay = Utils.findRequiredViewAsType(source, R.id.add_app_edit_title_dialog_lay, "field 'mEditTitleLay'", RelativeLayout.class);
        target.mSearchAppEdit = Utils.findRequiredViewAsType(source, R.id.app_search_edt, "field 'mSearchAppEdit'", EditText.class);
        target.mSearchRecyclerView = Utils.findRequiredViewAsType(source, R.id.apps_recycler_view, "field 'mSearchRecyclerView'", RecyclerView.class);
        target.mSelectedLay = Utils.findRequiredViewAsType(source, R.id.selected_lay, "field 'mSelectedLay'", RelativeLayout.class);
        // A view that is both a field and a click target is found once, cast for the field, and
        // kept for unbind.
        view = Utils.findRequiredView(source, R.id.block_lay, "field 'mBlockLay' and method 'onClick'");
        target.mBlockLay = Utils.castView(view, R.id.block_lay, "field 'mBlockLay'", RelativeLayout.class);
        view7f080214 = view;
        // Every listener forwards to the same onClick, which tells the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.always_lay, "field 'mAlwaysLay' and method 'onClick'");
        target.mAlwaysLay = Utils.castView(view, R.id.always_lay, "field 'mAlwaysLay'", RelativeLayout.class);
        view7f080197 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.allow_lay, "field 'mAllowLay' and method 'onClick'");
        target.mAllowLay = Utils.castView(view, R.id.allow_lay, "field 'mAllowLay'", RelativeLayout.class);
        view7f080190 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mWebsiteImg = Utils.findRequiredViewAsType(source, R.id.website_img, "field 'mWebsiteImg'", ImageView.class);
        target.mWebsiteName = Utils.findRequiredViewAsType(source, R.id.website_name, "field 'mWebsiteName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.et_time_limits, "field 'mAllowTime' and method 'onClick'");
        target.mAllowTime = Utils.castView(view, R.id.et_time_limits, "field 'mAllowTime'", TextView.class);
        view7f080415 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mBlockEnable = Utils.findRequiredViewAsType(source, R.id.block_radio_enable_btn, "field 'mBlockEnable'", NeumorphFloatingActionButton.class);
        target.mBlockDisable = Utils.findRequiredViewAsType(source, R.id.block_radio_disable_lay, "field 'mBlockDisable'", RelativeLayout.class);
        target.mAlwaysEnable = Utils.findRequiredViewAsType(source, R.id.always_radio_enable_btn, "field 'mAlwaysEnable'", NeumorphFloatingActionButton.class);
        target.mAlwaysDisable = Utils.findRequiredViewAsType(source, R.id.always_radio_disable_lay, "field 'mAlwaysDisable'", RelativeLayout.class);
        target.mAllowEnable = Utils.findRequiredViewAsType(source, R.id.allow_radio_enable_btn, "field 'mAllowEnable'", NeumorphFloatingActionButton.class);
        target.mAllowDisable = Utils.findRequiredViewAsType(source, R.id.allow_radio_disable_lay, "field 'mAllowDisable'", RelativeLayout.class);
        // Cancel and done have no field, only a listener, so the holder is the only reference to
        // them.
        view = Utils.findRequiredView(source, R.id.edit_title_cancel_txt, "method 'onClick'");
        view7f0803cd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.edit_title_done_txt, "method 'onClick'");
        view7f0803ce = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        AddApplications target = this.target;
        // Guards against a second unbind, which would otherwise find the fields and holders
        // already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is dropped before anything else, so any later repeat call hits the guard
        // above.
        this.target = null;

        target.mParentLay = null;
        target.mEditTitleLay = null;
        target.mSearchAppEdit = null;
        target.mSearchRecyclerView = null;
        target.mSelectedLay = null;
        target.mBlockLay = null;
        target.mAlwaysLay = null;
        target.mAllowLay = null;
        target.mWebsiteImg = null;
        target.mWebsiteName = null;
        target.mAllowTime = null;
        target.mBlockEnable = null;
        target.mBlockDisable = null;
        target.mAlwaysEnable = null;
        target.mAlwaysDisable = null;
        target.mAllowEnable = null;
        target.mAllowDisable = null;

        // Removing the listeners releases the anonymous listeners that hold the target, and each
        // holder is cleared afterwards.
        view7f080214.setOnClickListener(null);
        view7f080214 = null;
        view7f080197.setOnClickListener(null);
        view7f080197 = null;
        view7f080190.setOnClickListener(null);
        view7f080190 = null;
        view7f080415.setOnClickListener(null);
        view7f080415 = null;
        view7f0803cd.setOnClickListener(null);
        view7f0803cd = null;
        view7f0803ce.setOnClickListener(null);
        view7f0803ce = null;
    }
}
