/*
 * Fills a MonthFragment's list, two minute texts and two row layouts from its inflated view by id,
 * and nulls them on unbind. After the first unbind the stored target is null, so a second call
 * throws.
 */
package com.dravenex.smarthome.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class MonthFragment_ViewBinding implements Unbinder {
    private MonthFragment target;

    public MonthFragment_ViewBinding(MonthFragment target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the quoted field when the id is missing or the
        // view has another class, so the layout must hold all five ids.
        target.mMonthRecyclerView = Utils.findRequiredViewAsType(source, R.id.usage_recycler_view, "field 'mMonthRecyclerView'", RecyclerView.class);
        target.mTotalMinValueTxt = Utils.findRequiredViewAsType(source, R.id.total_value_txt, "field 'mTotalMinValueTxt'", TextView.class);
        target.mOtherMinValueTxt = Utils.findRequiredViewAsType(source, R.id.other_value_txt, "field 'mOtherMinValueTxt'", TextView.class);
        target.mOtherMinLay = Utils.findRequiredViewAsType(source, R.id.other_min_lay, "field 'mOtherMinLay'", LinearLayout.class);
        target.mTotalMinLay = Utils.findRequiredViewAsType(source, R.id.total_min_lay, "field 'mTotalMinLay'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MonthFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMonthRecyclerView = null;
        target.mTotalMinValueTxt = null;
        target.mOtherMinValueTxt = null;
        target.mOtherMinLay = null;
        target.mTotalMinLay = null;
    }
}
