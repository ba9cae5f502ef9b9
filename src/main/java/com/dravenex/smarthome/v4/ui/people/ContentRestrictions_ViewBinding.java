/*
 * Binds the ContentRestrictions screen's four view fields and its back image. Lookups throw if an
 * id is missing or mistyped. Clicks reach target.onClick through a debouncing listener, and unbind
 * clears fields and listener once.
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

public class ContentRestrictions_ViewBinding implements Unbinder {
  private ContentRestrictions target;

  /**
   * Keeps the back image so unbind can remove its listener; the target has no field for it.
   */
  private View view2131231427;

  public ContentRestrictions_ViewBinding(ContentRestrictions target) {
    // Depends on setContentView having run, because it searches the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ContentRestrictions_ViewBinding(final ContentRestrictions target, View source) {
    this.target = target;

    View view;
    target.mContentRestrictionsParentLay = Utils.findRequiredViewAsType(source, R.id.content_restrictions_parent_lay, "field 'mContentRestrictionsParentLay'", RelativeLayout.class);
    target.mContentRestrictionsTitleLay = Utils.findRequiredViewAsType(source, R.id.content_restrictions_title_lay, "field 'mContentRestrictionsTitleLay'", RelativeLayout.class);
    target.mContentRestrictionsRecyclerView = Utils.findRequiredViewAsType(source, R.id.content_restrictions_recycler_view, "field 'mContentRestrictionsRecyclerView'", RecyclerView.class);
    target.mContentResTxt = Utils.findRequiredViewAsType(source, R.id.description_txt, "field 'mContentResTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.content_restrictions_title_back_img, "method 'onClick'");
    // Stored before the listener is attached, so unbind can always find the view it must detach.
    view2131231427 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ContentRestrictions target = this.target;
    // Guards against clearing twice: after the first unbind, the target is null and this throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentRestrictionsParentLay = null;
    target.mContentRestrictionsTitleLay = null;
    target.mContentRestrictionsRecyclerView = null;
    target.mContentResTxt = null;

    view2131231427.setOnClickListener(null);
    view2131231427 = null;
  }
}
