/*
 * Binds the fragment's view fields by id in the inflated root and routes clicks on the add layout
 * to the fragment's onClick. The add view is kept so that unbind can remove its click listener.
 * Unbind clears every field and may run only once.
 */
package com.dravenex.smarthome.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class WebSiteFragment_ViewBinding implements Unbinder {
  private WebSiteFragment target;

  private View addLayView;

  public WebSiteFragment_ViewBinding(final WebSiteFragment target, View source) {
    this.target = target;

    View view;
    target.mAdvPCWebsiteControlRecyclerView = Utils.findRequiredViewAsType(source, R.id.adv_pc_website_control_recycler_view, "field 'mAdvPCWebsiteControlRecyclerView'", RecyclerView.class);
    target.mTitelTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'mTitelTxt'", TextView.class);
    target.mSubTitelTxt = Utils.findRequiredViewAsType(source, R.id.sub_title_txt, "field 'mSubTitelTxt'", TextView.class);
    target.mWebEdt = Utils.findRequiredViewAsType(source, R.id.web_edt, "field 'mWebEdt'", EditText.class);
    // The add layout is found once as a plain view and then cast, because it serves both as the
    // mAddLay field and as the click source.
    view = Utils.findRequiredView(source, R.id.add_lay, "field 'mAddLay' and method 'onClick'");
    target.mAddLay = Utils.castView(view, R.id.add_lay, "field 'mAddLay'", LinearLayout.class);
    addLayView = view;
    // Butterknife's debouncing listener ignores further clicks until the main thread has handled
    // the first, so a double tap does not send two add requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    WebSiteFragment target = this.target;
    // A second unbind throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAdvPCWebsiteControlRecyclerView = null;
    target.mTitelTxt = null;
    target.mSubTitelTxt = null;
    target.mWebEdt = null;
    target.mAddLay = null;

    // Removing the listener drops the click route to the cleared fragment before the view
    // reference is released.
    addLayView.setOnClickListener(null);
    addLayView = null;
  }
}
