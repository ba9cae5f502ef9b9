/*
 * Binds the views of the Applications screen and wires its click targets, filling the activity's
 * fields from the layout and clearing them again on unbind. The constructor looks up each view by
 * resource id, casts it to the declared type and stores it on the target. Seven clickable views
 * each get a debouncing listener that forwards to the single target.onClick, so that method must
 * tell the clicks apart by view id. The binding keeps the clickable views in its own fields, so
 * unbind can detach their listeners after it nulls the target's fields.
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

public class Applications_ViewBinding implements Unbinder {
  /**
   * The activity being filled. Unbind sets it to null, which is how a second unbind call is
   * detected and rejected.
   */
  private Applications target;

  /**
   * Each of the seven View fields holds one clickable view. Unbind needs them to remove the
   * listener, including the three clickable views that have no field on the target.
   */
  private View view2131231430;

  private View view2131231414;

  private View view2131231442;

  private View view2131230975;

  private View view2131230777;

  private View view2131231142;

  private View view2131231164;

  /**
   * Binds against the window's decor view, so the activity must already have called
   * setContentView; otherwise every required lookup fails.
   */
  public Applications_ViewBinding(Applications target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in a fixed order, and the first missing id throws. In that case the target is left
   * partly filled, with no listeners attached after that point.
   */
  public Applications_ViewBinding(final Applications target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the source or the view is not the
    // given class. The quoted text names the field in that error message.
    target.mParentLay = Utils.findRequiredViewAsType(source, R.id.parent_lay, "field 'mParentLay'", RelativeLayout.class);
    target.mAppHeaderTitleLay = Utils.findRequiredViewAsType(source, R.id.app_header_title_lay, "field 'mAppHeaderTitleLay'", RelativeLayout.class);
    target.mAppsLay = Utils.findRequiredViewAsType(source, R.id.apps_lay, "field 'mAppsLay'", RelativeLayout.class);
    target.mAppsSearchAddedRecyclerView = Utils.findRequiredViewAsType(source, R.id.app_list_added_recyclerview, "field 'mAppsSearchAddedRecyclerView'", RecyclerView.class);
    target.mSelectedLay = Utils.findRequiredViewAsType(source, R.id.selected_lay, "field 'mSelectedLay'", RelativeLayout.class);
    target.mSearchLay = Utils.findRequiredViewAsType(source, R.id.search_lay, "field 'mSearchLay'", RelativeLayout.class);
    // A view that is both a field and a click target is first found as a plain View. It is then
    // cast for the field, and the uncast reference is kept for the listener.
    view = Utils.findRequiredView(source, R.id.block_lay, "field 'mBlockLay' and method 'onClick'");
    target.mBlockLay = Utils.castView(view, R.id.block_lay, "field 'mBlockLay'", RelativeLayout.class);
    view2131231430 = view;
    // The debouncing listener lets one click through and ignores rapid repeats until it
    // re-enables. Every bound click therefore reaches target.onClick at most once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.always_lay, "field 'mAlwaysLay' and method 'onClick'");
    target.mAlwaysLay = Utils.castView(view, R.id.always_lay, "field 'mAlwaysLay'", RelativeLayout.class);
    view2131231414 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.allow_lay, "field 'mAllowLay' and method 'onClick'");
    target.mAllowLay = Utils.castView(view, R.id.allow_lay, "field 'mAllowLay'", RelativeLayout.class);
    view2131231442 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mWebsiteImg = Utils.findRequiredViewAsType(source, R.id.website_img, "field 'mWebsiteImg'", ImageView.class);
    target.mWebsiteName = Utils.findRequiredViewAsType(source, R.id.website_name, "field 'mWebsiteName'", TextView.class);
    // The et_time_limits view is stored as a TextView and also acts as a click target. Tapping it
    // reaches onClick like the layout rows above.
    view = Utils.findRequiredView(source, R.id.et_time_limits, "field 'mAllowTime' and method 'onClick'");
    target.mAllowTime = Utils.castView(view, R.id.et_time_limits, "field 'mAllowTime'", TextView.class);
    view2131230975 = view;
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
    // The back, add and save controls are bound only for clicks. The target gets no field for
    // them, so only this binding holds them.
    view = Utils.findRequiredView(source, R.id.app_back_btn, "method 'onClick'");
    view2131230777 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.app_add_btn, "method 'onClick'");
    view2131231142 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_app_btn, "method 'onClick'");
    view2131231164 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Applications target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields. Any later unbind call then fails at the
    // null check above.
    this.target = null;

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

    // Removing each listener drops the anonymous listener's hold on the target, so the views no
    // longer keep the activity reachable.
    view2131231430.setOnClickListener(null);
    view2131231430 = null;
    view2131231414.setOnClickListener(null);
    view2131231414 = null;
    view2131231442.setOnClickListener(null);
    view2131231442 = null;
    view2131230975.setOnClickListener(null);
    view2131230975 = null;
    view2131230777.setOnClickListener(null);
    view2131230777 = null;
    view2131231142.setOnClickListener(null);
    view2131231142 = null;
    view2131231164.setOnClickListener(null);
    view2131231164 = null;
  }
}
