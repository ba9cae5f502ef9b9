/*
 * Connects an UpdateAccount instance to its layout. The constructor looks up and casts seven
 * fields by id in the source view, which is the window's decor view for the one-argument form. It
 * also attaches debouncing click listeners to the submit button and the header back arrow, both
 * forwarding to target.onClick. unbind runs once: it nulls every field and removes both listeners,
 * and a second call throws IllegalStateException.
 */
package com.dravenex.smarthome.ui.settings;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class UpdateAccount_ViewBinding implements Unbinder {
  private UpdateAccount target;

  /**
   * These two fields hold the views that received click listeners, so unbind can detach both after
   * clearing the target.
   */
  private View view7f080abc;

  private View view7f0804f6;

  public UpdateAccount_ViewBinding(UpdateAccount target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpdateAccount_ViewBinding(final UpdateAccount target, View source) {
    this.target = target;

    View view;
    target.mUpdateAccountViewGroup = Utils.findRequiredViewAsType(source, R.id.update_account_parent_lay, "field 'mUpdateAccountViewGroup'", ViewGroup.class);
    target.mUpdateAccountHeaderBgLay = Utils.findRequiredViewAsType(source, R.id.update_account_header_bg_lay, "field 'mUpdateAccountHeaderBgLay'", RelativeLayout.class);
    target.mHeaderTxt = Utils.findRequiredViewAsType(source, R.id.header_txt, "field 'mHeaderTxt'", TextView.class);
    target.mFirstNameEdt = Utils.findRequiredViewAsType(source, R.id.first_name_edt, "field 'mFirstNameEdt'", EditText.class);
    target.mLastNameEdt = Utils.findRequiredViewAsType(source, R.id.last_name_edt, "field 'mLastNameEdt'", EditText.class);
    // submit_btn is looked up once and serves both as the mSubmitBtn field, through castView, and
    // as a click source.
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'mSubmitBtn' and method 'onClick'");
    target.mSubmitBtn = Utils.castView(view, R.id.submit_btn, "field 'mSubmitBtn'", Button.class);
    view7f080abc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // header_left_img is looked up twice, once for the field and once for the listener; with a
    // unique id, both lookups return the same view.
    target.mHeaderLeftImg = Utils.findRequiredViewAsType(source, R.id.header_left_img, "field 'mHeaderLeftImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.header_left_img, "method 'onClick'");
    view7f0804f6 = view;
    // Both listeners forward to the same onClick, which tells the two apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpdateAccount target = this.target;
    // Clearing target right after this check makes the check a one-time guard.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUpdateAccountViewGroup = null;
    target.mUpdateAccountHeaderBgLay = null;
    target.mHeaderTxt = null;
    target.mFirstNameEdt = null;
    target.mLastNameEdt = null;
    target.mSubmitBtn = null;
    target.mHeaderLeftImg = null;

    // Removing the listeners stops the views from still calling into the unbound activity.
    view7f080abc.setOnClickListener(null);
    view7f080abc = null;
    view7f0804f6.setOnClickListener(null);
    view7f0804f6 = null;
  }
}
