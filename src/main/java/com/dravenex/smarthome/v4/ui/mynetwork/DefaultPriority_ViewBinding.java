/*
 * Binds DefaultPriority's two layouts, RecyclerView and done text by id, and routes clicks on done
 * and cancel through debouncing listeners to DefaultPriority.onClick. unbind clears those fields
 * and listeners, and it may run only once; a second call throws IllegalStateException.
 */
package com.dravenex.smarthome.v4.ui.mynetwork;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class DefaultPriority_ViewBinding implements Unbinder {
  private DefaultPriority target;

  private View viewDoneTxt;

  private View viewCancelTxt;

  /**
   * Binds against the window decor view, so the ids are searched in the whole window.
   */
  public DefaultPriority_ViewBinding(DefaultPriority target) {
    this(target, target.getWindow().getDecorView());
  }

  public DefaultPriority_ViewBinding(final DefaultPriority target, View source) {
    this.target = target;

    View view;
    // Each lookup is required, so a missing id or a view of the wrong class throws at bind time.
    target.mTrafficPriorityParentLay = Utils.findRequiredViewAsType(source, R.id.traffic_priority_parent_lay, "field 'mTrafficPriorityParentLay'", RelativeLayout.class);
    target.mTrafficPriorityTitleLay = Utils.findRequiredViewAsType(source, R.id.traffic_priority_title_lay, "field 'mTrafficPriorityTitleLay'", RelativeLayout.class);
    target.mTrafficPriorityRecyclerView = Utils.findRequiredViewAsType(source, R.id.new_schedule_recyclerView, "field 'mTrafficPriorityRecyclerView'", RecyclerView.class);
    // Done is both a field and a click target, so it is found once, cast to TextView, and the same
    // view is kept for listener removal.
    view = Utils.findRequiredView(source, R.id.done_txt, "field 'mDoneTxt' and method 'onClick'");
    target.mDoneTxt = Utils.castView(view, R.id.done_txt, "field 'mDoneTxt'", TextView.class);
    viewDoneTxt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Cancel has no field on the target, so this reference is the only one and lets unbind detach
    // its listener.
    view = Utils.findRequiredView(source, R.id.cancel_txt, "method 'onClick'");
    viewCancelTxt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read and nulled first so that repeated unbinds fail fast.
    DefaultPriority target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTrafficPriorityParentLay = null;
    target.mTrafficPriorityTitleLay = null;
    target.mTrafficPriorityRecyclerView = null;
    target.mDoneTxt = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // listeners that reach the activity.
    viewDoneTxt.setOnClickListener(null);
    viewDoneTxt = null;
    viewCancelTxt.setOnClickListener(null);
    viewCancelTxt = null;
  }
}
