/*
 * Looks up the views of a DevicesList screen by resource id, stores them in the screen's fields,
 * and sends clicks on seven of those views to the screen's one onClick(View) method. The
 * constructor does all lookups and listener wiring in one pass, and unbind() undoes it by nulling
 * the screen's fields and detaching every listener. The binder keeps the target and the seven
 * clickable views as shared state so that unbind() can reach them later. It is meant to be built
 * once per screen and unbound once.
 */
package com.dravenex.smarthome.ui.devices;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

/**
 * Implements the library's Unbinder contract, so the owner can hold this object and call unbind()
 * when the views are no longer needed.
 */
public class DevicesList_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), and that null is what makes a second unbind() fail.
   */
  private DevicesList target;

  /**
   * The clickable views are kept here only so unbind() can remove their listeners, since the
   * binder holds no other reference to them.
   */
  private View headerRightImgLayClick;

  private View footerFirstImgClick;

  private View footerOneTxtClick;

  private View footerSecondImgClick;

  private View footerSecondTxtClick;

  private View deviceLayClick;

  /**
   * Holds the no_device_txt view, which gets a click listener but no field on the screen, so this
   * is the binder's only handle on it.
   */
  private View miscClick;

  /**
   * Uses the window's decor view as the search root, so the screen's content must already be set
   * when this runs, or the lookups below find nothing.
   */
  public DevicesList_ViewBinding(DevicesList target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup fails with an error naming the field when the id is absent from source,
   * so a layout change that drops an id shows up here and not later as a null field.
   */
  public DevicesList_ViewBinding(final DevicesList target, View source) {
    this.target = target;

    // One temporary reused for each view that needs both a field and a listener, so the view is
    // found once and then cast and wired.
    View view;
    target.mHeaderTxt = Utils.findRequiredViewAsType(source, R.id.header_txt, "field 'mHeaderTxt'", TextView.class);
    target.mDevicesHeaderBgLay = Utils.findRequiredViewAsType(source, R.id.devices_header_bg_lay, "field 'mDevicesHeaderBgLay'", RelativeLayout.class);
    target.mHeaderRightImg = Utils.findRequiredViewAsType(source, R.id.header_right_img, "field 'mHeaderRightImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.header_right_img_lay, "field 'mHeaderRightImgLay' and method 'onClick'");
    target.mHeaderRightImgLay = Utils.castView(view, R.id.header_right_img_lay, "field 'mHeaderRightImgLay'", RelativeLayout.class);
    headerRightImgLayClick = view;
    // Every listener calls the same target.onClick with the clicked view, so the screen must tell
    // the seven sources apart by view id. The debouncing base class filters rapid repeated clicks
    // before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mDeviceSpinnerCardView = Utils.findRequiredViewAsType(source, R.id.device_spinner_card_view, "field 'mDeviceSpinnerCardView'", CardView.class);
    target.mDeviceSpinnerRecyclerView = Utils.findRequiredViewAsType(source, R.id.device_spinner_recycler_view, "field 'mDeviceSpinnerRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.footer_first_img, "field 'mFooterFirstImg' and method 'onClick'");
    target.mFooterFirstImg = Utils.castView(view, R.id.footer_first_img, "field 'mFooterFirstImg'", ImageView.class);
    footerFirstImgClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.footer_one_txt, "field 'mFooterOneTxt' and method 'onClick'");
    target.mFooterOneTxt = Utils.castView(view, R.id.footer_one_txt, "field 'mFooterOneTxt'", TextView.class);
    footerOneTxtClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.footer_second_img, "field 'mFooterSecondImg' and method 'onClick'");
    target.mFooterSecondImg = Utils.castView(view, R.id.footer_second_img, "field 'mFooterSecondImg'", ImageView.class);
    footerSecondImgClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.footer_second_txt, "field 'mFooterSecondTxt' and method 'onClick'");
    target.mFooterSecondTxt = Utils.castView(view, R.id.footer_second_txt, "field 'mFooterSecondTxt'", TextView.class);
    footerSecondTxtClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a field only, with no click handling.
    target.mFooterThirdLay = Utils.findRequiredViewAsType(source, R.id.footer_third_lay, "field 'mFooterThirdLay'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.device_lay, "field 'mDeviceLayout' and method 'onClick'");
    target.mDeviceLayout = Utils.castView(view, R.id.device_lay, "field 'mDeviceLayout'", RelativeLayout.class);
    deviceLayClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTransparentImg = Utils.findRequiredViewAsType(source, R.id.transparent_img, "field 'mTransparentImg'", ImageView.class);
    target.mDevicesHeaderLay = Utils.findRequiredViewAsType(source, R.id.devices_header_lay, "field 'mDevicesHeaderLay'", LinearLayout.class);
    target.mFooterLay = Utils.findRequiredViewAsType(source, R.id.footer_root_lay, "field 'mFooterLay'", LinearLayout.class);
    target.mHeaderLeftImg = Utils.findRequiredViewAsType(source, R.id.header_left_img, "field 'mHeaderLeftImg'", ImageView.class);
    // Description mentions only the method, because this view is wired for clicks but never stored
    // on the screen.
    view = Utils.findRequiredView(source, R.id.no_device_txt, "method 'onClick'");
    miscClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DevicesList target = this.target;
    // A second call throws here and not later, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field reset, so even a failure in the steps below leaves the binder
    // marked as unbound.
    this.target = null;

    target.mHeaderTxt = null;
    target.mDevicesHeaderBgLay = null;
    target.mHeaderRightImg = null;
    target.mHeaderRightImgLay = null;
    target.mDeviceSpinnerCardView = null;
    target.mDeviceSpinnerRecyclerView = null;
    target.mFooterFirstImg = null;
    target.mFooterOneTxt = null;
    target.mFooterSecondImg = null;
    target.mFooterSecondTxt = null;
    target.mFooterThirdLay = null;
    target.mDeviceLayout = null;
    target.mTransparentImg = null;
    target.mDevicesHeaderLay = null;
    target.mFooterLay = null;
    target.mHeaderLeftImg = null;

    // The anonymous listeners capture the screen, so removing them drops the views' references
    // back to it. Each view field is nulled after its listener is removed.
    headerRightImgLayClick.setOnClickListener(null);
    headerRightImgLayClick = null;
    footerFirstImgClick.setOnClickListener(null);
    footerFirstImgClick = null;
    footerOneTxtClick.setOnClickListener(null);
    footerOneTxtClick = null;
    footerSecondImgClick.setOnClickListener(null);
    footerSecondImgClick = null;
    footerSecondTxtClick.setOnClickListener(null);
    footerSecondTxtClick = null;
    deviceLayClick.setOnClickListener(null);
    deviceLayClick = null;
    miscClick.setOnClickListener(null);
    miscClick = null;
  }
}
