/*
 * Connects SecurityTrustedList to its layout. The constructor looks up each required view under
 * the source view, checks its type, and stores it in the activity's field. It also wires three
 * click targets, the header's right icon area, the transparent backdrop and the back view, to the
 * activity's onClick. The first two targets are also fields, so a single lookup serves both the
 * field and the listener. unbind clears every field, detaches the three listeners, and may run
 * only once.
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

public class SecurityTrustedList_ViewBinding implements Unbinder {
  private SecurityTrustedList target;

  /**
   * Each of these three views is kept so unbind can remove its click listener.
   */
  private View view7f0804f6;

  private View view7f0804fb;

  private View view7f0809be;

  public SecurityTrustedList_ViewBinding(SecurityTrustedList target) {
    // Searches the window's decor view, so setContentView must have run before this constructor
    // for the ids to be found.
    this(target, target.getWindow().getDecorView());
  }

  public SecurityTrustedList_ViewBinding(final SecurityTrustedList target, View source) {
    this.target = target;

    View view;
    target.mSecurityParLay = Utils.findRequiredViewAsType(source, R.id.security_par_lay, "field 'mSecurityParLay'", RelativeLayout.class);
    target.mSecurityBgLay = Utils.findRequiredViewAsType(source, R.id.security_home_bg_lay, "field 'mSecurityBgLay'", RelativeLayout.class);
    target.mHeaderTxt = Utils.findRequiredViewAsType(source, R.id.header_txt, "field 'mHeaderTxt'", TextView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_lay, "field 'mTabLayout'", TabLayout.class);
    // The header right area is both a field and a click target. findRequiredView fetches it once,
    // castView checks that it is a RelativeLayout and assigns the field, and the same view gets
    // the listener.
    view = Utils.findRequiredView(source, R.id.header_right_img_lay, "field 'mRightSideLay' and method 'onClick'");
    target.mRightSideLay = Utils.castView(view, R.id.header_right_img_lay, "field 'mRightSideLay'", RelativeLayout.class);
    view7f0804fb = view;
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
    // Same pattern for the backdrop: a tap on it goes to onClick, which hides the popup and the
    // backdrop.
    view = Utils.findRequiredView(source, R.id.security_transparent_bg, "field 'mTransparentBg' and method 'onClick'");
    target.mTransparentBg = Utils.castView(view, R.id.security_transparent_bg, "field 'mTransparentBg'", RelativeLayout.class);
    view7f0809be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSpinnerRecyclerView = Utils.findRequiredViewAsType(source, R.id.filter_spinner_recycler_view, "field 'mSpinnerRecyclerView'", RecyclerView.class);
    target.mHeaderLeftImg = Utils.findRequiredViewAsType(source, R.id.header_left_img, "field 'mHeaderLeftImg'", ImageView.class);
    // The back view has no field in the activity and is held only in view7f0804f6, for unbind.
    view = Utils.findRequiredView(source, R.id.back_lay, "method 'onClick'");
    view7f0804f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SecurityTrustedList target = this.target;
    // Throws on a second call, because the first call cleared target.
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

    // Listeners are detached after the fields are cleared, and each stored view reference is
    // dropped right after its listener is removed, so the binding holds none of them afterwards.
    view7f0804fb.setOnClickListener(null);
    view7f0804fb = null;
    view7f0809be.setOnClickListener(null);
    view7f0809be = null;
    view7f0804f6.setOnClickListener(null);
    view7f0804f6 = null;
  }
}
