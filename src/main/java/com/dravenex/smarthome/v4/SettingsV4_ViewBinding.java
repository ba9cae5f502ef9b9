/*
 * Wires SettingsV4's screen. The constructor looks up each view in one root view, stores the ones
 * the activity uses as fields, and gives eighteen views a debouncing listener that passes the
 * tapped view to the activity's single onClick. Five views are both field and click target, the
 * passcode and touch-ID switches and several plain Views are fields only, and thirteen are click
 * targets the activity never holds. Any missing or wrongly typed view makes the constructor throw
 * IllegalStateException with that view's description. unbind may run once, and it undoes all of
 * this.
 */
package com.dravenex.smarthome.v4;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.utils.RoundedImageView;
import com.kyleduo.switchbutton.SwitchButton;
import soup.neumorphism.NeumorphButton;

/** Binds SettingsV4's views and routes its clicks to onClick. */
public class SettingsV4_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind finds null and throws.
   */
  private SettingsV4 target;

  /**
   * Each of the eighteen View fields keeps one view given a click listener, so unbind can remove
   * it. For the click-only views this is the binding's only reference.
   */
  private View view7f080613;

  private View view7f08060f;

  private View view7f080332;

  private View view7f0806a6;

  private View view7f0801c2;

  private View view7f080730;

  private View view7f080383;

  private View view7f0805f3;

  private View view7f0803ea;

  private View view7f080100;

  private View view7f08051b;

  private View view7f08068c;

  private View view7f080072;

  private View view7f0804ef;

  private View view7f0804f2;

  private View view7f080511;

  private View view7f0804ee;

  private View view7f08081b;

  /**
   * Uses the activity window's decor view as the root, so the lookups cover the whole window and
   * need the layout already set.
   */
  public SettingsV4_ViewBinding(SettingsV4 target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingsV4_ViewBinding(final SettingsV4 target, View source) {
    this.target = target;

    View view;
    // The settings title text is also a click target; onClick receives the TextView itself.
    view = Utils.findRequiredView(source, R.id.settings_title_text, "field 'mSubTitleTxt' and method 'onClick'");
    target.mSubTitleTxt = Utils.castView(view, R.id.settings_title_text, "field 'mSubTitleTxt'", TextView.class);
    view7f080613 = view;
    // DebouncingOnClickListener drops a tap that arrives while an earlier tap from any such
    // listener is still pending on the main thread, so quick repeats across rows reach onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSettingsHeaderBgLay = Utils.findRequiredViewAsType(source, R.id.settings_header_bg_lay, "field 'mSettingsHeaderBgLay'", RelativeLayout.class);
    target.mSettingsParentLay = Utils.findRequiredViewAsType(source, R.id.settings_parent_lay, "field 'mSettingsParentLay'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.settings_logout_btn, "field 'mSettingLogoutBtn' and method 'onClick'");
    // castView requires a NeumorphButton here and otherwise throws IllegalStateException naming
    // mSettingLogoutBtn.
    target.mSettingLogoutBtn = Utils.castView(view, R.id.settings_logout_btn, "field 'mSettingLogoutBtn'", NeumorphButton.class);
    view7f08060f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEmailIDTxt = Utils.findRequiredViewAsType(source, R.id.settings_emailid_txt, "field 'mEmailIDTxt'", TextView.class);
    // The passcode and touch-ID switches get no click listener from this class; they are only
    // stored in the activity.
    target.mEnablePassCodeSwitchCompat = Utils.findRequiredViewAsType(source, R.id.enable_pass_code_switch_compat, "field 'mEnablePassCodeSwitchCompat'", SwitchButton.class);
    target.mEnableTouchIdLay = Utils.findRequiredViewAsType(source, R.id.touch_id_lay, "field 'mEnableTouchIdLay'", RelativeLayout.class);
    // These four views, and the contact and passcode views further down, are fetched with
    // findRequiredView and kept as plain View, so only their presence is checked, not their type.
    target.touchView = Utils.findRequiredView(source, R.id.touch_id_view, "field 'touchView'");
    target.tttView = Utils.findRequiredView(source, R.id.ttt_view, "field 'tttView'");
    target.touchView2 = Utils.findRequiredView(source, R.id.touch_id_view2, "field 'touchView2'");
    target.tttView2 = Utils.findRequiredView(source, R.id.ttt_view2, "field 'tttView2'");
    target.mEnableTouchIdSwitchCompat = Utils.findRequiredViewAsType(source, R.id.enable_touch_id_switch_compat, "field 'mEnableTouchIdSwitchCompat'", SwitchButton.class);
    target.mSecurityLay = Utils.findRequiredViewAsType(source, R.id.security_lay, "field 'mSecurityLay'", LinearLayout.class);
    target.mFooterSettingsIcon = Utils.findRequiredViewAsType(source, R.id.settings_footer_icon, "field 'mFooterSettingsIcon'", ImageView.class);
    target.mFooterSettingsTxt = Utils.findRequiredViewAsType(source, R.id.settings_footer_txt, "field 'mFooterSettingsTxt'", TextView.class);
    target.mAddImg = Utils.findRequiredViewAsType(source, R.id.addImg, "field 'mAddImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.header_left_img, "field 'mHeaderLeftImg' and method 'onClick'");
    target.mHeaderLeftImg = Utils.castView(view, R.id.header_left_img, "field 'mHeaderLeftImg'", ImageView.class);
    view7f080332 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSetResetPinPassCodeTxt = Utils.findRequiredViewAsType(source, R.id.settings_sp_txt, "field 'mSetResetPinPassCodeTxt'", TextView.class);
    // Must be a RoundedImageView, which the type check enforces.
    target.mUserProfileImg = Utils.findRequiredViewAsType(source, R.id.settings_user_img, "field 'mUserProfileImg'", RoundedImageView.class);
    view = Utils.findRequiredView(source, R.id.things_to_try_lay, "field 'mThingsToTry' and method 'onClick'");
    target.mThingsToTry = Utils.castView(view, R.id.things_to_try_lay, "field 'mThingsToTry'", RelativeLayout.class);
    view7f0806a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.contact_lay, "field 'contactLay' and method 'onClick'");
    target.contactLay = Utils.castView(view, R.id.contact_lay, "field 'contactLay'", RelativeLayout.class);
    view7f0801c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.contactView1 = Utils.findRequiredView(source, R.id.contact_view, "field 'contactView1'");
    target.contactView2 = Utils.findRequiredView(source, R.id.contact_view2, "field 'contactView2'");
    target.mSetPasscodeView = Utils.findRequiredView(source, R.id.set_passcode_view, "field 'mSetPasscodeView'");
    target.mSetPasscodeView2 = Utils.findRequiredView(source, R.id.set_passcode_view2, "field 'mSetPasscodeView2'");
    // From here on, every view is click-only: each one is looked up, kept for unbind and given a
    // listener, but the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.user_email_lay, "method 'onClick'");
    view7f080730 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.language_lay, "method 'onClick'");
    view7f080383 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_passcode_lay, "method 'onClick'");
    view7f0805f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_network_lay, "method 'onClick'");
    view7f0803ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.alerts_lay, "method 'onClick'");
    view7f080100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pp_lay, "method 'onClick'");
    view7f08051b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.terms_con_lay, "method 'onClick'");
    view7f08068c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_lay, "method 'onClick'");
    view7f080072 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The footer entries share the same onClick as the settings rows, and onClick tells them apart
    // by the view it receives.
    view = Utils.findRequiredView(source, R.id.people_list_ft_lay, "method 'onClick'");
    view7f0804ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.people_list_things_ft_lay, "method 'onClick'");
    view7f0804f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_ft_lay, "method 'onClick'");
    view7f080511 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.people_list_ft_add_lay, "method 'onClick'");
    view7f0804ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Looked up by a literal integer id. The lookup still throws if no view has that id, and its
    // message mentions only method onClick.
    view = Utils.findRequiredView(source, 2131232795, "method 'onClick'");
    view7f08081b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingsV4 target = this.target;
    // target becomes null before anything else is cleared, so the fields below are nulled only on
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all twenty-five fields the constructor set, click targets and plain lookups alike.
    target.mSubTitleTxt = null;
    target.mSettingsHeaderBgLay = null;
    target.mSettingsParentLay = null;
    target.mSettingLogoutBtn = null;
    target.mEmailIDTxt = null;
    target.mEnablePassCodeSwitchCompat = null;
    target.mEnableTouchIdLay = null;
    target.touchView = null;
    target.tttView = null;
    target.touchView2 = null;
    target.tttView2 = null;
    target.mEnableTouchIdSwitchCompat = null;
    target.mSecurityLay = null;
    target.mFooterSettingsIcon = null;
    target.mFooterSettingsTxt = null;
    target.mAddImg = null;
    target.mHeaderLeftImg = null;
    target.mSetResetPinPassCodeTxt = null;
    target.mUserProfileImg = null;
    target.mThingsToTry = null;
    target.contactLay = null;
    target.contactView1 = null;
    target.contactView2 = null;
    target.mSetPasscodeView = null;
    target.mSetPasscodeView2 = null;

    // Each of the eighteen listeners captured the activity. Setting null removes that path from
    // view to activity before the stored view is dropped.
    view7f080613.setOnClickListener(null);
    view7f080613 = null;
    view7f08060f.setOnClickListener(null);
    view7f08060f = null;
    view7f080332.setOnClickListener(null);
    view7f080332 = null;
    view7f0806a6.setOnClickListener(null);
    view7f0806a6 = null;
    view7f0801c2.setOnClickListener(null);
    view7f0801c2 = null;
    view7f080730.setOnClickListener(null);
    view7f080730 = null;
    view7f080383.setOnClickListener(null);
    view7f080383 = null;
    view7f0805f3.setOnClickListener(null);
    view7f0805f3 = null;
    view7f0803ea.setOnClickListener(null);
    view7f0803ea = null;
    view7f080100.setOnClickListener(null);
    view7f080100 = null;
    view7f08051b.setOnClickListener(null);
    view7f08051b = null;
    view7f08068c.setOnClickListener(null);
    view7f08068c = null;
    view7f080072.setOnClickListener(null);
    view7f080072 = null;
    view7f0804ef.setOnClickListener(null);
    view7f0804ef = null;
    view7f0804f2.setOnClickListener(null);
    view7f0804f2 = null;
    view7f080511.setOnClickListener(null);
    view7f080511 = null;
    view7f0804ee.setOnClickListener(null);
    view7f0804ee = null;
    view7f08081b.setOnClickListener(null);
    view7f08081b = null;
  }
}
