/*
 * Binds one parental-control app row. The constructor finds each of the row's fifteen views by
 * resource id in the item view and writes it into the matching AdvPcAddedAppNames.ViewHolder
 * field. unbind clears those fields again. The binding keeps the holder until unbind, which can
 * run only once.
 */
package com.dravenex.smarthome.adapter.advparentalcontrol;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class AdvPcAddedAppNames$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It becomes null after unbind, which is how a second unbind is detected.
   */
  private AdvPcAddedAppNames.ViewHolder target;

  /**
   * Must run on the UI thread. Each lookup throws an exception naming the field from its
   * description string if the id is missing from source or the view is not of the expected class,
   * so the row layout has to contain all fifteen ids.
   */
  @UiThread
  public AdvPcAddedAppNames$ViewHolder_ViewBinding(AdvPcAddedAppNames.ViewHolder target,
      View source) {
    this.target = target;

    target.mWebsiteNameTxt = Utils.findRequiredViewAsType(source, R.id.website_name_txt, "field 'mWebsiteNameTxt'", TextView.class);
    target.mAllowLay = Utils.findRequiredViewAsType(source, R.id.allow_lay, "field 'mAllowLay'", CardView.class);
    target.mAllowTxt = Utils.findRequiredViewAsType(source, R.id.allow_txt, "field 'mAllowTxt'", TextView.class);
    target.mBlockLay = Utils.findRequiredViewAsType(source, R.id.block_lay, "field 'mBlockLay'", CardView.class);
    target.mBlockTxt = Utils.findRequiredViewAsType(source, R.id.block_txt, "field 'mBlockTxt'", TextView.class);
    target.mDeleteLay = Utils.findRequiredViewAsType(source, R.id.delete_lay, "field 'mDeleteLay'", LinearLayout.class);
    target.mDurationLay = Utils.findRequiredViewAsType(source, R.id.allow_duration_lay, "field 'mDurationLay'", RelativeLayout.class);
    target.mTimeDurationLay = Utils.findRequiredViewAsType(source, R.id.duration_txt_lay, "field 'mTimeDurationLay'", LinearLayout.class);
    target.mWebSiteImg = Utils.findRequiredViewAsType(source, R.id.website_img, "field 'mWebSiteImg'", ImageView.class);
    target.mBtnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'mBtnSave'", Button.class);
    target.mEtHour = Utils.findRequiredViewAsType(source, R.id.et_hour, "field 'mEtHour'", EditText.class);
    target.mEtMin = Utils.findRequiredViewAsType(source, R.id.et_min, "field 'mEtMin'", EditText.class);
    target.mTimeLimitsTxt = Utils.findRequiredViewAsType(source, R.id.et_time_limits, "field 'mTimeLimitsTxt'", TextView.class);
    target.mAlwaysRadioBtn = Utils.findRequiredViewAsType(source, R.id.always_radio_btn, "field 'mAlwaysRadioBtn'", RadioButton.class);
    target.mDurationRadioBtn = Utils.findRequiredViewAsType(source, R.id.duration_radio_btn, "field 'mDurationRadioBtn'", RadioButton.class);
  }

  /**
   * Subclasses overriding this must call super. Every view field is set back to null so the holder
   * no longer references the row's views.
   */
  @Override
  @CallSuper
  public void unbind() {
    AdvPcAddedAppNames.ViewHolder target = this.target;
    // A second call throws here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebsiteNameTxt = null;
    target.mAllowLay = null;
    target.mAllowTxt = null;
    target.mBlockLay = null;
    target.mBlockTxt = null;
    target.mDeleteLay = null;
    target.mDurationLay = null;
    target.mTimeDurationLay = null;
    target.mWebSiteImg = null;
    target.mBtnSave = null;
    target.mEtHour = null;
    target.mEtMin = null;
    target.mTimeLimitsTxt = null;
    target.mAlwaysRadioBtn = null;
    target.mDurationRadioBtn = null;
  }
}
