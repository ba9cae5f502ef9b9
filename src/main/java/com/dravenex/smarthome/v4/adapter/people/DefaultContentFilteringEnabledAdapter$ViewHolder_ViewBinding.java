/*
 * Wires the holder's three view fields to the views with matching ids inside the row, checking
 * each view's type. unbind later drops both the holder and its view references. After one unbind,
 * a second call throws IllegalStateException, so an instance must be unbound at most once.
 */
package com.dravenex.smarthome.v4.adapter.people;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class DefaultContentFilteringEnabledAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DefaultContentFilteringEnabledAdapter.ViewHolder target;

  @UiThread
  public DefaultContentFilteringEnabledAdapter$ViewHolder_ViewBinding(
      DefaultContentFilteringEnabledAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if the id is missing from the inflated layout or
    // the view has another class. A layout change therefore shows up when the row is created, not
    // later.
    target.contentFilteringEnabledNameTxt = Utils.findRequiredViewAsType(source, R.id.content_filter_enabled_name_txt, "field 'contentFilteringEnabledNameTxt'", TextView.class);
    target.contentFilteringEnabledImgLay = Utils.findRequiredViewAsType(source, R.id.content_filter_enabled_img_lay, "field 'contentFilteringEnabledImgLay'", RelativeLayout.class);
    target.contentFilteringEnabledView = Utils.findRequiredViewAsType(source, R.id.content_filter_enabled_view, "field 'contentFilteringEnabledView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DefaultContentFilteringEnabledAdapter.ViewHolder target = this.target;
    // The holder is read and cleared before its fields are nulled, which makes a repeated unbind
    // fail fast rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentFilteringEnabledNameTxt = null;
    target.contentFilteringEnabledImgLay = null;
    target.contentFilteringEnabledView = null;
  }
}
