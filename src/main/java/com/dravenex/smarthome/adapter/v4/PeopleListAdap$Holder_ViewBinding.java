/*
 * Connects a PeopleListAdap.Holder to the person image, status image, name text and sub-name text
 * of its row, and nulls them again on unbind.
 */
package com.dravenex.smarthome.adapter.v4;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class PeopleListAdap$Holder_ViewBinding implements Unbinder {
  private PeopleListAdap.Holder target;

  @UiThread
  public PeopleListAdap$Holder_ViewBinding(PeopleListAdap.Holder target, View source) {
    this.target = target;

    // Required lookups with a class check. The row layout must contain all four ids with matching
    // view types, or construction fails.
    target.mPeopleImg = Utils.findRequiredViewAsType(source, R.id.people_img, "field 'mPeopleImg'", ImageView.class);
    target.mStatusImg = Utils.findRequiredViewAsType(source, R.id.status_img, "field 'mStatusImg'", ImageView.class);
    target.mNameTxt = Utils.findRequiredViewAsType(source, R.id.name_txt, "field 'mNameTxt'", TextView.class);
    target.mSubNameTxt = Utils.findRequiredViewAsType(source, R.id.sub_name_txt, "field 'mSubNameTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    PeopleListAdap.Holder target = this.target;
    // Guards against a repeat unbind. target is cleared before the fields, so a second call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPeopleImg = null;
    target.mStatusImg = null;
    target.mNameTxt = null;
    target.mSubNameTxt = null;
  }
}
