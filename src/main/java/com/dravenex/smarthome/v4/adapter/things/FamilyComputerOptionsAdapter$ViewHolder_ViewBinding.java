/*
 * Finds the six views of one option row by id, including the SwitchButton and arrow image, and
 * assigns them to the ViewHolder's fields. unbind nulls them again. ButterKnife.bind in the
 * holder's constructor creates this class.
 */
package com.dravenex.smarthome.v4.adapter.things;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;
import com.kyleduo.switchbutton.SwitchButton;

public class FamilyComputerOptionsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; set to null by unbind to mark the bindings as cleared.
   */
  private FamilyComputerOptionsAdapter.ViewHolder target;

  /**
   * UI thread only. Each lookup throws, naming the quoted field, if the id is missing or the view
   * has another type.
   */
  @UiThread
  public FamilyComputerOptionsAdapter$ViewHolder_ViewBinding(
      FamilyComputerOptionsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.familyComputerOptionsNameTxt = Utils.findRequiredViewAsType(source, R.id.family_computer_options_name_txt, "field 'familyComputerOptionsNameTxt'", TextView.class);
    target.familyComputerOptionsDescriptionTxt = Utils.findRequiredViewAsType(source, R.id.family_computer_options_description_txt, "field 'familyComputerOptionsDescriptionTxt'", TextView.class);
    target.familyComputerOptionsImg = Utils.findRequiredViewAsType(source, R.id.family_computer_options_img, "field 'familyComputerOptionsImg'", ImageView.class);
    target.familyComputerOptionsSwitchBtn = Utils.findRequiredViewAsType(source, R.id.family_computer_options_switch_btn, "field 'familyComputerOptionsSwitchBtn'", SwitchButton.class);
    target.mArrowImg = Utils.findRequiredViewAsType(source, R.id.family_computer_back_img, "field 'mArrowImg'", ImageView.class);
    target.familyComputerOptionsView = Utils.findRequiredViewAsType(source, R.id.family_computer_options_view, "field 'familyComputerOptionsView'", LinearLayout.class);
  }

  /**
   * Releases all six view references. A repeated call throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    FamilyComputerOptionsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second call stops at the null check.
    this.target = null;

    target.familyComputerOptionsNameTxt = null;
    target.familyComputerOptionsDescriptionTxt = null;
    target.familyComputerOptionsImg = null;
    target.familyComputerOptionsSwitchBtn = null;
    target.mArrowImg = null;
    target.familyComputerOptionsView = null;
  }
}
