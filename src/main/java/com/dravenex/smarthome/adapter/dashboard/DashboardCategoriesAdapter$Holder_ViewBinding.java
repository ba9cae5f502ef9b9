/*
 * Finds the four child views of one category row by resource id, checks each view's type, and
 * stores them in the matching holder fields. The constructor fills the fields and unbind() clears
 * them again; Utils.findRequiredViewAsType throws if an id is missing from the layout or its view
 * has another class.
 */
package com.dravenex.smarthome.adapter.dashboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class DashboardCategoriesAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind() sets it to null; null means the bindings are already
   * cleared.
   */
  private DashboardCategoriesAdapter.Holder target;

  public DashboardCategoriesAdapter$Holder_ViewBinding(DashboardCategoriesAdapter.Holder target,
      View source) {
    this.target = target;

    target.mDeviceImg = Utils.findRequiredViewAsType(source, R.id.device_img, "field 'mDeviceImg'", ImageView.class);
    target.mDeviceCountTxt = Utils.findRequiredViewAsType(source, R.id.device_count_txt, "field 'mDeviceCountTxt'", TextView.class);
    target.mDeviceNameTxt = Utils.findRequiredViewAsType(source, R.id.device_name_txt, "field 'mDeviceNameTxt'", TextView.class);
    target.mCategoriesCardView = Utils.findRequiredViewAsType(source, R.id.categories_card, "field 'mCategoriesCardView'", CardView.class);
  }

  @Override
  public void unbind() {
    DashboardCategoriesAdapter.Holder target = this.target;
    // A second unbind() call reaches this throw, because the first call set the field to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDeviceImg = null;
    target.mDeviceCountTxt = null;
    target.mDeviceNameTxt = null;
    target.mCategoriesCardView = null;
  }
}
