/*
 * Connects AdvPCAddDevice's annotated fields and its onClick method to the views in its layout.
 * The constructor finds each required view by id, casts it and stores it in the activity. For
 * done_btn and headerLayout it also installs a debounced listener that forwards to target.onClick,
 * and keeps the view so unbind can detach that listener. unbind clears all of this and may run
 * only once.
 */
package com.dravenex.smarthome.ui.advparentalcontrol;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class AdvPCAddDevice_ViewBinding implements Unbinder {
  private AdvPCAddDevice target;

  /**
   * Kept only so that unbind can remove the done_btn listener.
   */
  private View view7f080373;

  private View view7f0804f6;

  @UiThread
  public AdvPCAddDevice_ViewBinding(AdvPCAddDevice target) {
    // When no root view is given, views are searched from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdvPCAddDevice_ViewBinding(final AdvPCAddDevice target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type.
    target.mAddPCDeviceViewGroup = Utils.findRequiredViewAsType(source, R.id.pc_add_device_lay, "field 'mAddPCDeviceViewGroup'", ViewGroup.class);
    target.mAddPCDeviceHeaderBgLay = Utils.findRequiredViewAsType(source, R.id.pc_header_bg_lay, "field 'mAddPCDeviceHeaderBgLay'", RelativeLayout.class);
    target.mHeaderTxt = Utils.findRequiredViewAsType(source, R.id.header_txt, "field 'mHeaderTxt'", TextView.class);
    target.mAddDeviceRecyclerView = Utils.findRequiredViewAsType(source, R.id.pc_add_device_recycler_view, "field 'mAddDeviceRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.done_btn, "field 'mDoneBtn' and method 'onClick'");
    target.mDoneBtn = Utils.castView(view, R.id.done_btn, "field 'mDoneBtn'", Button.class);
    view7f080373 = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before the main thread
    // re-enables it, so a double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mHeaderLeftImg = Utils.findRequiredViewAsType(source, R.id.header_left_img, "field 'mHeaderLeftImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.headerLayout, "method 'onClick'");
    view7f0804f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvPCAddDevice target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAddPCDeviceViewGroup = null;
    target.mAddPCDeviceHeaderBgLay = null;
    target.mHeaderTxt = null;
    target.mAddDeviceRecyclerView = null;
    target.mDoneBtn = null;
    target.mHeaderLeftImg = null;

    view7f080373.setOnClickListener(null);
    view7f080373 = null;
    view7f0804f6.setOnClickListener(null);
    view7f0804f6 = null;
  }
}
