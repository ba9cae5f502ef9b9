/*
 * Looks up the views of a BasicPCEditPeople screen by resource id, stores them in the screen's
 * fields and wires seven of them to the screen's single onClick handler through ButterKnife. The
 * constructor does all lookups and listener setup at once, so the layout must already be inflated.
 * unbind reverses this, clearing the target's fields, detaching listeners and dropping the
 * retained views; it may run only once per binding.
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

import soup.neumorphism.NeumorphButton;
import soup.neumorphism.NeumorphCardView;

/**
 * Holds the target plus each view that got a listener, because unbind needs those views again to
 * detach their listeners.
 */
public class BasicPCEditPeople_ViewBinding implements Unbinder {
  private BasicPCEditPeople target;

  private View avatarImgView;

  private View addLayView;

  private View editTitleDoneTxtView;

  private View cameraNewBlueIconOverlayView;

  private View deleteBtnView;

  private View editTitleCancelTxtView;

  private View avatarRelaView;

  public BasicPCEditPeople_ViewBinding(BasicPCEditPeople target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity layout; the content view must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public BasicPCEditPeople_ViewBinding(final BasicPCEditPeople target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view is not of the given class; the
    // quoted text only names the field or method in that error message.
    target.mParentLay = Utils.findRequiredViewAsType(source, R.id.parent_lt, "field 'mParentLay'", RelativeLayout.class);
    target.mEditTitleLay = Utils.findRequiredViewAsType(source, R.id.edit_title_lay, "field 'mEditTitleLay'", RelativeLayout.class);
    target.mUserFirstName = Utils.findRequiredViewAsType(source, R.id.user_first_name, "field 'mUserFirstName'", EditText.class);
    target.mAllDevicesRecyclerView = Utils.findRequiredViewAsType(source, R.id.all_device_list_recycler_view, "field 'mAllDevicesRecyclerView'", RecyclerView.class);
    target.mAllDevicesAddRecyclerView = Utils.findRequiredViewAsType(source, R.id.all_device_add_list_recycler_view, "field 'mAllDevicesAddRecyclerView'", RecyclerView.class);
    target.mDevicesCard = Utils.findRequiredViewAsType(source, R.id.lights_card, "field 'mDevicesCard'", NeumorphCardView.class);
    target.mAddDeviceTxt = Utils.findRequiredViewAsType(source, R.id.add_device_txt, "field 'mAddDeviceTxt'", TextView.class);
    // Found and cast in two steps because the raw view is needed both for the typed field and for
    // attaching the listener.
    view = Utils.findRequiredView(source, R.id.user_profile_img, "field 'mAvatarImg' and method 'onClick'");
    target.mAvatarImg = Utils.castView(view, R.id.user_profile_img, "field 'mAvatarImg'", ImageView.class);
    avatarImgView = view;
    // ButterKnife's debouncing listener drops repeated clicks that arrive in quick succession, so
    // a fast double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards to the same onClick, which must tell the views apart by
        // their id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_new_lt, "field 'mAddLay' and method 'onClick'");
    target.mAddLay = Utils.castView(view, R.id.add_new_lt, "field 'mAddLay'", RelativeLayout.class);
    addLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This overlay and add_button below only get fields; no click listener is attached to them
    // here.
    target.mAddDeviceOverlay = Utils.findRequiredViewAsType(source, R.id.add_device_lay, "field 'mAddDeviceOverlay'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.edit_title_done_txt, "field 'edit_title_done_txt' and method 'onClick'");
    target.edit_title_done_txt = Utils.castView(view, R.id.edit_title_done_txt, "field 'edit_title_done_txt'", TextView.class);
    editTitleDoneTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.camera_new_blue_icon_overlay, "field 'camera_new_blue_icon_overlay' and method 'onClick'");
    target.camera_new_blue_icon_overlay = Utils.castView(view, R.id.camera_new_blue_icon_overlay, "field 'camera_new_blue_icon_overlay'", ImageView.class);
    cameraNewBlueIconOverlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.add_button = Utils.findRequiredViewAsType(source, R.id.add_button, "field 'add_button'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.delete_btn, "field 'mDeleteBtn' and method 'onClick'");
    target.mDeleteBtn = Utils.castView(view, R.id.delete_btn, "field 'mDeleteBtn'", NeumorphButton.class);
    deleteBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The cancel text and avatar_rela have no field on the target; this binding's reference is the
    // only one kept, solely so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.edit_title_cancel_txt, "method 'onClick'");
    editTitleCancelTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.avatar_rela, "method 'onClick'");
    avatarRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the target into a local and clears the field before the work, so a second unbind call
    // hits the null check and throws instead of touching views again.
    BasicPCEditPeople target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's fields lets the view tree be released even if the screen object lives
    // on.
    target.mParentLay = null;
    target.mEditTitleLay = null;
    target.mUserFirstName = null;
    target.mAllDevicesRecyclerView = null;
    target.mAllDevicesAddRecyclerView = null;
    target.mDevicesCard = null;
    target.mAddDeviceTxt = null;
    target.mAvatarImg = null;
    target.mAddLay = null;
    target.mAddDeviceOverlay = null;
    target.edit_title_done_txt = null;
    target.camera_new_blue_icon_overlay = null;
    target.add_button = null;
    target.mDeleteBtn = null;

    // Detaching matters because each anonymous listener captured the target, so a view kept alive
    // elsewhere would otherwise keep the screen reachable.
    avatarImgView.setOnClickListener(null);
    avatarImgView = null;
    addLayView.setOnClickListener(null);
    addLayView = null;
    editTitleDoneTxtView.setOnClickListener(null);
    editTitleDoneTxtView = null;
    cameraNewBlueIconOverlayView.setOnClickListener(null);
    cameraNewBlueIconOverlayView = null;
    deleteBtnView.setOnClickListener(null);
    deleteBtnView = null;
    editTitleCancelTxtView.setOnClickListener(null);
    editTitleCancelTxtView = null;
    avatarRelaView.setOnClickListener(null);
    avatarRelaView = null;
  }
}
