/*
 * Binds the ContentFiltering screen's views and its back button. It fills five view fields from
 * the layout, then routes clicks on the title back image through a debouncing listener to
 * target.onClick. unbind reverses this and may run only once.
 */
package com.dravenex.smarthome.v4.ui.people;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class ContentFiltering_ViewBinding implements Unbinder {
  private ContentFiltering target;

  /**
   * Holds the back image so unbind can detach its listener; the target has no field for it.
   */
  private View view2131231399;

  public ContentFiltering_ViewBinding(ContentFiltering target) {
    // Uses the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public ContentFiltering_ViewBinding(final ContentFiltering target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing from the source or the view is not the requested
    // class.
    target.mContentFilteringParentLay = Utils.findRequiredViewAsType(source, R.id.content_filtering_parent_lay, "field 'mContentFilteringParentLay'", RelativeLayout.class);
    target.mContentFilteringTitleLay = Utils.findRequiredViewAsType(source, R.id.content_filtering_title_lay, "field 'mContentFilteringTitleLay'", RelativeLayout.class);
    target.mContentFilteringEnabledRecyclerView = Utils.findRequiredViewAsType(source, R.id.content_filtering_enabled_recycler_view, "field 'mContentFilteringEnabledRecyclerView'", RecyclerView.class);
    target.mContentFilteringRestrictionsRecyclerView = Utils.findRequiredViewAsType(source, R.id.content_filtering_restrictions_recycler_view, "field 'mContentFilteringRestrictionsRecyclerView'", RecyclerView.class);
    target.mContentResTxt = Utils.findRequiredViewAsType(source, R.id.description_txt, "field 'mContentResTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.content_filtering_title_back_img, "method 'onClick'");
    view2131231399 = view;
    // Rapid repeat taps are debounced, so one burst triggers at most one onBackPressed through
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ContentFiltering target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentFilteringParentLay = null;
    target.mContentFilteringTitleLay = null;
    target.mContentFilteringEnabledRecyclerView = null;
    target.mContentFilteringRestrictionsRecyclerView = null;
    target.mContentResTxt = null;

    // Detaching the listener removes the last reference this binding's listener keeps to the
    // activity.
    view2131231399.setOnClickListener(null);
    view2131231399 = null;
  }
}
