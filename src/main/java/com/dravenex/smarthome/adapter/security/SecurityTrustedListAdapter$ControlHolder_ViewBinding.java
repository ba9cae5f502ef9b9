/*
 * Links each field of the trusted-list row holder to its view in an inflated row, and clears those
 * links again. The constructor resolves all nine views by id and type, so every id must exist in
 * the row layout. unbind nulls the fields and drops the holder reference, and a second unbind
 * throws because that reference is already gone.
 */
package com.dravenex.smarthome.adapter.security;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class SecurityTrustedListAdapter$ControlHolder_ViewBinding implements Unbinder {
  private SecurityTrustedListAdapter.ControlHolder target;

  @UiThread
  public SecurityTrustedListAdapter$ControlHolder_ViewBinding(
      SecurityTrustedListAdapter.ControlHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception if its id is missing or the view has a different type;
    // the field name and id differ for mRemoveTrustedList and mSecurityView, which bind
    // remove_trusted_txt and trust_list_view.
    target.mVisibleInvisibleImg = Utils.findRequiredViewAsType(source, R.id.visible_invisible_img, "field 'mVisibleInvisibleImg'", ImageView.class);
    target.mSecurityDetailsLay = Utils.findRequiredViewAsType(source, R.id.security_details_lay, "field 'mSecurityDetailsLay'", LinearLayout.class);
    target.mRemoveTrustedList = Utils.findRequiredViewAsType(source, R.id.remove_trusted_txt, "field 'mRemoveTrustedList'", TextView.class);
    target.mMsgValueTxt = Utils.findRequiredViewAsType(source, R.id.msg_value_txt, "field 'mMsgValueTxt'", TextView.class);
    target.mTypeValueTxt = Utils.findRequiredViewAsType(source, R.id.type_value_txt, "field 'mTypeValueTxt'", TextView.class);
    target.mTimeValueTxt = Utils.findRequiredViewAsType(source, R.id.time_value_txt, "field 'mTimeValueTxt'", TextView.class);
    target.mMsg1Txt = Utils.findRequiredViewAsType(source, R.id.msg1_txt, "field 'mMsg1Txt'", TextView.class);
    target.mSecurityIcon = Utils.findRequiredViewAsType(source, R.id.security_img, "field 'mSecurityIcon'", ImageView.class);
    target.mSecurityView = Utils.findRequiredViewAsType(source, R.id.trust_list_view, "field 'mSecurityView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecurityTrustedListAdapter.ControlHolder target = this.target;
    // Throwing here rejects a repeated unbind, since the first call already set the reference to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVisibleInvisibleImg = null;
    target.mSecurityDetailsLay = null;
    target.mRemoveTrustedList = null;
    target.mMsgValueTxt = null;
    target.mTypeValueTxt = null;
    target.mTimeValueTxt = null;
    target.mMsg1Txt = null;
    target.mSecurityIcon = null;
    target.mSecurityView = null;
  }
}
