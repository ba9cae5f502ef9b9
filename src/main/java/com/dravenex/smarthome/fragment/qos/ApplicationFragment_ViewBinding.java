/*
 * Binds ApplicationFragment's view fields and routes four clicks (schedule image, schedule text,
 * save and cancel) to its single onClick method. The views carrying listeners are kept in fields
 * so unbind can remove those listeners as well as clearing the target's fields.
 */
package com.dravenex.smarthome.fragment.qos;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class ApplicationFragment_ViewBinding implements Unbinder {
  private ApplicationFragment target;

  private View viewScheduleImg;

  private View viewScheduleTxt;

  private View viewCancel;

  private View viewSave;

  public ApplicationFragment_ViewBinding(final ApplicationFragment target, View source) {
    this.target = target;

    // view is reused for each clickable lookup: findRequiredView fetches it, and castView checks
    // its type when it also backs a fragment field.
    View view;
    target.mApplicationRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mApplicationRecyclerView'", RecyclerView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scrollview, "field 'mScrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.schedule_img, "field 'mSchedule' and method 'onClick'");
    target.mSchedule = Utils.castView(view, R.id.schedule_img, "field 'mSchedule'", ImageView.class);
    viewScheduleImg = view;
    // DebouncingOnClickListener drops a click that arrives while a previous one is still pending,
    // so a fast double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mButtonLt = Utils.findRequiredViewAsType(source, R.id.button_lt, "field 'mButtonLt'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.alert_positive_btn, "field 'mSave' and method 'onClick'");
    target.mSave = Utils.castView(view, R.id.alert_positive_btn, "field 'mSave'", Button.class);
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // schedule_txt and alert_negative_btn only need listeners, so they get no fragment field.
    view = Utils.findRequiredView(source, R.id.schedule_txt, "method 'onClick'");
    viewScheduleTxt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.alert_negative_btn, "method 'onClick'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ApplicationFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mApplicationRecyclerView = null;
    target.mScrollView = null;
    target.mSchedule = null;
    target.mButtonLt = null;
    target.mSave = null;

    // Clearing each listener releases the anonymous listener objects, which hold a reference to
    // the fragment.
    viewScheduleImg.setOnClickListener(null);
    viewScheduleImg = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
    viewScheduleTxt.setOnClickListener(null);
    viewScheduleTxt = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
