/*
 * Binds AdvPCUsage's six annotated fields to views under a source view and attaches click
 * listeners for the back and right header layouts that forward to the activity's onClick. It keeps
 * those two views in fields so unbind can remove their listeners. Every lookup is required, so a
 * missing id or a mismatched type fails at construction with a message naming the field or method.
 * unbind clears every field and listener and throws if called again.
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

public class AdvPCUsage_ViewBinding implements Unbinder {
  private AdvPCUsage target;

  private View backView;

  private View headerRightImgLayView;

  public AdvPCUsage_ViewBinding(AdvPCUsage target) {
    // Searches the window's decor view, which contains the layout only after setContentView;
    // otherwise the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public AdvPCUsage_ViewBinding(final AdvPCUsage target, View source) {
    this.target = target;

    View view;
    target.mUsageParentControlLay = Utils.findRequiredViewAsType(source, R.id.usage_par_lay, "field 'mUsageParentControlLay'", RelativeLayout.class);
    target.mHeaderTxt = Utils.findRequiredViewAsType(source, R.id.header_txt, "field 'mHeaderTxt'", TextView.class);
    target.mPCHeaderBgLay = Utils.findRequiredViewAsType(source, R.id.usage_header_lay, "field 'mPCHeaderBgLay'", RelativeLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_lay, "field 'mTabLayout'", TabLayout.class);
    target.mHeaderLeftImg = Utils.findRequiredViewAsType(source, R.id.header_left_img, "field 'mHeaderLeftImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.back_img_lay, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // header_right_img_lay gets a listener but no field, because AdvPCUsage declares none for it.
    view = Utils.findRequiredView(source, R.id.header_right_img_lay, "method 'onClick'");
    headerRightImgLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AdvPCUsage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so a second unbind hits the check above and
    // throws.
    this.target = null;

    target.mUsageParentControlLay = null;
    target.mHeaderTxt = null;
    target.mPCHeaderBgLay = null;
    target.mViewPager = null;
    target.mTabLayout = null;
    target.mHeaderLeftImg = null;

    // Detaching the listeners drops the references that the views held to this binding and to the
    // activity.
    backView.setOnClickListener(null);
    backView = null;
    headerRightImgLayView.setOnClickListener(null);
    headerRightImgLayView = null;
  }
}
