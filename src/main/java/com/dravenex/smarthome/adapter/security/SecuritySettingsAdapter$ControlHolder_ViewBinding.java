/*
 * Finds the six views a SecuritySettingsAdapter.ControlHolder needs in its row view and stores
 * them in the holder's fields, and nulls them again on unbind. A lookup throws
 * IllegalStateException naming the field if an id is missing or has the wrong type.
 */
package com.dravenex.smarthome.adapter.security;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class SecuritySettingsAdapter$ControlHolder_ViewBinding implements Unbinder {
  private SecuritySettingsAdapter.ControlHolder target;

  public SecuritySettingsAdapter$ControlHolder_ViewBinding(
      SecuritySettingsAdapter.ControlHolder target, View source) {
    this.target = target;

    target.mSecurityTxt = Utils.findRequiredViewAsType(source, R.id.security_list_txt, "field 'mSecurityTxt'", TextView.class);
    // Must be a CheckBox in the layout, because onBindViewHolder attaches its change listener to
    // this field.
    target.mSecurityListCheckBox = Utils.findRequiredViewAsType(source, R.id.adapter_security_list_checkbox, "field 'mSecurityListCheckBox'", CheckBox.class);
    target.mEnable = Utils.findRequiredViewAsType(source, R.id.radio_enable, "field 'mEnable'", RelativeLayout.class);
    target.mEnableImg = Utils.findRequiredViewAsType(source, R.id.radio_enable_img, "field 'mEnableImg'", ImageView.class);
    target.mDisable = Utils.findRequiredViewAsType(source, R.id.radio_disable, "field 'mDisable'", RelativeLayout.class);
    target.mSecurityView = Utils.findRequiredViewAsType(source, R.id.security_settings_view, "field 'mSecurityView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecuritySettingsAdapter.ControlHolder target = this.target;
    // unbind may run only once. The target is cleared before the fields, so a second call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSecurityTxt = null;
    target.mSecurityListCheckBox = null;
    target.mEnable = null;
    target.mEnableImg = null;
    target.mDisable = null;
    target.mSecurityView = null;
  }
}
