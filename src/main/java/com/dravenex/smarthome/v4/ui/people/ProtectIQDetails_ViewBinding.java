/*
 * Links ProtectIQDetails' annotated fields to views found under a source view, and routes taps on
 * the back image to its onClick. The one-argument constructor uses the window's decor view as that
 * source. unbind reverses everything, and because it clears target first, a second call throws.
 */
package com.dravenex.smarthome.v4.ui.people;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

import soup.neumorphism.NeumorphCardView;

public class ProtectIQDetails_ViewBinding implements Unbinder {
  private ProtectIQDetails target;

  private View view7f080890;

  public ProtectIQDetails_ViewBinding(ProtectIQDetails target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProtectIQDetails_ViewBinding(final ProtectIQDetails target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.mProtectIQDetailsParentLay = Utils.findRequiredViewAsType(source, R.id.protectiq_details_parent_lay, "field 'mProtectIQDetailsParentLay'", RelativeLayout.class);
    target.mProtectIQDetailsTitleLay = Utils.findRequiredViewAsType(source, R.id.protectiq_details_title_lay, "field 'mProtectIQDetailsTitleLay'", RelativeLayout.class);
    target.mAdditionalDetailsRecyclerView = Utils.findRequiredViewAsType(source, R.id.additional_details_recyclerview, "field 'mAdditionalDetailsRecyclerView'", RecyclerView.class);
    target.mAdditionalDetails = Utils.findRequiredViewAsType(source, R.id.add_details_cardview, "field 'mAdditionalDetails'", NeumorphCardView.class);
    view = Utils.findRequiredView(source, R.id.protectiq_details_title_back_img, "method 'onClick'");
    // The back image is kept here so unbind can remove its listener later.
    view7f080890 = view;
    // The debouncing listener lets rapid repeat taps reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ProtectIQDetails target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields are nulled is what makes a repeated unbind fail at the
    // check above.
    this.target = null;

    target.mProtectIQDetailsParentLay = null;
    target.mProtectIQDetailsTitleLay = null;
    target.mAdditionalDetailsRecyclerView = null;
    target.mAdditionalDetails = null;

    // Removing the listener drops the anonymous listener's reference to the activity, held through
    // the captured target.
    view7f080890.setOnClickListener(null);
    view7f080890 = null;
  }
}
