/*
 * Binds the views of a DefaultWebsites screen to its fields and sends clicks on eight views to the
 * screen's single onClick(View) handler, then undoes both in unbind. The constructor runs once on
 * the UI thread. Each required view is looked up under the given root, cast to the field's type
 * and stored on the target. Views that also take clicks are kept in private fields so unbind can
 * detach their listeners later. unbind may be called only once, and after it the target's view
 * fields are null and must not be used.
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

public class DefaultWebsites_ViewBinding implements Unbinder {
  /**
   * Screen being bound: set in the constructor and cleared by unbind, which also uses it to refuse
   * a second unbind.
   */
  private DefaultWebsites target;

  /**
   * Holds a view that was given a click listener, only so unbind can remove that listener; the
   * seven fields after it serve the same purpose.
   */
  private View view7f080214;

  private View view7f080197;

  private View view7f080190;

  private View view7f080415;

  private View view7f080c5d;

  private View view7f080c4e;

  private View view7f080078;

  private View view7f080967;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole window; the
   * content view must already be set, or the required lookups throw.
   */
  @UiThread
  public DefaultWebsites_ViewBinding(DefaultWebsites target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id. Each required lookup throws IllegalStateException,
   * naming the field or method in its message, if the id is absent or the view is of another
   * class. A layout change that drops or retypes one of these views therefore fails here at bind
   * time.
   */
  @UiThread
  public DefaultWebsites_ViewBinding(final DefaultWebsites target, View source) {
    this.target = target;

    // Reused for each view that both fills a field and takes clicks: the view is found once, cast
    // for the field, then given the listener.
    View view;
    target.mWebsitesParentLay = Utils.findRequiredViewAsType(source, R.id.websites_parent_lay, "field 'mWebsitesParentLay'", RelativeLayout.class);
    target.mWebsitesTitleLay = Utils.findRequiredViewAsType(source, R.id.websites_title_lay, "field 'mWebsitesTitleLay'", RelativeLayout.class);
    target.mAppsLay = Utils.findRequiredViewAsType(source, R.id.apps_lay, "field 'mAppsLay'", RelativeLayout.class);
    target.mWebSearchRecyclerView = Utils.findRequiredViewAsType(source, R.id.web_search_recycler_view, "field 'mWebSearchRecyclerView'", RecyclerView.class);
    target.mSelectedLay = Utils.findRequiredViewAsType(source, R.id.selected_lay, "field 'mSelectedLay'", RelativeLayout.class);
    target.mSearchLay = Utils.findRequiredViewAsType(source, R.id.search_lay, "field 'mSearchLay'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.block_lay, "field 'mBlockLay' and method 'onClick'");
    target.mBlockLay = Utils.castView(view, R.id.block_lay, "field 'mBlockLay'", RelativeLayout.class);
    view7f080214 = view;
    // The debouncing listener ignores any click that arrives before the main thread has run since
    // the last accepted click, across all such listeners, so a fast double tap reaches onClick
    // once. p0 is the clicked view, and onClick must tell the views apart by it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.always_lay, "field 'mAlwaysLay' and method 'onClick'");
    target.mAlwaysLay = Utils.castView(view, R.id.always_lay, "field 'mAlwaysLay'", RelativeLayout.class);
    view7f080197 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.allow_lay, "field 'mAllowLay' and method 'onClick'");
    target.mAllowLay = Utils.castView(view, R.id.allow_lay, "field 'mAllowLay'", RelativeLayout.class);
    view7f080190 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mWebsiteImg = Utils.findRequiredViewAsType(source, R.id.website_img, "field 'mWebsiteImg'", ImageView.class);
    target.mWebsiteName = Utils.findRequiredViewAsType(source, R.id.website_name, "field 'mWebsiteName'", TextView.class);
    // Though typed as a TextView, this view takes taps and passes them to onClick like the three
    // layouts above.
    view = Utils.findRequiredView(source, R.id.et_time_limits, "field 'mAllowTime' and method 'onClick'");
    target.mAllowTime = Utils.castView(view, R.id.et_time_limits, "field 'mAllowTime'", TextView.class);
    view7f080415 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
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
    target.mWebsiteNameEdit = Utils.findRequiredViewAsType(source, R.id.web_name_edt, "field 'mWebsiteNameEdit'", EditText.class);
    target.mSearchRecyclerView = Utils.findRequiredViewAsType(source, R.id.app_search_recycler, "field 'mSearchRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.website_done_txt, "field 'website_done_txt' and method 'onClick'");
    target.website_done_txt = Utils.castView(view, R.id.website_done_txt, "field 'website_done_txt'", TextView.class);
    view7f080c5d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view and the two after it are not stored on the target, only given the click handler,
    // so the private field is the only reference kept to each.
    view = Utils.findRequiredView(source, R.id.web_back_img, "method 'onClick'");
    view7f080c4e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_app_btn, "method 'onClick'");
    view7f080078 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_app_btn, "method 'onClick'");
    view7f080967 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Subclasses that override unbind must call this version, or the target's views and listeners
   * stay attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local and clearing the field before anything else makes a second call
    // throw rather than redo the cleanup.
    DefaultWebsites target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's fields stops it from holding views after they are gone; code on the
    // target that runs after unbind sees null here.
    target.mWebsitesParentLay = null;
    target.mWebsitesTitleLay = null;
    target.mAppsLay = null;
    target.mWebSearchRecyclerView = null;
    target.mSelectedLay = null;
    target.mSearchLay = null;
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
    target.mWebsiteNameEdit = null;
    target.mSearchRecyclerView = null;
    target.website_done_txt = null;

    // Each listener is removed because the anonymous listener holds a reference to the target; the
    // order of these pairs does not matter.
    view7f080214.setOnClickListener(null);
    view7f080214 = null;
    view7f080197.setOnClickListener(null);
    view7f080197 = null;
    view7f080190.setOnClickListener(null);
    view7f080190 = null;
    view7f080415.setOnClickListener(null);
    view7f080415 = null;
    view7f080c5d.setOnClickListener(null);
    view7f080c5d = null;
    view7f080c4e.setOnClickListener(null);
    view7f080c4e = null;
    view7f080078.setOnClickListener(null);
    view7f080078 = null;
    view7f080967.setOnClickListener(null);
    view7f080967 = null;
  }
}
