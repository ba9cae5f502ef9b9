/*
 * Connects AdvPCDashboard's view fields to the views in its layout and routes clicks from five
 * views to its onClick. Each field is looked up by id in the source view and cast to the field's
 * type; a missing or mismatched view fails at bind time, and the error names the field using the
 * description string. Clickable views are also kept in private fields so unbind can detach their
 * listeners. unbind clears every reference once and throws if called again.
 */
package com.dravenex.smarthome.ui.advparentalcontrol;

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

public class AdvPCDashboard_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which is how a second unbind is detected.
   */
  private AdvPCDashboard target;

  /**
   * Kept only so unbind can remove its click listener; it holds the view found by R.id.back.
   */
  private View view2131231990;

  /**
   * Holds the view found by R.id.header_right_img_lay, for listener removal in unbind.
   */
  private View view2131231995;

  /**
   * Holds the view found by R.id.footer_first_lay, for listener removal in unbind.
   */
  private View view2131231886;

  /**
   * Holds the view found by R.id.footer_second_lay, for listener removal in unbind.
   */
  private View view2131231894;

  /**
   * Holds the view found by R.id.footer_third_lay, for listener removal in unbind.
   */
  private View view2131231897;

  public AdvPCDashboard_ViewBinding(AdvPCDashboard target) {
    // With only the activity given, lookups start from its window's decor view, so the content
    // view must already be set; initView binds after setContentView has run in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  public AdvPCDashboard_ViewBinding(final AdvPCDashboard target, View source) {
    this.target = target;

    View view;
    // Required lookups: each throws if the id is absent or the view is not of the given class, and
    // the quoted string names the field in that error.
    target.mParentControlLay = Utils.findRequiredViewAsType(source, R.id.adv_pc_dashboard_lay, "field 'mParentControlLay'", ViewGroup.class);
    target.mPCHeaderBgLay = Utils.findRequiredViewAsType(source, R.id.adv_pc_dashboard_header_bg_lay, "field 'mPCHeaderBgLay'", RelativeLayout.class);
    // This view is both stored in a field and made clickable, so it is looked up untyped first and
    // then cast.
    view = Utils.findRequiredView(source, R.id.header_right_img_lay, "field 'mRightSideLay' and method 'onClick'");
    target.mRightSideLay = Utils.castView(view, R.id.header_right_img_lay, "field 'mRightSideLay'", RelativeLayout.class);
    view2131231995 = view;
    // DebouncingOnClickListener ignores repeated clicks in quick succession, so a double tap calls
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRightImg = Utils.findRequiredViewAsType(source, R.id.header_right_img, "field 'mRightImg'", ImageView.class);
    target.mAdvPCDashboardRecyclerView = Utils.findRequiredViewAsType(source, R.id.adv_pc_dashboard_recycler_view, "field 'mAdvPCDashboardRecyclerView'", RecyclerView.class);
    target.mFooterFirstImg = Utils.findRequiredViewAsType(source, R.id.footer_first_img, "field 'mFooterFirstImg'", ImageView.class);
    target.mFooterOneTxt = Utils.findRequiredViewAsType(source, R.id.footer_one_txt, "field 'mFooterOneTxt'", TextView.class);
    target.mFooterSecondImg = Utils.findRequiredViewAsType(source, R.id.footer_second_img, "field 'mFooterSecondImg'", ImageView.class);
    target.mFooterSecondTxt = Utils.findRequiredViewAsType(source, R.id.footer_second_txt, "field 'mFooterSecondTxt'", TextView.class);
    target.mFooterThirdImg = Utils.findRequiredViewAsType(source, R.id.footer_third_img, "field 'mFooterThirdImg'", ImageView.class);
    target.mFooterThirdTxt = Utils.findRequiredViewAsType(source, R.id.footer_third_txt, "field 'mFooterThirdTxt'", TextView.class);
    target.mPoweredTxt = Utils.findRequiredViewAsType(source, R.id.powered_by, "field 'mPoweredTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.footer_second_lay, "field 'mFooterSecondLay' and method 'onClick'");
    target.mFooterSecondLay = Utils.castView(view, R.id.footer_second_lay, "field 'mFooterSecondLay'", RelativeLayout.class);
    view2131231894 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mFooterLay = Utils.findRequiredViewAsType(source, R.id.footer_root_lay, "field 'mFooterLay'", LinearLayout.class);
    target.mHeaderLeftImg = Utils.findRequiredViewAsType(source, R.id.header_left_img, "field 'mHeaderLeftImg'", ImageView.class);
    // back, footer_first_lay and footer_third_lay have no field; they are looked up only to attach
    // the click listener.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131231990 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.footer_first_lay, "method 'onClick'");
    view2131231886 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.footer_third_lay, "method 'onClick'");
    view2131231897 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AdvPCDashboard target = this.target;
    // Calling unbind twice fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mParentControlLay = null;
    target.mPCHeaderBgLay = null;
    target.mRightSideLay = null;
    target.mRightImg = null;
    target.mAdvPCDashboardRecyclerView = null;
    target.mFooterFirstImg = null;
    target.mFooterOneTxt = null;
    target.mFooterSecondImg = null;
    target.mFooterSecondTxt = null;
    target.mFooterThirdImg = null;
    target.mFooterThirdTxt = null;
    target.mPoweredTxt = null;
    target.mFooterSecondLay = null;
    target.mFooterLay = null;
    target.mHeaderLeftImg = null;

    // Listeners are removed before the references are dropped because each anonymous listener
    // captures target, and leaving them attached would keep the activity reachable from these
    // views.
    view2131231995.setOnClickListener(null);
    view2131231995 = null;
    view2131231894.setOnClickListener(null);
    view2131231894 = null;
    view2131231990.setOnClickListener(null);
    view2131231990 = null;
    view2131231886.setOnClickListener(null);
    view2131231886 = null;
    view2131231897.setOnClickListener(null);
    view2131231897 = null;
  }
}
