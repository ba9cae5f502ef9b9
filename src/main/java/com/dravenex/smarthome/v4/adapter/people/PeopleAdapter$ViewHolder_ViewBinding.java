/*
 * Binds the seven views of a people row to the fields of PeopleAdapter.ViewHolder and clears them
 * again. The constructor looks up each view by id in the row and casts it to its type. unbind sets
 * the same fields back to null so the holder no longer holds the views.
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

public class PeopleAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled. unbind sets this to null, which marks the bindings as cleared.
   */
  private PeopleAdapter.ViewHolder target;

  /**
   * Each lookup throws if source lacks the id or the view is not of the given class, so a changed
   * layout fails here at once.
   */
  @UiThread
  public PeopleAdapter$ViewHolder_ViewBinding(PeopleAdapter.ViewHolder target, View source) {
    this.target = target;

    target.peopleNameTxt = Utils.findRequiredViewAsType(source, R.id.people_name_txt, "field 'peopleNameTxt'", TextView.class);
    target.peopleStatusTxt = Utils.findRequiredViewAsType(source, R.id.people_status_txt, "field 'peopleStatusTxt'", TextView.class);
    target.addPausePlayTxt = Utils.findRequiredViewAsType(source, R.id.add_pause_play_txt, "field 'addPausePlayTxt'", TextView.class);
    target.peopleImg = Utils.findRequiredViewAsType(source, R.id.people_img, "field 'peopleImg'", ImageView.class);
    target.peopleStatusImg = Utils.findRequiredViewAsType(source, R.id.people_status_img, "field 'peopleStatusImg'", ImageView.class);
    target.addPausePlayImg = Utils.findRequiredViewAsType(source, R.id.add_pause_play_img, "field 'addPausePlayImg'", ImageView.class);
    target.peopleView = Utils.findRequiredViewAsType(source, R.id.people_view, "field 'peopleView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PeopleAdapter.ViewHolder target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.peopleNameTxt = null;
    target.peopleStatusTxt = null;
    target.addPausePlayTxt = null;
    target.peopleImg = null;
    target.peopleStatusImg = null;
    target.addPausePlayImg = null;
    target.peopleView = null;
  }
}
