/*
 * Connects ContentFilterFragment's fields to the views in its inflated layout and disconnects them
 * again. The constructor looks up each view by resource id and assigns it to the matching field;
 * unbind sets the same twelve fields back to null.
 */
package com.dravenex.smarthome.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

/**
 * View Binding class for {@link ContentFilterFragment}
 */
public class ContentFilterFragment_ViewBinding implements Unbinder {
    private ContentFilterFragment target;

    public ContentFilterFragment_ViewBinding(ContentFilterFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an exception naming the quoted field if the id is
        // absent or the view has a different type, so every one of these views must exist in the
        // layout.
        target.mUnBlockedRecyclerView = Utils.findRequiredViewAsType(source, R.id.unblocked_recycler, "field 'mUnBlockedRecyclerView'", RecyclerView.class);
        target.mBlockedRecyclerView = Utils.findRequiredViewAsType(source, R.id.blocked_recycler, "field 'mBlockedRecyclerView'", RecyclerView.class);
        target.mBlockLay = Utils.findRequiredViewAsType(source, R.id.block_lay, "field 'mBlockLay'", LinearLayout.class);
        target.mBlockTitle = Utils.findRequiredViewAsType(source, R.id.block_txt, "field 'mBlockTitle'", TextView.class);
        target.mUnblockLay = Utils.findRequiredViewAsType(source, R.id.unblock_lay, "field 'mUnblockLay'", LinearLayout.class);
        target.mTitelTxt = Utils.findRequiredViewAsType(source, R.id.title_txt_2, "field 'mTitelTxt'", TextView.class);
        target.mNestScrollView = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'mNestScrollView'", NestedScrollView.class);
        target.mYoutubeCheckbox = Utils.findRequiredViewAsType(source, R.id.youtube_checkbox, "field 'mYoutubeCheckbox'", CheckBox.class);
        target.mSafeSearchCheckbox = Utils.findRequiredViewAsType(source, R.id.safe_search_checkbox, "field 'mSafeSearchCheckbox'", CheckBox.class);
        target.mYoutubeLay = Utils.findRequiredViewAsType(source, R.id.youtube_lay, "field 'mYoutubeLay'", RelativeLayout.class);
        target.mSafeSearchLay = Utils.findRequiredViewAsType(source, R.id.safe_search_lay, "field 'mSafeSearchLay'", RelativeLayout.class);
        // The plain lookup stores this view as a generic View, with no type check.
        target.mSafeSearchView = Utils.findRequiredView(source, R.id.safe_search_view, "field 'mSafeSearchView'");
    }

    @Override
    public void unbind() {
        ContentFilterFragment target = this.target;
        // A second unbind call throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the reference first lets the binding release the fragment even though the
        // fields are cleared afterwards.
        this.target = null;

        target.mUnBlockedRecyclerView = null;
        target.mBlockedRecyclerView = null;
        target.mBlockLay = null;
        target.mBlockTitle = null;
        target.mUnblockLay = null;
        target.mTitelTxt = null;
        target.mNestScrollView = null;
        target.mYoutubeCheckbox = null;
        target.mSafeSearchCheckbox = null;
        target.mYoutubeLay = null;
        target.mSafeSearchLay = null;
        target.mSafeSearchView = null;
    }
}
