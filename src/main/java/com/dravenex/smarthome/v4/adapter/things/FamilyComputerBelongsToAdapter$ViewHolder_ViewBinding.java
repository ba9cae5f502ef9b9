/*
 * Looks up the seven views of one belongs-to row by id and stores them in the ViewHolder's fields,
 * then clears those fields on unbind. ButterKnife.bind(this, view) in the holder's constructor
 * creates an instance of this class for each new holder. unbind may be called only once per
 * instance.
 */
package com.dravenex.smarthome.v4.adapter.things;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class FamilyComputerBelongsToAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is set to null after unbind, which is how a second unbind is detected.
   */
  private FamilyComputerBelongsToAdapter.ViewHolder target;

  /**
   * Must run on the UI thread. Each lookup throws if the id is missing from the row layout or the
   * view is not of the given type, and the quoted text names the field in that error.
   */
  @UiThread
  public FamilyComputerBelongsToAdapter$ViewHolder_ViewBinding(
      FamilyComputerBelongsToAdapter.ViewHolder target, View source) {
    this.target = target;

    target.familyComputerBelongsToRadioLay = Utils.findRequiredViewAsType(source, R.id.family_computer_belongs_to_radio_lay, "field 'familyComputerBelongsToRadioLay'", RelativeLayout.class);
    target.familyComputerBelongsToNameTxt = Utils.findRequiredViewAsType(source, R.id.family_computer_belongs_to_name_txt, "field 'familyComputerBelongsToNameTxt'", TextView.class);
    target.familyComputerBelongsToStatusTxt = Utils.findRequiredViewAsType(source, R.id.family_computer_belongs_to_status_txt, "field 'familyComputerBelongsToStatusTxt'", TextView.class);
    target.familyComputerBelongsToImg = Utils.findRequiredViewAsType(source, R.id.family_computer_belongs_to_img, "field 'familyComputerBelongsToImg'", ImageView.class);
    target.familyComputerBelongsToStatusLay = Utils.findRequiredViewAsType(source, R.id.family_computer_belongs_to_status_lay, "field 'familyComputerBelongsToStatusLay'", RelativeLayout.class);
    target.familyComputerBelongsToStatusImg = Utils.findRequiredViewAsType(source, R.id.family_computer_belongs_to_status_img, "field 'familyComputerBelongsToStatusImg'", ImageView.class);
    target.familyComputerBelongsToView = Utils.findRequiredViewAsType(source, R.id.family_computer_belongs_to_view, "field 'familyComputerBelongsToView'", LinearLayout.class);
  }

  /**
   * Drops every view reference so the row's views can be released. A second call throws
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    FamilyComputerBelongsToAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are, so any repeat call fails at the null check
    // above.
    this.target = null;

    target.familyComputerBelongsToRadioLay = null;
    target.familyComputerBelongsToNameTxt = null;
    target.familyComputerBelongsToStatusTxt = null;
    target.familyComputerBelongsToImg = null;
    target.familyComputerBelongsToStatusLay = null;
    target.familyComputerBelongsToStatusImg = null;
    target.familyComputerBelongsToView = null;
  }
}
