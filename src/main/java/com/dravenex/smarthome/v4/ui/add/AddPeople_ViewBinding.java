/*
 * Wires an AddPeople screen to its layout. Required views are looked up by id and assigned to the
 * screen's fields. The done text, avatar image, camera overlay, info image and cancel text get
 * debouncing click listeners that all call the screen's onClick with the tapped view. Those five
 * views are remembered here so that unbind can strip the listeners and null the screen's fields.
 * This must happen after the screen's content layout exists, and at most once.
 */
package com.dravenex.smarthome.v4.ui.add;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class AddPeople_ViewBinding implements Unbinder {
  /**
   * The bound screen; null after unbind, so unbind checks it to refuse a second call.
   */
  private AddPeople target;

  /**
   * Listener-bearing views, stored so unbind can remove listeners that would otherwise keep the
   * screen reachable.
   */
  private View view7f0800f9;

  private View view7f0800b1;

  private View view7f121829;

  private View view7f0803b8;

  private View view7f0800ac;

  /**
   * Uses the window's decor view as the search root, so the screen's content layout must be set
   * before this runs.
   */
  public AddPeople_ViewBinding(AddPeople target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing or the view has an unexpected class. A layout edit
   * therefore fails here at bind time, not later as a null field.
   */
  public AddPeople_ViewBinding(final AddPeople target, View source) {
    this.target = target;

    View view;
    target.mParentLay = Utils.findRequiredViewAsType(source, R.id.add_people_parent_lay, "field 'mParentLay'", RelativeLayout.class);
    target.mEditTitleLay = Utils.findRequiredViewAsType(source, R.id.edit_title_layout, "field 'mEditTitleLay'", RelativeLayout.class);
    target.mUserFirstName = Utils.findRequiredViewAsType(source, R.id.add_people_first_name, "field 'mUserFirstName'", EditText.class);
    target.mAllDevicesRecyclerView = Utils.findRequiredViewAsType(source, R.id.add_people_listview, "field 'mAllDevicesRecyclerView'", RecyclerView.class);
    target.mDevicesCard = Utils.findRequiredViewAsType(source, R.id.home_all_devices_card, "field 'mDevicesCard'", RelativeLayout.class);
    target.mAddDeviceTxt = Utils.findRequiredViewAsType(source, R.id.add_people_advpc_txt, "field 'mAddDeviceTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_people_done_txt, "field 'add_people_done_txt' and method 'onClick'");
    target.add_people_done_txt = Utils.castView(view, R.id.add_people_done_txt, "field 'add_people_done_txt'", TextView.class);
    view7f0800f9 = view;
    // Clicks are debounced: after one passes, further clicks on debouncing views are dropped until
    // the listener's posted reset runs on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_people_image, "field 'mAvatarImg' and method 'onClick'");
    target.mAvatarImg = Utils.castView(view, R.id.add_people_image, "field 'mAvatarImg'", ImageView.class);
    view7f0800b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.camera_new_blue_icon_overlay, "field 'camera_new_blue_icon_overlay' and method 'onClick'");
    target.camera_new_blue_icon_overlay = Utils.castView(view, R.id.camera_new_blue_icon_overlay, "field 'camera_new_blue_icon_overlay'", ImageView.class);
    view7f121829 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_people_bc_info_img, "field 'mInfoImg' and method 'onClick'");
    target.mInfoImg = Utils.castView(view, R.id.add_people_bc_info_img, "field 'mInfoImg'", ImageView.class);
    view7f0803b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The cancel text is click-only; apart from the listener, nothing but this field refers to it.
    view = Utils.findRequiredView(source, R.id.add_people_cancel_txt, "method 'onClick'");
    view7f0800ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the target, then the screen's fields, then the listeners. Calling it again throws
   * because the target is already null.
   */
  @Override
  public void unbind() {
    AddPeople target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mParentLay = null;
    target.mEditTitleLay = null;
    target.mUserFirstName = null;
    target.mAllDevicesRecyclerView = null;
    target.mDevicesCard = null;
    target.mAddDeviceTxt = null;
    target.add_people_done_txt = null;
    target.mAvatarImg = null;
    target.camera_new_blue_icon_overlay = null;
    target.mInfoImg = null;

    view7f0800f9.setOnClickListener(null);
    view7f0800f9 = null;
    view7f0800b1.setOnClickListener(null);
    view7f0800b1 = null;
    view7f121829.setOnClickListener(null);
    view7f121829 = null;
    view7f0803b8.setOnClickListener(null);
    view7f0803b8 = null;
    view7f0800ac.setOnClickListener(null);
    view7f0800ac = null;
  }
}
