/*
 * Connects DevicePriority's annotated fields to views inside a root view and sends clicks on five
 * views to the activity's single onClick. The one-argument constructor uses the window's decor
 * view as that root. Each clickable view is kept in a field so unbind can clear its listener
 * later. unbind nulls every bound field on the activity and throws if called a second time.
 */
package com.dravenex.smarthome.ui.qos;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.utils.NDSpinner;

public class DevicePriority_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private DevicePriority target;

  /**
   * Clickable views kept only so unbind can remove their listeners.
   */
  private View view7f080c99;

  private View view7f080a78;

  private View view7f0804f6;

  private View view7f080720;

  private View view7f0803a5;

  public DevicePriority_ViewBinding(DevicePriority target) {
    // The whole window is searched, so this must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public DevicePriority_ViewBinding(final DevicePriority target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or has a different view
    // type, naming the field in the message.
    target.mDevicePriorityLay = Utils.findRequiredViewAsType(source, R.id.device_priority_lay, "field 'mDevicePriorityLay'", RelativeLayout.class);
    target.mHeaderTxt = Utils.findRequiredViewAsType(source, R.id.header_txt, "field 'mHeaderTxt'", TextView.class);
    target.mDevicePriorityHeaderLay = Utils.findRequiredViewAsType(source, R.id.device_priority_bg_lay, "field 'mDevicePriorityHeaderLay'", RelativeLayout.class);
    target.mDeviceListRecyclerView = Utils.findRequiredViewAsType(source, R.id.device_recycler_view, "field 'mDeviceListRecyclerView'", RecyclerView.class);
    target.mSpinner = Utils.findRequiredViewAsType(source, R.id.auth_type_spinner, "field 'mSpinner'", NDSpinner.class);
    target.mSpinnerLay = Utils.findRequiredViewAsType(source, R.id.spinner_lay, "field 'mSpinnerLay'", RelativeLayout.class);
    target.mCheckbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'mCheckbox'", CheckBox.class);
    target.mHeaderLeftImg = Utils.findRequiredViewAsType(source, R.id.header_left_img, "field 'mHeaderLeftImg'", ImageView.class);
    // yes_btn is looked up once, then used both as the mSave field and as a click source.
    view = Utils.findRequiredView(source, R.id.yes_btn, "field 'mSave' and method 'onClick'");
    target.mSave = Utils.castView(view, R.id.yes_btn, "field 'mSave'", TextView.class);
    view7f080c99 = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // processed, so a double tap triggers onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.duration_value_txt, "field 'mDurationValue' and method 'onClick'");
    target.mDurationValue = Utils.castView(view, R.id.duration_value_txt, "field 'mDurationValue'", TextView.class);
    view7f0803a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mDurationLay = Utils.findRequiredViewAsType(source, R.id.duration_lay, "field 'mDurationLay'", RelativeLayout.class);
    // header_left_img was already bound as a field above; here it only gets the click listener.
    view = Utils.findRequiredView(source, R.id.header_left_img, "method 'onClick'");
    view7f0804f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.spinner_drop_down_img, "method 'onClick'");
    view7f080a78 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // no_btn has no field and exists here only for its click listener.
    view = Utils.findRequiredView(source, R.id.no_btn, "method 'onClick'");
    view7f080720 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DevicePriority target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDevicePriorityLay = null;
    target.mHeaderTxt = null;
    target.mDevicePriorityHeaderLay = null;
    target.mDeviceListRecyclerView = null;
    target.mSpinner = null;
    target.mSpinnerLay = null;
    target.mCheckbox = null;
    target.mHeaderLeftImg = null;
    target.mSave = null;
    target.mDurationValue = null;
    target.mDurationLay = null;

    // Clearing the listeners removes the views' reference back to the activity through target.
    view7f080c99.setOnClickListener(null);
    view7f080c99 = null;
    view7f0803a5.setOnClickListener(null);
    view7f0803a5 = null;
    view7f0804f6.setOnClickListener(null);
    view7f0804f6 = null;
    view7f080a78.setOnClickListener(null);
    view7f080a78 = null;
    view7f080720.setOnClickListener(null);
    view7f080720 = null;
  }
}
