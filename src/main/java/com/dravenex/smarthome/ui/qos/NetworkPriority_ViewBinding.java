/*
 * Puts the NetworkPriority activity's views into its fields and sends every clickable view to its
 * single onClick method; unbind undoes both. The constructor looks up each id under a root view
 * and fails at once if one is missing. It keeps each click target in its own field so unbind can
 * detach that view's listener later. The binding holds the target until unbind clears it, so
 * unbind may run only once, after the constructor.
 */
package com.dravenex.smarthome.ui.qos;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;
import com.google.android.material.tabs.TabLayout;
import com.kyleduo.switchbutton.SwitchButton;

/** Binds NetworkPriority's views and routes its clicks to onClick. */
public class NetworkPriority_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind nulls it first, so a second call is caught and rejected.
   */
  private NetworkPriority target;

  /**
   * Each view field here keeps a click target so that unbind can remove its listener; views that
   * take no clicks need no such reference.
   */
  private View view7f080493;

  private View view7f08048d;

  private View view7f080495;

  private View view7f080497;

  private View view7f080ada;

  private View view7f080159;

  private View view7f080498;

  private View view7f08049a;

  /**
   * Binds against the window's decor view, so any id in the window's content can be found; the
   * layout must already be set before this runs.
   */
  public NetworkPriority_ViewBinding(NetworkPriority target) {
    this(target, target.getWindow().getDecorView());
  }

  public NetworkPriority_ViewBinding(final NetworkPriority target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or has another type, and names the field
    // from the description string, so a layout change fails here at bind time.
    target.mHeaderLeftImg = Utils.findRequiredViewAsType(source, R.id.header_left_img, "field 'mHeaderLeftImg'", ImageView.class);
    target.mHeaderTxt = Utils.findRequiredViewAsType(source, R.id.header_txt, "field 'mHeaderTxt'", TextView.class);
    target.mQOSParLay = Utils.findRequiredViewAsType(source, R.id.network_autho_lay, "field 'mQOSParLay'", RelativeLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_lay, "field 'mTabLayout'", TabLayout.class);
    target.mParentTabLay = Utils.findRequiredViewAsType(source, R.id.tab_whole_lay, "field 'mParentTabLay'", LinearLayout.class);
    target.mFooterLay = Utils.findRequiredViewAsType(source, R.id.footer_root_lay, "field 'mFooterLay'", LinearLayout.class);
    // A view that is both a field and a click target is found untyped first, so the same object
    // can go into the field and get the listener.
    view = Utils.findRequiredView(source, R.id.footer_one_txt, "field 'mFooterOneTxt' and method 'onClick'");
    target.mFooterOneTxt = Utils.castView(view, R.id.footer_one_txt, "field 'mFooterOneTxt'", TextView.class);
    view7f080493 = view;
    // The anonymous listener holds the final target, which is why unbind must clear it; onClick
    // tells the views apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.footer_first_img, "field 'mFooterFirstImg' and method 'onClick'");
    target.mFooterFirstImg = Utils.castView(view, R.id.footer_first_img, "field 'mFooterFirstImg'", ImageView.class);
    view7f08048d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.footer_second_img, "field 'mFooterSecondImg' and method 'onClick'");
    target.mFooterSecondImg = Utils.castView(view, R.id.footer_second_img, "field 'mFooterSecondImg'", ImageView.class);
    view7f080495 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.footer_second_txt, "field 'mFooterSecondTxt' and method 'onClick'");
    target.mFooterSecondTxt = Utils.castView(view, R.id.footer_second_txt, "field 'mFooterSecondTxt'", TextView.class);
    view7f080497 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mFooterThirdLay = Utils.findRequiredViewAsType(source, R.id.footer_third_lay, "field 'mFooterThirdLay'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tab_switch_compat, "field 'mTabVisibilitySwitchBtn' and method 'onClick'");
    target.mTabVisibilitySwitchBtn = Utils.castView(view, R.id.tab_switch_compat, "field 'mTabVisibilitySwitchBtn'", SwitchButton.class);
    view7f080ada = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mQOSHeaderBgLay = Utils.findRequiredViewAsType(source, R.id.network_priority_header_lay, "field 'mQOSHeaderBgLay'", RelativeLayout.class);
    // This view gets a click route but no field, so the activity sees it only as onClick's
    // argument.
    view = Utils.findRequiredView(source, R.id.back_img, "method 'onClick'");
    view7f080159 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Looked up by a raw numeric id, not an R constant; it gets a click route and no field.
    view = Utils.findRequiredView(source, 2131231896, "method 'onClick'");
    view7f080498 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131231898, "method 'onClick'");
    view7f08049a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NetworkPriority target = this.target;
    // A second unbind finds target null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references into the view tree.
    target.mHeaderLeftImg = null;
    target.mHeaderTxt = null;
    target.mQOSParLay = null;
    target.mViewPager = null;
    target.mTabLayout = null;
    target.mParentTabLay = null;
    target.mFooterLay = null;
    target.mFooterOneTxt = null;
    target.mFooterFirstImg = null;
    target.mFooterSecondImg = null;
    target.mFooterSecondTxt = null;
    target.mFooterThirdLay = null;
    target.mTabVisibilitySwitchBtn = null;
    target.mQOSHeaderBgLay = null;

    // Each listener is removed before its reference is dropped; otherwise the views would keep the
    // listeners, and through them the activity, reachable.
    view7f080493.setOnClickListener(null);
    view7f080493 = null;
    view7f08048d.setOnClickListener(null);
    view7f08048d = null;
    view7f080495.setOnClickListener(null);
    view7f080495 = null;
    view7f080497.setOnClickListener(null);
    view7f080497 = null;
    view7f080ada.setOnClickListener(null);
    view7f080ada = null;
    view7f080159.setOnClickListener(null);
    view7f080159 = null;
    view7f080498.setOnClickListener(null);
    view7f080498 = null;
    view7f08049a.setOnClickListener(null);
    view7f08049a = null;
  }
}
