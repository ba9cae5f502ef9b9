/*
 * Binds the five views of DefaultContentFiltering to its fields and sends debounced taps on the
 * back image to its onClick. unbind nulls those fields, removes the listener, and throws if it is
 * called a second time.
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

public class DefaultContentFiltering_ViewBinding implements Unbinder {
  private DefaultContentFiltering target;

  private View backImgView;

  public DefaultContentFiltering_ViewBinding(DefaultContentFiltering target) {
    // The window's decor view is the search root, so the ids may sit anywhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public DefaultContentFiltering_ViewBinding(final DefaultContentFiltering target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, if the id is missing or the view has the wrong class.
    target.mContentFilteringParentLay = Utils.findRequiredViewAsType(source, R.id.content_filtering_parent_lay, "field 'mContentFilteringParentLay'", RelativeLayout.class);
    target.mContentFilteringTitleLay = Utils.findRequiredViewAsType(source, R.id.content_filtering_title_lay, "field 'mContentFilteringTitleLay'", RelativeLayout.class);
    target.mContentFilteringEnabledRecyclerView = Utils.findRequiredViewAsType(source, R.id.content_filtering_enabled_recycler_view, "field 'mContentFilteringEnabledRecyclerView'", RecyclerView.class);
    target.mContentFilteringRestrictionsRecyclerView = Utils.findRequiredViewAsType(source, R.id.content_filtering_restrictions_recycler_view, "field 'mContentFilteringRestrictionsRecyclerView'", RecyclerView.class);
    target.mContentResTxt = Utils.findRequiredViewAsType(source, R.id.description_txt, "field 'mContentResTxt'", TextView.class);
    // The back image has no field on the target; it is kept here only so unbind can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.content_filtering_title_back_img, "method 'onClick'");
    backImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DefaultContentFiltering target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeat call fail at the guard above.
    this.target = null;

    target.mContentFilteringParentLay = null;
    target.mContentFilteringTitleLay = null;
    target.mContentFilteringEnabledRecyclerView = null;
    target.mContentFilteringRestrictionsRecyclerView = null;
    target.mContentResTxt = null;

    // The anonymous listener holds target, so removing it lets the view drop its reference to the
    // activity.
    backImgView.setOnClickListener(null);
    backImgView = null;
  }
}
