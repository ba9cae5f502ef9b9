/*
 * Connects an AddPeopleBasic screen to its layout. The constructor looks up each required view by
 * id into the screen's fields. It gives the avatar image, camera overlay, done text, info image
 * and cancel text debouncing click listeners that all forward to the screen's onClick. These five
 * views are also held here so that unbind can detach them. Binding must follow the setting of the
 * screen's content layout, and unbind may run only once.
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

public class AddPeopleBasic_ViewBinding implements Unbinder {
  /**
   * The bound screen. Unbind nulls it, which is how a repeat unbind is detected.
   */
  private AddPeopleBasic target;

  /**
   * Views that carry click listeners, kept only so that unbind can remove those listeners, since
   * each one captures the screen.
   */
  private View view7f0800b1;

  private View view7f121829;

  private View view7f0800f5;

  private View view7f0803b8;

  private View view7f0800ae;

  /**
   * Searches the window's decor view, so the content layout must already be set or the first
   * required lookup throws.
   */
  public AddPeopleBasic_ViewBinding(AddPeopleBasic target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required and typed: a missing view or a view of the wrong class throws. Once
   * this returns, all of the screen's bound fields are non-null.
   */
  public AddPeopleBasic_ViewBinding(final AddPeopleBasic target, View source) {
    this.target = target;

    View view;
    target.mParentLay = Utils.findRequiredViewAsType(source, R.id.add_people_parent_lay, "field 'mParentLay'", RelativeLayout.class);
    target.mEditTitleLay = Utils.findRequiredViewAsType(source, R.id.edit_title_layout, "field 'mEditTitleLay'", RelativeLayout.class);
    target.mUserFirstName = Utils.findRequiredViewAsType(source, R.id.add_people_bc_first_name, "field 'mUserFirstName'", EditText.class);
    target.mAllDevicesRecyclerView = Utils.findRequiredViewAsType(source, R.id.add_people_bc_listview, "field 'mAllDevicesRecyclerView'", RecyclerView.class);
    target.mDevicesCard = Utils.findRequiredViewAsType(source, R.id.home_all_devices_card, "field 'mDevicesCard'", RelativeLayout.class);
    target.mAddDeviceLay = Utils.findRequiredViewAsType(source, R.id.add_people_bc_txt, "field 'mAddDeviceLay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_people_bc_image, "field 'mAvatarImg' and method 'onClick'");
    target.mAvatarImg = Utils.castView(view, R.id.add_people_bc_image, "field 'mAvatarImg'", ImageView.class);
    view7f0800b1 = view;
    // The debouncing listener passes one click through and ignores further clicks on its views
    // until its posted reset runs. onClick receives the clicked view and must tell the controls
    // apart by it.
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
    view = Utils.findRequiredView(source, R.id.add_people_bc_done_txt, "field 'add_people_bc_done_txt' and method 'onClick'");
    target.add_people_bc_done_txt = Utils.castView(view, R.id.add_people_bc_done_txt, "field 'add_people_bc_done_txt'", TextView.class);
    view7f0800f5 = view;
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
    // The cancel text has no screen field, so this binding keeps the only reference to it.
    view = Utils.findRequiredView(source, R.id.add_people_bc_cancel_txt, "method 'onClick'");
    view7f0800ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the target first so that a second call throws. It then nulls the screen's fields and
   * removes the five listeners so the views no longer reach the screen.
   */
  @Override
  public void unbind() {
    AddPeopleBasic target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mParentLay = null;
    target.mEditTitleLay = null;
    target.mUserFirstName = null;
    target.mAllDevicesRecyclerView = null;
    target.mDevicesCard = null;
    target.mAddDeviceLay = null;
    target.mAvatarImg = null;
    target.camera_new_blue_icon_overlay = null;
    target.add_people_bc_done_txt = null;
    target.mInfoImg = null;

    view7f0800b1.setOnClickListener(null);
    view7f0800b1 = null;
    view7f121829.setOnClickListener(null);
    view7f121829 = null;
    view7f0800f5.setOnClickListener(null);
    view7f0800f5 = null;
    view7f0803b8.setOnClickListener(null);
    view7f0803b8 = null;
    view7f0800ae.setOnClickListener(null);
    view7f0800ae = null;
  }
}
