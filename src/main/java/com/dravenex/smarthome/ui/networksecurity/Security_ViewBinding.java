/*
 * Connects the Security screen's fields to views in its layout, routes three views' clicks to its
 * onClick, and undoes both on unbind. The constructor looks up each required view by id, checks it
 * against the field's type and stores it on the target. ButterKnife's Utils fail with a message
 * naming the field if a view is missing or has the wrong type. The three clickable views are also
 * kept in this object's own fields, so unbind can detach their listeners after clearing the
 * target's fields.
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

public class Security_ViewBinding implements Unbinder {
  /**
   * The screen whose fields are filled in; unbind sets it to null, which marks this binding as
   * cleared.
   */
  private Security target;

  /**
   * Kept only so unbind can remove the click listener; the same view is also stored in the
   * target's mRightSideLay.
   */
  private View mRightSideLayView;

  private View mTransparentBgView;

  /**
   * status_bar_lay has a click handler but no field on the target, so this is the only reference
   * unbind can use to detach it.
   */
  private View mOtherClickView;

  public Security_ViewBinding(Security target) {
    // Binds against the window's decor view, so each id is searched in the whole activity layout,
    // and the window must already have its content set.
    this(target, target.getWindow().getDecorView());
  }

  public Security_ViewBinding(final Security target, View source) {
    this.target = target;

    View view;
    target.mSecurityParLay = Utils.findRequiredViewAsType(source, R.id.security_par_lay, "field 'mSecurityParLay'", RelativeLayout.class);
    target.mSecurityBgLay = Utils.findRequiredViewAsType(source, R.id.security_home_bg_lay, "field 'mSecurityBgLay'", RelativeLayout.class);
    target.mHeaderTxt = Utils.findRequiredViewAsType(source, R.id.header_txt, "field 'mHeaderTxt'", TextView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_lay, "field 'mTabLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.header_right_img_lay, "field 'mRightSideLay' and method 'onClick'");
    target.mRightSideLay = Utils.castView(view, R.id.header_right_img_lay, "field 'mRightSideLay'", RelativeLayout.class);
    mRightSideLayView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive before the first one is handled,
    // then passes the view to the target's shared onClick, which tells the source apart by id.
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
    mTransparentBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSpinnerRecyclerView = Utils.findRequiredViewAsType(source, R.id.filter_spinner_recycler_view, "field 'mSpinnerRecyclerView'", RecyclerView.class);
    target.mHeaderLeftImg = Utils.findRequiredViewAsType(source, R.id.header_left_img, "field 'mHeaderLeftImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.status_bar_lay, "method 'onClick'");
    mOtherClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Security target = this.target;
    // Because target is cleared first, a second unbind fails here instead of running on fields
    // that are already null.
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

    // The listeners capture the target, so removing them stops these views from holding the screen
    // or calling onClick after unbind.
    mRightSideLayView.setOnClickListener(null);
    mRightSideLayView = null;
    mTransparentBgView.setOnClickListener(null);
    mTransparentBgView = null;
    mOtherClickView.setOnClickListener(null);
    mOtherClickView = null;
  }
}
