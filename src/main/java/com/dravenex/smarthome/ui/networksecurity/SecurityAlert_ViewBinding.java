/*
 * Connects a SecurityAlert to its views: the constructor looks up each view by id in the source
 * hierarchy, stores it in the matching target field and attaches click listeners that forward to
 * target.onClick for the filter icon, the backdrop and the view with the raw numeric id.
 * References to those three views are kept so that unbind can detach the listeners after nulling
 * every field; unbind works once per binding.
 */
package com.dravenex.smarthome.ui.networksecurity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;
import com.google.android.material.tabs.TabLayout;

public class SecurityAlert_ViewBinding implements Unbinder {
  private SecurityAlert target;

  private View rightSideLayView;

  private View transparentBgView;

  private View backView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set.
   */
  public SecurityAlert_ViewBinding(SecurityAlert target) {
    this(target, target.getWindow().getDecorView());
  }

  public SecurityAlert_ViewBinding(final SecurityAlert target, View source) {
    this.target = target;

    View view;
    // These lookups throw, with the given field description in the message, when a view is absent
    // or of another type.
    target.mSecurityParLay = Utils.findRequiredViewAsType(source, R.id.security_par_lay, "field 'mSecurityParLay'", RelativeLayout.class);
    target.mSecurityBgLay = Utils.findRequiredViewAsType(source, R.id.security_home_bg_lay, "field 'mSecurityBgLay'", RelativeLayout.class);
    target.mHeaderTxt = Utils.findRequiredViewAsType(source, R.id.header_txt, "field 'mHeaderTxt'", TextView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_lay, "field 'mTabLayout'", TabLayout.class);
    // Bound both to a field and to onClick, so the view is fetched once, cast separately and kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.header_right_img_lay, "field 'mRightSideLay' and method 'onClick'");
    target.mRightSideLay = Utils.castView(view, R.id.header_right_img_lay, "field 'mRightSideLay'", RelativeLayout.class);
    rightSideLayView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on a later turn
    // of the main thread, so a quick double tap does not toggle the drop-down twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mHeaderRightImg = Utils.findRequiredViewAsType(source, R.id.header_right_img, "field 'mHeaderRightImg'", ImageView.class);
    target.mNotificationCountLay = Utils.findRequiredViewAsType(source, R.id.notification_count_lay, "field 'mNotificationCountLay'", RelativeLayout.class);
    target.mNotificationCountTempTxt = Utils.findRequiredViewAsType(source, R.id.notification_count_temp_txt, "field 'mNotificationCountTempTxt'", TextView.class);
    target.mNotificationCountTxt = Utils.findRequiredViewAsType(source, R.id.notification_count_txt, "field 'mNotificationCountTxt'", TextView.class);
    target.mSpinnerCardView = Utils.findRequiredViewAsType(source, R.id.filter_spinner_card_view, "field 'mSpinnerCardView'", CardView.class);
    view = Utils.findRequiredView(source, R.id.security_transparent_bg, "field 'mTransparentBg' and method 'onClick'");
    target.mTransparentBg = Utils.castView(view, R.id.security_transparent_bg, "field 'mTransparentBg'", RelativeLayout.class);
    transparentBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSpinnerRecyclerView = Utils.findRequiredViewAsType(source, R.id.filter_spinner_recycler_view, "field 'mSpinnerRecyclerView'", RecyclerView.class);
    target.mHeaderLeftImg = Utils.findRequiredViewAsType(source, R.id.header_left_img, "field 'mHeaderLeftImg'", ImageView.class);
    // This view is bound only for onClick, so no target field receives it.
    view = Utils.findRequiredView(source, 2131231990, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SecurityAlert target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSecurityParLay = null;
    target.mSecurityBgLay = null;
    target.mHeaderTxt = null;
    target.mViewPager = null;
    target.mTabLayout = null;
    target.mRightSideLay = null;
    target.mHeaderRightImg = null;
    target.mNotificationCountLay = null;
    target.mNotificationCountTempTxt = null;
    target.mNotificationCountTxt = null;
    target.mSpinnerCardView = null;
    target.mTransparentBg = null;
    target.mSpinnerRecyclerView = null;
    target.mHeaderLeftImg = null;

    // Listeners are cleared using the references kept in the constructor, so these views no longer
    // call the released target.
    rightSideLayView.setOnClickListener(null);
    rightSideLayView = null;
    transparentBgView.setOnClickListener(null);
    transparentBgView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
