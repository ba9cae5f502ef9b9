/*
 * Binds the row views of a PeopleEditDeviceAdapter holder by looking up six views by resource id
 * inside the inflated row and storing each, cast to its expected type, into the holder's matching
 * field. The constructor must run before the adapter touches any field. After unbind the holder's
 * fields are null, and a second unbind throws.
 */
package com.dravenex.smarthome.v4.adapter.people;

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

import soup.neumorphism.NeumorphCardView;
import soup.neumorphism.NeumorphFloatingActionButton;

public class PeopleEditDeviceAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here is how a repeated unbind is
   * detected.
   */
  private PeopleEditDeviceAdapter.ViewHolder target;

  @UiThread
  public PeopleEditDeviceAdapter$ViewHolder_ViewBinding(PeopleEditDeviceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup takes the row root, an id, a text naming the field for ButterKnife's error when
    // the id is absent or the view is of another type, and the class to cast to.
    target.peopleEditDeviceRadioEnableBtn = Utils.findRequiredViewAsType(source, R.id.people_edit_device_radio_enable_btn, "field 'peopleEditDeviceRadioEnableBtn'", NeumorphFloatingActionButton.class);
    target.peopleEditDeviceRadioDisableLay = Utils.findRequiredViewAsType(source, R.id.people_edit_device_radio_disable_lay, "field 'peopleEditDeviceRadioDisableLay'", RelativeLayout.class);
    target.peopleEditDeviceNameTxt = Utils.findRequiredViewAsType(source, R.id.people_edit_device_name_txt, "field 'peopleEditDeviceNameTxt'", TextView.class);
    target.peopleEditDeviceImg = Utils.findRequiredViewAsType(source, R.id.people_edit_device_img, "field 'peopleEditDeviceImg'", ImageView.class);
    target.peopleEditDeviceDeleteLay = Utils.findRequiredViewAsType(source, R.id.people_edit_device_delete_lay, "field 'peopleEditDeviceDeleteLay'", NeumorphCardView.class);
    target.peopleEditDeviceView = Utils.findRequiredViewAsType(source, R.id.people_edit_device_view, "field 'peopleEditDeviceView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PeopleEditDeviceAdapter.ViewHolder target = this.target;
    // A second unbind fails loudly instead of passing silently, so a double release shows up at
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's hold on the row views; any later use of these fields
    // throws a NullPointerException.
    target.peopleEditDeviceRadioEnableBtn = null;
    target.peopleEditDeviceRadioDisableLay = null;
    target.peopleEditDeviceNameTxt = null;
    target.peopleEditDeviceImg = null;
    target.peopleEditDeviceDeleteLay = null;
    target.peopleEditDeviceView = null;
  }
}
