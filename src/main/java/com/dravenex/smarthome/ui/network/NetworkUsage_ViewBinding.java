/*
 * Looks up the views of a NetworkUsage screen by resource id, stores each in a field of that
 * screen, and routes clicks on six of them to the screen's single onClick method. Either
 * constructor does all lookups at once, and unbind later nulls every stored view and detaches each
 * listener. The binding holds the screen in target until unbind. The six click views are kept in
 * their own fields so their listeners can still be removed after the screen's fields are cleared.
 * unbind must run at most once per binding.
 */
package com.dravenex.smarthome.ui.network;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;
import com.google.android.material.tabs.TabLayout;

public class NetworkUsage_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how the binding records that it has already been released.
   */
  private NetworkUsage target;

  /**
   * Same view as mNotificationLay, kept here because unbind nulls the screen's field before it
   * removes this listener.
   */
  private View notificationLayClickView;

  private View footerFirstImgClickView;

  private View footerOneTxtClickView;

  private View footerSecondImgClickView;

  private View footerSecondTxtClickView;

  private View headerLeftImgClickView;

  public NetworkUsage_ViewBinding(NetworkUsage target) {
    // Searches from the window's decor view, so any view in the activity's layout can be found;
    // the content view must already be set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public NetworkUsage_ViewBinding(final NetworkUsage target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an IllegalStateException naming the quoted field if the id is
    // absent or the view has another class, so a layout change fails at construction rather than
    // later.
    target.mParentControlLay = Utils.findRequiredViewAsType(source, R.id.network_usage_par_lay, "field 'mParentControlLay'", RelativeLayout.class);
    target.mHeaderTxt = Utils.findRequiredViewAsType(source, R.id.header_txt, "field 'mHeaderTxt'", TextView.class);
    target.mPCHeaderBgLay = Utils.findRequiredViewAsType(source, R.id.network_usage_header_lay, "field 'mPCHeaderBgLay'", RelativeLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_lay, "field 'mTabLayout'", TabLayout.class);
    // For clickable views the plain View is found first so the listener can go on it, then cast
    // for the typed field; the description names both the field and onClick for the error message.
    view = Utils.findRequiredView(source, R.id.header_right_img_lay, "field 'mNotificationLay' and method 'onClick'");
    target.mNotificationLay = Utils.castView(view, R.id.header_right_img_lay, "field 'mNotificationLay'", RelativeLayout.class);
    notificationLayClickView = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same onClick with the clicked view, so the screen has to tell
        // them apart by the view's id.
        target.onClick(p0);
      }
    });
    target.mNotificationCountLay = Utils.findRequiredViewAsType(source, R.id.notification_count_lay, "field 'mNotificationCountLay'", RelativeLayout.class);
    target.mNotificationCountTxt = Utils.findRequiredViewAsType(source, R.id.notification_count_txt, "field 'mNotificationCountTxt'", TextView.class);
    target.mNotificationCountTempTxt = Utils.findRequiredViewAsType(source, R.id.notification_count_temp_txt, "field 'mNotificationCountTempTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.footer_first_img, "field 'mFooterFirstImg' and method 'onClick'");
    target.mFooterFirstImg = Utils.castView(view, R.id.footer_first_img, "field 'mFooterFirstImg'", ImageView.class);
    footerFirstImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.footer_one_txt, "field 'mFooterOneTxt' and method 'onClick'");
    target.mFooterOneTxt = Utils.castView(view, R.id.footer_one_txt, "field 'mFooterOneTxt'", TextView.class);
    footerOneTxtClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.footer_second_img, "field 'mFooterSecondImg' and method 'onClick'");
    target.mFooterSecondImg = Utils.castView(view, R.id.footer_second_img, "field 'mFooterSecondImg'", ImageView.class);
    footerSecondImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.footer_second_txt, "field 'mFooterSecondTxt' and method 'onClick'");
    target.mFooterSecondTxt = Utils.castView(view, R.id.footer_second_txt, "field 'mFooterSecondTxt'", TextView.class);
    footerSecondTxtClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mFooterNotificationCountLay = Utils.findRequiredViewAsType(source, R.id.footer_notification_count_lay, "field 'mFooterNotificationCountLay'", RelativeLayout.class);
    target.mFooterNotificationCountTempTxt = Utils.findRequiredViewAsType(source, R.id.footer_notification_count_temp_txt, "field 'mFooterNotificationCountTempTxt'", TextView.class);
    target.mFooterNotificationCountTxt = Utils.findRequiredViewAsType(source, R.id.footer_notification_count_txt, "field 'mFooterNotificationCountTxt'", TextView.class);
    target.mFooterThirdLay = Utils.findRequiredViewAsType(source, R.id.footer_third_lay, "field 'mFooterThirdLay'", LinearLayout.class);
    target.mUINameTxt = Utils.findRequiredViewAsType(source, R.id.ui_name, "field 'mUINameTxt'", TextView.class);
    target.mFooterLay = Utils.findRequiredViewAsType(source, R.id.footer_root_lay, "field 'mFooterLay'", LinearLayout.class);
    // Bound last but wired exactly like the other click targets; adding another clickable view
    // means adding a field here and matching lines in unbind.
    view = Utils.findRequiredView(source, R.id.header_left_img, "field 'mHeaderLeftImg' and method 'onClick'");
    target.mHeaderLeftImg = Utils.castView(view, R.id.header_left_img, "field 'mHeaderLeftImg'", ImageView.class);
    headerLeftImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NetworkUsage target = this.target;
    // A second call to unbind throws here before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any repeat call is caught by the check above.
    this.target = null;

    // From here on the screen's view fields are null, so code in NetworkUsage that runs after
    // unbind must not use them.
    target.mParentControlLay = null;
    target.mHeaderTxt = null;
    target.mPCHeaderBgLay = null;
    target.mViewPager = null;
    target.mTabLayout = null;
    target.mNotificationLay = null;
    target.mNotificationCountLay = null;
    target.mNotificationCountTxt = null;
    target.mNotificationCountTempTxt = null;
    target.mFooterFirstImg = null;
    target.mFooterOneTxt = null;
    target.mFooterSecondImg = null;
    target.mFooterSecondTxt = null;
    target.mFooterNotificationCountLay = null;
    target.mFooterNotificationCountTempTxt = null;
    target.mFooterNotificationCountTxt = null;
    target.mFooterThirdLay = null;
    target.mUINameTxt = null;
    target.mFooterLay = null;
    target.mHeaderLeftImg = null;

    // Removing the listeners drops the anonymous classes that capture the screen, so the views no
    // longer keep it reachable through this binding.
    notificationLayClickView.setOnClickListener(null);
    notificationLayClickView = null;
    footerFirstImgClickView.setOnClickListener(null);
    footerFirstImgClickView = null;
    footerOneTxtClickView.setOnClickListener(null);
    footerOneTxtClickView = null;
    footerSecondImgClickView.setOnClickListener(null);
    footerSecondImgClickView = null;
    footerSecondTxtClickView.setOnClickListener(null);
    footerSecondTxtClickView = null;
    headerLeftImgClickView.setOnClickListener(null);
    headerLeftImgClickView = null;
  }
}
