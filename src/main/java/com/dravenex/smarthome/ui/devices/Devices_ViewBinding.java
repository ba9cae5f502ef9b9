/*
 * Finds the Devices screen's views inside a root view and stores them in the screen's fields. It
 * routes clicks on four footer views and the header back view to the screen's single onClick
 * method. The constructor must run before any of those fields are read. unbind undoes the binding
 * by nulling each field the constructor filled and detaching each listener it set. The five View
 * fields keep the clickable views so that unbind can still reach them after the screen's own
 * fields are cleared.
 */
package com.dravenex.smarthome.ui.devices;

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
 * 功能: 设备
 */
public class Devices_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so null means the bindings are already cleared.
   */
  private Devices target;

  /**
   * Kept only so unbind can remove this view's listener; the other View fields below do the same
   * for their own views.
   */
  private View view2131231885;

  private View view2131231891;

  private View view2131231893;

  private View view2131231895;

  private View view2131231990;

  public Devices_ViewBinding(Devices target) {
    // Searches the activity window's decor view, so every id bound below must exist somewhere in
    // that window.
    this(target, target.getWindow().getDecorView());
  }

  public Devices_ViewBinding(final Devices target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent or the view has another type; the quoted text
    // names the field in that error.
    target.mHeaderTxt = Utils.findRequiredViewAsType(source, R.id.header_txt, "field 'mHeaderTxt'", TextView.class);
    target.mDevicesHeaderBgLay = Utils.findRequiredViewAsType(source, R.id.devices_header_bg_lay, "field 'mDevicesHeaderBgLay'", RelativeLayout.class);
    target.mDevicesRecyclerView = Utils.findRequiredViewAsType(source, R.id.devices_recycler_view, "field 'mDevicesRecyclerView'", RecyclerView.class);
    // The view is fetched once as a plain View so that one reference can be cast into the screen's
    // field and also carry the click listener.
    view = Utils.findRequiredView(source, R.id.footer_first_img, "field 'mFooterFirstImg' and method 'onClick'");
    target.mFooterFirstImg = Utils.castView(view, R.id.footer_first_img, "field 'mFooterFirstImg'", ImageView.class);
    view2131231885 = view;
    // The debouncing listener drops a click that arrives before the previous one is handled, so a
    // fast double tap reaches onClick once.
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
    target.mFooterLay = Utils.findRequiredViewAsType(source, R.id.footer_root_lay, "field 'mFooterLay'", LinearLayout.class);
    target.mHeaderLeftImg = Utils.findRequiredViewAsType(source, R.id.header_left_img, "field 'mHeaderLeftImg'", ImageView.class);
    // The back view gets a listener but no field on the screen, so only the field here keeps a
    // reference to it.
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
    Devices target = this.target;
    // A second call fails here because the first call already set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeaderTxt = null;
    target.mDevicesHeaderBgLay = null;
    target.mDevicesRecyclerView = null;
    target.mFooterFirstImg = null;
    target.mFooterOneTxt = null;
    target.mFooterSecondImg = null;
    target.mFooterSecondTxt = null;
    target.mFooterThirdLay = null;
    target.mFooterLay = null;
    target.mHeaderLeftImg = null;

    // Each anonymous listener holds the screen, so clearing the listeners stops the views from
    // keeping the screen reachable.
    view2131231885.setOnClickListener(null);
    view2131231885 = null;
    view2131231891.setOnClickListener(null);
    view2131231891 = null;
    view2131231893.setOnClickListener(null);
    view2131231893 = null;
    view2131231895.setOnClickListener(null);
    view2131231895 = null;
    view2131231990.setOnClickListener(null);
    view2131231990 = null;
  }
}
