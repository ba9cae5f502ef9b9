/*
 * Connects a Websites activity to its layout views through ButterKnife and later breaks that
 * connection. The constructor looks up every required view by id, stores each one in the
 * activity's fields and routes clicks from eight views to the activity's single onClick method. It
 * also keeps its own reference to each of those eight click views, because unbind needs them to
 * remove the listeners. Calls must go in a fixed order: construct the binding after the content
 * view exists, then call unbind exactly once.
 */
package com.dravenex.smarthome.v4.ui.people;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

import soup.neumorphism.NeumorphFloatingActionButton;

public class Websites_ViewBinding implements Unbinder {
  /**
   * This is the activity whose fields get filled. Unbind sets it to null, and that null is how a
   * second unbind call is detected.
   */
  private Websites target;

  /**
   * Each *Click field holds the view that received a listener, so unbind can clear that listener
   * later. Three of these views (web_back_img, add_app_btn and save_app_btn) have no matching
   * field on the activity.
   */
  private View blockLayClick;

  private View alwaysLayClick;

  private View allowLayClick;

  private View allowTimeClick;

  private View websiteDoneTxtClick;

  private View webBackImgClick;

  private View addAppBtnClick;

  private View saveAppBtnClick;

  public Websites_ViewBinding(Websites target) {
    // This constructor searches the window's decor view. It therefore only works after the
    // activity has set its content view; before that, the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public Websites_ViewBinding(final Websites target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an IllegalStateException, naming the quoted field, if the id is missing
    // from the source hierarchy or the view is not of the requested class. A layout change that
    // removes or retypes one of these ids therefore fails at bind time instead of later.
    target.mWebsitesParentLay = Utils.findRequiredViewAsType(source, R.id.websites_parent_lay, "field 'mWebsitesParentLay'", RelativeLayout.class);
    target.mWebsitesTitleLay = Utils.findRequiredViewAsType(source, R.id.websites_title_lay, "field 'mWebsitesTitleLay'", RelativeLayout.class);
    target.mAppsLay = Utils.findRequiredViewAsType(source, R.id.apps_lay, "field 'mAppsLay'", RelativeLayout.class);
    target.mWebSearchRecyclerView = Utils.findRequiredViewAsType(source, R.id.web_search_recycler_view, "field 'mWebSearchRecyclerView'", RecyclerView.class);
    target.mSelectedLay = Utils.findRequiredViewAsType(source, R.id.selected_lay, "field 'mSelectedLay'", RelativeLayout.class);
    target.mSearchLay = Utils.findRequiredViewAsType(source, R.id.search_lay, "field 'mSearchLay'", RelativeLayout.class);
    // For a clickable field, the view is found once, cast into the field, and that same instance
    // receives the listener. The description string names both the field and onClick so that error
    // messages cover both uses.
    view = Utils.findRequiredView(source, R.id.block_lay, "field 'mBlockLay' and method 'onClick'");
    target.mBlockLay = Utils.castView(view, R.id.block_lay, "field 'mBlockLay'", RelativeLayout.class);
    blockLayClick = view;
    // ButterKnife's debouncing listener ignores rapid repeated clicks. The anonymous listener
    // captures target, which is why unbind has to remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view here calls the activity's one onClick and passes the clicked view,
        // so that method has to tell the views apart itself.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.always_lay, "field 'mAlwaysLay' and method 'onClick'");
    target.mAlwaysLay = Utils.castView(view, R.id.always_lay, "field 'mAlwaysLay'", RelativeLayout.class);
    alwaysLayClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.allow_lay, "field 'mAllowLay' and method 'onClick'");
    target.mAllowLay = Utils.castView(view, R.id.allow_lay, "field 'mAllowLay'", RelativeLayout.class);
    allowLayClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mWebsiteImg = Utils.findRequiredViewAsType(source, R.id.website_img, "field 'mWebsiteImg'", ImageView.class);
    target.mWebsiteName = Utils.findRequiredViewAsType(source, R.id.website_name, "field 'mWebsiteName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_time_limits, "field 'mAllowTime' and method 'onClick'");
    // The id et_time_limits is bound as a TextView named mAllowTime and is also clickable. The
    // layout view must therefore be a TextView or a subclass of it.
    target.mAllowTime = Utils.castView(view, R.id.et_time_limits, "field 'mAllowTime'", TextView.class);
    allowTimeClick = view;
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
    websiteDoneTxtClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only a listener is attached here; the activity has no field for this view.
    view = Utils.findRequiredView(source, R.id.web_back_img, "method 'onClick'");
    webBackImgClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_app_btn, "method 'onClick'");
    addAppBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_app_btn, "method 'onClick'");
    saveAppBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Websites target = this.target;
    // Because target is set to null before any other step, a second unbind throws "Bindings
    // already cleared." instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, all of these activity fields are null, so activity code that runs later must
    // not dereference them.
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

    // Removing each listener detaches the anonymous listener, and the activity it captured, from
    // the view. The binding then forgets the view itself.
    blockLayClick.setOnClickListener(null);
    blockLayClick = null;
    alwaysLayClick.setOnClickListener(null);
    alwaysLayClick = null;
    allowLayClick.setOnClickListener(null);
    allowLayClick = null;
    allowTimeClick.setOnClickListener(null);
    allowTimeClick = null;
    websiteDoneTxtClick.setOnClickListener(null);
    websiteDoneTxtClick = null;
    webBackImgClick.setOnClickListener(null);
    webBackImgClick = null;
    addAppBtnClick.setOnClickListener(null);
    addAppBtnClick = null;
    saveAppBtnClick.setOnClickListener(null);
    saveAppBtnClick = null;
  }
}
