/*
 * Binds the AdvPCNotification activity's annotated fields to views in its layout and routes four
 * views' clicks to its single onClick. The constructor assigns every field from the given root and
 * stores each view that receives a debounced listener. unbind reverses both steps and may run only
 * once, since afterwards the target reference is gone.
 */
package com.dravenex.smarthome.ui.advparentalcontrol;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class AdvPCNotification_ViewBinding implements Unbinder {
  /**
   * A non-null target means the bindings are live; unbind sets it to null.
   */
  private AdvPCNotification target;

  /**
   * These four fields hold the listened-to views, so their listeners can be detached even after
   * the target's fields are cleared.
   */
  private View view2131232962;

  private View view2131231181;

  private View view2131233214;

  private View view2131231990;

  public AdvPCNotification_ViewBinding(AdvPCNotification target) {
    // With no explicit root, lookups search the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AdvPCNotification_ViewBinding(final AdvPCNotification target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type throws at once, and the message names the field from the
    // description string, so layout mismatches surface when the screen opens.
    target.mAlertViewGroup = Utils.findRequiredViewAsType(source, R.id.alert_parent_lay, "field 'mAlertViewGroup'", ViewGroup.class);
    target.mAlertHeaderBgLay = Utils.findRequiredViewAsType(source, R.id.alert_header_bg_lay, "field 'mAlertHeaderBgLay'", RelativeLayout.class);
    target.mHeaderTxt = Utils.findRequiredViewAsType(source, R.id.header_txt, "field 'mHeaderTxt'", TextView.class);
    target.mNotificationRecyclerView = Utils.findRequiredViewAsType(source, R.id.adv_pc_notification_recycler_view, "field 'mNotificationRecyclerView'", RecyclerView.class);
    target.mNotificationTxt = Utils.findRequiredViewAsType(source, R.id.notification_txt, "field 'mNotificationTxt'", TextView.class);
    // The filter-icon container is looked up once, then stored both as a field and as a
    // listened-to view. Its clicks toggle the dropdown in onClick.
    view = Utils.findRequiredView(source, R.id.header_right_img_lay, "field 'mRightSideLay' and method 'onClick'");
    target.mRightSideLay = Utils.castView(view, R.id.header_right_img_lay, "field 'mRightSideLay'", RelativeLayout.class);
    view2131232962 = view;
    // All listeners here call the same target.onClick, which branches on the view id. Debouncing
    // makes a rapid double tap count once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mNotificationCountLay = Utils.findRequiredViewAsType(source, R.id.notification_count_lay, "field 'mNotificationCountLay'", RelativeLayout.class);
    target.mNotificationCountTempTxt = Utils.findRequiredViewAsType(source, R.id.notification_count_temp_txt, "field 'mNotificationCountTempTxt'", TextView.class);
    target.mNotificationCountTxt = Utils.findRequiredViewAsType(source, R.id.notification_count_txt, "field 'mNotificationCountTxt'", TextView.class);
    target.mSpinnerCardView = Utils.findRequiredViewAsType(source, R.id.filter_spinner_card_view, "field 'mSpinnerCardView'", CardView.class);
    target.mSpinnerRecyclerView = Utils.findRequiredViewAsType(source, R.id.filter_spinner_recycler_view, "field 'mSpinnerRecyclerView'", RecyclerView.class);
    target.mHeaderRightImg = Utils.findRequiredViewAsType(source, R.id.header_right_img, "field 'mHeaderRightImg'", ImageView.class);
    // The read-all button is both a field, whose enabled state and visibility onRequestSuccess
    // sets, and a click source.
    view = Utils.findRequiredView(source, R.id.read_all_btn, "field 'mReadAllBtn' and method 'onClick'");
    target.mReadAllBtn = Utils.castView(view, R.id.read_all_btn, "field 'mReadAllBtn'", Button.class);
    view2131231181 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mHeaderLeftImg = Utils.findRequiredViewAsType(source, R.id.header_left_img, "field 'mHeaderLeftImg'", ImageView.class);
    // The dimmed background is likewise a field and a click source; tapping it closes the
    // dropdown.
    view = Utils.findRequiredView(source, R.id.security_transparent_bg, "field 'mTransparentBg' and method 'onClick'");
    target.mTransparentBg = Utils.castView(view, R.id.security_transparent_bg, "field 'mTransparentBg'", RelativeLayout.class);
    view2131233214 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back-icon container gets only a listener, with no field on the target.
    view = Utils.findRequiredView(source, R.id.header_left_img_lay, "method 'onClick'");
    view2131231990 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AdvPCNotification target = this.target;
    // Calling unbind twice throws rather than repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAlertViewGroup = null;
    target.mAlertHeaderBgLay = null;
    target.mHeaderTxt = null;
    target.mNotificationRecyclerView = null;
    target.mNotificationTxt = null;
    target.mRightSideLay = null;
    target.mNotificationCountLay = null;
    target.mNotificationCountTempTxt = null;
    target.mNotificationCountTxt = null;
    target.mSpinnerCardView = null;
    target.mSpinnerRecyclerView = null;
    target.mHeaderRightImg = null;
    target.mReadAllBtn = null;
    target.mHeaderLeftImg = null;
    target.mTransparentBg = null;

    // Detaching the listeners keeps the views from holding the anonymous listeners, each of which
    // captures the target.
    view2131232962.setOnClickListener(null);
    view2131232962 = null;
    view2131231181.setOnClickListener(null);
    view2131231181 = null;
    view2131233214.setOnClickListener(null);
    view2131233214 = null;
    view2131231990.setOnClickListener(null);
    view2131231990 = null;
  }
}
