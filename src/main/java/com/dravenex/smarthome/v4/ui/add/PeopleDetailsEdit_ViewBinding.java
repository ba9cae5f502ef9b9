/*
 * Binds the person-edit screen's views into its fields and routes taps on seven views to its one
 * onClick method. The constructor looks up each view under a root view by id and checks its class,
 * which includes two RecyclerViews and two neumorphism widgets. The clickable views are also
 * stored here so that unbind can remove their listeners. unbind nulls the target's fields and
 * listeners and throws if it is called again.
 */
package com.dravenex.smarthome.v4.ui.add;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

import soup.neumorphism.NeumorphButton;
import soup.neumorphism.NeumorphCardView;

public class PeopleDetailsEdit_ViewBinding implements Unbinder {
   /**
    * Nulled at the start of unbind; that null value is what makes a second unbind throw.
    */
   private PeopleDetailsEdit target;
   private View avatarImgView;
   private View addLayView;
   private View editCancelLayoutView;
   private View cameraOverlayView;
   private View doneTxtView;
   private View deleteBtnView;
   /**
    * avatar_rela is the only clickable view with no matching field on the target, so this is the
    * only reference to it.
    */
   private View avatarRelaView;

   /**
    * Uses the window's decor view as the root, so the content layout must be set before binding or
    * the required lookups fail.
    */
   public PeopleDetailsEdit_ViewBinding(PeopleDetailsEdit target) {
      this(target, target.getWindow().getDecorView());
   }

   public PeopleDetailsEdit_ViewBinding(final PeopleDetailsEdit target, View source) {
      this.target = target;
      View view;
      // A missing id or a view of another class makes the lookup throw; the quoted string names
      // the field in that message.
      target.mParentLay = Utils.findRequiredViewAsType(source, 2131232598, "field 'mParentLay'", RelativeLayout.class);
      target.mEditTitleLay = Utils.findRequiredViewAsType(source, 2131231695, "field 'mEditTitleLay'", RelativeLayout.class);
      target.mUserFirstName = Utils.findRequiredViewAsType(source, R.id.peo_deta_user_name_edt, "field 'mUserFirstName'", EditText.class);
      target.mAllDevicesRecyclerView = Utils.findRequiredViewAsType(source, R.id.peo_deta_things_recycler_view, "field 'mAllDevicesRecyclerView'", RecyclerView.class);
      // The two RecyclerView ids differ only by an underscore: peo_deta_things_recycler_view goes
      // to mAllDevicesRecyclerView and peo_deta_things_recyclerview goes to
      // mAllDevicesAddRecyclerView, so swapping them would put each list's data in the other view.
      target.mAllDevicesAddRecyclerView = Utils.findRequiredViewAsType(source, R.id.peo_deta_things_recyclerview, "field 'mAllDevicesAddRecyclerView'", RecyclerView.class);
      // The view at this id must be a NeumorphCardView, or the class check throws.
      target.mDevicesCard = Utils.findRequiredViewAsType(source, 2131233561, "field 'mDevicesCard'", NeumorphCardView.class);
      target.mAddDeviceTxt = Utils.findRequiredViewAsType(source, R.id.peo_deta_things_txt, "field 'mAddDeviceTxt'", TextView.class);
      // Looked up once, then cast for the field, and that same instance gets the click listener.
      view = Utils.findRequiredView(source, R.id.peo_deta_user_img, "field 'mAvatarImg' and method 'onClick'");
      target.mAvatarImg = Utils.castView(view, R.id.peo_deta_user_img, "field 'mAvatarImg'", ImageView.class);
      this.avatarImgView = view;
      // The listener captures target; it stays attached until unbind clears it.
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
            target.onClick(p0);
         }
      });
      view = Utils.findRequiredView(source, R.id.peo_deta_add_lay, "field 'mAddLay' and method 'onClick'");
      target.mAddLay = Utils.castView(view, R.id.peo_deta_add_lay, "field 'mAddLay'", RelativeLayout.class);
      this.addLayView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
            target.onClick(p0);
         }
      });
      target.mAddDeviceOverlay = Utils.findRequiredViewAsType(source, R.id.peo_deta_addthings_lay, "field 'mAddDeviceOverlay'", RelativeLayout.class);
      view = Utils.findRequiredView(source, R.id.peo_deta_edt_cancel_lay, "field 'editCancelLayout' and method 'onClick'");
      target.editCancelLayout = Utils.castView(view, R.id.peo_deta_edt_cancel_lay, "field 'editCancelLayout'", LinearLayout.class);
      this.editCancelLayoutView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
            target.onClick(p0);
         }
      });
      target.backBtnImg = Utils.findRequiredViewAsType(source, R.id.peo_deta_edt_back_img, "field 'backBtnImg'", ImageView.class);
      target.peo_deta_add_img = Utils.findRequiredViewAsType(source, R.id.peo_deta_add_img, "field 'peo_deta_add_img'", ImageView.class);
      view = Utils.findRequiredView(source, 2131231289, "field 'camera_new_blue_icon_overlay' and method 'onClick'");
      target.camera_new_blue_icon_overlay = Utils.castView(view, 2131231289, "field 'camera_new_blue_icon_overlay'", ImageView.class);
      this.cameraOverlayView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
            target.onClick(p0);
         }
      });
      view = Utils.findRequiredView(source, R.id.peo_deta_edt_done_txt, "field 'peo_deta_edt_done_txt' and method 'onClick'");
      target.peo_deta_edt_done_txt = Utils.castView(view, R.id.peo_deta_edt_done_txt, "field 'peo_deta_edt_done_txt'", TextView.class);
      this.doneTxtView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
            target.onClick(p0);
         }
      });
      view = Utils.findRequiredView(source, R.id.peo_deta_delete_btn, "field 'mPeopleDeleteBtn' and method 'onClick'");
      // The delete control must be a NeumorphButton in the layout for this cast to pass.
      target.mPeopleDeleteBtn = Utils.castView(view, R.id.peo_deta_delete_btn, "field 'mPeopleDeleteBtn'", NeumorphButton.class);
      this.deleteBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
            target.onClick(p0);
         }
      });
      view = Utils.findRequiredView(source, R.id.avatar_rela, "method 'onClick'");
      this.avatarRelaView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
            target.onClick(p0);
         }
      });
   }

   @Override
   public void unbind() {
      // Reads target into a local, then clears the field, so that a repeated call hits the else
      // branch.
      PeopleDetailsEdit target = this.target;
      if (target != null) {
         this.target = null;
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
         target.editCancelLayout = null;
         target.backBtnImg = null;
         target.peo_deta_add_img = null;
         target.camera_new_blue_icon_overlay = null;
         target.peo_deta_edt_done_txt = null;
         target.mPeopleDeleteBtn = null;
         // Each listener holds target, so removing the listeners from the views ends those
         // references to it.
         this.avatarImgView.setOnClickListener(null);
         this.avatarImgView = null;
         this.addLayView.setOnClickListener(null);
         this.addLayView = null;
         this.editCancelLayoutView.setOnClickListener(null);
         this.editCancelLayoutView = null;
         this.cameraOverlayView.setOnClickListener(null);
         this.cameraOverlayView = null;
         this.doneTxtView.setOnClickListener(null);
         this.doneTxtView = null;
         this.deleteBtnView.setOnClickListener(null);
         this.deleteBtnView = null;
         this.avatarRelaView.setOnClickListener(null);
         this.avatarRelaView = null;
      } else {
         // Any unbind after the first one ends here.
         throw new IllegalStateException("Bindings already cleared.");
      }
   }
}
