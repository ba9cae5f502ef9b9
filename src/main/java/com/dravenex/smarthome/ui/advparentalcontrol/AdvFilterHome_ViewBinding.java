/*
 * Wires AdvFilterHome's annotated fields and click handler to views found under a root view, and
 * undoes this in unbind. Both header button layouts send clicks to the activity's onClick. The
 * found views are kept in fields so unbind can detach their listeners after clearing the
 * activity's fields.
 */
package com.dravenex.smarthome.ui.advparentalcontrol;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;
import com.google.android.material.tabs.TabLayout;

public class AdvFilterHome_ViewBinding implements Unbinder {
  private AdvFilterHome target;

  private View view2131231990;

  private View view2131231995;

  public AdvFilterHome_ViewBinding(AdvFilterHome target) {
    // When only the activity is given, the window's decor view serves as the root for every
    // lookup.
    this(target, target.getWindow().getDecorView());
  }

  public AdvFilterHome_ViewBinding(final AdvFilterHome target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the view is absent or of another type.
    target.mFilterParentControlLay = Utils.findRequiredViewAsType(source, R.id.filter_home_lay, "field 'mFilterParentControlLay'", RelativeLayout.class);
    target.mHeaderTxt = Utils.findRequiredViewAsType(source, R.id.header_txt, "field 'mHeaderTxt'", TextView.class);
    target.mPCHeaderBgLay = Utils.findRequiredViewAsType(source, R.id.usage_header_lay, "field 'mPCHeaderBgLay'", RelativeLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_lay, "field 'mTabLayout'", TabLayout.class);
    target.mHeaderLeftImg = Utils.findRequiredViewAsType(source, R.id.header_left_img, "field 'mHeaderLeftImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.header_left_img_lay, "method 'onClick'");
    view2131231990 = view;
    // Repeat clicks in quick succession are dropped before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.header_right_img_lay, "method 'onClick'");
    view2131231995 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AdvFilterHome target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFilterParentControlLay = null;
    target.mHeaderTxt = null;
    target.mPCHeaderBgLay = null;
    target.mViewPager = null;
    target.mTabLayout = null;
    target.mHeaderLeftImg = null;

    // Listeners are detached so the views no longer call into the activity.
    view2131231990.setOnClickListener(null);
    view2131231990 = null;
    view2131231995.setOnClickListener(null);
    view2131231995 = null;
  }
}
