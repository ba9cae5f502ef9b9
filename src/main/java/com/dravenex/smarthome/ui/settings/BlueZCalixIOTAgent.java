/*
 * Lets the user pick a router and install or uninstall the IoT hub agent on it.
 * AppConstants.mAppMode decides the direction: "Enable" installs and "Disable" uninstalls. At
 * startup two requests go out: one stores the id of the "vz_iothub" app on Dashboard, and the
 * other loads the router map. Entitled routers are then queried one at a time for their agent
 * lists, each response advancing positionValue, until a filtered router list is bound to the
 * recycler view. Submit sets isStart and requests an agent list again, and that response either
 * sends the install or uninstall request or reports that nothing needs doing.
 */
package com.dravenex.smarthome.ui.settings;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.adapter.iot.RouterIOTHubAdapter;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.output.model.AlexaAppIdEntity;
import com.dravenex.smarthome.output.model.AlexaAppIdResponse;
import com.dravenex.smarthome.output.model.CommonModuleResponse;
import com.dravenex.smarthome.output.model.CommonResponse;
import com.dravenex.smarthome.output.model.RouterAgentListResponse;
import com.dravenex.smarthome.output.model.RouterList;
import com.dravenex.smarthome.output.model.RouterMapEntity;
import com.dravenex.smarthome.output.model.RouterMapResponse;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.ui.dashboard.Dashboard;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.InterfaceBtnCallback;
import com.dravenex.smarthome.utils.InterfaceEdtBtnCallback;
import com.dravenex.smarthome.utils.InterfaceTwoBtnCallback;
import com.dravenex.smarthome.utils.NumberUtil;
import com.dravenex.smarthome.utils.PreferenceUtil;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Screen for installing or uninstalling the IoT hub agent on a router.
 */
public class BlueZCalixIOTAgent extends BaseActivity {

	@BindView(R.id.settings_parent_lay)
	ViewGroup mSettingsViewGroup;

	@BindView(R.id.header_txt)
	TextView mHeaderTxt;

	@BindView(R.id.settings_header_bg_lay)
	RelativeLayout mSettingsHeaderBgLay;

	@BindView(R.id.submit_btn)
	Button mContinueBtn;

	@BindView(R.id.header_left_img)
	ImageView mHeaderLeftImg;

	@BindView(R.id.select_router_lay)
	RelativeLayout selectRouterLay;

	@BindView(R.id.router_select_right_img)
	ImageView iotSpinnerTrigger;

	@BindView(R.id.iot_agent_txt)
	TextView mIotTxt;

	@BindView(R.id.router_name_txt)
	TextView mSpinnerTxt;

	@BindView(R.id.iot_agent_recycler_view)
	RecyclerView iotAgentRecyclerView;

	/**
	 * Router id sent with every agent-list, install and uninstall request. During the startup walk
	 * it follows positionValue; after a selection or submit it is replaced by
	 * AppConstants.ALEXA_ROUTER_ID.
	 */
	private String mRouterIdStr = "";
	/**
	 * A non-empty value is what makes the isStart branch of onRequestSuccess take the install path
	 * instead of the uninstall path. It is cleared in onRequestFailure.
	 */
	private String mIOTInstall = "";
	private String mIOTUninstall = "";
	/**
	 * Index into routerMapEntities of the router whose agent list is being requested during the
	 * startup walk. It only grows, one step per agent-list response.
	 */
	private int positionValue = 0;
	/**
	 * False during the startup walk over routers; set to true on submit so the next agent-list
	 * response is handled as an install or uninstall check.
	 */
	private boolean isStart = false;
	/**
	 * Scratch flag for the current agent-list response: true once a "vz_iothub" app is found in
	 * it, which suppresses the "empty" placeholder entry.
	 */
	private boolean list = false;
	/**
	 * Only routerMapEntities gets an initial list; mapEntities stays null until the walk ends,
	 * which is why onClick checks it for null. mapEntities holds the routers shown in the recycler
	 * view, and routerMapEntities holds every entitled router in response order.
	 */
	private ArrayList<RouterMapEntity> mapEntities, routerMapEntities = new ArrayList<>();
	/**
	 * One entry per queried router, appended in walk order, so index i here lines up with index i
	 * in routerMapEntities. The entry's routerName is "vz_iothub" when the agent was found and
	 * "empty" otherwise.
	 */
	private ArrayList<RouterList> mCountList = new ArrayList<>();
	/**
	 * Adapter position of the chosen router, kept as text; commonMethodIOTInstallUnInstall parses
	 * it back into an index into mapEntities.
	 */
	private String editStr = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ui_bluez_calix_iot_agent);
		// The base URL is loaded from preferences and the handler is refreshed before initView,
		// because initView issues the first requests.
		AppConstants.BASE_URL = PreferenceUtil.getBaseURL(this);
		APIRequestHandler.getInstance().refreshBaseUrl();
		initView();
	}

	private void initView() {
		ButterKnife.bind(this);
		changeDrawableColor(mContinueBtn);
		changeIconColor(mHeaderLeftImg);
		setupUI(mSettingsViewGroup);
		setHeaderView();
		// Both requests are started together, and one progress dialog covers them; it is hidden
		// later in onRequestSuccess once the router walk ends or finds nothing usable. Only the
		// install and uninstall calls read the app id stored by the first request.
		if (AppConstants.isNetworkConnected(BlueZCalixIOTAgent.this)) {
			DialogManager.getInstance().showProgress(BlueZCalixIOTAgent.this);
			alexaAppIdAPICall();
			routerMapAPICall();
		} else {
			DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet), new InterfaceBtnCallback() {
				@Override
				public void onPositiveClick() {
				}
			});
		}

		mSpinnerTxt.setText(getString(R.string.choose_router));
	}

	private void setHeaderView() {
		mHeaderTxt.setVisibility(View.VISIBLE);
		mHeaderTxt.setText(getString(R.string.iot_devices));
		if (AppConstants.mAppMode.equalsIgnoreCase("Enable")) {
			mIotTxt.setText(getString(R.string.bluez_container_list_install_preview));
		} else {
			mIotTxt.setText(getString(R.string.bluez_container_list_uninstall_preview));
		}
		// The header is made taller by the status-bar height and padded at the top by the same
		// amount, so its content sits below the status bar. Posting defers this until the view is
		// attached. With size45 at 135 px and a 72 px status bar, for example, the header becomes
		// 207 px high with 72 px top padding.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			mSettingsHeaderBgLay.post(new Runnable() {
				@Override
				public void run() {
					int mMinPixelHeightValue = getResources().getDimensionPixelSize(R.dimen.size45);
					mSettingsHeaderBgLay.setLayoutParams(new LinearLayout.LayoutParams
							(LinearLayout.LayoutParams.MATCH_PARENT, mMinPixelHeightValue + NumberUtil.getInstance().
									getStatusBarHeight(BlueZCalixIOTAgent.this)));
					mSettingsHeaderBgLay.setPadding(0, NumberUtil.getInstance().getStatusBarHeight(BlueZCalixIOTAgent.this), 0, 0);
				}
			});
		}
	}

	@OnClick({R.id.router_select_right_img, R.id.drop_down_lt, R.id.submit_btn, R.id.header_left_img, R.id.router_name_txt})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.header_left_img:
				onBackPressed();
				break;
			// The three selector views toggle the router list. They only do so when the filtered
			// list exists and at least one router in it is not DISCONNECTED; otherwise they show
			// the offline text. Hiding the list also hides submit, so submit is visible only after
			// a router has been picked.
			case R.id.drop_down_lt:
			case R.id.router_name_txt:
			case R.id.router_select_right_img:
				Log.d("name++", "" + iotAgentRecyclerView.getVisibility());
				if (mapEntities != null && mapEntities.size() != 0 && hasConnectedItems(mapEntities)) {
					if (iotAgentRecyclerView.getVisibility() == View.GONE) {
						iotAgentRecyclerView.setVisibility(View.VISIBLE);
						iotSpinnerTrigger.setVisibility(View.GONE);
						mSpinnerTxt.setText(getString(R.string.choose_router));
						mSpinnerTxt.setVisibility(View.VISIBLE);
					} else {
						iotSpinnerTrigger.setVisibility(View.VISIBLE);
						iotAgentRecyclerView.setVisibility(View.GONE);
						mSpinnerTxt.setText(getString(R.string.choose_router));
						mSpinnerTxt.setVisibility(View.VISIBLE);
						mContinueBtn.setVisibility(View.GONE);
					}
				} else {
					mSpinnerTxt.setText(getString(R.string.speed_test_router_offline));
					iotSpinnerTrigger.setVisibility(View.GONE);
				}
				break;
			case R.id.submit_btn:
				// Submit only becomes visible from the adapter callback, which sets editStr, so
				// editStr is expected to hold a valid position here.
				commonMethodIOTInstallUnInstall();
				break;
		}
	}

	private void routerMapAPICall() {
		APIRequestHandler.getInstance().routerMapAPICall(BlueZCalixIOTAgent.this);
	}

	private void alexaAppIdAPICall() {
		APIRequestHandler.getInstance().alexaAppIdsAPICall(BlueZCalixIOTAgent.this);
	}

	private void agentListAPICall() {
		APIRequestHandler.getInstance().routerAgentListAPICall(mRouterIdStr, BlueZCalixIOTAgent.this);
	}

	private void installAgentTokenAPICall() {
		APIRequestHandler.getInstance().installRouterAgentAPICall(Dashboard.mBlueZID, mRouterIdStr, BlueZCalixIOTAgent.this);
	}

	private void uninstallAgentTokenAPICall() {
		APIRequestHandler.getInstance().uninstallRouterAgentAPICall(Dashboard.mBlueZID, mRouterIdStr, BlueZCalixIOTAgent.this);
	}

	private void commonMethodIOTInstallUnInstall() {
		// Uninstall asks for confirmation, showing the chosen router's name, before any request.
		// Install goes straight to the request. Both paths set isStart and then request an agent
		// list again.
		if (AppConstants.mAppMode.equalsIgnoreCase("Disable")) {
			final String name = mapEntities.get(Integer.parseInt(editStr)).getName();
			DialogManager.getInstance().showUninstallIOTPopup(this, getString(R.string.are_want_to_uninstall_usb_iot), name, new InterfaceTwoBtnCallback() {
				@Override
				public void onPositiveClick() {
					if (AppConstants.isNetworkConnected(BlueZCalixIOTAgent.this)) {
						DialogManager.getInstance().showProgress(BlueZCalixIOTAgent.this);
						isStart = true;
						mRouterIdStr = AppConstants.ALEXA_ROUTER_ID;
						agentListAPICall();
						// The response handler reads mIOTInstall, not this field, to choose
						// install or uninstall; an empty mIOTInstall routes the response to the
						// uninstall path.
						mIOTUninstall = editStr;
					} else {
						DialogManager.getInstance().showAlertPopup(BlueZCalixIOTAgent.this, getString(R.string.no_internet), new InterfaceBtnCallback() {
							@Override
							public void onPositiveClick() {
							}
						});
					}
				}

				@Override
				public void onNegativeClick() {
				}
			});
		} else {
			if (AppConstants.isNetworkConnected(BlueZCalixIOTAgent.this)) {
				DialogManager.getInstance().showProgress(this);
				isStart = true;
				mRouterIdStr = AppConstants.ALEXA_ROUTER_ID;
				agentListAPICall();
				// mIOTInstall is assigned after the request is issued but must be set by the time
				// the agent-list response is handled, since a non-empty value selects the install
				// path there.
				mIOTInstall = editStr;
			} else {
				DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet), new InterfaceBtnCallback() {
					@Override
					public void onPositiveClick() {
					}
				});
			}
		}
	}

	@Override
	public void onRequestSuccess(Object responseObject) {
		super.onRequestSuccess(responseObject);

		// Keeps only routers whose model is entitled to "vz_iothub", copying each into a new
		// RouterMapEntity, then starts the walk at positionValue with the first of them. If none
		// qualify, the screen reports the agent as not supported. If the server returns no routers
		// at all, it asks the user to onboard one.
		if (responseObject instanceof RouterMapResponse) {
			RouterMapResponse resObj = (RouterMapResponse) responseObject;
			if (resObj.getRouters().size() > 0) {
				for (int i = 0; i < resObj.getRouters().size(); i++) {
					String modelValue = resObj.getRouters().get(i).getModelNumber();
					if (AppConstants.checkEntitlementsWithModel(modelValue, "vz_iothub")) {
						RouterMapEntity apObject = new RouterMapEntity();
						apObject.setRouterId(resObj.getRouters().get(i).getRouterId());
						apObject.setRouterMac(resObj.getRouters().get(i).getRouterMac());
						apObject.setDefaultSsid(resObj.getRouters().get(i).getDefaultSsid());
						apObject.setFsanSerialNumber(resObj.getRouters().get(i).getFsanSerialNumber());
						apObject.setModelNumber(resObj.getRouters().get(i).getModelNumber());
						apObject.setName(resObj.getRouters().get(i).getName());
						apObject.setOrder(resObj.getRouters().get(i).getOrder());
						apObject.setPassword(resObj.getRouters().get(i).getPassword());
						apObject.setStatus(resObj.getRouters().get(i).getStatus());
						apObject.setType(resObj.getRouters().get(i).getType());
						apObject.setSpeed(resObj.getRouters().get(i).getSpeed());
						apObject.setEncryptType(resObj.getRouters().get(i).getEncryptType());
						routerMapEntities.add(apObject);
					}
				}
				if (routerMapEntities.size() != 0) {
					mRouterIdStr = routerMapEntities.get(positionValue).getRouterId();
					agentListAPICall();
				} else {
					DialogManager.getInstance().hideProgress();
					mIotTxt.setText(getString(R.string.smart_home_agent_not_supported));
					mSpinnerTxt.setText(getString(R.string.speed_test_router_offline));
					iotSpinnerTrigger.setVisibility(View.GONE);
				}
			} else {
				DialogManager.getInstance().hideProgress();
				DialogManager.getInstance().showAlertPopup(this, getString(R.string.please_on_board_router), BlueZCalixIOTAgent.this);
			}
		} else if (responseObject instanceof AlexaAppIdResponse) {
			// Stores the id of the app named "vz_iothub", matched ignoring case, in a static field
			// on Dashboard. The install and uninstall requests send that id. If several apps
			// match, the last one wins.
			AlexaAppIdResponse resObj = (AlexaAppIdResponse) responseObject;
			ArrayList<AlexaAppIdEntity> apps = resObj.getApps();
			for (int i = 0; i < apps.size(); i++) {
				if (apps.get(i).getName().equalsIgnoreCase("vz_iothub")) {
					Dashboard.mBlueZID = apps.get(i).getId();
					System.out.println("vz_iothub");
				}
			}
		} else if (responseObject instanceof RouterAgentListResponse) {
			RouterAgentListResponse resObj = (RouterAgentListResponse) responseObject;
			ArrayList<AlexaAppIdEntity> apps = resObj.getApps();
			// Startup walk: each response adds one mCountList entry for the current router, then
			// requests the next router's list until positionValue reaches the last index. For
			// example, with three entitled routers positionValue goes 0, 1, 2; after the third
			// response 3 - 1 > 2 is false, so the filtered list is built.
			if (!isStart) {
				if (apps.size() != 0) {
					for (int i = 0; i < apps.size(); i++) {
						// This match is case-sensitive, while the filtering below compares
						// ignoring case. Only the first match is recorded, because the loop breaks
						// on it.
						if (apps.get(i).getName().equals("vz_iothub")) {
							RouterList entity = new RouterList();
							entity.routerName = apps.get(i).getName();
							mCountList.add(entity);
							list = true;
							break;
						}
						list = false;
					}
					if (!list) {
						RouterList entity = new RouterList();
						entity.routerName = "empty";
						mCountList.add(entity);
					}
					if (routerMapEntities.size() - 1 > positionValue) {
						list = false;
						positionValue = positionValue + 1;
						mRouterIdStr = routerMapEntities.get(positionValue).getRouterId();
						agentListAPICall();
					} else {
						// Uninstall mode keeps the routers that already have the agent, and
						// install mode keeps those that do not. Index i is used for both
						// mCountList and routerMapEntities, which relies on the
						// one-entry-per-router ordering of the walk.
						boolean isUninstall = AppConstants.mAppMode.equalsIgnoreCase("Disable");
						mapEntities = new ArrayList<>();
						for (int i = 0; i < mCountList.size(); i++) {
							if (isUninstall) {
								if (mCountList.get(i).routerName.equalsIgnoreCase("vz_iothub")) {
									RouterMapEntity apObject = new RouterMapEntity();
									apObject.setRouterId(routerMapEntities.get(i).getRouterId());
									apObject.setRouterMac(routerMapEntities.get(i).getRouterMac());
									apObject.setDefaultSsid(routerMapEntities.get(i).getDefaultSsid());
									apObject.setFsanSerialNumber(routerMapEntities.get(i).getFsanSerialNumber());
									apObject.setModelNumber(routerMapEntities.get(i).getModelNumber());
									apObject.setName(routerMapEntities.get(i).getName());
									apObject.setOrder(routerMapEntities.get(i).getOrder());
									apObject.setPassword(routerMapEntities.get(i).getPassword());
									apObject.setStatus(routerMapEntities.get(i).getStatus());
									apObject.setType(routerMapEntities.get(i).getType());
									apObject.setSpeed(routerMapEntities.get(i).getSpeed());
									apObject.setEncryptType(routerMapEntities.get(i).getEncryptType());
									mapEntities.add(apObject);
								}
							} else {
								if (!mCountList.get(i).routerName.equalsIgnoreCase("vz_iothub")) {
									RouterMapEntity apObject = new RouterMapEntity();
									apObject.setRouterId(routerMapEntities.get(i).getRouterId());
									apObject.setRouterMac(routerMapEntities.get(i).getRouterMac());
									apObject.setDefaultSsid(routerMapEntities.get(i).getDefaultSsid());
									apObject.setFsanSerialNumber(routerMapEntities.get(i).getFsanSerialNumber());
									apObject.setModelNumber(routerMapEntities.get(i).getModelNumber());
									apObject.setName(routerMapEntities.get(i).getName());
									apObject.setOrder(routerMapEntities.get(i).getOrder());
									apObject.setPassword(routerMapEntities.get(i).getPassword());
									apObject.setStatus(routerMapEntities.get(i).getStatus());
									apObject.setType(routerMapEntities.get(i).getType());
									apObject.setSpeed(routerMapEntities.get(i).getSpeed());
									apObject.setEncryptType(routerMapEntities.get(i).getEncryptType());
									mapEntities.add(apObject);
								}
							}
						}
						DialogManager.getInstance().hideProgress();
						// If no kept router reports a status other than DISCONNECTED, including
						// when none were kept, the selector shows the offline text and hides its
						// arrow. The adapter is still attached either way.
						if (mapEntities.size() != 0 && hasConnectedItems(mapEntities)) {
						} else {
							iotSpinnerTrigger.setVisibility(View.GONE);
							mSpinnerTxt.setText(getString(R.string.speed_test_router_offline));
						}
						LinearLayoutManager layoutManager = new LinearLayoutManager(this);
						iotAgentRecyclerView.setLayoutManager(layoutManager);
						// The callback receives the tapped position as text. It stores that
						// position in editStr, shows the router's name in the selector, collapses
						// the list and reveals submit.
						RouterIOTHubAdapter adapter = new RouterIOTHubAdapter(mapEntities, "1", new InterfaceEdtBtnCallback() {
							@Override
							public void onPositiveClick(String btnTxt) {
								editStr = btnTxt;
								mSpinnerTxt.setText(mapEntities.get(Integer.valueOf(editStr)).getName());
								iotAgentRecyclerView.setVisibility(View.GONE);
								mSpinnerTxt.setVisibility(View.VISIBLE);
								mRouterIdStr = AppConstants.ALEXA_ROUTER_ID;
								mContinueBtn.setVisibility(View.VISIBLE);
								Log.d("Name12---", mSpinnerTxt.getText().toString());
							}

							@Override
							public void onNegativeClick() {

							}
						}, BlueZCalixIOTAgent.this);
						iotAgentRecyclerView.setAdapter(adapter);
					}
				} else {
					// An empty app list counts the same as a list without the agent: an "empty"
					// entry is added so the per-router indices stay aligned, and the walk
					// continues or finishes exactly as in the non-empty case.
					RouterList entity = new RouterList();
					entity.routerName = "empty";
					mCountList.add(entity);
					if (routerMapEntities.size() - 1 > positionValue) {
						list = false;
						positionValue = positionValue + 1;
						mRouterIdStr = routerMapEntities.get(positionValue).getRouterId();
						agentListAPICall();
					} else {
						boolean isUninstall = AppConstants.mAppMode.equalsIgnoreCase("Disable");
						mapEntities = new ArrayList<>();
						for (int i = 0; i < mCountList.size(); i++) {
							if (isUninstall) {
								if (mCountList.get(i).routerName.equalsIgnoreCase("vz_iothub")) {
									RouterMapEntity apObject = new RouterMapEntity();
									apObject.setRouterId(routerMapEntities.get(i).getRouterId());
									apObject.setRouterMac(routerMapEntities.get(i).getRouterMac());
									apObject.setDefaultSsid(routerMapEntities.get(i).getDefaultSsid());
									apObject.setFsanSerialNumber(routerMapEntities.get(i).getFsanSerialNumber());
									apObject.setModelNumber(routerMapEntities.get(i).getModelNumber());
									apObject.setName(routerMapEntities.get(i).getName());
									apObject.setOrder(routerMapEntities.get(i).getOrder());
									apObject.setPassword(routerMapEntities.get(i).getPassword());
									apObject.setStatus(routerMapEntities.get(i).getStatus());
									apObject.setType(routerMapEntities.get(i).getType());
									apObject.setSpeed(routerMapEntities.get(i).getSpeed());
									apObject.setEncryptType(routerMapEntities.get(i).getEncryptType());
									mapEntities.add(apObject);
								}
							} else {
								if (!mCountList.get(i).routerName.equalsIgnoreCase("vz_iothub")) {
									RouterMapEntity apObject = new RouterMapEntity();
									apObject.setRouterId(routerMapEntities.get(i).getRouterId());
									apObject.setRouterMac(routerMapEntities.get(i).getRouterMac());
									apObject.setDefaultSsid(routerMapEntities.get(i).getDefaultSsid());
									apObject.setFsanSerialNumber(routerMapEntities.get(i).getFsanSerialNumber());
									apObject.setModelNumber(routerMapEntities.get(i).getModelNumber());
									apObject.setName(routerMapEntities.get(i).getName());
									apObject.setOrder(routerMapEntities.get(i).getOrder());
									apObject.setPassword(routerMapEntities.get(i).getPassword());
									apObject.setStatus(routerMapEntities.get(i).getStatus());
									apObject.setType(routerMapEntities.get(i).getType());
									apObject.setSpeed(routerMapEntities.get(i).getSpeed());
									apObject.setEncryptType(routerMapEntities.get(i).getEncryptType());
									mapEntities.add(apObject);
								}
							}
						}
						DialogManager.getInstance().hideProgress();
						if (mapEntities.size() != 0 && hasConnectedItems(mapEntities)) {
						} else {
							iotSpinnerTrigger.setVisibility(View.GONE);
							mSpinnerTxt.setText(getString(R.string.speed_test_router_offline));
						}
						LinearLayoutManager layoutManager = new LinearLayoutManager(this);
						iotAgentRecyclerView.setLayoutManager(layoutManager);
						RouterIOTHubAdapter adapter = new RouterIOTHubAdapter(mapEntities, "1", new InterfaceEdtBtnCallback() {
							@Override
							public void onPositiveClick(String btnTxt) {
								editStr = btnTxt;
								mSpinnerTxt.setText(mapEntities.get(Integer.valueOf(editStr)).getName());
								iotAgentRecyclerView.setVisibility(View.GONE);
								mSpinnerTxt.setVisibility(View.VISIBLE);
								mRouterIdStr = AppConstants.ALEXA_ROUTER_ID;
								mContinueBtn.setVisibility(View.VISIBLE);
								Log.d("Name11---", mSpinnerTxt.getText().toString());
							}

							@Override
							public void onNegativeClick() {

							}
						}, BlueZCalixIOTAgent.this);
						iotAgentRecyclerView.setAdapter(adapter);
					}
				}
			} else {
				// Install path: if the agent is already listed, the user is told so and returned
				// to Dashboard; otherwise the install request is sent. An empty app list also
				// leads to the install request.
				if (!mIOTInstall.equalsIgnoreCase("")) {
					if (apps.size() != 0) {
						boolean isTrue = false;
						for (int i = 0; i < apps.size(); i++) {
							if (apps.get(i).getName().equals("vz_iothub")) {
								isTrue = true;
								break;
							}
							isTrue = false;
						}
						if (isTrue) {
							DialogManager.getInstance().hideProgress();
							DialogManager.getInstance().showAlertPopup(this, getString(R.string.new_router_already_installed), new InterfaceBtnCallback() {
								@Override
								public void onPositiveClick() {
									previousScreen(Dashboard.class);
								}
							});
						} else {
							installAgentTokenAPICall();
						}
					} else {
						installAgentTokenAPICall();
					}
				} else {
					// Uninstall path: the uninstall request is sent only if the agent is listed.
					// An empty or agent-free list shows the already-uninstalled message and
					// returns to Dashboard.
					if (apps.size() != 0) {
						boolean isTrue = false;
						for (int i = 0; i < apps.size(); i++) {
							if (apps.get(i).getName().equals("vz_iothub")) {
								isTrue = true;
								break;
							}
							isTrue = false;
						}
						if (isTrue) {
							uninstallAgentTokenAPICall();
						} else {
							DialogManager.getInstance().hideProgress();
							DialogManager.getInstance().showAlertPopup(this, getString(R.string.new_router_already_uninstalled), new InterfaceBtnCallback() {
								@Override
								public void onPositiveClick() {
									previousScreen(Dashboard.class);
								}
							});
						}
					} else {
						DialogManager.getInstance().hideProgress();
						DialogManager.getInstance().showAlertPopup(this, getString(R.string.new_router_already_uninstalled), new InterfaceBtnCallback() {
							@Override
							public void onPositiveClick() {
								previousScreen(Dashboard.class);
							}
						});
					}
				}
			}
		} else if (responseObject instanceof CommonModuleResponse) {
			// Success of the install request is expected to arrive as this response type, and
			// success of the uninstall request as CommonResponse. Both popups name the router from
			// the adapter's static routerName and continue to Dashboard.
			DialogManager.getInstance().hideProgress();
			DialogManager.getInstance().showPopup(this, getString(R.string.usb_iot_will_be_installed) + " \"" + RouterIOTHubAdapter.routerName + "\"", new InterfaceBtnCallback() {
				@Override
				public void onPositiveClick() {
					nextScreen(Dashboard.class);
				}
			});
		} else if (responseObject instanceof CommonResponse) {
			DialogManager.getInstance().hideProgress();
			DialogManager.getInstance().showPopup(this, getString(R.string.usb_iot_will_be_uninstalled_successfully) + " \"" + RouterIOTHubAdapter.routerName + "\"", new InterfaceBtnCallback() {
				@Override
				public void onPositiveClick() {
					nextScreen(Dashboard.class);
				}
			});
		}

	}

	/**
	 * Returns true on the first item whose status is anything but "DISCONNECTED", ignoring case.
	 * An empty list returns false.
	 */
	private boolean hasConnectedItems(ArrayList<RouterMapEntity> items) {
		boolean hasConnectedItems = false;
		for (RouterMapEntity item : items)
			if (!item.getStatus().equalsIgnoreCase("DISCONNECTED")) return true;
		return hasConnectedItems;
	}

	@Override
	public void onRequestFailure(Object responseObject, Throwable throwable) {
		super.onRequestFailure(responseObject, throwable);

		// Both markers are cleared, so a later agent-list response is not treated as an install.
		// Only IOException failures show the timeout popup; other failures show nothing here
		// beyond what the base class does.
		mIOTInstall = "";
		mIOTUninstall = "";

		if (throwable instanceof IOException) {
			DialogManager.getInstance().showAlertPopup(this, getString(R.string.request_timeout), new InterfaceBtnCallback() {
				@Override
				public void onPositiveClick() {
				}
			});
		}
	}

	@Override
	public void onBackPressed() {
		// The adapter's static router name is reset so the next visit to this screen does not
		// start with the previous selection's name.
		RouterIOTHubAdapter.routerName = "";
		backScreen();
	}
}
