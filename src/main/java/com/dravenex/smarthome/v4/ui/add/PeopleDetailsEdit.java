/*
 * Edits one person profile: rename it, change its avatar from the camera or gallery, list the
 * devices already assigned to it, add more devices from the network's station list, or delete the
 * profile. Startup reads the base URL, then initView requests the profile's devices; that reply
 * chains a request for all stations, which are filtered against known routers and shown in a
 * selectable overlay list. Every server reply comes back through onRequestSuccess and is routed by
 * its runtime type. Because several calls return a bare ResponseBody, the deleteProfile and
 * addDevice flags record which request is pending. Much of the state is static and shared with
 * other screens: the AppConstants profile fields and the AddPeopleDeviceAdapterAdv.pcAddEntities
 * selection list.
 */
package com.dravenex.smarthome.v4.ui.add;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.ExifInterface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.InputFilter;
import android.text.format.Formatter;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.request.RequestOptions;
import com.dravenex.smarthome.R;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.output.model.PCAddResponse;
import com.dravenex.smarthome.output.model.PCStationListAllResponse;
import com.dravenex.smarthome.output.model.PersonaAddResponse;
import com.dravenex.smarthome.output.model.RouterMapEntity;
import com.dravenex.smarthome.output.model.StationsListAllEntity;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.ImageUtil;
import com.dravenex.smarthome.utils.InterfaceBtnCallback;
import com.dravenex.smarthome.utils.InterfaceTwoBtnCallback;
import com.dravenex.smarthome.utils.NumberUtil;
import com.dravenex.smarthome.utils.PreferenceUtil;
import com.dravenex.smarthome.utils.TextUtil;
import com.dravenex.smarthome.v4.adapter.add.AddPeopleDeviceAdapterAdv;
import com.dravenex.smarthome.v4.adapter.people.PeopleEditDeviceRemoveAdapter;
import com.dravenex.smarthome.v4.model.PCStationListAllResponseV4;
import com.dravenex.smarthome.v4.ui.people.PeopleList;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;
import com.koushikdutta.ion.Response;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import soup.neumorphism.NeumorphButton;
import soup.neumorphism.NeumorphCardView;

/**
 * Each API call passes this activity to APIRequestHandler, and the replies are handled in the
 * overridden onRequestSuccess and onRequestFailure.
 */
public class PeopleDetailsEdit extends BaseActivity {

    @BindView(R.id.peo_deta_user_name_edt)
    EditText mUserFirstName;
    /**
     * Shows the devices already assigned to the profile, filled from the
     * PCStationListAllResponseV4 reply.
     */
    @BindView(R.id.peo_deta_things_recycler_view)
    RecyclerView mAllDevicesRecyclerView;
    /**
     * Selectable list of stations inside the add overlay; whatever the user ticks collects in the
     * static AddPeopleDeviceAdapterAdv.pcAddEntities.
     */
    @BindView(R.id.peo_deta_things_recyclerview)
    RecyclerView mAllDevicesAddRecyclerView;
    @BindView(R.id.peo_deta_delete_btn)
    NeumorphButton mPeopleDeleteBtn;
    @BindView(R.id.peo_deta_things_txt)
    TextView mAddDeviceTxt;
    @BindView(R.id.peo_deta_add_lay)
    RelativeLayout mAddLay;
    @BindView(R.id.peo_deta_add_img)
    ImageView peo_deta_add_img;
    /**
     * The visibility of this overlay is the screen's mode: while it is visible, Done submits the
     * picked devices and Back only closes the overlay.
     */
    @BindView(R.id.peo_deta_addthings_lay)
    RelativeLayout mAddDeviceOverlay;
    @BindView(R.id.peo_deta_edt_cancel_lay)
    LinearLayout editCancelLayout;
    @BindView(R.id.peo_deta_edt_done_txt)
    TextView peo_deta_edt_done_txt;
    @BindView(R.id.peo_deta_user_img)
    ImageView mAvatarImg;
    @BindView(R.id.peo_deta_edt_back_img)
    ImageView backBtnImg;
    @BindView(R.id.camera_new_blue_icon_overlay)
    ImageView camera_new_blue_icon_overlay;
    @BindView(R.id.edit_title_lay)
    RelativeLayout mEditTitleLay;
    @BindView(R.id.devices_card)
    NeumorphCardView mDevicesCard;
    @BindView(R.id.parent_lay)
    RelativeLayout mParentLay;
    /**
     * Request codes that tell the camera and gallery results apart in onActivityResult.
     */
    private final int CAMERA_CAPTURE_IMAGE_REQUEST_CODE = 111;
    private final int GALLERY_IMAGE_REQUEST_CODE = 200;
    /**
     * Content URI of the last gallery pick; passed with the path to ImageUtil.getUploadFile so the
     * file can be resolved when the path alone is not enough.
     */
    private Uri mPictureFileUri;
    /**
     * Path of the avatar waiting to be uploaded. An empty string means no new avatar was picked,
     * and the rename reply then finishes without an upload.
     */
    private String mUploadSelfieImgPathStr = "";
    /**
     * Camera photo decoded from imageFilePath; fixOrientation may replace it with a rotated copy.
     */
    private Bitmap bitmap;
    /**
     * deleteProfile and addDevice are set just before their requests so that a ResponseBody reply
     * can be matched to the request that caused it; onRequestFailure clears both.
     */
    private boolean deleteProfile, addDevice;
    /**
     * Known routers. Any station whose MAC matches an entry of type AP is left out of the add
     * list.
     */
    private ArrayList<RouterMapEntity> routers = new ArrayList<>();
    private PCStationListAllResponseV4 pcStationDeleteListAllResponse;
    /**
     * Every station on the network; it stays null until its reply arrives, and the add button
     * checks it before opening the overlay.
     */
    private PCStationListAllResponse pcStationListAllResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_v4_people_details_edit);
        // The base URL is copied from preferences, and the handler refreshed, before initView
        // sends the first request so that request goes to the stored server.
        AppConstants.BASE_URL = PreferenceUtil.getBaseURL(this);
        APIRequestHandler.getInstance().refreshBaseUrl();
        initView();
        setCustomTheme();
    }

    private void setCustomTheme() {
        // Tints the add icon, camera overlay, Done text and delete button with the theme colour
        // helpers of BaseActivity.
        changeIconColor(peo_deta_add_img);
        changeDrawableColor(camera_new_blue_icon_overlay);
        changeTextColor(peo_deta_edt_done_txt);
        mPeopleDeleteBtn.setTextColor(Color.parseColor(primaryColor));
    }

    /**
     * Also called again after devices are added successfully. It therefore clears the shared
     * selection and reloads both device lists each time it runs.
     */
    private void initView() {
        ButterKnife.bind(this);

        /*
         * Keep touching this page for the keyboard to close
         * */
        setupUI(mParentLay);

        setHeaderView();

        // Setting this array replaces any filters from the layout with the single emoji-excluding
        // filter.
        mUserFirstName.setFilters(new InputFilter[]{new DialogManager.EmojiExcludeFilter()});

        mUserFirstName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {

                // The keyboard is hidden only for the done action or action id 100. Returning true
                // consumes every action, so the editor's default handling never runs.
                if (i == 100 || i == EditorInfo.IME_ACTION_DONE) {
                    hideSoftKeyboard(PeopleDetailsEdit.this);
                }

                return true;
            }
        });

        // Prefilled from the global profile name; the name is changed only after the server
        // confirms a rename.
        mUserFirstName.setText(AppConstants.PROFILE_NAME);

        RequestOptions requestOptions = new RequestOptions();
        requestOptions.circleCrop();
        requestOptions.placeholder(R.drawable.profile_blue_icon);
        requestOptions.error(R.drawable.profile_blue_icon);
        requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
        // Skipping the memory cache means each visit loads the avatar from the disk cache or the
        // network rather than from a bitmap held in memory.
        requestOptions.skipMemoryCache(true);
        Glide.with(this)
                .load(AppConstants.PROFILE_AVATAR)
                .apply(requestOptions)
                .into(mAvatarImg);

        // The selection list is static and outlives this screen, so it is emptied to stop picks
        // from an earlier visit being submitted.
        AddPeopleDeviceAdapterAdv.pcAddEntities.clear();

        if (AppConstants.isNetworkConnected(PeopleDetailsEdit.this)) {
            DialogManager.getInstance().showProgress(PeopleDetailsEdit.this);
            // Routers already known to the app
            routers = AppConstants.ROUTER_MAP_RESPONSE.getRouters();
            // With no routers, the device lists are never requested. pcStationListAllResponse
            // stays null, so the add button only reports that there are no new devices. The
            // positive button sets onboarding flags but opens no screen here.
            if (routers.size() == 0) {
                DialogManager.getInstance().hideProgress();
                DialogManager.getInstance().showOptionPopup(PeopleDetailsEdit.this, getString(com.dravenex.smarthome.R.string.please_on_board_router), getString(com.dravenex.smarthome.R.string.ok), getString(com.dravenex.smarthome.R.string.cancel), new InterfaceTwoBtnCallback() {
                    @Override
                    public void onPositiveClick() {
                        AppConstants.ROUTER_ON_BOARD_FROM_SETTINGS = true;
                        AppConstants.ROUTER_ON_BOARD_FROM_WELCOME = false;
                        AppConstants.ROUTER_DETAILS_ENTITY = new RouterMapEntity();
                    }

                    @Override
                    public void onNegativeClick() {

                    }
                });
            } else {
                //PC Details - DEVICES List GET method call
                allPCRemoveDeviceListAPICall();
            }
        } else {
            // Offline start shows only this alert; no list is loaded and no progress dialog is
            // left showing.
            DialogManager.getInstance().showAlertPopup(PeopleDetailsEdit.this, getString(com.dravenex.smarthome.R.string.no_internet), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {

                }
            });
        }
    }

    private void setHeaderView() {
        // Posted so it runs after the view is attached. The bar's height becomes size45 plus the
        // status bar height, with a top padding equal to the status bar. For example, a size45 of
        // 135 px and a 72 px status bar give a 207 px bar whose content starts 72 px down.
        mEditTitleLay.post(new Runnable() {
            @Override
            public void run() {
                int size45 = getResources().getDimensionPixelSize(R.dimen.size45);
                mEditTitleLay.setLayoutParams(new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, size45 + NumberUtil.getInstance().getStatusBarHeight(PeopleDetailsEdit.this)));
                mEditTitleLay.setPadding(0, NumberUtil.getInstance().getStatusBarHeight(PeopleDetailsEdit.this), 0, 0);
            }
        });
    }

    /**
     * Shows the selectable stations. The global layout listener hides the progress dialog once the
     * list has been laid out, then removes itself so later layouts do not hide a dialog started by
     * another request.
     */
    private void setEditDevicesAdapter(ArrayList<StationsListAllEntity> deviceListItems, boolean isAdmin) {
        mAllDevicesAddRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAllDevicesAddRecyclerView.setNestedScrollingEnabled(false);
        AddPeopleDeviceAdapterAdv devicesListAdapter = new AddPeopleDeviceAdapterAdv(PeopleDetailsEdit.this, isAdmin, deviceListItems, true);
        mAllDevicesAddRecyclerView.setAdapter(devicesListAdapter);
        mAllDevicesAddRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                DialogManager.getInstance().hideProgress();
                mAllDevicesAddRecyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * One handler serves all listed views, and the switch on the view id picks the action; an id
     * with no matching case does nothing.
     */
    @OnClick({R.id.peo_deta_edt_cancel_lay, R.id.peo_deta_edt_done_txt, 2131231198, R.id.peo_deta_delete_btn, R.id.peo_deta_add_lay, R.id.peo_deta_user_img, R.id.camera_new_blue_icon_overlay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.peo_deta_user_img:
                // checkPermission returns true only when nothing is missing. Otherwise its
                // permission prompt calls uploadImage from its positive button, so the picker is
                // not opened twice.
                if (checkPermission()) {
                    uploadImage();
                }
                break;
            case R.id.peo_deta_edt_cancel_lay:
                onBackPressed();
                break;
            case R.id.peo_deta_edt_done_txt:

                // Done has two meanings: with the add overlay open it submits the selected
                // devices, otherwise it saves the edited name.
                if (mAddDeviceOverlay.getVisibility() == View.VISIBLE) {
                    if (AddPeopleDeviceAdapterAdv.pcAddEntities.size() != 0) {
                        if (AppConstants.isNetworkConnected(PeopleDetailsEdit.this)) {
                            // While the profile is blocked or schedule-blocked, checkAdminDevice
                            // looks for this phone's own Wi-Fi IP among the selected stations. A
                            // match needs the user to confirm a block message before the add
                            // request goes out; with no match the request is sent at once.
                            if (AppConstants.PROFILE_BLOCKED || AppConstants.PROFILE_SCHEDULEBLOCKED) {
                                WifiManager wm = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
                                // Formatter.formatIpAddress reads the int in little-endian byte
                                // order, so 0x0101A8C0 becomes 192.168.1.1.
                                String ip = Formatter.formatIpAddress(wm.getConnectionInfo().getIpAddress());
                                if (TextUtil.getInstance().checkAdminDevice(AddPeopleDeviceAdapterAdv.pcAddEntities, ip) != null) {
                                    String message = "";
                                    if (AppConstants.PROFILE_BLOCKED) {
                                        message = getString(R.string.single_block);
                                    } else {
                                        // The schedule message is a format string that takes the
                                        // app name as its argument.
                                        message = String.format(getString(R.string.schedule_block_message), getAppName());
                                    }
                                    DialogManager.getInstance().showOptionPopup(PeopleDetailsEdit.this, message, getString(R.string.ok), getString(R.string.cancel), new InterfaceTwoBtnCallback() {
                                        @Override
                                        public void onPositiveClick() {
                                            DialogManager.getInstance().showProgress(PeopleDetailsEdit.this);

                                            // The request body carries the current profile id and
                                            // the shared selection list itself, as a
                                            // PCStationListAllResponse.
                                            PCStationListAllResponse pcStationListAllResponseAddDevice = new PCStationListAllResponse();
                                            pcStationListAllResponseAddDevice.setProfileId(AppConstants.PROFILE_ID);
                                            pcStationListAllResponseAddDevice.setStations(AddPeopleDeviceAdapterAdv.pcAddEntities);
                                            addDeviceToProfileApi(pcStationListAllResponseAddDevice);
                                        }

                                        @Override
                                        public void onNegativeClick() {
                                        }
                                    });
                                } else {
                                    DialogManager.getInstance().showProgress(PeopleDetailsEdit.this);

                                    PCStationListAllResponse pcStationListAllResponseAddDevice = new PCStationListAllResponse();
                                    pcStationListAllResponseAddDevice.setProfileId(AppConstants.PROFILE_ID);
                                    pcStationListAllResponseAddDevice.setStations(AddPeopleDeviceAdapterAdv.pcAddEntities);
                                    addDeviceToProfileApi(pcStationListAllResponseAddDevice);
                                }
                            } else {
                                DialogManager.getInstance().showProgress(PeopleDetailsEdit.this);

                                PCStationListAllResponse pcStationListAllResponseAddDevice = new PCStationListAllResponse();
                                pcStationListAllResponseAddDevice.setProfileId(AppConstants.PROFILE_ID);
                                pcStationListAllResponseAddDevice.setStations(AddPeopleDeviceAdapterAdv.pcAddEntities);
                                addDeviceToProfileApi(pcStationListAllResponseAddDevice);
                            }
                        } else {
                            DialogManager.getInstance().showAlertPopup(PeopleDetailsEdit.this, getString(com.dravenex.smarthome.R.string.no_internet), new InterfaceBtnCallback() {
                                @Override
                                public void onPositiveClick() {

                                }
                            });
                        }
                    } else {
                        DialogManager.getInstance().showAlertPopup(PeopleDetailsEdit.this, getString(com.dravenex.smarthome.R.string.no_devices_selected), new InterfaceBtnCallback() {
                            @Override
                            public void onPositiveClick() {

                            }
                        });
                    }
                } else {
                    // A name that is empty after trimming is rejected and the field gets focus
                    // again. The name that is sent is the untrimmed text.
                    if (mUserFirstName.getText().toString().trim().isEmpty()) {
                        mUserFirstName.requestFocus();
                        DialogManager.getInstance().showAlertPopup(PeopleDetailsEdit.this, getString(com.dravenex.smarthome.R.string.please_enter_nick_name), PeopleDetailsEdit.this);
                    } else {
                        if (AppConstants.isNetworkConnected(PeopleDetailsEdit.this)) {
                            // The progress dialog stays up until the PersonaAddResponse reply
                            // arrives, or until the avatar upload it triggers ends.
                            DialogManager.getInstance().showProgress(PeopleDetailsEdit.this);
                            personaEditAPICall(mUserFirstName.getText().toString());

                        } else {
                            DialogManager.getInstance().showAlertPopup(PeopleDetailsEdit.this, getString(com.dravenex.smarthome.R.string.no_internet), new InterfaceBtnCallback() {
                                @Override
                                public void onPositiveClick() {

                                }
                            });
                        }
                    }
                }
                break;
            case R.id.peo_deta_add_lay:
                // The overlay opens only once the full station list has loaded and holds at least
                // one station. The try block covers the case where filtering left no devices,
                // because then no adapter was ever set on the add list.
                if (pcStationListAllResponse != null && pcStationListAllResponse.getStations().size() != 0) {
                    mAddDeviceOverlay.setVisibility(View.VISIBLE);
                    // The back arrow is hidden while the overlay is open; onBackPressed closes the
                    // overlay instead of leaving the screen.
                    backBtnImg.setVisibility(View.GONE);
                    try {
                        AddPeopleDeviceAdapterAdv.pcAddEntities.clear();
                        mAllDevicesAddRecyclerView.getAdapter().notifyDataSetChanged();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    DialogManager.getInstance().showAlertPopup(PeopleDetailsEdit.this, getString(R.string.no_new_devices), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {

                        }
                    });
                }
                break;
            case R.id.peo_deta_delete_btn:
                if (AppConstants.isNetworkConnected(PeopleDetailsEdit.this)) {
                    // The confirmation quotes the profile name taken from AppConstants.
                    DialogManager.getInstance().showOptionPopup(PeopleDetailsEdit.this, getString(R.string.are_remove_device_profile) + " \"" + AppConstants.PROFILE_NAME + "\"?", getString(R.string.yes), getString(R.string.no), new InterfaceTwoBtnCallback() {
                        @Override
                        public void onPositiveClick() {
                            // The flag is set before the request so that the ResponseBody reply is
                            // read as a deletion and not as a device change.
                            deleteProfile = true;
                            DialogManager.getInstance().showProgress(PeopleDetailsEdit.this);
                            APIRequestHandler.getInstance().removeAdvProfileAPICal(PeopleDetailsEdit.this, AppConstants.PROFILE_ID);
                        }

                        @Override
                        public void onNegativeClick() {

                        }
                    });
                } else {
                    DialogManager.getInstance().showAlertPopup(PeopleDetailsEdit.this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {

                        }
                    });
                }
                break;
            case R.id.camera_new_blue_icon_overlay:
                if (checkPermission()) {
                    uploadImage();
                }
                break;
        }
    }

    private void addDeviceToProfileApi(PCStationListAllResponse pcStationListAllResponseAddDevice) {
        // Marks the coming ResponseBody reply as the result of adding devices.
        addDevice = true;
        APIRequestHandler.getInstance().addDeviceToProfileAPICall(PeopleDetailsEdit.this, pcStationListAllResponseAddDevice);
    }

    private String url = "";

    /*
     * Request API to rename the current profile
     * */
    private void personaEditAPICall(String personaName) {
        APIRequestHandler.getInstance().pcEditAPICal(PeopleDetailsEdit.this, AppConstants.PROFILE_ID, personaName);
    }

    /*
     * Request API to get the devices of the current profile
     * */
    private void allPCRemoveDeviceListAPICall() {
        // The reply arrives as a PCStationListAllResponseV4, whose branch in onRequestSuccess then
        // asks for the full station list.
        APIRequestHandler.getInstance().getPCAllRemoveDeviceListFragmentAPICallV4(PeopleDetailsEdit.this, AppConstants.PROFILE_ID);
    }

    /**
     * Called only from the PCStationListAllResponseV4 branch, so the full list is always fetched
     * after the profile's own devices.
     */
    private void allPCDeviceListAPICall() {
        APIRequestHandler.getInstance().getPCAllDeviceListAPICall(PeopleDetailsEdit.this);
    }

    /**
     * On API 23 and later, checks camera, read-storage and write-storage permissions and collects
     * the missing ones. Below API 23 the list stays empty and the result is true. When any are
     * missing, askAccessPermission's return value is passed back, and its positive callback opens
     * the picker.
     */
    private boolean checkPermission() {
        List<String> listPermissionsNeeded = new ArrayList<>();
        int result7, result8;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            result7 = ContextCompat
                    .checkSelfPermission(PeopleDetailsEdit.this, Manifest.permission.CAMERA);
            result8 = ContextCompat
                    .checkSelfPermission(PeopleDetailsEdit.this, Manifest.permission.READ_EXTERNAL_STORAGE);
            int result9 = ContextCompat
                    .checkSelfPermission(PeopleDetailsEdit.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);

            if (result7 != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(Manifest.permission.CAMERA);
            }
            if (result8 != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            if (result9 != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        }

        return listPermissionsNeeded.isEmpty() ? true : askAccessPermission(listPermissionsNeeded, 1, new InterfaceTwoBtnCallback() {
            @Override
            public void onPositiveClick() {
                uploadImage();
            }

            @Override
            public void onNegativeClick() {
            }
        });
    }

    private void uploadImage() {

        // Positive button opens the camera, negative opens the gallery.
        DialogManager.getInstance().showOptionProfilePopupV4(PeopleDetailsEdit.this, getString(R.string.camera), getString(R.string.gallery), getString(R.string.cancel), new InterfaceTwoBtnCallback() {
            @Override
            public void onPositiveClick() {
                captureImage();
            }

            @Override
            public void onNegativeClick() {
                galleryImage();
            }
        });
    }

    /**
     * The camera is launched only if some app can handle the capture intent and the target file
     * could be created. The camera writes the full-size photo to the FileProvider URI of that
     * file, which onActivityResult reads back through imageFilePath.
     */
    private void captureImage() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        if (intent.resolveActivity(getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = null;
            try {
                photoFile = createImageFile();

            } catch (IOException ex) {
                ex.printStackTrace();
            }

            if (photoFile != null) {

                Uri photoURI;

                photoURI = FileProvider.getUriForFile(
                        this,
                        "com.dravenex.smarthome.provider",
                        photoFile);

                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);

                startActivityForResult(intent, CAMERA_CAPTURE_IMAGE_REQUEST_CODE);
            }
        }

        // Clears the pending avatar as soon as a capture starts, whether or not the camera
        // launched, so an earlier gallery pick is dropped.
        mUploadSelfieImgPathStr = "";
    }

    private String imageFilePath = "";

    /**
     * Creates an empty JPEG in the app's own external Pictures folder, named IMG_ plus a
     * yyyyMMdd_HHmmss stamp and a unique suffix added by createTempFile. Its path is kept in
     * imageFilePath for the result handler and fixOrientation.
     */
    private File createImageFile() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = "IMG_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );
        imageFilePath = image.getAbsolutePath();
        return image;
    }

    private void galleryImage() {
        // The picked image comes back as a content URI in onActivityResult under
        // GALLERY_IMAGE_REQUEST_CODE.
        Intent intentGallery = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intentGallery, GALLERY_IMAGE_REQUEST_CODE);
    }

    /**
     * Current time as yyyyMMdd_HHmmss in the default locale.
     */
    private String currentDateFormat() {
        String currentTimeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        return currentTimeStamp;
    }

    /**
     * Writes the bitmap as a quality-100 JPEG to DCIM/Camera/<stamp>.jpg, then asks the media
     * scanner to index it. Write errors are only logged, and the File is returned either way.
     */
    private File storeCameraPhotoInSDCard(Bitmap bitmap, String currentDate) {
        File outputFile = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DCIM), "/Camera/" + currentDate + ".jpg");
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(outputFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        MediaScannerConnection.scanFile(PeopleDetailsEdit.this, new String[]{outputFile.getPath()}, new String[]{"image/jpeg"}, null);
        return outputFile;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == CAMERA_CAPTURE_IMAGE_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                // Decodes the photo the camera wrote to imageFilePath. fixOrientation needs this
                // bitmap first, because it rotates this field.
                bitmap = ImageUtil.getInstance().getBitmap(imageFilePath);
                try {
                    fixOrientation();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                currentDateFormat();
                // The corrected bitmap is saved through ImageUtil, and the saved file's path
                // becomes the avatar to upload.
                File outputMediaFile = ImageUtil.getInstance().storeCameraPhotoInSDCard(bitmap, imageFilePath, PeopleDetailsEdit.this);
                mUploadSelfieImgPathStr = outputMediaFile.getAbsolutePath();
                RequestOptions requestOptions = new RequestOptions();
                requestOptions.circleCrop();
                requestOptions.placeholder(R.drawable.profile_blue_icon);
                requestOptions.error(R.drawable.profile_blue_icon);
                requestOptions.skipMemoryCache(true);
                // Turning off both caches makes the preview read the new file directly.
                requestOptions.diskCacheStrategy(DiskCacheStrategy.NONE);
                Glide.with(this)
                        .load(mUploadSelfieImgPathStr)
                        .apply(requestOptions)
                        .into(mAvatarImg);
            }
        } else if (requestCode == GALLERY_IMAGE_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                try {
                    mPictureFileUri = data.getData();
                    // Looks up the file path in the DATA column. If the query returns no cursor,
                    // the column is missing or there is no row, the URI's own path is used.
                    String[] filePath = {MediaStore.Images.Media.DATA};
                    Cursor cursor = getContentResolver().query(mPictureFileUri, filePath, null, null, null);
                    if (cursor == null) {
                        mUploadSelfieImgPathStr = mPictureFileUri.getPath();
                    } else {
                        int column = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                        mUploadSelfieImgPathStr = cursor.moveToFirst() && column >= 0 ? cursor.getString(column) : mPictureFileUri.getPath();
                        cursor.close();
                    }

                    RequestOptions requestOptions = new RequestOptions();
                    requestOptions.circleCrop();
                    requestOptions.placeholder(R.drawable.profile_blue_icon);
                    requestOptions.error(R.drawable.profile_blue_icon);
                    requestOptions.skipMemoryCache(true);
                    requestOptions.diskCacheStrategy(DiskCacheStrategy.NONE);
                    // The preview is loaded from the same file that the upload will send, as
                    // resolved by getUploadFile.
                    Glide.with(this)
                            .load(ImageUtil.getInstance().getUploadFile(PeopleDetailsEdit.this, mUploadSelfieImgPathStr, mPictureFileUri))
                            .apply(requestOptions)
                            .into(mAvatarImg);
                } catch (IllegalStateException e) {
                    // An IllegalStateException is only logged, leaving the path as far as it was
                    // set.
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Reads the EXIF orientation from the file on disk, not from the bitmap, and rotates the
     * bitmap clockwise to match. For example, ORIENTATION_ROTATE_90 turns it by 90 degrees. Any
     * other value, including mirrored or undefined, leaves it unchanged.
     */
    public void fixOrientation() throws IOException {
        ExifInterface exifInterface = new ExifInterface(imageFilePath);
        int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_UNDEFINED);

        Log.d("fcm", "orientation " + orientation);
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                bitmap = TransformationUtils.rotateImage(bitmap, 90);
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                bitmap = TransformationUtils.rotateImage(bitmap, 180);
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                bitmap = TransformationUtils.rotateImage(bitmap, 270);
                break;
            default:
                break;
        }
    }

    /**
     * Replaces the adapter of the assigned-devices list; an empty list still gets an adapter so
     * old rows are cleared.
     */
    private void setDevicesAdapter(ArrayList<StationsListAllEntity> deviceListItems) {
        mAllDevicesRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAllDevicesRecyclerView.setNestedScrollingEnabled(false);
        PeopleEditDeviceRemoveAdapter devicesListAdapter = new PeopleEditDeviceRemoveAdapter(PeopleDetailsEdit.this, deviceListItems);
        mAllDevicesRecyclerView.setAdapter(devicesListAdapter);
    }

    @Override
    public void onRequestSuccess(Object result) {
        super.onRequestSuccess(result);

        // Full station list: any station whose MAC equals, ignoring case, the MAC of a router of
        // type AP is dropped. A station whose MAC matches only a router of another type is kept.
        // Kept stations are copied field by field into new entities for the add list.
        if (result instanceof PCStationListAllResponse) {
            pcStationListAllResponse = (PCStationListAllResponse) result;

            ArrayList<StationsListAllEntity> devices = new ArrayList<>();
            for (int i = 0; i < pcStationListAllResponse.getStations().size(); i++) {
                boolean isRouter = false;
                for (int j = 0; j < routers.size(); j++) {
                    if (routers.get(j).getRouterMac().equalsIgnoreCase(pcStationListAllResponse.getStations().get(i).getMacAddr()) && routers.get(j).getType().equalsIgnoreCase("AP")) {
                        isRouter = true;
                        break;
                    }
                }

                if (!isRouter) {
                    StationsListAllEntity stationsListAllEntity = new StationsListAllEntity();
                    stationsListAllEntity.setDeviceId(pcStationListAllResponse.getStations().get(i).getDeviceId());
                    stationsListAllEntity.setMacAddr(pcStationListAllResponse.getStations().get(i).getMacAddr());
                    stationsListAllEntity.setIpAddr(pcStationListAllResponse.getStations().get(i).getIpAddr());
                    stationsListAllEntity.setName(pcStationListAllResponse.getStations().get(i).getName());
                    stationsListAllEntity.setIfType(pcStationListAllResponse.getStations().get(i).getIfType());
                    stationsListAllEntity.setOnline(pcStationListAllResponse.getStations().get(i).isOnline());
                    stationsListAllEntity.setType(pcStationListAllResponse.getStations().get(i).getType());
                    devices.add(stationsListAllEntity);
                }
            }
            DialogManager.getInstance().hideProgress();
            // When filtering leaves nothing, no adapter is installed, so the add list keeps
            // whatever it showed before and the add button's catch covers a missing adapter.
            if (devices.size() != 0)
                setEditDevicesAdapter(devices, false);
        } else if (result instanceof PersonaAddResponse) {
            if (!mUploadSelfieImgPathStr.equalsIgnoreCase("")) {
                if (AppConstants.isNetworkConnected(PeopleDetailsEdit.this)) {
                    DialogManager.getInstance().showProgress(PeopleDetailsEdit.this);
                    File file = ImageUtil.getInstance().getUploadFile(PeopleDetailsEdit.this, mUploadSelfieImgPathStr, mPictureFileUri);
                    Ion.with(PeopleDetailsEdit.this)
                            .load(PreferenceUtil.getBaseURL(PeopleDetailsEdit.this) + "parentcontrol/avatar/upload")
                            .setHeader("Authorization", PreferenceUtil.getAuthorization(PeopleDetailsEdit.this))
                            .setMultipartFile("upfile", file)
                            .setMultipartParameter("profileId", AppConstants.PROFILE_ID)
                            .asString()
                            .withResponse()
                            .setCallback(new FutureCallback<Response<String>>() {
                                @Override
                                public void onCompleted(Exception e, Response<String> result) {
                                    try {
                                        // A null result or missing headers means no HTTP response
                                        // came back, and it is reported as a timeout.
                                        if (result != null && result.getHeaders() != null) {
                                            if (result.getHeaders().code() == 200) {
                                                DialogManager.getInstance().hideProgress();
                                                DialogManager.getInstance().showAlertPopup(PeopleDetailsEdit.this, getString(R.string.updated_successfully), new InterfaceBtnCallback() {
                                                    @Override
                                                    public void onPositiveClick() {
                                                        // The global name is updated only once the user
                                                        // confirms, just before the screen closes.
                                                        AppConstants.PROFILE_NAME = mUserFirstName.getText().toString();
                                                        onBackPressed();
                                                    }
                                                });
                                            } else {
                                                DialogManager.getInstance().hideProgress();
                                                String errorDesc = result.getResult();
                                                // A non-200 body is parsed as JSON. If it is not
                                                // JSON, the JSONException below shows the same
                                                // generic message. The message shown is the generic
                                                // junk text with a placeholder word replaced by the
                                                // app name.
                                                JSONObject errorJson = new JSONObject(errorDesc);
                                                errorDesc = errorJson.getString("errorDesc");
                                                errorDesc = getString(R.string.junk_msg).replace("CommandIQ", getAppName());
                                                DialogManager.getInstance().showAlertPopup(PeopleDetailsEdit.this, errorDesc, new InterfaceBtnCallback() {
                                                    @Override
                                                    public void onPositiveClick() {
                                                    }
                                                });
                                            }
                                        } else {
                                            DialogManager.getInstance().hideProgress();
                                            String message = getString(R.string.request_timeout);
                                            DialogManager.getInstance().showAlertPopup(PeopleDetailsEdit.this, message, new InterfaceBtnCallback() {
                                                @Override
                                                public void onPositiveClick() {

                                                }
                                            });
                                        }
                                    } catch (JSONException e1) {
                                        e1.printStackTrace();
                                        DialogManager.getInstance().showAlertPopup(PeopleDetailsEdit.this, getString(R.string.junk_msg).replace("CommandIQ", getAppName()), new InterfaceBtnCallback() {
                                            @Override
                                            public void onPositiveClick() {
                                            }
                                        });
                                    }
                                }
                            });

                    url = mUploadSelfieImgPathStr;
                } else {
                    // The rename was saved but the avatar could not be sent offline, so only the
                    // progress is cleared and an alert shown.
                    DialogManager.getInstance().hideProgress();
                    DialogManager.getInstance().showAlertPopup(PeopleDetailsEdit.this, getString(com.dravenex.smarthome.R.string.no_internet), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {

                        }
                    });
                }
            } else {
                // No avatar is pending, so the rename reply alone completes the edit.
                DialogManager.getInstance().hideProgress();
                DialogManager.getInstance().showAlertPopup(PeopleDetailsEdit.this, getString(R.string.updated_successfully), new InterfaceBtnCallback() {
                    @Override
                    public void onPositiveClick() {
                        AppConstants.PROFILE_NAME = mUserFirstName.getText().toString();
                        onBackPressed();
                    }
                });
            }
        } else if (result instanceof PCStationListAllResponseV4) {
            // The profile's own devices have loaded. The full station list is requested next, and
            // its reply is what hides the progress dialog.
            pcStationDeleteListAllResponse = (PCStationListAllResponseV4) result;
            allPCDeviceListAPICall();

            // With no assigned devices the list view is hidden, but the heading stays visible and
            // the adapter is emptied.
            if (pcStationDeleteListAllResponse.getStations() != null && pcStationDeleteListAllResponse.getStations().size() != 0) {
                mAddDeviceTxt.setVisibility(View.VISIBLE);
                mAllDevicesRecyclerView.setVisibility(View.VISIBLE);
                setDevicesAdapter(pcStationDeleteListAllResponse.getStations());
            } else {
                mAddDeviceTxt.setVisibility(View.VISIBLE);
                mAllDevicesRecyclerView.setVisibility(View.GONE);
                setDevicesAdapter(new ArrayList<>());
            }
        } else if (result instanceof PCAddResponse) {
            // A new profile was created. If an avatar is pending, it is uploaded under the new
            // profile's id; with no avatar this branch shows nothing.
            final PCAddResponse pcProfileResponse = (PCAddResponse) result;

            if (!mUploadSelfieImgPathStr.equalsIgnoreCase("")) {
                File file = ImageUtil.getInstance().getUploadFile(PeopleDetailsEdit.this, mUploadSelfieImgPathStr, mPictureFileUri);
                Ion.with(PeopleDetailsEdit.this)
                        .load(PreferenceUtil.getBaseURL(PeopleDetailsEdit.this) + "parentcontrol/avatar/upload")
                        .setHeader("Authorization", PreferenceUtil.getAuthorization(PeopleDetailsEdit.this))
                        .setMultipartFile("upfile", file)
                        .setMultipartParameter("profileId", pcProfileResponse.getProfileId())
                        .asString()
                        .withResponse()
                        .setCallback(new FutureCallback<Response<String>>() {
                            @Override
                            public void onCompleted(Exception e, Response<String> result) {
                                try {
                                    if (result != null && result.getHeaders() != null) {
                                        if (result.getHeaders().code() == 200) {
                                            DialogManager.getInstance().hideProgress();
                                            DialogManager.getInstance().showAlertPopup(PeopleDetailsEdit.this, getString(R.string.profile_created_success), new InterfaceBtnCallback() {
                                                @Override
                                                public void onPositiveClick() {
                                                    onBackPressed();
                                                }
                                            });
                                        } else {
                                            DialogManager.getInstance().hideProgress();
                                            String errorDesc = result.getResult();
                                            JSONObject errorJson = new JSONObject(errorDesc);
                                            errorDesc = errorJson.getString("errorDesc");
                                            errorDesc = getString(R.string.junk_msg).replace("CommandIQ", getAppName());
                                            DialogManager.getInstance().showAlertPopup(PeopleDetailsEdit.this, errorDesc, new InterfaceBtnCallback() {
                                                @Override
                                                public void onPositiveClick() {
                                                }
                                            });
                                        }
                                    } else {
                                        DialogManager.getInstance().hideProgress();
                                        String message = getString(R.string.request_timeout);
                                        DialogManager.getInstance().showAlertPopup(PeopleDetailsEdit.this, message, new InterfaceBtnCallback() {
                                            @Override
                                            public void onPositiveClick() {

                                            }
                                        });
                                    }
                                } catch (JSONException e1) {
                                    // Here a JSON error is only logged, with no alert.
                                    e1.printStackTrace();
                                }
                            }
                        });
            }
        } else if (result instanceof ResponseBody) {
            // A ResponseBody can answer a delete, an add or a device removal. The flags are
            // checked in that order, and each flag is cleared when used.
            if (deleteProfile) {
                deleteProfile = false;
                DialogManager.getInstance().showAlertPopup(PeopleDetailsEdit.this, getString(R.string.removed_success), new InterfaceBtnCallback() {
                    @Override
                    public void onPositiveClick() {
                        // After a deletion, navigation goes back to PeopleList via
                        // previousScreenClear, since this profile no longer exists.
                        previousScreenClear(PeopleList.class);
                    }
                });
            } else {
                if (addDevice) {
                    addDevice = false;
                    DialogManager.getInstance().hideProgress();

                    DialogManager.getInstance().showAlertPopup(PeopleDetailsEdit.this, getString(R.string.device_added_success), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {
                            // Closes the overlay and reruns initView, which clears the selection
                            // and reloads both lists from the server.
                            mAddDeviceOverlay.setVisibility(View.GONE);
                            backBtnImg.setVisibility(View.GONE);
                            initView();
                        }
                    });
                } else {
                    // With neither flag set, the reply is taken as a device removal, and the
                    // assigned list is fetched again.
                    DialogManager.getInstance().showAlertPopup(PeopleDetailsEdit.this, getString(R.string.device_removed_success), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {
                            allPCRemoveDeviceListAPICall();
                        }
                    });
                }
            }
        } else {
            // Any other reply type is treated as a successful creation, and confirming it leaves
            // the screen.
            DialogManager.getInstance().hideProgress();
            DialogManager.getInstance().showAlertPopup(PeopleDetailsEdit.this, getString(R.string.profile_created_success), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {
                    onBackPressed();
                }
            });
        }
    }

    @Override
    public void onRequestFailure(Object requestType, Throwable t) {
        // Both flags are cleared before BaseActivity's own failure handling so a later
        // ResponseBody is not read as a delete or add. Only IOException gets the timeout alert
        // here.
        deleteProfile = false;
        addDevice = false;
        super.onRequestFailure(requestType, t);
        if (t instanceof IOException) {
            DialogManager.getInstance().showAlertPopup(PeopleDetailsEdit.this, getString(R.string.request_timeout), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {

                }
            });
        }
    }


    @Override
    public void onBackPressed() {
        // The first press closes the add overlay; only when the overlay is hidden does Back leave
        // the screen through backScreen.
        if (mAddDeviceOverlay.getVisibility() == View.VISIBLE) {
            mAddDeviceOverlay.setVisibility(View.GONE);
            backBtnImg.setVisibility(View.GONE);
        } else {
            backScreen();
        }
    }
}
