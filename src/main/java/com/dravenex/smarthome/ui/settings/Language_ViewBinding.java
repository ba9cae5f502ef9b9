/*
 * Puts the Language activity's views into its fields and sends the continue button, the three
 * language rows and one more view to its single onClick. Each click target is also kept in a field
 * of this binding so that unbind can detach its listener before dropping it. The constructor must
 * run before unbind, and unbind only once.
 */
package com.dravenex.smarthome.ui.settings;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;
import soup.neumorphism.NeumorphButton;

/** Binds Language's views and routes its clicks to onClick. */
public class Language_ViewBinding implements Unbinder {
  /**
   * The bound activity; nulling it in unbind is what lets a second call be detected.
   */
  private Language target;

  private View view7f08018e;

  private View view7f08037c;

  private View view7f08037f;

  private View view7f080382;

  private View view7f0804f6;

  /**
   * Uses the window's decor view as the root, so the layout must already be set on the window.
   */
  public Language_ViewBinding(Language target) {
    this(target, target.getWindow().getDecorView());
  }

  public Language_ViewBinding(final Language target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type throws at bind time, with the field name from the
    // description in the message.
    target.mAboutTermsViewGroup = Utils.findRequiredViewAsType(source, R.id.router_map_par_lay, "field 'mAboutTermsViewGroup'", ViewGroup.class);
    target.mAboutTermsHeaderBgLay = Utils.findRequiredViewAsType(source, R.id.router_map_header_bg_lay, "field 'mAboutTermsHeaderBgLay'", RelativeLayout.class);
    target.mHeaderTxt = Utils.findRequiredViewAsType(source, R.id.header_txt, "field 'mHeaderTxt'", TextView.class);
    target.mHeaderLeftImg = Utils.findRequiredViewAsType(source, R.id.header_left_img, "field 'mHeaderLeftImg'", ImageView.class);
    target.mCheck1 = Utils.findRequiredViewAsType(source, R.id.lang1_check, "field 'mCheck1'", CheckBox.class);
    target.mCheck2 = Utils.findRequiredViewAsType(source, R.id.lang2_check, "field 'mCheck2'", CheckBox.class);
    target.mCheck3 = Utils.findRequiredViewAsType(source, R.id.lang3_check, "field 'mCheck3'", CheckBox.class);
    target.mCheck1New = Utils.findRequiredViewAsType(source, R.id.lang1_check_new, "field 'mCheck1New'", RelativeLayout.class);
    target.mCheck2New = Utils.findRequiredViewAsType(source, R.id.lang2_check_new, "field 'mCheck2New'", RelativeLayout.class);
    target.mCheck3New = Utils.findRequiredViewAsType(source, R.id.lang3_check_new, "field 'mCheck3New'", RelativeLayout.class);
    // Found untyped first so that the one object is both cast into the field and given the
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'mSelectLanBtn' and method 'onClick'");
    target.mSelectLanBtn = Utils.castView(view, R.id.btn_continue, "field 'mSelectLanBtn'", NeumorphButton.class);
    view7f08018e = view;
    // The listener holds the final target and passes the clicked view, so onClick must tell the
    // views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lang1_lay, "field 'mLang1Lay' and method 'onClick'");
    target.mLang1Lay = Utils.castView(view, R.id.lang1_lay, "field 'mLang1Lay'", RelativeLayout.class);
    view7f08037c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lang2_lay, "field 'mLang2Lay' and method 'onClick'");
    target.mLang2Lay = Utils.castView(view, R.id.lang2_lay, "field 'mLang2Lay'", RelativeLayout.class);
    view7f08037f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lang3_lay, "field 'mLang3Lay' and method 'onClick'");
    target.mLang3Lay = Utils.castView(view, R.id.lang3_lay, "field 'mLang3Lay'", RelativeLayout.class);
    view7f080382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Looked up by a raw numeric id rather than an R constant, with a click route and no field.
    view = Utils.findRequiredView(source, 2131231990, "method 'onClick'");
    view7f0804f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Language target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references into the view tree.
    target.mAboutTermsViewGroup = null;
    target.mAboutTermsHeaderBgLay = null;
    target.mHeaderTxt = null;
    target.mHeaderLeftImg = null;
    target.mCheck1 = null;
    target.mCheck2 = null;
    target.mCheck3 = null;
    target.mCheck1New = null;
    target.mCheck2New = null;
    target.mCheck3New = null;
    target.mSelectLanBtn = null;
    target.mLang1Lay = null;
    target.mLang2Lay = null;
    target.mLang3Lay = null;

    // Removing each listener first stops the views from keeping the activity reachable through it.
    view7f08018e.setOnClickListener(null);
    view7f08018e = null;
    view7f08037c.setOnClickListener(null);
    view7f08037c = null;
    view7f08037f.setOnClickListener(null);
    view7f08037f = null;
    view7f080382.setOnClickListener(null);
    view7f080382 = null;
    view7f0804f6.setOnClickListener(null);
    view7f0804f6 = null;
  }
}
