/*
 * Binds an AppManagementDemoFragment to its layout. The constructor looks up eight views by id,
 * stores them in the fragment's fields and sends clicks on the clear icon to the fragment's
 * onClick. unbind reverses this by nulling the fields and removing the click listener, and it
 * works only once.
 */
package com.dravenex.smarthome.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class AppManagementDemoFragment_ViewBinding implements Unbinder {
    private AppManagementDemoFragment target;

    /**
     * Kept so that unbind can still remove the click listener after the fragment's own field has
     * been nulled.
     */
    private View appClearImgView;

    public AppManagementDemoFragment_ViewBinding(AppManagementDemoFragment target, View source) {
        this.target = target;

        target.mSearchAppEdit = Utils.findRequiredViewAsType(source, R.id.app_search_edt, "field 'mSearchAppEdit'", EditText.class);
        target.mSearchRecyclerView = Utils.findRequiredViewAsType(source, R.id.search_recycler_view, "field 'mSearchRecyclerView'", RecyclerView.class);
        target.mSearchCardView = Utils.findRequiredViewAsType(source, R.id.search_card_view, "field 'mSearchCardView'", LinearLayout.class);
        target.mAppListRecyclerView = Utils.findRequiredViewAsType(source, R.id.app_list_recycler_view, "field 'mAppListRecyclerView'", RecyclerView.class);
        target.mAppSearchBgLay = Utils.findRequiredViewAsType(source, R.id.app_search_bg_lay, "field 'mAppSearchBgLay'", ConstraintLayout.class);
        View view;
        // The view is found as a plain View first because it serves both the field and the click
        // listener. A missing id throws with a message that names both.
        view = Utils.findRequiredView(source, R.id.app_clear_img, "field 'mAppSearchImg' and method 'onClick'");
        target.mAppSearchImg = Utils.castView(view, R.id.app_clear_img, "field 'mAppSearchImg'", ImageView.class);
        appClearImgView = view;
        // DebouncingOnClickListener drops a repeat click that arrives before the previous click
        // has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.mAppSearchErrorTxt = Utils.findRequiredViewAsType(source, R.id.search_app_error_txt, "field 'mAppSearchErrorTxt'", TextView.class);
        target.mTitelTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'mTitelTxt'", TextView.class);
    }

    @Override
    public void unbind() {
        AppManagementDemoFragment target = this.target;
        // Because target is nulled first, any later unbind call hits this check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSearchAppEdit = null;
        target.mSearchRecyclerView = null;
        target.mSearchCardView = null;
        target.mAppListRecyclerView = null;
        target.mAppSearchBgLay = null;
        target.mAppSearchImg = null;
        target.mAppSearchErrorTxt = null;
        target.mTitelTxt = null;

        appClearImgView.setOnClickListener(null);
        appClearImgView = null;
    }
}
