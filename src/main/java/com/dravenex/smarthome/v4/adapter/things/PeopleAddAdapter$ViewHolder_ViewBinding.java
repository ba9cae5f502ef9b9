/*
 * Attaches the eight view fields of a PeopleAddAdapter row holder to views looked up by id in the
 * inflated row, and detaches them again on unbind. The constructor finds each view and casts it to
 * the type of the field it fills. After construction, unbind may run at most once: it clears the
 * stored target, and a second call fails instead of touching the holder again.
 */
package com.dravenex.smarthome.v4.adapter.things;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class PeopleAddAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Row holder whose fields are filled and later cleared; null once unbind has run, which marks
   * the bindings as released.
   */
  private PeopleAddAdapter.ViewHolder target;

  public PeopleAddAdapter$ViewHolder_ViewBinding(PeopleAddAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the row layout lacks this id or the view is of another
    // type; the field description is used in that error message. The same rule holds for each
    // lookup below.
    target.peopleNameTxt = Utils.findRequiredViewAsType(source, R.id.people_name_txt, "field 'peopleNameTxt'", TextView.class);
    target.peopleStatusTxt = Utils.findRequiredViewAsType(source, R.id.people_status_txt, "field 'peopleStatusTxt'", TextView.class);
    target.peopleImg = Utils.findRequiredViewAsType(source, R.id.people_img, "field 'peopleImg'", ImageView.class);
    target.peopleStatusImg = Utils.findRequiredViewAsType(source, R.id.people_status_img, "field 'peopleStatusImg'", ImageView.class);
    target.peopleView = Utils.findRequiredViewAsType(source, R.id.people_view, "field 'peopleView'", LinearLayout.class);
    target.peopleRadioEnableBtn = Utils.findRequiredViewAsType(source, R.id.people_radio_enabled_btn, "field 'peopleRadioEnableBtn'", RelativeLayout.class);
    target.peopleRadioEnableBtnImg = Utils.findRequiredViewAsType(source, R.id.people_radio_enabled_btn_img, "field 'peopleRadioEnableBtnImg'", ImageView.class);
    target.peopleRadioDisableLay = Utils.findRequiredViewAsType(source, R.id.people_radio_disabled_lay, "field 'peopleRadioDisableLay'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PeopleAddAdapter.ViewHolder target = this.target;
    // Guards against a second unbind, which would otherwise run on a holder that was already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields are nulled, so any later call fails at the check
    // above.
    this.target = null;

    target.peopleNameTxt = null;
    target.peopleStatusTxt = null;
    target.peopleImg = null;
    target.peopleStatusImg = null;
    target.peopleView = null;
    target.peopleRadioEnableBtn = null;
    target.peopleRadioEnableBtnImg = null;
    target.peopleRadioDisableLay = null;
  }
}
