/*
 * Looks up every view a SecurityAdapter.ControlHolder needs in the row view and writes it into the
 * holder's matching field, and can later clear those fields again. ButterKnife.bind, called from
 * the holder's constructor, creates this object and returns it as the Unbinder. The constructor
 * does all the lookups at once against the source view, and unbind undoes them. Each binding may
 * be unbound only once, and the holder's field names and types must match the ones assigned here.
 */
package com.dravenex.smarthome.adapter.security;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class SecurityAdapter$ControlHolder_ViewBinding implements Unbinder {
  /**
   * Held only so that unbind can reach the holder. It is null once unbound, which is what unbind
   * checks for.
   */
  private SecurityAdapter.ControlHolder target;

  public SecurityAdapter$ControlHolder_ViewBinding(SecurityAdapter.ControlHolder target,
      View source) {
    this.target = target;

    // Utils.findRequiredViewAsType finds the id under source and casts the view to the given
    // class. A missing view or a wrong type throws IllegalStateException, with the quoted field
    // name in the message. So a layout that lacks any of these ids fails when the holder is
    // created, not when it is bound.
    target.mVisibleInvisibleImg = Utils.findRequiredViewAsType(source, R.id.visible_invisible_img, "field 'mVisibleInvisibleImg'", ImageView.class);
    target.mTimeTxt = Utils.findRequiredViewAsType(source, R.id.time_value_txt, "field 'mTimeTxt'", TextView.class);
    target.mNetworkSecurityMsgTxt = Utils.findRequiredViewAsType(source, R.id.security_name_txt, "field 'mNetworkSecurityMsgTxt'", TextView.class);
    target.mTypeLay = Utils.findRequiredViewAsType(source, R.id.type_lay, "field 'mTypeLay'", LinearLayout.class);
    target.mTypeValue = Utils.findRequiredViewAsType(source, R.id.type_value_txt, "field 'mTypeValue'", TextView.class);
    target.mSourceIpLay = Utils.findRequiredViewAsType(source, R.id.source_ip_lay, "field 'mSourceIpLay'", LinearLayout.class);
    target.mSourceIpValue = Utils.findRequiredViewAsType(source, R.id.source_ip_value_txt, "field 'mSourceIpValue'", TextView.class);
    target.mActionLay = Utils.findRequiredViewAsType(source, R.id.action_lay, "field 'mActionLay'", LinearLayout.class);
    target.mActionValue = Utils.findRequiredViewAsType(source, R.id.action_value_txt, "field 'mActionValue'", TextView.class);
    target.mClientDeviceLay = Utils.findRequiredViewAsType(source, R.id.client_device_lay, "field 'mClientDeviceLay'", LinearLayout.class);
    target.mTargetstaValue = Utils.findRequiredViewAsType(source, R.id.targetsta_value_txt, "field 'mTargetstaValue'", TextView.class);
    target.mProfileNameLay = Utils.findRequiredViewAsType(source, R.id.profile_name_lay, "field 'mProfileNameLay'", LinearLayout.class);
    target.mProfileValueTxt = Utils.findRequiredViewAsType(source, R.id.profile_value_txt, "field 'mProfileValueTxt'", TextView.class);
    target.mServirityLay = Utils.findRequiredViewAsType(source, R.id.servirity_lay, "field 'mServirityLay'", LinearLayout.class);
    target.mServityValue = Utils.findRequiredViewAsType(source, R.id.severity_value_txt, "field 'mServityValue'", TextView.class);
    target.mFileLay = Utils.findRequiredViewAsType(source, R.id.file_lay, "field 'mFileLay'", LinearLayout.class);
    target.mFileValue = Utils.findRequiredViewAsType(source, R.id.file_value_txt, "field 'mFileValue'", TextView.class);
    target.mUrlLay = Utils.findRequiredViewAsType(source, R.id.url_lay, "field 'mUrlLay'", LinearLayout.class);
    target.mUrlValue = Utils.findRequiredViewAsType(source, R.id.url_value_txt, "field 'mUrlValue'", TextView.class);
    target.mSecurityDetailsLay = Utils.findRequiredViewAsType(source, R.id.security_details_lay, "field 'mSecurityDetailsLay'", LinearLayout.class);
    target.mAddTrustedList = Utils.findRequiredViewAsType(source, R.id.add_trusted_txt, "field 'mAddTrustedList'", TextView.class);
    target.mReadTxt = Utils.findRequiredViewAsType(source, R.id.read_txt, "field 'mReadTxt'", TextView.class);
    // The layout's security_card must be a CardView, because the adapter sets its background
    // colour through that type.
    target.mSecurityCardView = Utils.findRequiredViewAsType(source, R.id.security_card, "field 'mSecurityCardView'", CardView.class);
    target.mSecurityIcon = Utils.findRequiredViewAsType(source, R.id.security_img, "field 'mSecurityIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecurityAdapter.ControlHolder target = this.target;
    // A second unbind throws here instead of clearing an already cleared holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are, so any later call sees null and fails at the
    // check above.
    this.target = null;

    // Drops every view reference so the holder no longer keeps its row views reachable. After this
    // all these fields are null, and onBindViewHolder must not run on this holder.
    target.mVisibleInvisibleImg = null;
    target.mTimeTxt = null;
    target.mNetworkSecurityMsgTxt = null;
    target.mTypeLay = null;
    target.mTypeValue = null;
    target.mSourceIpLay = null;
    target.mSourceIpValue = null;
    target.mActionLay = null;
    target.mActionValue = null;
    target.mClientDeviceLay = null;
    target.mTargetstaValue = null;
    target.mProfileNameLay = null;
    target.mProfileValueTxt = null;
    target.mServirityLay = null;
    target.mServityValue = null;
    target.mFileLay = null;
    target.mFileValue = null;
    target.mUrlLay = null;
    target.mUrlValue = null;
    target.mSecurityDetailsLay = null;
    target.mAddTrustedList = null;
    target.mReadTxt = null;
    target.mSecurityCardView = null;
    target.mSecurityIcon = null;
  }
}
