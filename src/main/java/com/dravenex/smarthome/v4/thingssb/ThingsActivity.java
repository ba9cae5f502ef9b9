/*
 * Shows the user's devices in one RecyclerView under four tabs: a flat list, and groups by type,
 * by person and by place. onCreate points the API handler at the stored base URL and binds the
 * views. initView then starts the device-list and dashboard requests, whose results arrive in
 * onRequestSuccess. That method stores the device list and calls checkTab to redraw the current
 * tab. The selected tab lives in the static AppConstants.THINGS_SELECTED, which onClick sets and
 * onBackPressed resets to 1, so other screens see the same value. Each grouping method builds
 * DeviceListResponse groups from a sorted TreeMap and hands them to a ThingsTypeAdapter, while the
 * flat tab uses ThingsAdapter.
 */
package com.dravenex.smarthome.v4.thingssb;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.output.model.DashboardResponse;
import com.dravenex.smarthome.output.model.DeviceEntity;
import com.dravenex.smarthome.output.model.DeviceListResponse;
import com.dravenex.smarthome.output.model.RouterMapEntity;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.ui.dashboard.V4DashboardNew;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.InterfaceBtnCallback;
import com.dravenex.smarthome.utils.NumberUtil;
import com.dravenex.smarthome.utils.PreferenceUtil;
import com.dravenex.smarthome.v4.SettingsV4;
import com.dravenex.smarthome.v4.adapter.things.ThingsAdapter;
import com.dravenex.smarthome.v4.adapter.things.ThingsTypeAdapter;
import com.dravenex.smarthome.v4.ui.add.Add;
import com.dravenex.smarthome.v4.ui.add.AddThings;
import com.dravenex.smarthome.v4.ui.alerts.Alerts;
import com.dravenex.smarthome.v4.ui.people.PeopleList;

import java.io.IOException;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Set;
import java.util.TreeMap;

public class ThingsActivity extends BaseActivity {

  @BindView(R.id.addImg)
  ImageView addImg;
  @BindView(R.id.thingsImg)
  ImageView thingsImg;
  @BindView(R.id.notifyImg)
  ImageView notifyImg;
  @BindView(R.id.allTxt)
  TextView allTxt;
  @BindView(R.id.typeTxt)
  TextView typeTxt;
  @BindView(R.id.place_text_main)
  TextView place_text_main;
  @BindView(R.id.people_text_main)
  TextView people_text_main;
  @BindView(R.id.footer_txt)
  TextView mFooterTxt;
  /**
   * Null until the first device-list response arrives; checkTab and onRequestFailure both read it
   * to redraw the list.
   */
  private DeviceListResponse deviceListResponse;
  @BindView(R.id.things_parent_lay)
  RelativeLayout mThingsParentLay;
  @BindView(R.id.things_title_lay)
  RelativeLayout mThingsTitleLay;
  @BindView(R.id.things_all_lay)
  LinearLayout mThingsAllLay;
  @BindView(R.id.things_default_lay)
  LinearLayout mThingsDefaultLay;
  @BindView(R.id.people_default_lay)
  LinearLayout people_default_lay;
  @BindView(R.id.things_recycler_view)
  RecyclerView mThingsRecyclerView;
  @BindView(R.id.place_default_lay)
  LinearLayout place_default_lay;
  @BindView(R.id.things_count_txt)
  TextView mDeviceCountTxt;
  @BindView(R.id.homeIcon)
  ImageView homeIcon;
  @BindView(R.id.dash_notification_count_txt)
  TextView mNotificationCountTxt;
  @BindView(R.id.notification_count_lay)
  RelativeLayout mNotificationCountLay;
  @BindView(R.id.notification_count_temp_txt)
  TextView mNotificationCountTempTxt;
  @BindView(R.id.add_img)
  ImageView mAddImg;
  /**
   * Passed as is to every adapter this screen creates.
   */
  private ArrayList<RouterMapEntity> routers = new ArrayList<>();
  // Group key for devices without a place or profile
  String unAssigned = "\uFFFF";
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_things);
    // The base URL must be copied from preferences before refreshBaseUrl, so the requests started
    // in initView go to the stored address.
    AppConstants.BASE_URL=PreferenceUtil.getBaseURL(this);

    APIRequestHandler.getInstance().refreshBaseUrl();
    // initView binds the views, so it has to run before setCustomTheme, which recolors those bound
    // fields.
    initView();
    setCustomTheme();
  }


  private void setCustomTheme() {
    changeIconColor(addImg);
    changeIconColor(thingsImg);
    changeIconColor(notifyImg);
    changeTextColor(allTxt);
    changeTextColor(typeTxt);
    changeTextColor(place_text_main);
    changeTextColor(people_text_main);
    changeTextColor(mFooterTxt);
    changeIconColor(mAddImg);
    // The home icon gets a fixed grey tint instead of the themed icon color used for the other
    // images.
    homeIcon.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.blast_grey)));
  }

  private void initView() {
    // Binding has to come first because every later step in this method touches bound views.
    ButterKnife.bind(this);
    setupUI(mThingsParentLay);
    // On first launch deviceListResponse is still null, so this only switches the visible tab
    // layout; the list is filled when onRequestSuccess calls checkTab again.
    checkTab();
    setHeaderView();
    if (AppConstants.isNetworkConnected(this)) {
      // The progress dialog is hidden later, either by the dashboard response or once the
      // RecyclerView finishes its first layout with the new adapter.
      DialogManager.getInstance().showProgress(this);
      deviceListAPICall();
      APIRequestHandler.getInstance().dashboardTypeAPICall(this);
    } else {
      // When offline no request is made and the popup's button does nothing, so the list stays
      // empty until the screen is opened again.
      DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet), new InterfaceBtnCallback() {
        @Override
        public void onPositiveClick() {

        }
      });
    }
  }
  private void checkTab() {
    // Each case shows exactly one of the four tab layouts and fills the shared RecyclerView for
    // it; a value outside 1 to 4 changes nothing.
    switch (AppConstants.THINGS_SELECTED) {
      case 1:
        mThingsDefaultLay.setVisibility(View.GONE);
        place_default_lay.setVisibility(View.GONE);
        mThingsAllLay.setVisibility(View.VISIBLE);
        people_default_lay.setVisibility(View.GONE);
        // When the device list has not arrived, deviceListResponse is null and the exception from
        // the call below is caught here, so the tab still switches.
        try {


          if (deviceListResponse.getDevices() != null) {
            ArrayList<DeviceEntity> deviceArray = deviceListResponse.getDevices();
            setDeviceListAdapter(deviceArray);
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
        break;
      case 2:
        mThingsAllLay.setVisibility(View.GONE);
        place_default_lay.setVisibility(View.GONE);
        people_default_lay.setVisibility(View.GONE);
        mThingsDefaultLay.setVisibility(View.VISIBLE);
        try {

            if (deviceListResponse.getDevices() != null) {
            ArrayList<DeviceEntity> deviceArray = deviceListResponse.getDevices();
            arrangeAdapterList(deviceArray);
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
        break;
      case 3:
        mThingsDefaultLay.setVisibility(View.GONE);
        place_default_lay.setVisibility(View.GONE);
        mThingsAllLay.setVisibility(View.GONE);
        people_default_lay.setVisibility(View.VISIBLE);
        try {

            if (deviceListResponse.getDevices() != null) {
            ArrayList<DeviceEntity> deviceArray = deviceListResponse.getDevices();
            arrangeAdapterListPeople(deviceArray);
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
        break;
      case 4:
        mThingsDefaultLay.setVisibility(View.GONE);
        place_default_lay.setVisibility(View.VISIBLE);
        mThingsAllLay.setVisibility(View.GONE);
        people_default_lay.setVisibility(View.GONE);
        try {

          if (deviceListResponse.getDevices() != null) {
            ArrayList<DeviceEntity> deviceArray = deviceListResponse.getDevices();
            arrangeAdapterListPlace(deviceArray);
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
        break;

    }
  }

  private void setHeaderView() {
    // Posted so the resize runs after the title bar is attached and laid out.
    mThingsTitleLay.post(() -> {
      int heightPixels = this.getResources().getDimensionPixelSize(R.dimen.size45);
      // Gets the layout params that will allow you to resize the layout
      RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, heightPixels+ NumberUtil.getInstance().getStatusBarHeight(this));
      mThingsTitleLay.setLayoutParams(params);
      // The top padding equals the status bar height, so the title content sits below the status
      // bar while the background fills behind it.
      mThingsTitleLay.setPadding(0,NumberUtil.getInstance().getStatusBarHeight(this),0,0);
    });
  }

  private void deviceListAPICall() {
    APIRequestHandler.getInstance().deviceListAPICallV22("", this);
  }

  /**
   * Only views in this id list reach the method; the switch below matches them by their R.id
   * names.
   */
  @OnClick({2131231995, 2131233559, 2131233564, 2131232017, 2131231446, 2131231450, 2131231438, 2131231451,
      2131231275, 2131232829, 2131232826, 2131232827, 2131232661, 2131232830, 2131232656, 2131233761, 2131232654,
      2131232653, 2131233760, 2131232662})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.home_ft_lay:
        previousScreenClear(V4DashboardNew.class);
        break;
      case R.id.dash_settings_ft_lay:
        nextScreen(SettingsV4.class);
        break;
      case R.id.dash_people_ft_lay:
        previousScreenClear(PeopleList.class);
        break;
      case R.id.dash_add_button:
        // Clears the type-selection flag before the add screen opens, so that screen starts
        // without a type chosen.
        AppConstants.THINGS_TYPE_SELECTED = false;
        nextScreen(Add.class);
        break;
      case R.id.header_right_img_lay:
        nextScreen(Alerts.class);
        break;
      case R.id.btn_lay:
        nextScreen(AddThings.class);
        break;

      // Several ids map to each tab value; any of them stores the value and redraws through
      // checkTab.
      case R.id.people_all_txt:
      case R.id.things_all_txt:
      case R.id.place_defaultl_txt:
        AppConstants.THINGS_SELECTED = 1;
        checkTab();
        break;
      case R.id.things_default_txt:
      case R.id.type_2:
      case R.id.type_3:
        AppConstants.THINGS_SELECTED = 2;
        checkTab();
        break;
      case R.id.people_2:
      case R.id.people_3:
      case R.id.people_default_txt:
        AppConstants.THINGS_SELECTED = 3;
        checkTab();
        break;
      case R.id.placeTxt:
      case R.id.place_default_txt:
      case R.id.place_all_txt:
        AppConstants.THINGS_SELECTED = 4;
        checkTab();
        break;
      default:
        break;
    }
  }


  private void setDeviceListAdapter(ArrayList<DeviceEntity> deviceArray) {
    // Every tab reuses this one RecyclerView, so each adapter method replaces the layout manager
    // and adapter.
    mThingsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    mThingsRecyclerView.setNestedScrollingEnabled(false);
    mThingsRecyclerView.setAdapter(new ThingsAdapter(deviceArray, routers, this, "2"));
    // The listener removes itself on its first call, so the progress dialog is hidden once, after
    // the new adapter's first layout pass.
    mThingsRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override
      public void onGlobalLayout() {
        DialogManager.getInstance().hideProgress();
        mThingsRecyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
      }
    });

  }

  /**
   * Groups made by type use this overload; the overload below adds flags that mark groups as
   * people or place groups.
   */
  private void setDeviceTypeAdapter(ArrayList<DeviceListResponse> deviceArray) {
    mThingsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    mThingsRecyclerView.setNestedScrollingEnabled(false);
    mThingsRecyclerView.setAdapter(new ThingsTypeAdapter(deviceArray, routers, this));
    mThingsRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override
      public void onGlobalLayout() {
        DialogManager.getInstance().hideProgress();
        mThingsRecyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
      }
    });
  }
  private void setDeviceTypeAdapter(ArrayList<DeviceListResponse> deviceArray,boolean isPepple,boolean isFromPlace) {
    mThingsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    mThingsRecyclerView.setNestedScrollingEnabled(false);
    mThingsRecyclerView.setAdapter(new ThingsTypeAdapter(deviceArray, routers, this,isPepple,isFromPlace));
    mThingsRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override
      public void onGlobalLayout() {
        DialogManager.getInstance().hideProgress();
        mThingsRecyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
      }
    });
  }
  /**
   * Groups devices by type into one DeviceListResponse per type. For example, devices a(type 3),
   * b(type 1) and c(type 3) become group 1 with [b] and then group 3 with [a, c].
   */
  public void arrangeAdapterList(ArrayList<DeviceEntity> deviceArray) {
    ArrayList<DeviceListResponse> deviceList = new ArrayList<>();

    // A TreeMap keeps integer keys in ascending order, which sets the order of the groups on
    // screen.
    TreeMap<Integer, ArrayList<DeviceEntity>> treeMap = new TreeMap<>();
    for(int i =0; i<deviceArray.size(); i++) {
      DeviceEntity data = deviceArray.get(i);
      // Devices whose getIfType() is null are left out of every group, although the grouping key
      // is getType().
      if(data.getIfType() != null) {
        ArrayList<DeviceEntity> arrayList;
        if (treeMap.containsKey(data.getType())) {
          arrayList = treeMap.get(data.getType());
        } else {
          arrayList = new ArrayList<>();
        }
        arrayList.add(data);
        treeMap.put(data.getType(), arrayList);
      }
    }

    // Iterates in key order, so the group list comes out already sorted by type.
    for(Integer key : treeMap.keySet()){
      DeviceListResponse data = new DeviceListResponse();
      data.setType(key);
      ArrayList<DeviceEntity> arrayList = treeMap.get(key);
      data.setDevices(arrayList);
      deviceList.add(data);
    }
    setDeviceTypeAdapter(deviceList);

  }
  public void arrangeAdapterListPlace(ArrayList<DeviceEntity> deviceArray) {
    ArrayList<DeviceListResponse> deviceList = new ArrayList<>();

    // The Collator gives locale-aware ordering of place names for the US locale, so "Bedroom"
    // comes before "kitchen" even though lowercase and uppercase letters differ in code values.
    TreeMap<String, ArrayList<DeviceEntity>> treeMap = new TreeMap<>((s1, s2) -> Collator.getInstance(Locale.US).compare(s1, s2));

    for(int i =0; i<deviceArray.size(); i++) {
      DeviceEntity data = deviceArray.get(i);
      // Devices with an empty place all go into the single unAssigned group; every other device
      // goes into the group for its place name.
      if(data.getPlaceBelongsTo().equals("")) {
        ArrayList<DeviceEntity> arrayList;
        if (treeMap.containsKey(unAssigned)) {
          arrayList = treeMap.get(unAssigned);
        } else {
          arrayList = new ArrayList<>();
        }
        arrayList.add(data);
        treeMap.put(unAssigned, arrayList);
      }else {
        ArrayList<DeviceEntity> arrayList;
        if (treeMap.containsKey(data.getPlaceBelongsTo())) {
          arrayList = treeMap.get(data.getPlaceBelongsTo());
        } else {
          arrayList = new ArrayList<>();
        }
        arrayList.add(data);
        treeMap.put(data.getPlaceBelongsTo(), arrayList);
      }
    }

    for(String key : treeMap.keySet()){
      DeviceListResponse data = new DeviceListResponse();
      // The key becomes the group's name, so the unassigned group is named with the unAssigned key
      // itself.
      data.setName(key);
      ArrayList<DeviceEntity> arrayList = treeMap.get(key);
      data.setDevices(arrayList);
      deviceList.add(data);
    }
    // The false and true flags mark these groups as place groups rather than people groups.
    setDeviceTypeAdapter(deviceList,false,true);

  }

  /**
   * Works the same way as arrangeAdapterListPlace, but groups by getProfileBelongsTo instead of
   * the place.
   */
  public void arrangeAdapterListPeople(ArrayList<DeviceEntity> deviceArray) {
    ArrayList<DeviceListResponse> deviceList = new ArrayList<>();
    TreeMap<String, ArrayList<DeviceEntity>> treeMap = new TreeMap<>((s1, s2) -> Collator.getInstance(Locale.US).compare(s1, s2));
    for(int i =0; i<deviceArray.size(); i++) {
      DeviceEntity data = deviceArray.get(i);
      if(data.getProfileBelongsTo().equals("")) {
        ArrayList<DeviceEntity> arrayList;
        if (treeMap.containsKey(unAssigned)) {
          arrayList = treeMap.get(unAssigned);
        } else {
          arrayList = new ArrayList<>();
        }
        arrayList.add(data);
        treeMap.put(unAssigned, arrayList);
      }else {
        ArrayList<DeviceEntity> arrayList;
        if (treeMap.containsKey(data.getProfileBelongsTo())) {
          arrayList = treeMap.get(data.getProfileBelongsTo());
        } else {
          arrayList = new ArrayList<>();
        }
        arrayList.add(data);
        treeMap.put(data.getProfileBelongsTo(), arrayList);
      }
    }

    for(String key : treeMap.keySet()){
      DeviceListResponse data = new DeviceListResponse();
      data.setName(key);
      ArrayList<DeviceEntity> arrayList = treeMap.get(key);
      data.setDevices(arrayList);
      deviceList.add(data);
    }
    // The true and false flags mark these groups as people groups.
    setDeviceTypeAdapter(deviceList,true,false);

  }

  @Override
  public void onRequestSuccess(Object output) {
    super.onRequestSuccess(output);
    if (output instanceof DeviceListResponse) {
      // Stores the response before checkTab runs, because checkTab reads this field to fill the
      // current tab.
      deviceListResponse = (DeviceListResponse) output;
      if (deviceListResponse.getDevices() != null) {
        checkTab();
        // Shows the things_v4 text followed by the device count in parentheses, so a list of 5
        // devices ends with " (5)".
        mDeviceCountTxt.setText(getString(R.string.things_v4) + " (" + deviceListResponse.getDevices().size() + ")");
      }
    }else if (output instanceof DashboardResponse) {
      DashboardResponse dashboardResponse = (DashboardResponse) output;
      DialogManager.getInstance().hideProgress();
      Log.d("alert count", String.valueOf(dashboardResponse.getNotifUnreadCount()));
      // Stores the unread count in a static field so other screens can read it; the badge is shown
      // only when the count is above zero.
      AppConstants.ALERT_COUNT = dashboardResponse.getNotifUnreadCount();
      if (dashboardResponse.getNotifUnreadCount() > 0) {
        mNotificationCountLay.setVisibility(View.VISIBLE);
        mNotificationCountTxt.setText(String.valueOf(dashboardResponse.getNotifUnreadCount()));
        mNotificationCountTempTxt.setText(String.valueOf(dashboardResponse.getNotifUnreadCount()));
      } else {
        mNotificationCountLay.setVisibility(View.GONE);
        Log.d("not_count", String.valueOf(dashboardResponse.getNotifUnreadCount()));
      }
    }
  }

  @Override
  public void onRequestFailure(Object output, Throwable t) {
    super.onRequestFailure(output, t);

    if (output instanceof DeviceListResponse) {
      // On a failed device-list call, the previously stored response is redrawn: as a flat list if
      // the all tab is showing, otherwise grouped by type.
      if (mThingsAllLay.getVisibility() == View.VISIBLE) {
        try {
          if (deviceListResponse.getDevices() != null) {
            setDeviceListAdapter(deviceListResponse.getDevices());
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
      } else if (deviceListResponse != null && deviceListResponse.getDevices() != null) {
        arrangeAdapterList(deviceListResponse.getDevices());
      }
    }
    // Only I/O failures, such as timeouts or lost connections, show the timeout popup; other
    // failures are left to the base class.
    if (t instanceof IOException) {
      DialogManager.getInstance().showAlertPopup(this, getString(R.string.request_timeout), new InterfaceBtnCallback() {
        @Override
        public void onPositiveClick() {

        }
      });
    }
  }

  @Override
  public void onBackPressed() {
    // Resets the shared tab value, so the screen opens on the flat list the next time it is
    // launched.
    AppConstants.THINGS_SELECTED = 1;
    backScreen();
  }
}
