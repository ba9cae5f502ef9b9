/*
 * Connects the usage-limit row's image, name text and the add and decrease images to the
 * UsageHolder fields by view id and expected type. unbind clears all four fields. A missing or
 * mistyped view fails construction, and unbind may run only once, because a second call finds
 * target null and throws.
 */
package com.dravenex.smarthome.adapter.advparentalcontrol;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class AdvUsageLimitAdapter$UsageHolder_ViewBinding implements Unbinder {
  private AdvUsageLimitAdapter.UsageHolder target;

  @UiThread
  public AdvUsageLimitAdapter$UsageHolder_ViewBinding(AdvUsageLimitAdapter.UsageHolder target,
      View source) {
    this.target = target;

    target.mSocialMediaImg = Utils.findRequiredViewAsType(source, R.id.social_media_img, "field 'mSocialMediaImg'", ImageView.class);
    target.mSocialMediaNameTxt = Utils.findRequiredViewAsType(source, R.id.social_media_name_txt, "field 'mSocialMediaNameTxt'", TextView.class);
    // The add_img view goes to mIncreaseValueAddImg and decrease_img to mDecreaseValueRetriveImg.
    target.mIncreaseValueAddImg = Utils.findRequiredViewAsType(source, R.id.add_img, "field 'mIncreaseValueAddImg'", ImageView.class);
    target.mDecreaseValueRetriveImg = Utils.findRequiredViewAsType(source, R.id.decrease_img, "field 'mDecreaseValueRetriveImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvUsageLimitAdapter.UsageHolder target = this.target;
    // target is nulled before the fields are cleared, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSocialMediaImg = null;
    target.mSocialMediaNameTxt = null;
    target.mIncreaseValueAddImg = null;
    target.mDecreaseValueRetriveImg = null;
  }
}
