/*
 * Wires a SetupWifi screen's view fields and click handling to views found under a root view, and
 * undoes that wiring on unbind. The constructor looks up each required view by id, casts it to the
 * field's type and stores it on the target. For five clickable views it also keeps its own
 * reference and installs a debouncing listener that forwards to target.onClick. unbind may run
 * only once after construction: it clears the target's fields, removes the listeners and drops the
 * references.
 */
package com.dravenex.smarthome.v4.ui.device;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

import soup.neumorphism.NeumorphCardView;

public class SetupWifi_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private SetupWifi target;

  /**
   * Kept only so unbind can remove the click listener; the back, close and next views get no field
   * on the target, so these are their only references here.
   */
  private View viewSetWifiBackBtn;

  private View viewSetWifiEyeImg;

  private View viewSetupWifiCloseImg;

  private View viewSkipThisStep;

  private View viewSetWifiNextBtn;

  /**
   * Uses the window's decor view as the root, so every id is searched in the whole window
   * hierarchy.
   */
  public SetupWifi_ViewBinding(SetupWifi target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required, so a missing id or a view of the wrong class makes Utils throw; the
   * quoted text names the field or method in that error.
   */
  public SetupWifi_ViewBinding(final SetupWifi target, View source) {
    this.target = target;

    View view;
    target.mSetupWifiParentLay = Utils.findRequiredViewAsType(source, R.id.setup_wifi_parent_lay, "field 'mSetupWifiParentLay'", RelativeLayout.class);
    target.mSetupWifiTitleLay = Utils.findRequiredViewAsType(source, R.id.setup_wifi_title_lay, "field 'mSetupWifiTitleLay'", RelativeLayout.class);
    target.mNetworkNameEdt = Utils.findRequiredViewAsType(source, R.id.set_wifi_ssid_text, "field 'mNetworkNameEdt'", EditText.class);
    target.mAuthTypeSpinner = Utils.findRequiredViewAsType(source, R.id.set_wifi_encryp_btn, "field 'mAuthTypeSpinner'", Spinner.class);
    // The eye image both fills a field and takes clicks, so it is found once as a plain View and
    // then cast for the field. The same object is kept for unbind.
    view = Utils.findRequiredView(source, R.id.set_wifi_eye_img, "field 'mPwdInVisibleImg' and method 'onClick'");
    target.mPwdInVisibleImg = Utils.castView(view, R.id.set_wifi_eye_img, "field 'mPwdInVisibleImg'", ImageView.class);
    viewSetWifiEyeImg = view;
    // The debouncing listener ignores a click that arrives while an earlier debounced click is
    // still being handled. All five views share target.onClick, which must tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mPwdEdt = Utils.findRequiredViewAsType(source, R.id.set_wifi_pass_edt, "field 'mPwdEdt'", EditText.class);
    target.mPlaceTxt = Utils.findRequiredViewAsType(source, R.id.set_wifi_place_text, "field 'mPlaceTxt'", EditText.class);
    target.pwdLabel = Utils.findRequiredViewAsType(source, R.id.pwd_label, "field 'pwdLabel'", TextView.class);
    target.set_wifi_title_label = Utils.findRequiredViewAsType(source, R.id.set_wifi_title_label, "field 'set_wifi_title_label'", TextView.class);
    target.nextTxt = Utils.findRequiredViewAsType(source, R.id.nextTxt, "field 'nextTxt'", TextView.class);
    target.skip = Utils.findRequiredViewAsType(source, R.id.skip, "field 'skip'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.mPwdConfirmPwdLay = Utils.findRequiredViewAsType(source, R.id.pwd_lay, "field 'mPwdConfirmPwdLay'", NeumorphCardView.class);
    view = Utils.findRequiredView(source, R.id.skipThisStep, "field 'skipThisStep' and method 'onClick'");
    target.skipThisStep = Utils.castView(view, R.id.skipThisStep, "field 'skipThisStep'", NeumorphCardView.class);
    viewSkipThisStep = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Back, close and next are bound for clicks only, and no target field receives them.
    view = Utils.findRequiredView(source, R.id.set_wifi_back_btn, "method 'onClick'");
    viewSetWifiBackBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setup_wifi_close_img, "method 'onClick'");
    viewSetupWifiCloseImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_wifi_next_btn, "method 'onClick'");
    viewSetWifiNextBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read and cleared first, so a repeated call fails with IllegalStateException
    // instead of clearing fields twice.
    SetupWifi target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSetupWifiParentLay = null;
    target.mSetupWifiTitleLay = null;
    target.mNetworkNameEdt = null;
    target.mAuthTypeSpinner = null;
    target.mPwdInVisibleImg = null;
    target.mPwdEdt = null;
    target.mPlaceTxt = null;
    target.pwdLabel = null;
    target.set_wifi_title_label = null;
    target.nextTxt = null;
    target.skip = null;
    target.imageView = null;
    target.mPwdConfirmPwdLay = null;
    target.skipThisStep = null;

    // Listeners are removed before the references are dropped; otherwise the views would keep
    // anonymous listeners that hold the target.
    viewSetWifiEyeImg.setOnClickListener(null);
    viewSetWifiEyeImg = null;
    viewSkipThisStep.setOnClickListener(null);
    viewSkipThisStep = null;
    viewSetWifiBackBtn.setOnClickListener(null);
    viewSetWifiBackBtn = null;
    viewSetupWifiCloseImg.setOnClickListener(null);
    viewSetupWifiCloseImg = null;
    viewSetWifiNextBtn.setOnClickListener(null);
    viewSetWifiNextBtn = null;
  }
}
