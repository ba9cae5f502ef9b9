/*
 * Attaches the seven view fields of a PeopleEditDevicesAdapter.ViewHolder to the views with the
 * matching ids under a source view, and detaches them again in unbind. Each lookup goes through
 * Utils.findRequiredViewAsType, which is given a field description to use in its error message.
 * unbind may run only once per binding.
 */
package com.dravenex.smarthome.v4.adapter.people;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class PeopleEditDevicesAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the holder. unbind sets it to null, and that null is what marks
   * the bindings as cleared.
   */
  private PeopleEditDevicesAdapter.ViewHolder target;

  public PeopleEditDevicesAdapter$ViewHolder_ViewBinding(PeopleEditDevicesAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.peopleEditDevicesNameTxt = Utils.findRequiredViewAsType(source, R.id.people_edit_devices_name_txt, "field 'peopleEditDevicesNameTxt'", TextView.class);
    target.peopleEditDevicesStatusTxt = Utils.findRequiredViewAsType(source, R.id.people_edit_devices_status_txt, "field 'peopleEditDevicesStatusTxt'", TextView.class);
    target.peopleEditDevicesImg = Utils.findRequiredViewAsType(source, R.id.people_edit_devices_img, "field 'peopleEditDevicesImg'", ImageView.class);
    target.peopleEditDevicesWifiImg = Utils.findRequiredViewAsType(source, R.id.people_edit_devices_wifi_img, "field 'peopleEditDevicesWifiImg'", ImageView.class);
    target.peopleEditDevicesStatusImg = Utils.findRequiredViewAsType(source, R.id.people_edit_devices_status_img, "field 'peopleEditDevicesStatusImg'", ImageView.class);
    target.peopleEditDevicesView = Utils.findRequiredViewAsType(source, R.id.people_edit_devices_view, "field 'peopleEditDevicesView'", LinearLayout.class);
    target.arrow = Utils.findRequiredViewAsType(source, R.id.arrow, "field 'arrow'", ImageView.class);
  }

  @Override
  public void unbind() {
    PeopleEditDevicesAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views.
    target.peopleEditDevicesNameTxt = null;
    target.peopleEditDevicesStatusTxt = null;
    target.peopleEditDevicesImg = null;
    target.peopleEditDevicesWifiImg = null;
    target.peopleEditDevicesStatusImg = null;
    target.peopleEditDevicesView = null;
    target.arrow = null;
  }
}
