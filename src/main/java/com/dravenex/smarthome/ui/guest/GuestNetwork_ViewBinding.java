/*
 * Binds the guest network screen's views, found inside a root view, to the screen's fields. It
 * sends clicks from four footer views, the header's right image container and the header back view
 * to the screen's one onClick method, which must tell them apart by the view it receives. Every
 * required id must be present in the root, or construction stops with an exception before the
 * later fields are filled. unbind is the reverse step and may run only once: it nulls each bound
 * field and removes each listener, using the six View fields that hold the clickable views.
 */
package com.dravenex.smarthome.ui.guest;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

/**
 * 功能: 来客网络页面
 */
public class GuestNetwork_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses a null value to detect a repeated call.
   */
  private GuestNetwork target;

  /**
   * Holds a clickable view only so unbind can detach its listener, since the screen's matching
   * field is nulled first; the five fields below work the same way.
   */
  private View view2131231885;

  private View view2131231891;

  private View view2131231893;

  private View view2131231895;

  private View view2131231995;

  private View view2131231990;

  public GuestNetwork_ViewBinding(GuestNetwork target) {
    // Uses the activity's decor view as the search root, which covers the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  public GuestNetwork_ViewBinding(final GuestNetwork target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is not found or the view is not of the given class,
    // quoting this field description in the message.
    target.mGuestNetworkLay = Utils.findRequiredViewAsType(source, R.id.guest_network_par_lay, "field 'mGuestNetworkLay'", RelativeLayout.class);
    target.mHeaderTxt = Utils.findRequiredViewAsType(source, R.id.header_txt, "field 'mHeaderTxt'", TextView.class);
    target.mGuestNetworkHeaderBgLay = Utils.findRequiredViewAsType(source, R.id.guest_network_header_bg_lay, "field 'mGuestNetworkHeaderBgLay'", RelativeLayout.class);
    target.mGuestNetworkRecyclerView = Utils.findRequiredViewAsType(source, R.id.guest_network_recycler_view, "field 'mGuestNetworkRecyclerView'", RecyclerView.class);
    // A view that is both a field and a click source is looked up once as View, then cast for the
    // field, so both uses share one instance.
    view = Utils.findRequiredView(source, R.id.footer_first_img, "field 'mFooterFirstImg' and method 'onClick'");
    target.mFooterFirstImg = Utils.castView(view, R.id.footer_first_img, "field 'mFooterFirstImg'", ImageView.class);
    view2131231885 = view;
    // The debouncing listener ignores a click that comes while an earlier one is still pending, so
    // rapid taps call onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.footer_one_txt, "field 'mFooterOneTxt' and method 'onClick'");
    target.mFooterOneTxt = Utils.castView(view, R.id.footer_one_txt, "field 'mFooterOneTxt'", TextView.class);
    view2131231891 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.footer_second_img, "field 'mFooterSecondImg' and method 'onClick'");
    target.mFooterSecondImg = Utils.castView(view, R.id.footer_second_img, "field 'mFooterSecondImg'", ImageView.class);
    view2131231893 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.footer_second_txt, "field 'mFooterSecondTxt' and method 'onClick'");
    target.mFooterSecondTxt = Utils.castView(view, R.id.footer_second_txt, "field 'mFooterSecondTxt'", TextView.class);
    view2131231895 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mFooterThirdLay = Utils.findRequiredViewAsType(source, R.id.footer_third_lay, "field 'mFooterThirdLay'", LinearLayout.class);
    // The container, not the image inside it, takes the click, so a tap anywhere in the container
    // reaches onClick.
    view = Utils.findRequiredView(source, R.id.header_right_img_lay, "field 'mHeaderRightImgLay' and method 'onClick'");
    target.mHeaderRightImgLay = Utils.castView(view, R.id.header_right_img_lay, "field 'mHeaderRightImgLay'", RelativeLayout.class);
    view2131231995 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The right image itself is only stored and gets no listener.
    target.mHeaderRightImg = Utils.findRequiredViewAsType(source, R.id.header_right_img, "field 'mHeaderRightImg'", ImageView.class);
    target.mFooterLay = Utils.findRequiredViewAsType(source, R.id.footer_root_lay, "field 'mFooterLay'", LinearLayout.class);
    target.mHeaderLeftImg = Utils.findRequiredViewAsType(source, R.id.header_left_img, "field 'mHeaderLeftImg'", ImageView.class);
    // The back view is bound only for its click; the screen has no field for it.
    view = Utils.findRequiredView(source, R.id.header_back, "method 'onClick'");
    view2131231990 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GuestNetwork target = this.target;
    // Throws on a second call, since the first call cleared this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind call fails at the check above.
    this.target = null;

    target.mGuestNetworkLay = null;
    target.mHeaderTxt = null;
    target.mGuestNetworkHeaderBgLay = null;
    target.mGuestNetworkRecyclerView = null;
    target.mFooterFirstImg = null;
    target.mFooterOneTxt = null;
    target.mFooterSecondImg = null;
    target.mFooterSecondTxt = null;
    target.mFooterThirdLay = null;
    target.mHeaderRightImgLay = null;
    target.mHeaderRightImg = null;
    target.mFooterLay = null;
    target.mHeaderLeftImg = null;

    // Removing the listeners drops their hold on the screen, because each anonymous listener keeps
    // a reference to it through target.
    view2131231885.setOnClickListener(null);
    view2131231885 = null;
    view2131231891.setOnClickListener(null);
    view2131231891 = null;
    view2131231893.setOnClickListener(null);
    view2131231893 = null;
    view2131231895.setOnClickListener(null);
    view2131231895 = null;
    view2131231995.setOnClickListener(null);
    view2131231995 = null;
    view2131231990.setOnClickListener(null);
    view2131231990 = null;
  }
}
