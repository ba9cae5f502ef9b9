/*
 * Looks up five views in an inflated layout by resource id and stores them in a DayFragment's
 * fields, then nulls those fields on unbind. The constructor needs the layout already inflated,
 * and unbind works once only: a second call finds the stored target null and throws.
 */
package com.dravenex.smarthome.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class DayFragment_ViewBinding implements Unbinder {
    private DayFragment target;

    public DayFragment_ViewBinding(DayFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the source layout or the view has another
        // class, and the quoted string names the field in that error.
        target.mDayRecyclerView = Utils.findRequiredViewAsType(source, R.id.usage_recycler_view, "field 'mDayRecyclerView'", RecyclerView.class);
        target.mTotalMinValueTxt = Utils.findRequiredViewAsType(source, R.id.total_value_txt, "field 'mTotalMinValueTxt'", TextView.class);
        target.mOtherMinValueTxt = Utils.findRequiredViewAsType(source, R.id.other_value_txt, "field 'mOtherMinValueTxt'", TextView.class);
        target.mOtherMinLay = Utils.findRequiredViewAsType(source, R.id.other_min_lay, "field 'mOtherMinLay'", LinearLayout.class);
        target.mTotalMinLay = Utils.findRequiredViewAsType(source, R.id.total_min_lay, "field 'mTotalMinLay'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        DayFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mDayRecyclerView = null;
        target.mTotalMinValueTxt = null;
        target.mOtherMinValueTxt = null;
        target.mOtherMinLay = null;
        target.mTotalMinLay = null;
    }
}
