/*
 * Binds the four view fields of a PeopleListV4 from a source view and routes clicks on the header
 * left image to the activity's onClick. unbind later clears those fields and the listener. The
 * single-argument constructor uses the activity window's decor view as the source. unbind may run
 * only once per binding; a second call throws.
 */
package com.dravenex.smarthome.v4;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class PeopleListV4_ViewBinding implements Unbinder {
  private PeopleListV4 target;

  /**
   * Holds the clicked view so that unbind can remove its listener.
   */
  private View view7f0804f6;

  public PeopleListV4_ViewBinding(PeopleListV4 target) {
    this(target, target.getWindow().getDecorView());
  }

  public PeopleListV4_ViewBinding(final PeopleListV4 target, View source) {
    this.target = target;

    View view;
    // Each lookup is required, so a missing id or a wrong view type throws instead of leaving the
    // field null.
    target.mSubTitleTxt = Utils.findRequiredViewAsType(source, R.id.txt_subtitle, "field 'mSubTitleTxt'", TextView.class);
    target.mPeopleHeaderBgLay = Utils.findRequiredViewAsType(source, R.id.people_header_bg_lay, "field 'mPeopleHeaderBgLay'", RelativeLayout.class);
    target.mHeaderLeftImg = Utils.findRequiredViewAsType(source, R.id.header_left_img, "field 'mHeaderLeftImg'", ImageView.class);
    target.mPeopleListRecyclerView = Utils.findRequiredViewAsType(source, R.id.people_recycler_view, "field 'mPeopleListRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.header_left_img, "method 'onClick'");
    view7f0804f6 = view;
    // The debouncing listener suppresses rapid repeated clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    PeopleListV4 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail the check above.
    this.target = null;

    target.mSubTitleTxt = null;
    target.mPeopleHeaderBgLay = null;
    target.mHeaderLeftImg = null;
    target.mPeopleListRecyclerView = null;

    view7f0804f6.setOnClickListener(null);
    view7f0804f6 = null;
  }
}
