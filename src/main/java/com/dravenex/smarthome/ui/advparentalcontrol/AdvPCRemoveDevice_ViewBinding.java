/*
 * Connects AdvPCRemoveDevice's annotated fields and click handler to views found under a source
 * view, and undoes that wiring in unbind. The one-argument constructor searches the activity
 * window's decor view. Every lookup is required, so a missing id or a wrong view type fails at
 * bind time with a message naming the field or method. Both clickable layouts forward clicks to
 * the activity's onClick, and their views are kept in fields so unbind can detach the listeners.
 */
package com.dravenex.smarthome.ui.advparentalcontrol;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class AdvPCRemoveDevice_ViewBinding implements Unbinder {
  private AdvPCRemoveDevice target;

  private View headerRightImgLayView;

  private View backView;

  public AdvPCRemoveDevice_ViewBinding(AdvPCRemoveDevice target) {
    // The decor view contains the content only after setContentView, so binding earlier would make
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public AdvPCRemoveDevice_ViewBinding(final AdvPCRemoveDevice target, View source) {
    this.target = target;

    View view;
    target.mRemovePCDeviceViewGroup = Utils.findRequiredViewAsType(source, R.id.pc_remove_device_lay, "field 'mRemovePCDeviceViewGroup'", ViewGroup.class);
    target.mRemovePCDeviceHeaderBgLay = Utils.findRequiredViewAsType(source, R.id.pc_remove_device_header_bg_lay, "field 'mRemovePCDeviceHeaderBgLay'", RelativeLayout.class);
    target.mRemoveDeviceRecyclerView = Utils.findRequiredViewAsType(source, R.id.pc_remove_device_recycler_view, "field 'mRemoveDeviceRecyclerView'", RecyclerView.class);
    // This one view is both a field and a click target, so it is looked up once and then cast to
    // the field's type.
    view = Utils.findRequiredView(source, R.id.header_right_img_lay, "field 'mHeaderRightImgLay' and method 'onClick'");
    target.mHeaderRightImgLay = Utils.castView(view, R.id.header_right_img_lay, "field 'mHeaderRightImgLay'", RelativeLayout.class);
    headerRightImgLayView = view;
    // The debouncing listener filters rapid repeated clicks before forwarding to onClick, which
    // branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mHeaderRightImg = Utils.findRequiredViewAsType(source, R.id.header_right_img, "field 'mHeaderRightImg'", ImageView.class);
    target.mRemoveSubtitle = Utils.findRequiredViewAsType(source, R.id.txt_subtitle, "field 'mRemoveSubtitle'", TextView.class);
    target.mHeaderLeftImg = Utils.findRequiredViewAsType(source, R.id.header_left_img, "field 'mHeaderLeftImg'", ImageView.class);
    // back_img_lay has a click handler but no field, so only the listener is attached.
    view = Utils.findRequiredView(source, R.id.back_img_lay, "method 'onClick'");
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
    AdvPCRemoveDevice target = this.target;
    // unbind can run only once, because the first call nulls target and any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRemovePCDeviceViewGroup = null;
    target.mRemovePCDeviceHeaderBgLay = null;
    target.mRemoveDeviceRecyclerView = null;
    target.mHeaderRightImgLay = null;
    target.mHeaderRightImg = null;
    target.mRemoveSubtitle = null;
    target.mHeaderLeftImg = null;

    // Removing the listeners drops the references that the views held to this binding and, through
    // it, to the activity.
    headerRightImgLayView.setOnClickListener(null);
    headerRightImgLayView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
