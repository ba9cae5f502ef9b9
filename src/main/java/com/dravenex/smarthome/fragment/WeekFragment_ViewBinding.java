/*
 * Binds WeekFragment's five view fields from the inflated layout and clears them again in unbind;
 * ButterKnife.bind in the fragment's onCreateView creates it.
 */
package com.dravenex.smarthome.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class WeekFragment_ViewBinding implements Unbinder {
  private WeekFragment target;

  public WeekFragment_ViewBinding(WeekFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type, so a layout mismatch fails at bind time rather than on first use.
    target.mWeekRecyclerView = Utils.findRequiredViewAsType(source, R.id.usage_recycler_view, "field 'mWeekRecyclerView'", RecyclerView.class);
    target.mTotalMinValueTxt = Utils.findRequiredViewAsType(source, R.id.total_value_txt, "field 'mTotalMinValueTxt'", TextView.class);
    target.mOtherMinValueTxt = Utils.findRequiredViewAsType(source, R.id.other_value_txt, "field 'mOtherMinValueTxt'", TextView.class);
    target.mOtherMinLay = Utils.findRequiredViewAsType(source, R.id.other_min_lay, "field 'mOtherMinLay'", LinearLayout.class);
    target.mTotalMinLay = Utils.findRequiredViewAsType(source, R.id.total_min_lay, "field 'mTotalMinLay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WeekFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of silently nulling
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWeekRecyclerView = null;
    target.mTotalMinValueTxt = null;
    target.mOtherMinValueTxt = null;
    target.mOtherMinLay = null;
    target.mTotalMinLay = null;
  }
}
