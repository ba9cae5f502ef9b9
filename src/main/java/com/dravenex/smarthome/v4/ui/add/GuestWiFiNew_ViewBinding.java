/*
 * Connects the guest Wi-Fi screen's fields to views in its layout and sends taps on five of those
 * views to the screen's single onClick method. The constructor looks up each view by id under a
 * root view, checks it against the field's class and stores it on the target. The five clickable
 * views are also kept in this object's own fields so that unbind can remove their listeners.
 * unbind clears every target field and listener, and it may run only once per binding, because a
 * second call throws.
 */
package com.dravenex.smarthome.v4.ui.add;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class GuestWiFiNew_ViewBinding implements Unbinder {
   /**
    * Set to null by unbind; a null here is how a repeated unbind is detected.
    */
   private GuestWiFiNew target;
   /**
    * The clickable views are held here rather than read back from the target, because two of them
    * have no field on the target and unbind clears the target's fields before it removes the
    * listeners.
    */
   private View pwdEdtView;
   private View pwdShowImgView;
   private View editLayView;
   private View clickTargetView;
   private View shareNetworkLayView;

   /**
    * Binds against the window's decor view, so the screen's layout must already be set when this
    * runs; otherwise the required lookups find nothing and throw.
    */
   public GuestWiFiNew_ViewBinding(GuestWiFiNew target) {
      this(target, target.getWindow().getDecorView());
   }

   public GuestWiFiNew_ViewBinding(final GuestWiFiNew target, View source) {
      this.target = target;
      View view;
      // Each required lookup throws if the id is not found under source or if the view is not of
      // the given class; the quoted text names the field in that error.
      target.mGuestWiFiParentLay = Utils.findRequiredViewAsType(source, R.id.guest_wifi_parent_lay, "field 'mGuestWiFiParentLay'", RelativeLayout.class);
      target.mHeaderTxt = Utils.findRequiredViewAsType(source, R.id.header_txt, "field 'mHeaderTxt'", TextView.class);
      target.mGuestWiFiHeaderBgLay = Utils.findRequiredViewAsType(source, R.id.guest_wifi_header_bg_lay, "field 'mGuestWiFiHeaderBgLay'", RelativeLayout.class);
      // A view that is both a field and a click target is looked up once and then cast, so the
      // same instance serves as the field and carries the listener.
      view = Utils.findRequiredView(source, R.id.pwd_edt, "field 'mPwdEdt' and method 'onClick'");
      target.mPwdEdt = Utils.castView(view, R.id.pwd_edt, "field 'mPwdEdt'", TextView.class);
      this.pwdEdtView = view;
      // The debouncing listener filters out rapid repeat clicks; this anonymous listener holds a
      // reference to target, which is why unbind detaches it.
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
            target.onClick(p0);
         }
      });
      view = Utils.findRequiredView(source, R.id.pwd_show_img, "field 'mPwdShowImg' and method 'onClick'");
      target.mPwdShowImg = Utils.castView(view, R.id.pwd_show_img, "field 'mPwdShowImg'", ImageView.class);
      this.pwdShowImgView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
            target.onClick(p0);
         }
      });
      target.mDurationValueTxt = Utils.findRequiredViewAsType(source, R.id.duration_value_txt, "field 'mDurationValueTxt'", TextView.class);
      target.mSSIDtxt = Utils.findRequiredViewAsType(source, R.id.home_wifi_txt, "field 'mSSIDtxt'", TextView.class);
      target.mSecurityTypeTxt = Utils.findRequiredViewAsType(source, R.id.security_type_txt, "field 'mSecurityTypeTxt'", TextView.class);
      // mPlaceholder is bound to the wifi_pwd_txt id and durationLay (below) to speedtest_lay, so
      // field names and ids do not match one to one here; rename either side with that in mind.
      target.mPlaceholder = Utils.findRequiredViewAsType(source, R.id.wifi_pwd_txt, "field 'mPlaceholder'", TextView.class);
      target.mNetworkType = Utils.findRequiredViewAsType(source, R.id.network_type_value_txt, "field 'mNetworkType'", TextView.class);
      view = Utils.findRequiredView(source, 2131231660, "field 'mEditLay' and method 'onClick'");
      target.mEditLay = Utils.castView(view, 2131231660, "field 'mEditLay'", RelativeLayout.class);
      this.editLayView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
            target.onClick(p0);
         }
      });
      target.mPwdLay = Utils.findRequiredViewAsType(source, R.id.pwd_lay, "field 'mPwdLay'", RelativeLayout.class);
      target.durationImg = Utils.findRequiredViewAsType(source, R.id.durationImg, "field 'durationImg'", ImageView.class);
      target.encryptImg = Utils.findRequiredViewAsType(source, R.id.encryptImg, "field 'encryptImg'", ImageView.class);
      target.network_typeImg = Utils.findRequiredViewAsType(source, R.id.network_typeImg, "field 'network_typeImg'", ImageView.class);
      target.bandsImg = Utils.findRequiredViewAsType(source, R.id.bandsImg, "field 'bandsImg'", ImageView.class);
      target.priorImg = Utils.findRequiredViewAsType(source, R.id.priorImg, "field 'priorImg'", ImageView.class);
      target.isolationImg = Utils.findRequiredViewAsType(source, R.id.isolationImg, "field 'isolationImg'", ImageView.class);
      target.durationLay = Utils.findRequiredViewAsType(source, R.id.speedtest_lay, "field 'durationLay'", RelativeLayout.class);
      // durationView and priorView are bound as plain View, so no class check beyond View applies
      // to them.
      target.durationView = Utils.findRequiredView(source, R.id.duration_view, "field 'durationView'");
      target.priorLay = Utils.findRequiredViewAsType(source, R.id.prior_lay, "field 'priorLay'", RelativeLayout.class);
      target.priorView = Utils.findRequiredView(source, R.id.prior_view, "field 'priorView'");
      target.mBandValueTxt = Utils.findRequiredViewAsType(source, R.id.bands_value_txt, "field 'mBandValueTxt'", TextView.class);
      target.mPriorityValueTxt = Utils.findRequiredViewAsType(source, R.id.prior_value_txt, "field 'mPriorityValueTxt'", TextView.class);
      target.mIsolationValueTxt = Utils.findRequiredViewAsType(source, R.id.isolation_value_txt, "field 'mIsolationValueTxt'", TextView.class);
      target.mShareTxt = Utils.findRequiredViewAsType(source, R.id.share_txt, "field 'mShareTxt'", TextView.class);
      target.mapImg = Utils.findRequiredViewAsType(source, R.id.mapImg, "field 'mapImg'", ImageView.class);
      // This view and share_network_lay only get a listener and have no field on the target, so
      // this binding holds the only reference to them.
      view = Utils.findRequiredView(source, 2131231990, "method 'onClick'");
      this.clickTargetView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
            target.onClick(p0);
         }
      });
      view = Utils.findRequiredView(source, R.id.share_network_lay, "method 'onClick'");
      this.shareNetworkLayView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
            target.onClick(p0);
         }
      });
   }

   @Override
   public void unbind() {
      // Copying to a local and clearing this.target before anything else makes a second unbind
      // take the throwing branch instead of repeating the work.
      GuestWiFiNew target = this.target;
      if (target != null) {
         this.target = null;
         target.mGuestWiFiParentLay = null;
         target.mHeaderTxt = null;
         target.mGuestWiFiHeaderBgLay = null;
         target.mPwdEdt = null;
         target.mPwdShowImg = null;
         target.mDurationValueTxt = null;
         target.mSSIDtxt = null;
         target.mSecurityTypeTxt = null;
         target.mPlaceholder = null;
         target.mNetworkType = null;
         target.mEditLay = null;
         target.mPwdLay = null;
         target.durationImg = null;
         target.encryptImg = null;
         target.network_typeImg = null;
         target.bandsImg = null;
         target.priorImg = null;
         target.isolationImg = null;
         target.durationLay = null;
         target.durationView = null;
         target.priorLay = null;
         target.priorView = null;
         target.mBandValueTxt = null;
         target.mPriorityValueTxt = null;
         target.mIsolationValueTxt = null;
         target.mShareTxt = null;
         target.mapImg = null;
         // Detaching each listener drops the view's path back to the target; the stored view
         // references are then cleared as well.
         this.pwdEdtView.setOnClickListener(null);
         this.pwdEdtView = null;
         this.pwdShowImgView.setOnClickListener(null);
         this.pwdShowImgView = null;
         this.editLayView.setOnClickListener(null);
         this.editLayView = null;
         this.clickTargetView.setOnClickListener(null);
         this.clickTargetView = null;
         this.shareNetworkLayView.setOnClickListener(null);
         this.shareNetworkLayView = null;
      } else {
         // Reached on any unbind after the first one for this binding.
         throw new IllegalStateException("Bindings already cleared.");
      }
   }
}
