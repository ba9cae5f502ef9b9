/*
 * Binds a DownloadFragment's list and scroll container from its inflated layout by id, and nulls
 * both on unbind, which works once before it throws.
 */
package com.dravenex.smarthome.fragment;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class DownloadFragment_ViewBinding implements Unbinder {
    private DownloadFragment target;

    public DownloadFragment_ViewBinding(DownloadFragment target, View source) {
        this.target = target;

        target.mDownloadRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mDownloadRecyclerView'", RecyclerView.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scrollview, "field 'mScrollView'", NestedScrollView.class);
    }

    @Override
    public void unbind() {
        DownloadFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the fields makes a repeated unbind hit the exception above instead
        // of clearing twice.
        this.target = null;

        target.mDownloadRecyclerView = null;
        target.mScrollView = null;
    }
}
