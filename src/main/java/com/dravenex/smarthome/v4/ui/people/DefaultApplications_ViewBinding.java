/*
 * Wires a DefaultApplications screen to its views: the constructor finds each view by resource id
 * in the source tree and stores it in the matching field on the target. Seven of those views also
 * get a click listener that forwards to the target's single onClick. Those seven views are kept in
 * private fields so that unbind can detach their listeners. unbind then nulls every target field,
 * and it works only once.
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

public class DefaultApplications_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null as the sign that the bindings are
   * already gone.
   */
  private DefaultApplications target;

  /**
   * The View fields below hold only the views that received click listeners, so unbind can remove
   * them; views bound purely as fields are not kept here.
   */
  private View blockLayView;

  private View alwaysLayView;

  private View allowLayView;

  private View allowTimeView;

  private View appBackBtnView;

  private View appAddBtnView;

  private View saveAppBtnView;

  public DefaultApplications_ViewBinding(DefaultApplications target) {
    // Uses the activity window's decor view as the root, so ids are searched across the whole
    // window content.
    this(target, target.getWindow().getDecorView());
  }

  public DefaultApplications_ViewBinding(final DefaultApplications target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class; the quoted text names the field in that error message.
    target.mParentLay = Utils.findRequiredViewAsType(source, R.id.applications_lay, "field 'mParentLay'", RelativeLayout.class);
    target.mAppHeaderTitleLay = Utils.findRequiredViewAsType(source, R.id.app_header_title_lay, "field 'mAppHeaderTitleLay'", RelativeLayout.class);
    target.mAppsLay = Utils.findRequiredViewAsType(source, R.id.apps_lay, "field 'mAppsLay'", RelativeLayout.class);
    target.mAppsSearchAddedRecyclerView = Utils.findRequiredViewAsType(source, R.id.app_list_added_recyclerview, "field 'mAppsSearchAddedRecyclerView'", RecyclerView.class);
    target.mSelectedLay = Utils.findRequiredViewAsType(source, R.id.selected_lay, "field 'mSelectedLay'", RelativeLayout.class);
    target.mSearchLay = Utils.findRequiredViewAsType(source, R.id.search_lay, "field 'mSearchLay'", RelativeLayout.class);
    // A view that is both a field and a click target is looked up once as a plain View,
    // type-checked by castView, and the same object is kept in blockLayView for unbind.
    view = Utils.findRequiredView(source, R.id.block_lay, "field 'mBlockLay' and method 'onClick'");
    target.mBlockLay = Utils.castView(view, R.id.block_lay, "field 'mBlockLay'", RelativeLayout.class);
    blockLayView = view;
    // The debouncing listener lets a burst of taps through as one onClick until the main thread
    // runs again; every listener here calls the same target.onClick, which must tell views apart
    // by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.always_lay, "field 'mAlwaysLay' and method 'onClick'");
    target.mAlwaysLay = Utils.castView(view, R.id.always_lay, "field 'mAlwaysLay'", RelativeLayout.class);
    alwaysLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.allow_lay, "field 'mAllowLay' and method 'onClick'");
    target.mAllowLay = Utils.castView(view, R.id.allow_lay, "field 'mAllowLay'", RelativeLayout.class);
    allowLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mWebsiteImg = Utils.findRequiredViewAsType(source, R.id.website_img, "field 'mWebsiteImg'", ImageView.class);
    target.mWebsiteName = Utils.findRequiredViewAsType(source, R.id.website_name, "field 'mWebsiteName'", TextView.class);
    // The time-limit view is bound as a TextView and also takes clicks, so changing its type in
    // the layout breaks castView.
    view = Utils.findRequiredView(source, R.id.et_time_limits, "field 'mAllowTime' and method 'onClick'");
    target.mAllowTime = Utils.castView(view, R.id.et_time_limits, "field 'mAllowTime'", TextView.class);
    allowTimeView = view;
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
    target.mSearchAppEdit = Utils.findRequiredViewAsType(source, R.id.app_sch_edt, "field 'mSearchAppEdit'", EditText.class);
    target.mSearchRecyclerView = Utils.findRequiredViewAsType(source, R.id.app_list_search_recyclerview, "field 'mSearchRecyclerView'", RecyclerView.class);
    // The back, add and save buttons are not stored on the target; only their listener is
    // attached, and the view is kept so that the listener can be removed later.
    view = Utils.findRequiredView(source, R.id.app_back_btn, "method 'onClick'");
    appBackBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.app_add_btn, "method 'onClick'");
    appAddBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_app_btn, "method 'onClick'");
    saveAppBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DefaultApplications target = this.target;
    // A second unbind call fails here instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are touched, so any later call hits the guard above.
    this.target = null;

    // Dropping the view references means the activity no longer holds the old view tree after
    // unbinding.
    target.mParentLay = null;
    target.mAppHeaderTitleLay = null;
    target.mAppsLay = null;
    target.mAppsSearchAddedRecyclerView = null;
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
    target.mSearchAppEdit = null;
    target.mSearchRecyclerView = null;

    // Each listener captures target, so removing the listeners ends the views' references to the
    // activity.
    blockLayView.setOnClickListener(null);
    blockLayView = null;
    alwaysLayView.setOnClickListener(null);
    alwaysLayView = null;
    allowLayView.setOnClickListener(null);
    allowLayView = null;
    allowTimeView.setOnClickListener(null);
    allowTimeView = null;
    appBackBtnView.setOnClickListener(null);
    appBackBtnView = null;
    appAddBtnView.setOnClickListener(null);
    appAddBtnView = null;
    saveAppBtnView.setOnClickListener(null);
    saveAppBtnView = null;
  }
}
