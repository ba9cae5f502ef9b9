/*
 * ButterKnife view binding for ParentalControlDashBoard. The constructor finds each required view
 * in the source tree, casts it and writes it into the target's fields. It also gives five views
 * debouncing click listeners that all forward to target.onClick. unbind reverses this by nulling
 * the fields and detaching the listeners, and the cleared target field marks that unbinding is
 * done.
 */
package com.dravenex.smarthome.ui.parentalcontrol;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class ParentalControlDashBoard_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private ParentalControlDashBoard target;

  /**
   * Views with click listeners are kept here so unbind can detach their listeners later.
   */
  private View headerRightImgLayView;

  private View footerThirdLayView;

  private View footerSecondLayView;

  private View backButtonView;

  private View footerFirstLayView;

  public ParentalControlDashBoard_ViewBinding(ParentalControlDashBoard target) {
    // Using the decor view as the source lets the lookups search the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  public ParentalControlDashBoard_ViewBinding(final ParentalControlDashBoard target,
      View source) {
    this.target = target;

    // A holder reused for each view that needs both a field and a listener, or only a listener.
    View view;
    target.mParentControlLay = Utils.findRequiredViewAsType(source, R.id.parental_control_dashboard_lay, "field 'mParentControlLay'", ViewGroup.class);
    target.mHeaderTxt = Utils.findRequiredViewAsType(source, R.id.header_txt, "field 'mHeaderTxt'", TextView.class);
    target.mPCHeaderBgLay = Utils.findRequiredViewAsType(source, R.id.pc_header_bg_lay, "field 'mPCHeaderBgLay'", RelativeLayout.class);
    target.mParentControlRecyclerView = Utils.findRequiredViewAsType(source, R.id.profile_list_recycler_view, "field 'mParentControlRecyclerView'", RecyclerView.class);
    target.mNotificationCountTxt = Utils.findRequiredViewAsType(source, R.id.notification_count_txt, "field 'mNotificationCountTxt'", TextView.class);
    // The description string ends up in the exception message if the id is missing or the view has
    // the wrong type.
    view = Utils.findRequiredView(source, R.id.header_right_img_lay, "field 'mHeaderRightImgLay' and method 'onClick'");
    target.mHeaderRightImgLay = Utils.castView(view, R.id.header_right_img_lay, "field 'mHeaderRightImgLay'", RelativeLayout.class);
    headerRightImgLayView = view;
    // DebouncingOnClickListener drops further clicks until its posted re-enable runs, so a double
    // tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mHeaderRightImg = Utils.findRequiredViewAsType(source, R.id.header_right_img, "field 'mHeaderRightImg'", ImageView.class);
    target.mFooterFirstImg = Utils.findRequiredViewAsType(source, R.id.footer_first_img, "field 'mFooterFirstImg'", ImageView.class);
    target.mFooterOneTxt = Utils.findRequiredViewAsType(source, R.id.footer_one_txt, "field 'mFooterOneTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.footer_third_lay, "field 'mFooterThirdLay' and method 'onClick'");
    target.mFooterThirdLay = Utils.castView(view, R.id.footer_third_lay, "field 'mFooterThirdLay'", LinearLayout.class);
    footerThirdLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mFooterSecondImg = Utils.findRequiredViewAsType(source, R.id.footer_second_img, "field 'mFooterSecondImg'", ImageView.class);
    target.mFooterSecondTxt = Utils.findRequiredViewAsType(source, R.id.footer_second_txt, "field 'mFooterSecondTxt'", TextView.class);
    target.mFooterThirdImg = Utils.findRequiredViewAsType(source, R.id.footer_third_img, "field 'mFooterThirdImg'", ImageView.class);
    target.mFooterThirdTxt = Utils.findRequiredViewAsType(source, R.id.footer_third_txt, "field 'mFooterThirdTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.footer_second_lay, "field 'mFooterSecondLay' and method 'onClick'");
    target.mFooterSecondLay = Utils.castView(view, R.id.footer_second_lay, "field 'mFooterSecondLay'", RelativeLayout.class);
    footerSecondLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mFooterLay = Utils.findRequiredViewAsType(source, R.id.footer_root_lay, "field 'mFooterLay'", LinearLayout.class);
    target.mHeaderLeftImg = Utils.findRequiredViewAsType(source, R.id.header_left_img, "field 'mHeaderLeftImg'", ImageView.class);
    // header_left_lay has no field and is looked up only to attach its click listener.
    view = Utils.findRequiredView(source, R.id.header_left_lay, "method 'onClick'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // footer_first_lay also has only a listener, which routes to onClick like the others.
    view = Utils.findRequiredView(source, R.id.footer_first_lay, "method 'onClick'");
    footerFirstLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ParentalControlDashBoard target = this.target;
    // A second call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops this binding's references to the views; code that runs after unbind
    // would see nulls.
    target.mParentControlLay = null;
    target.mHeaderTxt = null;
    target.mPCHeaderBgLay = null;
    target.mParentControlRecyclerView = null;
    target.mNotificationCountTxt = null;
    target.mHeaderRightImgLay = null;
    target.mHeaderRightImg = null;
    target.mFooterFirstImg = null;
    target.mFooterOneTxt = null;
    target.mFooterThirdLay = null;
    target.mFooterSecondImg = null;
    target.mFooterSecondTxt = null;
    target.mFooterThirdImg = null;
    target.mFooterThirdTxt = null;
    target.mFooterSecondLay = null;
    target.mFooterLay = null;
    target.mHeaderLeftImg = null;

    // The listeners are detached before the references are dropped, so later clicks no longer
    // reach the target's onClick.
    headerRightImgLayView.setOnClickListener(null);
    headerRightImgLayView = null;
    footerThirdLayView.setOnClickListener(null);
    footerThirdLayView = null;
    footerSecondLayView.setOnClickListener(null);
    footerSecondLayView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    footerFirstLayView.setOnClickListener(null);
    footerFirstLayView = null;
  }
}
