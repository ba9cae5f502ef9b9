/*
 * Looks up PCAddDevice's bound views by id and sends clicks on done_btn and back_img_layout to its
 * onClick through debouncing listeners; unbind clears those fields and removes both listeners.
 */
package com.dravenex.smarthome.ui.parentalcontrol;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class PCAddDevice_ViewBinding implements Unbinder {
  /**
   * Becomes null on unbind, so a second unbind throws instead of clearing the fields twice.
   */
  private PCAddDevice target;

  /**
   * Kept so that unbind can remove the done button's click listener.
   */
  private View view7f080373;

  private View view7f0804f6;

  public PCAddDevice_ViewBinding(PCAddDevice target) {
    // Searches the window's decor view, which holds the activity's whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  public PCAddDevice_ViewBinding(final PCAddDevice target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
    // quoted text names the field in that error.
    target.mAddPCDeviceViewGroup = Utils.findRequiredViewAsType(source, R.id.pc_add_device_lay, "field 'mAddPCDeviceViewGroup'", ViewGroup.class);
    target.mAddPCDeviceHeaderBgLay = Utils.findRequiredViewAsType(source, R.id.pc_header_bg_lay, "field 'mAddPCDeviceHeaderBgLay'", RelativeLayout.class);
    target.mHeaderTxt = Utils.findRequiredViewAsType(source, R.id.header_txt, "field 'mHeaderTxt'", TextView.class);
    target.mAddDeviceRecyclerView = Utils.findRequiredViewAsType(source, R.id.pc_add_device_recycler_view, "field 'mAddDeviceRecyclerView'", RecyclerView.class);
    // One lookup serves both the mDoneBtn field and its click listener.
    view = Utils.findRequiredView(source, R.id.done_btn, "field 'mDoneBtn' and method 'onClick'");
    target.mDoneBtn = Utils.castView(view, R.id.done_btn, "field 'mDoneBtn'", Button.class);
    view7f080373 = view;
    // The debouncing listener ignores clicks that arrive before its posted reset has run, so a
    // quick double tap on done calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mHeaderLeftImg = Utils.findRequiredViewAsType(source, R.id.header_left_img, "field 'mHeaderLeftImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.back_img_layout, "method 'onClick'");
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
    PCAddDevice target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAddPCDeviceViewGroup = null;
    target.mAddPCDeviceHeaderBgLay = null;
    target.mHeaderTxt = null;
    target.mAddDeviceRecyclerView = null;
    target.mDoneBtn = null;
    target.mHeaderLeftImg = null;

    // Removing the listeners drops their references to the target activity.
    view7f080373.setOnClickListener(null);
    view7f080373 = null;
    view7f0804f6.setOnClickListener(null);
    view7f0804f6 = null;
  }
}
