/*
 * Connects a notification row holder to its fourteen views. The constructor finds each child of
 * the inflated row by id, checks its type and stores it in the matching holder field, and unbind
 * releases them all. Any id that is absent, or bound to a view of another type, makes construction
 * fail with an exception naming the field, so the row layout and these lookups must be changed
 * together.
 */
package com.dravenex.smarthome.adapter.advparentalcontrol;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class AdvPCNotificationAdapter$ControlHolder_ViewBinding implements Unbinder {
  private AdvPCNotificationAdapter.ControlHolder target;

  public AdvPCNotificationAdapter$ControlHolder_ViewBinding(
      AdvPCNotificationAdapter.ControlHolder target, View source) {
    // The target is kept so that unbind can later clear exactly the holder this binding filled.
    this.target = target;

    target.mAlertNameTxt = Utils.findRequiredViewAsType(source, R.id.alert_name_txt, "field 'mAlertNameTxt'", TextView.class);
    target.mVisibleInvisibleImg = Utils.findRequiredViewAsType(source, R.id.visible_invisible_img, "field 'mVisibleInvisibleImg'", ImageView.class);
    target.mAlertDetailsLay = Utils.findRequiredViewAsType(source, R.id.alert_details_lay, "field 'mAlertDetailsLay'", LinearLayout.class);
    target.mTimeValueTxt = Utils.findRequiredViewAsType(source, R.id.time_value_txt, "field 'mTimeValueTxt'", TextView.class);
    target.mWebDomainValueTxt = Utils.findRequiredViewAsType(source, R.id.web_domain_value_txt, "field 'mWebDomainValueTxt'", TextView.class);
    target.mProfileNameValueTxt = Utils.findRequiredViewAsType(source, R.id.profile_name_value_txt, "field 'mProfileNameValueTxt'", TextView.class);
    target.mWebDomainNameTxt = Utils.findRequiredViewAsType(source, R.id.web_domain_name_txt, "field 'mWebDomainNameTxt'", TextView.class);
    // Several ids differ from their field names: mTypeLay is looked up as profile_type_lay, and
    // mCategoryNameTxt below as category_name_value_txt. Renaming either side needs care.
    target.mTypeLay = Utils.findRequiredViewAsType(source, R.id.profile_type_lay, "field 'mTypeLay'", LinearLayout.class);
    target.mTypeValueTxt = Utils.findRequiredViewAsType(source, R.id.profile_type_value_txt, "field 'mTypeValueTxt'", TextView.class);
    target.mNotifyReadTxt = Utils.findRequiredViewAsType(source, R.id.read_txt, "field 'mNotifyReadTxt'", TextView.class);
    target.mCategoryNameTxt = Utils.findRequiredViewAsType(source, R.id.category_name_value_txt, "field 'mCategoryNameTxt'", TextView.class);
    target.mAdvPcNotification = Utils.findRequiredViewAsType(source, R.id.adv_pc_notification_card, "field 'mAdvPcNotification'", CardView.class);
    target.mCategoryNameLay = Utils.findRequiredViewAsType(source, R.id.category_name_lay, "field 'mCategoryNameLay'", LinearLayout.class);
    target.mSecurityIcon = Utils.findRequiredViewAsType(source, R.id.security_img, "field 'mSecurityIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    AdvPCNotificationAdapter.ControlHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes a repeated unbind throw. Clearing each field below lets the
    // holder stop referencing views of a row that is being discarded.
    this.target = null;

    target.mAlertNameTxt = null;
    target.mVisibleInvisibleImg = null;
    target.mAlertDetailsLay = null;
    target.mTimeValueTxt = null;
    target.mWebDomainValueTxt = null;
    target.mProfileNameValueTxt = null;
    target.mWebDomainNameTxt = null;
    target.mTypeLay = null;
    target.mTypeValueTxt = null;
    target.mNotifyReadTxt = null;
    target.mCategoryNameTxt = null;
    target.mAdvPcNotification = null;
    target.mCategoryNameLay = null;
    target.mSecurityIcon = null;
  }
}
