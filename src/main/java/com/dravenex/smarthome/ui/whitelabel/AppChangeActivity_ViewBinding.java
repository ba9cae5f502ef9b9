/*
 * Binds fourteen views of the app-change layout into AppChangeActivity's fields by id and clears
 * them again on unbind(); it sets no click listeners. Every lookup is required, so the layout must
 * contain each id with the declared type or construction fails. unbind() may run only once.
 */
package com.dravenex.smarthome.ui.whitelabel;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class AppChangeActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled on unbind; null means the bindings are gone.
   */
  private AppChangeActivity target;

  @UiThread
  public AppChangeActivity_ViewBinding(AppChangeActivity target) {
    // Searches the whole decor view, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppChangeActivity_ViewBinding(AppChangeActivity target, View source) {
    this.target = target;

    target.progressLay = Utils.findRequiredViewAsType(source, R.id.progress_lay, "field 'progressLay'", ConstraintLayout.class);
    // R.id.progress is typed as TextView here, while the ProgressBar field comes from
    // R.id.download_progress; the view under each id in the layout has to match these types.
    target.progressTxt = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressTxt'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.download_progress, "field 'progress'", ProgressBar.class);
    target.commandIQ = Utils.findRequiredViewAsType(source, R.id.commandiq, "field 'commandIQ'", Button.class);
    target.bluestream = Utils.findRequiredViewAsType(source, R.id.bluestream, "field 'bluestream'", Button.class);
    target.range = Utils.findRequiredViewAsType(source, R.id.range, "field 'range'", Button.class);
    target.aes = Utils.findRequiredViewAsType(source, R.id.aes, "field 'aes'", Button.class);
    target.mChangeColor = Utils.findRequiredViewAsType(source, R.id.btn_change_color, "field 'mChangeColor'", Button.class);
    target.mSkip = Utils.findRequiredViewAsType(source, R.id.btn_skip, "field 'mSkip'", Button.class);
    // The lookups run in a different order from the field declarations, which has no effect
    // because each lookup is independent.
    target.etColor = Utils.findRequiredViewAsType(source, R.id.et_color, "field 'etColor'", EditText.class);
    target.etLogo = Utils.findRequiredViewAsType(source, R.id.et_logo, "field 'etLogo'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.volume_seekbar, "field 'seekBar'", SeekBar.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner_app, "field 'spinner'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppChangeActivity target = this.target;
    // A second unbind() throws IllegalStateException rather than nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected even while the activity lives on.
    target.progressLay = null;
    target.progressTxt = null;
    target.progress = null;
    target.commandIQ = null;
    target.bluestream = null;
    target.range = null;
    target.aes = null;
    target.mChangeColor = null;
    target.mSkip = null;
    target.etColor = null;
    target.etLogo = null;
    target.etName = null;
    target.seekBar = null;
    target.spinner = null;
  }
}
