/*
 * Connects the guest Wi-Fi edit screen's views to a GuestWiFiEdit instance and routes taps on five
 * of them to its single onClick method, under ButterKnife's Unbinder contract. The constructor
 * finds each view by id in the source view and assigns it to a field on the target. Each clickable
 * view is also kept in a private field, so unbind can later detach its listener. unbind works
 * once: it nulls the target's nine view fields and then removes and drops the five listeners.
 */
package com.dravenex.smarthome.v4;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class GuestWiFiEdit_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes it the flag that makes a second unbind call throw.
   */
  private GuestWiFiEdit target;

  /**
   * Clickable views are held here rather than read back from the target because delete_network_lay
   * has no target field, yet unbind still has to reach it to remove its listener.
   */
  private View headerCancelLayClickView;

  private View doneLayClickView;

  private View pwdEdtClickView;

  private View pwdShowImgClickView;

  private View deleteNetworkLayClickView;

  public GuestWiFiEdit_ViewBinding(GuestWiFiEdit target) {
    // Binds against the window's decor view, so the layout must already be set on the window, or
    // the first findRequiredView call throws.
    this(target, target.getWindow().getDecorView());
  }

  public GuestWiFiEdit_ViewBinding(final GuestWiFiEdit target, View source) {
    this.target = target;

    // The findRequired calls throw IllegalStateException naming the quoted field when the id is
    // absent, and the cast throws when the view has another type, so layout ids and field types
    // must stay in step.
    target.mGuestWiFiEdtParentLay = Utils.findRequiredViewAsType(source, R.id.guest_wifi_edit_parent_lay, "field 'mGuestWiFiEdtParentLay'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.header_cancel_lay, "field 'mHeaderCancelLay' and method 'onClick'");
    target.mHeaderCancelLay = Utils.castView(view, R.id.header_cancel_lay, "field 'mHeaderCancelLay'", RelativeLayout.class);
    headerCancelLayClickView = view;
    // The anonymous listener captures the final target. All five listeners call the same onClick,
    // which must tell the sources apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.done_lay, "field 'mDoneLay' and method 'onClick'");
    target.mDoneLay = Utils.castView(view, R.id.done_lay, "field 'mDoneLay'", RelativeLayout.class);
    doneLayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSSIDEdt = Utils.findRequiredViewAsType(source, R.id.ssid_id_edt, "field 'mSSIDEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.pwd_edt, "field 'mPwdEdt' and method 'onClick'");
    target.mPwdEdt = Utils.castView(view, R.id.pwd_edt, "field 'mPwdEdt'", EditText.class);
    pwdEdtClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pwd_in_visible_img, "field 'mPwdShowImg' and method 'onClick'");
    target.mPwdShowImg = Utils.castView(view, R.id.pwd_in_visible_img, "field 'mPwdShowImg'", ImageView.class);
    pwdShowImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEncryptionSpinner = Utils.findRequiredViewAsType(source, R.id.encryption_type_spinner, "field 'mEncryptionSpinner'", Spinner.class);
    target.mEncryptionTxt = Utils.findRequiredViewAsType(source, R.id.encryption_spinner_txt, "field 'mEncryptionTxt'", TextView.class);
    target.mSpinnerDropDownImg = Utils.findRequiredViewAsType(source, R.id.spinner_drop_down_img, "field 'mSpinnerDropDownImg'", ImageView.class);
    // Bound only for its click; the target keeps no field for this layout.
    view = Utils.findRequiredView(source, R.id.delete_network_lay, "method 'onClick'");
    deleteNetworkLayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GuestWiFiEdit target = this.target;
    // Example: the first unbind nulls this.target, so a second call stops here with "Bindings
    // already cleared." instead of touching cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field assignments, so the binding has already dropped the target even if
    // a later step throws.
    this.target = null;

    target.mGuestWiFiEdtParentLay = null;
    target.mHeaderCancelLay = null;
    target.mDoneLay = null;
    target.mSSIDEdt = null;
    target.mPwdEdt = null;
    target.mPwdShowImg = null;
    target.mEncryptionSpinner = null;
    target.mEncryptionTxt = null;
    target.mSpinnerDropDownImg = null;

    // Each listener captures the target, so detaching it removes the path from the view back to
    // the target; the reference is nulled only after the listener is removed.
    headerCancelLayClickView.setOnClickListener(null);
    headerCancelLayClickView = null;
    doneLayClickView.setOnClickListener(null);
    doneLayClickView = null;
    pwdEdtClickView.setOnClickListener(null);
    pwdEdtClickView = null;
    pwdShowImgClickView.setOnClickListener(null);
    pwdShowImgClickView = null;
    deleteNetworkLayClickView.setOnClickListener(null);
    deleteNetworkLayClickView = null;
  }
}
