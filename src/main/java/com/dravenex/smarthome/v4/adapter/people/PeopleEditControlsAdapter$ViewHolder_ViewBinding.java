/*
 * Looks up each of the ViewHolder's six child views by id in the row and assigns it to the
 * matching field, and unbind later clears those fields.
 */
package com.dravenex.smarthome.v4.adapter.people;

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

public class PeopleEditControlsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PeopleEditControlsAdapter.ViewHolder target;

  @UiThread
  public PeopleEditControlsAdapter$ViewHolder_ViewBinding(
      PeopleEditControlsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the layout or the view has
    // another type, so the layout and the holder must stay in step.
    target.peopleEditControlsNameTxt = Utils.findRequiredViewAsType(source, R.id.people_edit_controls_name_txt, "field 'peopleEditControlsNameTxt'", TextView.class);
    target.peopleEditControlsStatusTxt = Utils.findRequiredViewAsType(source, R.id.people_edit_controls_status_txt, "field 'peopleEditControlsStatusTxt'", TextView.class);
    target.peopleEditControlsImg = Utils.findRequiredViewAsType(source, R.id.people_edit_controls_img, "field 'peopleEditControlsImg'", ImageView.class);
    target.peopleEditControlsSwitchBtn = Utils.findRequiredViewAsType(source, R.id.people_edit_controls_switch_btn, "field 'peopleEditControlsSwitchBtn'", SwitchButton.class);
    target.peopleEditControlsView = Utils.findRequiredViewAsType(source, R.id.people_edit_controls_view, "field 'peopleEditControlsView'", LinearLayout.class);
    target.peopleEditControlArrowImg = Utils.findRequiredViewAsType(source, R.id.people_edit_controls_arrow_img, "field 'peopleEditControlArrowImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PeopleEditControlsAdapter.ViewHolder target = this.target;
    // unbind works only once. The target is cleared first, so a second call throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.peopleEditControlsNameTxt = null;
    target.peopleEditControlsStatusTxt = null;
    target.peopleEditControlsImg = null;
    target.peopleEditControlsSwitchBtn = null;
    target.peopleEditControlsView = null;
    target.peopleEditControlArrowImg = null;
  }
}
