/*
 * Binds the fragment's recycler and scroll view by id in the inflated root and clears both on
 * unbind, which may run only once.
 */
package com.dravenex.smarthome.fragment;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class UploadFragment_ViewBinding implements Unbinder {
  private UploadFragment target;

  public UploadFragment_ViewBinding(UploadFragment target, View source) {
    this.target = target;

    // Required lookups throw if the id is missing or the view is of another type.
    target.mDownloadRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mDownloadRecyclerView'", RecyclerView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scrollview, "field 'mScrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    UploadFragment target = this.target;
    // A second unbind throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDownloadRecyclerView = null;
    target.mScrollView = null;
  }
}
