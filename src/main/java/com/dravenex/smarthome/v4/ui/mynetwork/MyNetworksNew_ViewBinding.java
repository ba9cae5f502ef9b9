/*
 * Connects a MyNetworksNew activity to its layout. The constructor looks up each required view by
 * id, casts it with a type check into the activity's field and gives each clickable view a
 * debounced listener that calls the activity's single onClick. Those clickable views are also kept
 * in this binding's own fields. unbind nulls the activity's fields, then uses the kept views to
 * remove each listener, and it refuses to run a second time. The constructor must run after the
 * activity's layout is in place, because every lookup here is required.
 */
package com.dravenex.smarthome.v4.ui.mynetwork;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;
import soup.neumorphism.NeumorphCardView;

/** Binds MyNetworksNew's views and routes its clicks to onClick. */
public class MyNetworksNew_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind nulls it and treats an already null value as a repeated call.
   */
  private MyNetworksNew target;

  /**
   * Holds my_networks_services_txt, also mServices1, so unbind can detach its listener.
   */
  private View view7f080424;

  /**
   * Holds my_networks_e_services_txt, also mServices2, for listener removal in unbind.
   */
  private View view7f08040a;

  /**
   * Holds my_networks_u_services_txt, also mServices3, for listener removal in unbind.
   */
  private View view7f08042b;

  /**
   * Holds my_networks_usage_txt, also mUsage1, for listener removal in unbind.
   */
  private View view7f080435;

  /**
   * Holds my_networks_s_usage_txt, also mUsage3, for listener removal in unbind.
   */
  private View view7f08041d;

  /**
   * Holds my_networks_e_usage_txt, also mUsage4, for listener removal in unbind.
   */
  private View view7f08040c;

  /**
   * Holds security_lay, also mSecurityLay, for listener removal in unbind.
   */
  private View view7f0805d4;

  /**
   * Holds priorities_lay, also mPrioritiesLay, for listener removal in unbind.
   */
  private View view7f080528;

  /**
   * Holds network_map_lay, also mMapLay, for listener removal in unbind.
   */
  private View view7f080456;

  /**
   * Holds bandwidth_test1_lay, also mBandwidthTestLay. This is not the bandwidth_test_lay card,
   * which is bound as mBandwidthLay and takes no clicks.
   */
  private View view7f08016a;

  /**
   * Holds lay_1_1, also lay11, for listener removal in unbind.
   */
  private View view7f080387;

  /**
   * Holds lay_1_2, also lay12, for listener removal in unbind.
   */
  private View view7f080388;

  /**
   * Holds lay_1_3, also lay13, for listener removal in unbind.
   */
  private View view7f080389;

  /**
   * Holds lay_1_4, also lay14, for listener removal in unbind.
   */
  private View view7f08038a;

  /**
   * Holds lay_2_1, also lay21, for listener removal in unbind.
   */
  private View view7f08038b;

  /**
   * Holds lay_2_2, also lay22, for listener removal in unbind.
   */
  private View view7f08038c;

  /**
   * Holds lay_2_3, also lay23, for listener removal in unbind.
   */
  private View view7f08038d;

  /**
   * Holds add_network_lay, also mAddNetworkDummyLay, for listener removal in unbind.
   */
  private View view7f0800a7;

  /**
   * Holds add_meshsat_lay, also mAddMeshSatLay, for listener removal in unbind.
   */
  private View view7f08008f;

  /**
   * Holds my_networks_title_back_img, which has no activity field, so this is unbind's only
   * reference to it.
   */
  private View view7f080428;

  /**
   * Holds my_networks_e_txt. It is a click target only, with no activity field.
   */
  private View view7f08040b;

  /**
   * Holds my_networks_s_txt. It is a click target only, with no activity field.
   */
  private View view7f08041c;

  /**
   * Holds my_networks_u_txt. It is a click target only, with no activity field.
   */
  private View view7f08042c;

  /**
   * Holds my_networks_equipment_txt. It is a click target only, with no activity field.
   */
  private View view7f080413;

  /**
   * Holds my_networks_s_equipment_txt. It is a click target only, with no activity field.
   */
  private View view7f08041b;

  /**
   * Holds my_networks_u_equipment_txt. It is a click target only, with no activity field.
   */
  private View view7f08042a;

  /**
   * Holds people_edit_all_img. It is a click target only, with no activity field.
   */
  private View view7f0804d0;

  /**
   * Holds dash_add_button. It is a click target only, with no activity field.
   */
  private View view7f0802ce;

  /**
   * Holds dash_things_ft_lay. It is a click target only, with no activity field.
   */
  private View view7f0802db;

  /**
   * Holds dash_people_ft_lay. It is a click target only, with no activity field.
   */
  private View view7f0802d6;

  /**
   * Holds home_ft_lay. It is a click target only, with no activity field.
   */
  private View view7f080511;

  /**
   * Holds dash_settings_ft_lay. It is a click target only, with no activity field.
   */
  private View view7f0802da;

  /**
   * Searches from the window's decor view, so any view in the activity's window can be found once
   * its content is set.
   */
  public MyNetworksNew_ViewBinding(MyNetworksNew target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A failed lookup throws IllegalStateException, naming the field or method from the description
   * string. A layout missing any of these ids therefore fails at bind time with a message that
   * names the member.
   */
  public MyNetworksNew_ViewBinding(final MyNetworksNew target, View source) {
    this.target = target;

    View view;
    target.mMyNetworksParentLay = Utils.findRequiredViewAsType(source, R.id.my_networks_parent_lay, "field 'mMyNetworksParentLay'", RelativeLayout.class);
    target.mMyNetworksTitleLay = Utils.findRequiredViewAsType(source, R.id.my_networks_title_lay, "field 'mMyNetworksTitleLay'", RelativeLayout.class);
    target.mMyNetworksLay = Utils.findRequiredViewAsType(source, R.id.my_networks_lay, "field 'mMyNetworksLay'", ConstraintLayout.class);
    target.mMyNetworksEquipmentLay = Utils.findRequiredViewAsType(source, R.id.my_networks_equipment_lay, "field 'mMyNetworksEquipmentLay'", ConstraintLayout.class);
    target.mMyNetworksUsageLay = Utils.findRequiredViewAsType(source, R.id.my_networks_usage_lay, "field 'mMyNetworksUsageLay'", ConstraintLayout.class);
    target.mMyNetworksServicesLay = Utils.findRequiredViewAsType(source, R.id.my_networks_services_lay, "field 'mMyNetworksServicesLay'", ConstraintLayout.class);
    target.mMyNetworksRecyclerView = Utils.findRequiredViewAsType(source, R.id.my_networks_recycler_view, "field 'mMyNetworksRecyclerView'", RecyclerView.class);
    // The three services texts, mServices1 to mServices3, are each both a field and a click
    // target. The view is found once, cast into the field, and given the listener.
    view = Utils.findRequiredView(source, R.id.my_networks_services_txt, "field 'mServices1' and method 'onClick'");
    target.mServices1 = Utils.castView(view, R.id.my_networks_services_txt, "field 'mServices1'", TextView.class);
    view7f080424 = view;
    // The debouncing listener ignores further clicks until the main thread runs the re-enable it
    // posts, so a fast double tap reaches onClick once. All listeners here share that one method,
    // which tells views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_networks_e_services_txt, "field 'mServices2' and method 'onClick'");
    target.mServices2 = Utils.castView(view, R.id.my_networks_e_services_txt, "field 'mServices2'", TextView.class);
    view7f08040a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_networks_u_services_txt, "field 'mServices3' and method 'onClick'");
    target.mServices3 = Utils.castView(view, R.id.my_networks_u_services_txt, "field 'mServices3'", TextView.class);
    view7f08042b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_networks_usage_txt, "field 'mUsage1' and method 'onClick'");
    target.mUsage1 = Utils.castView(view, R.id.my_networks_usage_txt, "field 'mUsage1'", TextView.class);
    view7f080435 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mUsage2 is a card bound with no listener, between usage texts that do get one.
    target.mUsage2 = Utils.findRequiredViewAsType(source, R.id.my_networks_usage_2, "field 'mUsage2'", NeumorphCardView.class);
    view = Utils.findRequiredView(source, R.id.my_networks_s_usage_txt, "field 'mUsage3' and method 'onClick'");
    target.mUsage3 = Utils.castView(view, R.id.my_networks_s_usage_txt, "field 'mUsage3'", TextView.class);
    view7f08041d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_networks_e_usage_txt, "field 'mUsage4' and method 'onClick'");
    target.mUsage4 = Utils.castView(view, R.id.my_networks_e_usage_txt, "field 'mUsage4'", TextView.class);
    view7f08040c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The usage counter, the spinner, the services card and the date bar are fields only.
    // people_edit_all_txt is bound as a Spinner into mUsageSpinner.
    target.mUsageCountTxt = Utils.findRequiredViewAsType(source, R.id.usage_count_txt, "field 'mUsageCountTxt'", TextView.class);
    target.mUsageSpinner = Utils.findRequiredViewAsType(source, R.id.people_edit_all_txt, "field 'mUsageSpinner'", Spinner.class);
    target.mServices4 = Utils.findRequiredViewAsType(source, R.id.my_networks_services_card, "field 'mServices4'", NeumorphCardView.class);
    target.mMyNetworksUsageDateLay = Utils.findRequiredViewAsType(source, R.id.my_networks_usage_date_lay, "field 'mMyNetworksUsageDateLay'", RelativeLayout.class);
    // security_lay, priorities_lay, network_map_lay and bandwidth_test1_lay are each kept as a
    // field and also forward clicks to onClick.
    view = Utils.findRequiredView(source, R.id.security_lay, "field 'mSecurityLay' and method 'onClick'");
    target.mSecurityLay = Utils.castView(view, R.id.security_lay, "field 'mSecurityLay'", RelativeLayout.class);
    view7f0805d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.priorities_lay, "field 'mPrioritiesLay' and method 'onClick'");
    target.mPrioritiesLay = Utils.castView(view, R.id.priorities_lay, "field 'mPrioritiesLay'", RelativeLayout.class);
    view7f080528 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.network_map_lay, "field 'mMapLay' and method 'onClick'");
    target.mMapLay = Utils.castView(view, R.id.network_map_lay, "field 'mMapLay'", RelativeLayout.class);
    view7f080456 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bandwidth_test1_lay, "field 'mBandwidthTestLay' and method 'onClick'");
    target.mBandwidthTestLay = Utils.castView(view, R.id.bandwidth_test1_lay, "field 'mBandwidthTestLay'", RelativeLayout.class);
    view7f08016a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This run of icons, labels, the bandwidth card and the numbered img and txt views is looked
    // up as fields only, with no listener.
    target.mAddImg = Utils.findRequiredViewAsType(source, R.id.addImg, "field 'mAddImg'", ImageView.class);
    target.mBandwidthImg = Utils.findRequiredViewAsType(source, R.id.bandwidth_img, "field 'mBandwidthImg'", ImageView.class);
    target.mBandwidthTxt = Utils.findRequiredViewAsType(source, R.id.bandwidth_text, "field 'mBandwidthTxt'", TextView.class);
    target.mAddNetworkTxt = Utils.findRequiredViewAsType(source, R.id.add_network_txt, "field 'mAddNetworkTxt'", TextView.class);
    target.mInfoImg = Utils.findRequiredViewAsType(source, R.id.info_img, "field 'mInfoImg'", ImageView.class);
    target.mPriorityImg = Utils.findRequiredViewAsType(source, R.id.priorities_img, "field 'mPriorityImg'", ImageView.class);
    target.mAddMeshTxt = Utils.findRequiredViewAsType(source, R.id.add_mesh_txt, "field 'mAddMeshTxt'", TextView.class);
    target.mMapImg = Utils.findRequiredViewAsType(source, R.id.networkmap_img, "field 'mMapImg'", ImageView.class);
    target.mSecurityImg = Utils.findRequiredViewAsType(source, R.id.security_img, "field 'mSecurityImg'", ImageView.class);
    target.mBandwidthLay = Utils.findRequiredViewAsType(source, R.id.bandwidth_test_lay, "field 'mBandwidthLay'", NeumorphCardView.class);
    target.networkTxt = Utils.findRequiredViewAsType(source, R.id.networkTxt, "field 'networkTxt'", TextView.class);
    target.equipmentTxt = Utils.findRequiredViewAsType(source, R.id.equipmentTxt, "field 'equipmentTxt'", TextView.class);
    target.serviceTxt = Utils.findRequiredViewAsType(source, R.id.serviceTxt, "field 'serviceTxt'", TextView.class);
    target.usageTxt = Utils.findRequiredViewAsType(source, R.id.usageTxt, "field 'usageTxt'", TextView.class);
    target.img11 = Utils.findRequiredViewAsType(source, R.id.img_1_1, "field 'img11'", ImageView.class);
    target.img12 = Utils.findRequiredViewAsType(source, R.id.img_1_2, "field 'img12'", ImageView.class);
    target.img13 = Utils.findRequiredViewAsType(source, R.id.img_1_3, "field 'img13'", ImageView.class);
    target.img14 = Utils.findRequiredViewAsType(source, R.id.img_1_4, "field 'img14'", ImageView.class);
    target.img21 = Utils.findRequiredViewAsType(source, R.id.img_2_1, "field 'img21'", ImageView.class);
    target.img22 = Utils.findRequiredViewAsType(source, R.id.img_2_2, "field 'img22'", ImageView.class);
    target.img23 = Utils.findRequiredViewAsType(source, R.id.img_2_3, "field 'img23'", ImageView.class);
    target.txt11 = Utils.findRequiredViewAsType(source, R.id.txt_1_1, "field 'txt11'", TextView.class);
    target.txt12 = Utils.findRequiredViewAsType(source, R.id.txt_1_2, "field 'txt12'", TextView.class);
    target.txt13 = Utils.findRequiredViewAsType(source, R.id.txt_1_3, "field 'txt13'", TextView.class);
    target.txt14 = Utils.findRequiredViewAsType(source, R.id.txt_1_4, "field 'txt14'", TextView.class);
    target.txt21 = Utils.findRequiredViewAsType(source, R.id.txt_2_1, "field 'txt21'", TextView.class);
    target.txt22 = Utils.findRequiredViewAsType(source, R.id.txt_2_2, "field 'txt22'", TextView.class);
    target.txt23 = Utils.findRequiredViewAsType(source, R.id.txt_2_3, "field 'txt23'", TextView.class);
    target.mStaticLay1 = Utils.findRequiredViewAsType(source, R.id.static_lay1, "field 'mStaticLay1'", LinearLayout.class);
    target.mStaticLay2 = Utils.findRequiredViewAsType(source, R.id.static_lay2, "field 'mStaticLay2'", LinearLayout.class);
    // The seven layouts lay_1_1 to lay_1_4 and lay_2_1 to lay_2_3 get listeners. The img and txt
    // views bound above with matching numbers do not.
    view = Utils.findRequiredView(source, R.id.lay_1_1, "field 'lay11' and method 'onClick'");
    target.lay11 = Utils.castView(view, R.id.lay_1_1, "field 'lay11'", RelativeLayout.class);
    view7f080387 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_1_2, "field 'lay12' and method 'onClick'");
    target.lay12 = Utils.castView(view, R.id.lay_1_2, "field 'lay12'", RelativeLayout.class);
    view7f080388 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_1_3, "field 'lay13' and method 'onClick'");
    target.lay13 = Utils.castView(view, R.id.lay_1_3, "field 'lay13'", RelativeLayout.class);
    view7f080389 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_1_4, "field 'lay14' and method 'onClick'");
    target.lay14 = Utils.castView(view, R.id.lay_1_4, "field 'lay14'", RelativeLayout.class);
    view7f08038a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_2_1, "field 'lay21' and method 'onClick'");
    target.lay21 = Utils.castView(view, R.id.lay_2_1, "field 'lay21'", RelativeLayout.class);
    view7f08038b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_2_2, "field 'lay22' and method 'onClick'");
    target.lay22 = Utils.castView(view, R.id.lay_2_2, "field 'lay22'", RelativeLayout.class);
    view7f08038c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_2_3, "field 'lay23' and method 'onClick'");
    target.lay23 = Utils.castView(view, R.id.lay_2_3, "field 'lay23'", RelativeLayout.class);
    view7f08038d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // add_network_lay and add_meshsat_lay are cards bound as NeumorphCardView that also take
    // clicks.
    view = Utils.findRequiredView(source, R.id.add_network_lay, "field 'mAddNetworkDummyLay' and method 'onClick'");
    target.mAddNetworkDummyLay = Utils.castView(view, R.id.add_network_lay, "field 'mAddNetworkDummyLay'", NeumorphCardView.class);
    view7f0800a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_meshsat_lay, "field 'mAddMeshSatLay' and method 'onClick'");
    target.mAddMeshSatLay = Utils.castView(view, R.id.add_meshsat_lay, "field 'mAddMeshSatLay'", NeumorphCardView.class);
    view7f08008f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // static_lay, like static_lay1 and static_lay2, is a field only.
    target.mStaticLay = Utils.findRequiredViewAsType(source, R.id.static_lay, "field 'mStaticLay'", LinearLayout.class);
    // From here on, the views are click targets with no activity field, so this binding's own
    // fields are their only references for unbind.
    view = Utils.findRequiredView(source, R.id.my_networks_title_back_img, "method 'onClick'");
    view7f080428 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_networks_e_txt, "method 'onClick'");
    view7f08040b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_networks_s_txt, "method 'onClick'");
    view7f08041c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_networks_u_txt, "method 'onClick'");
    view7f08042c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_networks_equipment_txt, "method 'onClick'");
    view7f080413 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_networks_s_equipment_txt, "method 'onClick'");
    view7f08041b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_networks_u_equipment_txt, "method 'onClick'");
    view7f08042a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // people_edit_all_img takes clicks, while people_edit_all_txt, bound above as mUsageSpinner,
    // does not.
    view = Utils.findRequiredView(source, R.id.people_edit_all_img, "method 'onClick'");
    view7f0804d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // dash_add_button and the four _ft_lay views below also route to the same onClick, which must
    // match their ids.
    view = Utils.findRequiredView(source, R.id.dash_add_button, "method 'onClick'");
    view7f0802ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dash_things_ft_lay, "method 'onClick'");
    view7f0802db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dash_people_ft_lay, "method 'onClick'");
    view7f0802d6 = view;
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
    view = Utils.findRequiredView(source, R.id.dash_settings_ft_lay, "method 'onClick'");
    view7f0802da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the activity's bound fields, then removes each of the 32 listeners the constructor set.
   */
  @Override
  public void unbind() {
    // target is read into a local before the field is nulled, so the clearing below still reaches
    // the activity.
    MyNetworksNew target = this.target;
    // A second call sees target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every activity field stops the activity from holding the view tree once the bindings
    // are cleared.
    target.mMyNetworksParentLay = null;
    target.mMyNetworksTitleLay = null;
    target.mMyNetworksLay = null;
    target.mMyNetworksEquipmentLay = null;
    target.mMyNetworksUsageLay = null;
    target.mMyNetworksServicesLay = null;
    target.mMyNetworksRecyclerView = null;
    target.mServices1 = null;
    target.mServices2 = null;
    target.mServices3 = null;
    target.mUsage1 = null;
    target.mUsage2 = null;
    target.mUsage3 = null;
    target.mUsage4 = null;
    target.mUsageCountTxt = null;
    target.mUsageSpinner = null;
    target.mServices4 = null;
    target.mMyNetworksUsageDateLay = null;
    target.mSecurityLay = null;
    target.mPrioritiesLay = null;
    target.mMapLay = null;
    target.mBandwidthTestLay = null;
    target.mAddImg = null;
    target.mBandwidthImg = null;
    target.mBandwidthTxt = null;
    target.mAddNetworkTxt = null;
    target.mInfoImg = null;
    target.mPriorityImg = null;
    target.mAddMeshTxt = null;
    target.mMapImg = null;
    target.mSecurityImg = null;
    target.mBandwidthLay = null;
    target.networkTxt = null;
    target.equipmentTxt = null;
    target.serviceTxt = null;
    target.usageTxt = null;
    target.img11 = null;
    target.img12 = null;
    target.img13 = null;
    target.img14 = null;
    target.img21 = null;
    target.img22 = null;
    target.img23 = null;
    target.txt11 = null;
    target.txt12 = null;
    target.txt13 = null;
    target.txt14 = null;
    target.txt21 = null;
    target.txt22 = null;
    target.txt23 = null;
    target.mStaticLay1 = null;
    target.mStaticLay2 = null;
    target.lay11 = null;
    target.lay12 = null;
    target.lay13 = null;
    target.lay14 = null;
    target.lay21 = null;
    target.lay22 = null;
    target.lay23 = null;
    target.mAddNetworkDummyLay = null;
    target.mAddMeshSatLay = null;
    target.mStaticLay = null;

    // Listeners are removed through this binding's own view fields rather than the activity's. The
    // activity's fields were just nulled, and several click targets never had one.
    view7f080424.setOnClickListener(null);
    view7f080424 = null;
    view7f08040a.setOnClickListener(null);
    view7f08040a = null;
    view7f08042b.setOnClickListener(null);
    view7f08042b = null;
    view7f080435.setOnClickListener(null);
    view7f080435 = null;
    view7f08041d.setOnClickListener(null);
    view7f08041d = null;
    view7f08040c.setOnClickListener(null);
    view7f08040c = null;
    view7f0805d4.setOnClickListener(null);
    view7f0805d4 = null;
    view7f080528.setOnClickListener(null);
    view7f080528 = null;
    view7f080456.setOnClickListener(null);
    view7f080456 = null;
    view7f08016a.setOnClickListener(null);
    view7f08016a = null;
    view7f080387.setOnClickListener(null);
    view7f080387 = null;
    view7f080388.setOnClickListener(null);
    view7f080388 = null;
    view7f080389.setOnClickListener(null);
    view7f080389 = null;
    view7f08038a.setOnClickListener(null);
    view7f08038a = null;
    view7f08038b.setOnClickListener(null);
    view7f08038b = null;
    view7f08038c.setOnClickListener(null);
    view7f08038c = null;
    view7f08038d.setOnClickListener(null);
    view7f08038d = null;
    view7f0800a7.setOnClickListener(null);
    view7f0800a7 = null;
    view7f08008f.setOnClickListener(null);
    view7f08008f = null;
    // The title back image and the views after it exist only in these fields, so skipping their
    // removal would leave their listeners referring to the activity.
    view7f080428.setOnClickListener(null);
    view7f080428 = null;
    view7f08040b.setOnClickListener(null);
    view7f08040b = null;
    view7f08041c.setOnClickListener(null);
    view7f08041c = null;
    view7f08042c.setOnClickListener(null);
    view7f08042c = null;
    view7f080413.setOnClickListener(null);
    view7f080413 = null;
    view7f08041b.setOnClickListener(null);
    view7f08041b = null;
    view7f08042a.setOnClickListener(null);
    view7f08042a = null;
    view7f0804d0.setOnClickListener(null);
    view7f0804d0 = null;
    view7f0802ce.setOnClickListener(null);
    view7f0802ce = null;
    view7f0802db.setOnClickListener(null);
    view7f0802db = null;
    view7f0802d6.setOnClickListener(null);
    view7f0802d6 = null;
    view7f080511.setOnClickListener(null);
    view7f080511 = null;
    view7f0802da.setOnClickListener(null);
    view7f0802da = null;
  }
}
