/*
 * Looks up the Dashboard screen's views by resource id, stores them in the Dashboard's fields, and
 * sends clicks on many of them to a single Dashboard.onClick method, using the Butter Knife
 * helpers; unbind undoes all of it. The two-argument constructor does the work in one pass over
 * the layout, and the one-argument form passes in the window's decor view. Every view that gets a
 * click listener is also kept in a private field of this binder, so that unbind can remove the
 * listener later. The binder and the Dashboard share one piece of state, the target reference,
 * which unbind clears to mark the binding as spent.
 */
package com.dravenex.smarthome.ui.dashboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

/**
 * One instance ties one Dashboard to one view hierarchy; it is live from construction until unbind
 * is called once, and a second unbind call throws.
 */
public class Dashboard_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value is how unbind detects that the
   * bindings were already cleared.
   */
  private Dashboard target;

  /**
   * The Dashboard also holds this view as mHeaderRightImgLay, but the binder keeps its own uncast
   * reference so unbind can detach the click listener even after the Dashboard's field is nulled.
   */
  private View headerRightImgLayView;

  private View userProfileImgView;

  private View footerFirstImgView;

  private View footerOneTxtView;

  private View footerSecondImgView;

  private View footerSecondTxtView;

  private View footerThirdImgView;

  private View footerThirdTxtView;

  private View securityDeviceLayView;

  private View bandWidthLayView;

  private View enableAppLayView;

  private View disableAppLayView;

  private View relativeLayView;

  private View networkUsageLayView;

  private View qosLayView;

  /**
   * The views from here to logoutLayView have no matching Dashboard field, so these binder fields
   * are the only references used to attach and later remove their click listeners.
   */
  private View homeLayView;

  private View dashboardLayView;

  private View parentalControlLayView;

  private View guestNetworkLayView;

  private View deviceListLayView;

  private View settingsLayView;

  private View logoutLayView;

  /**
   * Searches the activity window's decor view, so the layout must already be inflated and set as
   * content when this runs; if it is not, the first required lookup throws.
   */
  public Dashboard_ViewBinding(Dashboard target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException when the id is not found in source or the
   * view has the wrong class, and the message includes the quoted description. Lookups run top to
   * bottom, so a failure partway through leaves the earlier fields assigned and the earlier
   * listeners attached.
   */
  public Dashboard_ViewBinding(final Dashboard target, View source) {
    this.target = target;

    // Reused for each clickable view, holding the uncast View between lookup, cast, storing and
    // listener setup.
    View view;
    // findRequiredViewAsType does the lookup and the cast in one call; this form is used for every
    // view that only needs a Dashboard field and no listener.
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.mHeaderLeftImg = Utils.findRequiredViewAsType(source, R.id.header_left_img, "field 'mHeaderLeftImg'", ImageView.class);
    target.mHeaderTxt = Utils.findRequiredViewAsType(source, R.id.header_txt, "field 'mHeaderTxt'", TextView.class);
    target.mNotificationCountLay = Utils.findRequiredViewAsType(source, R.id.notification_count_lay, "field 'mNotificationCountLay'", RelativeLayout.class);
    target.mNotificationCountTxt = Utils.findRequiredViewAsType(source, R.id.notification_count_txt, "field 'mNotificationCountTxt'", TextView.class);
    target.mNotificationCountTempTxt = Utils.findRequiredViewAsType(source, R.id.notification_count_temp_txt, "field 'mNotificationCountTempTxt'", TextView.class);
    target.mSlideMenuLay = Utils.findRequiredViewAsType(source, R.id.slide_menu_lay, "field 'mSlideMenuLay'", LinearLayout.class);
    target.mVersionTxt = Utils.findRequiredViewAsType(source, R.id.version_txt, "field 'mVersionTxt'", TextView.class);
    // Clickable views take two steps, findRequiredView and then castView, so the same uncast View
    // can be stored for unbind and given a listener; the description names both the field and the
    // onClick method for the error message.
    view = Utils.findRequiredView(source, R.id.header_right_img_lay, "field 'mHeaderRightImgLay' and method 'onClick'");
    target.mHeaderRightImgLay = Utils.castView(view, R.id.header_right_img_lay, "field 'mHeaderRightImgLay'", RelativeLayout.class);
    // Stored here so unbind can call setOnClickListener(null) on exactly this instance.
    headerRightImgLayView = view;
    // Every listener forwards the clicked view to the same target.onClick, so Dashboard must tell
    // the sources apart, such as by view id. DebouncingOnClickListener drops a click that arrives
    // while an earlier click is still being handled, so a fast double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // target is the final constructor parameter captured by the anonymous class, not
        // this.target, so the listener keeps working no matter what happens to the field; unbind
        // removes the listener instead.
        target.onClick(v);
      }
    });
    target.mHeaderRightImg = Utils.findRequiredViewAsType(source, R.id.header_right_img, "field 'mHeaderRightImg'", ImageView.class);
    target.mDashboardHeaderBgLay = Utils.findRequiredViewAsType(source, R.id.dashboard_header_bg_lay, "field 'mDashboardHeaderBgLay'", RelativeLayout.class);
    target.mDashboardHeaderMsgLay = Utils.findRequiredViewAsType(source, R.id.dashboard_header_msg_lay, "field 'mDashboardHeaderMsgLay'", RelativeLayout.class);
    target.mUploadSpeedTxt = Utils.findRequiredViewAsType(source, R.id.upload_speed_txt, "field 'mUploadSpeedTxt'", TextView.class);
    target.mUploadScaleTxt = Utils.findRequiredViewAsType(source, R.id.upload_scale_txt, "field 'mUploadScaleTxt'", TextView.class);
    target.mDownloadSpeedTxt = Utils.findRequiredViewAsType(source, R.id.download_speed_txt, "field 'mDownloadSpeedTxt'", TextView.class);
    target.mDownloadScaleTxt = Utils.findRequiredViewAsType(source, R.id.download_scale_txt, "field 'mDownloadScaleTxt'", TextView.class);
    // An ImageView that is both stored on the Dashboard and made clickable, using the same
    // two-step pattern as the header layout.
    view = Utils.findRequiredView(source, R.id.user_profile_img, "field 'mUserProfileImg' and method 'onClick'");
    target.mUserProfileImg = Utils.castView(view, R.id.user_profile_img, "field 'mUserProfileImg'", ImageView.class);
    userProfileImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mNameTxt = Utils.findRequiredViewAsType(source, R.id.dashboard_user_name_txt, "field 'mNameTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.footer_first_img, "field 'mFooterFirstImg' and method 'onClick'");
    target.mFooterFirstImg = Utils.castView(view, R.id.footer_first_img, "field 'mFooterFirstImg'", ImageView.class);
    footerFirstImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Text views in the footer are clickable too, next to their images, so a footer image and its
    // label each deliver their own view to onClick.
    view = Utils.findRequiredView(source, R.id.footer_one_txt, "field 'mFooterOneTxt' and method 'onClick'");
    target.mFooterOneTxt = Utils.castView(view, R.id.footer_one_txt, "field 'mFooterOneTxt'", TextView.class);
    footerOneTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.footer_second_img, "field 'mFooterSecondImg' and method 'onClick'");
    target.mFooterSecondImg = Utils.castView(view, R.id.footer_second_img, "field 'mFooterSecondImg'", ImageView.class);
    footerSecondImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.footer_second_txt, "field 'mFooterSecondTxt' and method 'onClick'");
    target.mFooterSecondTxt = Utils.castView(view, R.id.footer_second_txt, "field 'mFooterSecondTxt'", TextView.class);
    footerSecondTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.footer_third_img, "field 'mFooterThirdImg' and method 'onClick'");
    target.mFooterThirdImg = Utils.castView(view, R.id.footer_third_img, "field 'mFooterThirdImg'", ImageView.class);
    footerThirdImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.footer_third_txt, "field 'mFooterThirdTxt' and method 'onClick'");
    target.mFooterThirdTxt = Utils.castView(view, R.id.footer_third_txt, "field 'mFooterThirdTxt'", TextView.class);
    footerThirdTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This NestedScrollView and the ScrollView bound later under R.id.scroll are separate views
    // with different ids; a layout change has to keep both ids, or construction fails.
    target.mNestScroll = Utils.findRequiredViewAsType(source, R.id.nest_scroll, "field 'mNestScroll'", NestedScrollView.class);
    target.mDownUploadLay = Utils.findRequiredViewAsType(source, R.id.down_upload_lay, "field 'mDownUploadLay'", LinearLayout.class);
    target.mFooterLay = Utils.findRequiredViewAsType(source, R.id.footer_root_lay, "field 'mFooterLay'", LinearLayout.class);
    target.mDashboardheaderLay = Utils.findRequiredViewAsType(source, R.id.dashboard_header_lay, "field 'mDashboardheaderLay'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.security_device_lay, "field 'mSecurityDeviceLay' and method 'onClick'");
    target.mSecurityDeviceLay = Utils.castView(view, R.id.security_device_lay, "field 'mSecurityDeviceLay'", RelativeLayout.class);
    securityDeviceLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The layout id wifi_speed_lay is bound to mBandWidthLay and bandWidthLayView, so the id and
    // the field names differ; search by id when editing the layout.
    view = Utils.findRequiredView(source, R.id.wifi_speed_lay, "field 'mBandWidthLay' and method 'onClick'");
    target.mBandWidthLay = Utils.castView(view, R.id.wifi_speed_lay, "field 'mBandWidthLay'", RelativeLayout.class);
    bandWidthLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.enable_app_lay, "field 'mEnableAppLay' and method 'onClick'");
    target.mEnableAppLay = Utils.castView(view, R.id.enable_app_lay, "field 'mEnableAppLay'", RelativeLayout.class);
    enableAppLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.disable_app_lay, "field 'mDisableAppLay' and method 'onClick'");
    target.mDisableAppLay = Utils.castView(view, R.id.disable_app_lay, "field 'mDisableAppLay'", RelativeLayout.class);
    disableAppLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The arrow images and recycler views are only located and cast here; no listeners are
    // attached, so they need no binder field and unbind only nulls their Dashboard fields.
    target.mEnableArrowImg = Utils.findRequiredViewAsType(source, R.id.enable_arrow_img, "field 'mEnableArrowImg'", ImageView.class);
    target.mDisableArrowImg = Utils.findRequiredViewAsType(source, R.id.disable_arrow_img, "field 'mDisableArrowImg'", ImageView.class);
    target.mEnableAppRecyclerView = Utils.findRequiredViewAsType(source, R.id.enable_app_recycler_view, "field 'mEnableAppRecyclerView'", RecyclerView.class);
    target.mDisableAppRecyclerView = Utils.findRequiredViewAsType(source, R.id.disable_app_recycler_view, "field 'mDisableAppRecyclerView'", RecyclerView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'mScrollView'", ScrollView.class);
    target.mNewOldPcNameTxt = Utils.findRequiredViewAsType(source, R.id.new_old_pc_txt, "field 'mNewOldPcNameTxt'", TextView.class);
    target.mDeviceCountTxt = Utils.findRequiredViewAsType(source, R.id.device_count_txt, "field 'mDeviceCountTxt'", TextView.class);
    target.mAllDevicesRecyclerView = Utils.findRequiredViewAsType(source, R.id.all_devices_recycler_view, "field 'mAllDevicesRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.relative_lay, "field 'mRelativeLay' and method 'onClick'");
    target.mRelativeLay = Utils.castView(view, R.id.relative_lay, "field 'mRelativeLay'", RelativeLayout.class);
    relativeLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.network_usage_lay, "field 'mNetworkUsageLay' and method 'onClick'");
    target.mNetworkUsageLay = Utils.castView(view, R.id.network_usage_lay, "field 'mNetworkUsageLay'", RelativeLayout.class);
    networkUsageLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.qos_lay, "field 'mQosLay' and method 'onClick'");
    target.mQosLay = Utils.castView(view, R.id.qos_lay, "field 'mQosLay'", RelativeLayout.class);
    qosLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The icons from here through mDownload are located for the Dashboard only and get no click
    // listener from this binder.
    target.mProviderLogo = Utils.findRequiredViewAsType(source, R.id.provider_logo, "field 'mProviderLogo'", ImageView.class);
    target.mLogoutIcon = Utils.findRequiredViewAsType(source, R.id.logout_icon, "field 'mLogoutIcon'", ImageView.class);
    target.mHome = Utils.findRequiredViewAsType(source, R.id.home_blue_sidemeu_icon, "field 'mHome'", ImageView.class);
    target.mChangeLoginPwd = Utils.findRequiredViewAsType(source, R.id.change_login_pwd_icon, "field 'mChangeLoginPwd'", ImageView.class);
    target.mGuest = Utils.findRequiredViewAsType(source, R.id.guest_network_white_icon, "field 'mGuest'", ImageView.class);
    target.mDeviceList = Utils.findRequiredViewAsType(source, R.id.device_list_blue_icon, "field 'mDeviceList'", ImageView.class);
    target.mNetworkSecurity = Utils.findRequiredViewAsType(source, R.id.network_security_blue_icon, "field 'mNetworkSecurity'", ImageView.class);
    target.mNetworkUsage = Utils.findRequiredViewAsType(source, R.id.network_usage_sidemenu_icon, "field 'mNetworkUsage'", ImageView.class);
    target.mSpeedTest = Utils.findRequiredViewAsType(source, R.id.wifi_speed_icon, "field 'mSpeedTest'", ImageView.class);
    target.mEnable = Utils.findRequiredViewAsType(source, R.id.enable_app_icon, "field 'mEnable'", ImageView.class);
    target.mDisable = Utils.findRequiredViewAsType(source, R.id.disable_app_icon, "field 'mDisable'", ImageView.class);
    target.mQos = Utils.findRequiredViewAsType(source, R.id.qos_sidemenu_icon, "field 'mQos'", ImageView.class);
    target.mSetting = Utils.findRequiredViewAsType(source, R.id.setting_white_icon, "field 'mSetting'", ImageView.class);
    target.mCamera = Utils.findRequiredViewAsType(source, R.id.camera_new_blue_icon, "field 'mCamera'", ImageView.class);
    target.mAllDevices = Utils.findRequiredViewAsType(source, R.id.all_devices_img, "field 'mAllDevices'", ImageView.class);
    target.mUpload = Utils.findRequiredViewAsType(source, R.id.upload_end_img, "field 'mUpload'", ImageView.class);
    target.mDownload = Utils.findRequiredViewAsType(source, R.id.download_end_img, "field 'mDownload'", ImageView.class);
    // The description names only the method, because the Dashboard has no field for this view; if
    // the id is missing, the error message refers to onClick alone.
    view = Utils.findRequiredView(source, R.id.home_lay, "method 'onClick'");
    homeLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dashboard_lay, "method 'onClick'");
    dashboardLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.parental_control_lay, "method 'onClick'");
    parentalControlLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.guest_network_lay, "method 'onClick'");
    guestNetworkLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.device_list_lay, "method 'onClick'");
    deviceListLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_lay, "method 'onClick'");
    settingsLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The last binding; once it returns, every Dashboard view field listed in unbind is non-null.
    view = Utils.findRequiredView(source, R.id.logout_lay, "method 'onClick'");
    logoutLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Clears the Dashboard's view fields and the listeners in two phases. Calling it a second time
   * throws IllegalStateException, not a silent no-op.
   */
  @Override
  public void unbind() {
    // A local copy is taken so this.target can be cleared first while the Dashboard's fields are
    // still reachable through the local.
    Dashboard target = this.target;
    // Fails fast on a repeated unbind, because the first call has already set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block, any Dashboard code that reads a view field gets null, so such code must
    // not run after unbind or it will throw NullPointerException.
    target.mDrawerLayout = null;
    target.mHeaderLeftImg = null;
    target.mHeaderTxt = null;
    target.mNotificationCountLay = null;
    target.mNotificationCountTxt = null;
    target.mNotificationCountTempTxt = null;
    target.mSlideMenuLay = null;
    target.mVersionTxt = null;
    target.mHeaderRightImgLay = null;
    target.mHeaderRightImg = null;
    target.mDashboardHeaderBgLay = null;
    target.mDashboardHeaderMsgLay = null;
    target.mUploadSpeedTxt = null;
    target.mUploadScaleTxt = null;
    target.mDownloadSpeedTxt = null;
    target.mDownloadScaleTxt = null;
    target.mUserProfileImg = null;
    target.mNameTxt = null;
    target.mFooterFirstImg = null;
    target.mFooterOneTxt = null;
    target.mFooterSecondImg = null;
    target.mFooterSecondTxt = null;
    target.mFooterThirdImg = null;
    target.mFooterThirdTxt = null;
    target.mNestScroll = null;
    target.mDownUploadLay = null;
    target.mFooterLay = null;
    target.mDashboardheaderLay = null;
    target.mSecurityDeviceLay = null;
    target.mBandWidthLay = null;
    target.mEnableAppLay = null;
    target.mDisableAppLay = null;
    target.mEnableArrowImg = null;
    target.mDisableArrowImg = null;
    target.mEnableAppRecyclerView = null;
    target.mDisableAppRecyclerView = null;
    target.mScrollView = null;
    target.mNewOldPcNameTxt = null;
    target.mDeviceCountTxt = null;
    target.mAllDevicesRecyclerView = null;
    target.mRelativeLay = null;
    target.mNetworkUsageLay = null;
    target.mQosLay = null;
    target.mProviderLogo = null;
    target.mLogoutIcon = null;
    target.mHome = null;
    target.mChangeLoginPwd = null;
    target.mGuest = null;
    target.mDeviceList = null;
    target.mNetworkSecurity = null;
    target.mNetworkUsage = null;
    target.mSpeedTest = null;
    target.mEnable = null;
    target.mDisable = null;
    target.mQos = null;
    target.mSetting = null;
    target.mCamera = null;
    target.mAllDevices = null;
    target.mUpload = null;
    target.mDownload = null;

    // Each listener holds the Dashboard through its captured target, so detaching it drops the
    // view's reference back to the Dashboard; the binder field is nulled only after the call that
    // needs it.
    headerRightImgLayView.setOnClickListener(null);
    headerRightImgLayView = null;
    userProfileImgView.setOnClickListener(null);
    userProfileImgView = null;
    footerFirstImgView.setOnClickListener(null);
    footerFirstImgView = null;
    footerOneTxtView.setOnClickListener(null);
    footerOneTxtView = null;
    footerSecondImgView.setOnClickListener(null);
    footerSecondImgView = null;
    footerSecondTxtView.setOnClickListener(null);
    footerSecondTxtView = null;
    footerThirdImgView.setOnClickListener(null);
    footerThirdImgView = null;
    footerThirdTxtView.setOnClickListener(null);
    footerThirdTxtView = null;
    securityDeviceLayView.setOnClickListener(null);
    securityDeviceLayView = null;
    bandWidthLayView.setOnClickListener(null);
    bandWidthLayView = null;
    enableAppLayView.setOnClickListener(null);
    enableAppLayView = null;
    disableAppLayView.setOnClickListener(null);
    disableAppLayView = null;
    relativeLayView.setOnClickListener(null);
    relativeLayView = null;
    networkUsageLayView.setOnClickListener(null);
    networkUsageLayView = null;
    qosLayView.setOnClickListener(null);
    qosLayView = null;
    // Views bound only for clicks are cleaned up the same way; since the Dashboard has no field
    // for them, this is the only cleanup they get.
    homeLayView.setOnClickListener(null);
    homeLayView = null;
    dashboardLayView.setOnClickListener(null);
    dashboardLayView = null;
    parentalControlLayView.setOnClickListener(null);
    parentalControlLayView = null;
    guestNetworkLayView.setOnClickListener(null);
    guestNetworkLayView = null;
    deviceListLayView.setOnClickListener(null);
    deviceListLayView = null;
    settingsLayView.setOnClickListener(null);
    settingsLayView = null;
    // Runs last; after it, the binder holds no view and no Dashboard, and the object serves no
    // further use.
    logoutLayView.setOnClickListener(null);
    logoutLayView = null;
  }
}
