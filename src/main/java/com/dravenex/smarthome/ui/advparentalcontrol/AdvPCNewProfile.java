/*
 * Builds a new parental-control profile. It first checks for onboarded routers and fetches every
 * station. Stations that do not match an access-point router go into a selectable list, and the
 * user enters a nickname and can pick an avatar from the camera or gallery. On Continue it posts
 * the profile and, when an avatar path is set, uploads the image as multipart data tagged with the
 * returned profile id. State is shared through statics: AppConstants.ROUTER_MAP_RESPONSE supplies
 * the routers, and AdvPCAddDeviceAdapter.pcAddEntities holds the stations the user ticks. All API
 * results come back through onRequestSuccess, which branches on the response type. The avatar
 * lives in two fields: imageFilePath is the camera's temporary file and mUploadSelfieImgPathStr is
 * the file to upload, where empty means none.
 */
package com.dravenex.smarthome.ui.advparentalcontrol;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.ExifInterface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.InputFilter;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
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
import com.dravenex.smarthome.adapter.advparentalcontrol.AdvPCAddDeviceAdapter;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.output.model.PCAddResponse;
import com.dravenex.smarthome.output.model.PCStationListAllResponse;
import com.dravenex.smarthome.output.model.RouterMapEntity;
import com.dravenex.smarthome.output.model.RouterMapResponse;
import com.dravenex.smarthome.output.model.StationsListAllEntity;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.v4.ui.alerts.Alerts22;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.ImageUtil;
import com.dravenex.smarthome.utils.InterfaceBtnCallback;
import com.dravenex.smarthome.utils.InterfaceTwoBtnCallback;
import com.dravenex.smarthome.utils.NumberUtil;
import com.dravenex.smarthome.utils.PreferenceUtil;
import com.dravenex.smarthome.v4.ui.router.RouterConfiguration;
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

import org.json.JSONException;
import org.json.JSONObject;

public class AdvPCNewProfile extends BaseActivity {

    @BindView(R.id.pc_profile_lay)
    ViewGroup mPCProfileViewGroup;
    @BindView(R.id.dashboard_header_bg_lay)
    RelativeLayout mDashboardHeaderBgLay;
    @BindView(R.id.header_left_img)
    ImageView mHeaderLeftImg;
    @BindView(R.id.dashboard_header_msg_lay)
    LinearLayout mDashboardHeaderLay;
    @BindView(R.id.header_txt)
    TextView mHeaderTxt;
    @BindView(R.id.camera_new_blue_icon)
    ImageView mCamera;
    @BindView(R.id.profile_header_lay)
    RelativeLayout mProfileHeaderBgLay;
    @BindView(R.id.user_profile_img)
    ImageView mAvatarImg;
    @BindView(R.id.user_first_name)
    EditText mUserFirstName;
    @BindView(R.id.add_device_rela)
    RelativeLayout mAddDeviceLay;
    @BindView(R.id.all_device_list_recycler_view)
    RecyclerView mAllDevicesRecyclerView;
    @BindView(R.id.cont_btn)
    Button mContinueBtn;
    /**
     * Last station-list response, stored when a PCStationListAllResponse arrives.
     */
    private PCStationListAllResponse pcStationListAllResponse;
    /**
     * Request codes that onActivityResult uses to tell a camera result from a gallery result.
     */
    private final int CAMERA_CAPTURE_IMAGE_REQUEST_CODE = 111;
    private final int GALLERY_IMAGE_REQUEST_CODE = 200;
    /**
     * Path of the avatar to upload after the profile is created. An empty string means no avatar,
     * and onRequestSuccess skips the upload in that case. Starting a capture resets it to empty,
     * and a null gallery path is turned into empty too.
     */
    private String mUploadSelfieImgPathStr = "";
    /**
     * Content URI returned by the gallery picker; its path is the fallback when the provider
     * returns no cursor.
     */
    private Uri mPictureFileUri;
    /**
     * Routers from the router map. An empty list leads to the onboarding prompt, and otherwise the
     * list filters access points out of the station list. It is replaced in initView and again
     * whenever a RouterMapResponse arrives.
     */
    private ArrayList<RouterMapEntity> routers = new ArrayList<>();
    /**
     * Camera photo decoded from imageFilePath; fixOrientation may replace it with a rotated copy
     * before it is saved.
     */
    private Bitmap bitmap;
    /**
     * Absolute path of the file the camera app writes into. It is saved in onSaveInstanceState and
     * restored in onCreate because onActivityResult needs it even if this activity was recreated
     * while the camera was open.
     */
    private String imageFilePath = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored before the layout is built so a pending camera result can still find its file.
        if (savedInstanceState != null)
            imageFilePath = savedInstanceState.getString("imageFilePath", "");
        setContentView(R.layout.ui_pc_profile_device);
        // The stored base URL is pushed into AppConstants and the request handler before any call
        // below, so every request targets the saved server.
        AppConstants.BASE_URL = PreferenceUtil.getBaseURL(this);
        APIRequestHandler.getInstance().refreshBaseUrl();
        initView();
    }

    private void initView() {
        AppConstants.TAG = this.getClass().getSimpleName();
        // Binding has to come first, because every later step here touches an injected view.
        ButterKnife.bind(this);
        changeIconColor(mHeaderLeftImg);
        changeIconColor(mCamera);
        changeDrawableColor(mContinueBtn);
        setupUI(mPCProfileViewGroup);
        setHeaderView();
        // The emoji filter is applied to the nickname field only.
        mUserFirstName.setFilters(new InputFilter[]{new DialogManager.EmojiExcludeFilter()});
        // The static selection is cleared so stations picked on an earlier visit are not sent with
        // this new profile.
        AdvPCAddDeviceAdapter.pcAddEntities.clear();
        if (AppConstants.isNetworkConnected(AdvPCNewProfile.this)) {
            // This progress dialog is hidden on the no-router branch, when no stations remain, or
            // by the one-shot layout listener in setAdapter.
            DialogManager.getInstance().showProgress(AdvPCNewProfile.this);
            // Routers are read from the cached router map, so no router request is made here.
            routers = AppConstants.ROUTER_MAP_RESPONSE.getRouters();
            // Without routers no profile can be built, so onboarding is offered instead. Cancel
            // leaves the user on this screen with nothing loaded.
            if (routers.size() == 0) {
                DialogManager.getInstance().hideProgress();
                DialogManager.getInstance().showOptionPopup(AdvPCNewProfile.this, getString(R.string.please_on_board_router),
                        getString(R.string.ok), getString(R.string.cancel), new InterfaceTwoBtnCallback() {
                            @Override
                            public void onPositiveClick() {
                                // These flags and a blank RouterMapEntity are set before
                                // RouterConfiguration is opened.
                                AppConstants.ROUTER_ON_BOARD_FROM_SETTINGS = true;
                                AppConstants.ROUTER_ON_BOARD_FROM_WELCOME = false;
                                AppConstants.ROUTER_DETAILS_ENTITY = new RouterMapEntity();
                                nextScreen(RouterConfiguration.class);
                            }

                            @Override
                            public void onNegativeClick() {

                            }
                        });
            } else {
                // Routers exist, so the station list is requested; it arrives in onRequestSuccess
                // as a PCStationListAllResponse.
                allPCDeviceListAPICall();
            }
        } else {
            // When offline, nothing is requested and no progress dialog was shown, so this alert
            // is all the user sees.
            DialogManager.getInstance().showAlertPopup(AdvPCNewProfile.this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {

                }
            });
        }
    }

    private void setHeaderView() {
        mHeaderTxt.setVisibility(View.VISIBLE);
        mHeaderTxt.setText(getString(R.string.new_profile));
        // Posted so the sizing runs once the view is attached. The height is size45 plus the
        // status-bar height, and the top padding equals the status-bar height, which keeps the
        // content below the bar. For example, a 120 px dimension and a 60 px bar give a 180 px
        // header with 60 px of padding.
        mProfileHeaderBgLay.post(new Runnable() {
            @Override
            public void run() {
                int min = getResources().getDimensionPixelSize(R.dimen.size45);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, min + NumberUtil.getInstance().getStatusBarHeight(AdvPCNewProfile.this));
                mProfileHeaderBgLay.setLayoutParams(layoutParams);
                mProfileHeaderBgLay.setPadding(0, NumberUtil.getInstance().getStatusBarHeight(AdvPCNewProfile.this), 0, 0);
            }
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The header is sized again so it matches the resources after the configuration change.
        setHeaderView();
    }

    private void allPCDeviceListAPICall() {
        // Passes this activity as the receiver, and its onRequestSuccess and onRequestFailure
        // handle the outcome.
        APIRequestHandler.getInstance().getPCAllDeviceListAPICall(AdvPCNewProfile.this);
    }

    private void addDeviceNewProfileAPICall(PCAddResponse pcAddResponse) {
        // A PCAddResponse result triggers the optional avatar upload in onRequestSuccess.
        APIRequestHandler.getInstance().advPCProfileAddDeviceApiCall(AdvPCNewProfile.this, pcAddResponse);
    }

    private void setAdapter(ArrayList<StationsListAllEntity> stations) {
        mAllDevicesRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is turned off so the list moves with the enclosing layout rather than
        // scrolling by itself.
        mAllDevicesRecyclerView.setNestedScrollingEnabled(false);
        AdvPCAddDeviceAdapter adapter = new AdvPCAddDeviceAdapter(stations, AdvPCNewProfile.this);
        mAllDevicesRecyclerView.setAdapter(adapter);

        // The progress dialog closes only after the list's first layout pass, so it covers the
        // time the rows take to appear. The listener removes itself so this happens once.
        mAllDevicesRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                DialogManager.getInstance().hideProgress();
                mAllDevicesRecyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    private boolean checkPermission() {
        // On API 23 and above, this collects whichever of the camera, read-storage and
        // write-storage permissions are not yet granted. Below 23 the list stays empty and the
        // method returns true.
        List<String> permissionAccess = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int cameraPermissionResult = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
            int readStoragePermissionResult = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
            int writeStoragePermissionResult = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);

            if (cameraPermissionResult != PackageManager.PERMISSION_GRANTED) {
                permissionAccess.add(Manifest.permission.CAMERA);
            }

            if (readStoragePermissionResult != PackageManager.PERMISSION_GRANTED) {
                permissionAccess.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }

            if (writeStoragePermissionResult != PackageManager.PERMISSION_GRANTED) {
                permissionAccess.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }


        }
        boolean permissionsGranted = true;
        if (!permissionAccess.isEmpty()) {
            // Missing permissions go to askAccessPermission with request code 1. Its positive
            // callback opens the picker, and its return value decides whether onClick also opens
            // the picker at once.
            permissionsGranted = askAccessPermission(permissionAccess, 1, new InterfaceTwoBtnCallback() {
                @Override
                public void onPositiveClick() {
                    uploadImage();
                }

                @Override
                public void onNegativeClick() {

                }
            });
        }

        return permissionsGranted;
    }

    private void uploadImage() {
        // The positive button means the camera and the negative button means the gallery.
        DialogManager.getInstance().showOptionProfilePopup(this, getString(R.string.camera), getString(R.string.gallery),
                getString(R.string.cancel), new InterfaceTwoBtnCallback() {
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

    private void captureImage() {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Capture starts only if some installed app handles ACTION_IMAGE_CAPTURE.
        if (cameraIntent.resolveActivity(getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = null;
            try {
                // createImageFile also records the path in imageFilePath, which onActivityResult
                // reads once the camera returns.
                photoFile = createImageFile();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                // A FileProvider content URI lets the camera app write into this app's private
                // file. The authority must match a provider declared for the app.
                Uri photoURI = FileProvider.getUriForFile(this,
                        "com.dravenex.smarthome.provider",
                        photoFile);
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(cameraIntent, CAMERA_CAPTURE_IMAGE_REQUEST_CODE);
            }
        }
        // Runs even when no camera was launched, so any previous avatar is dropped until a new
        // result is stored.
        mUploadSelfieImgPathStr = "";
    }

    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = "IMG_" + timeStamp + "_";
        // If getExternalFilesDir returns null, createTempFile falls back to the default temporary
        // directory.
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );


        imageFilePath = image.getAbsolutePath();
        return image;
    }

    /**
     * To Select the image from Gallery
     */

    private void galleryImage() {
        // The result returns under GALLERY_IMAGE_REQUEST_CODE, with the chosen image's URI in the
        // intent data.
        Intent pickPhoto = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(pickPhoto, GALLERY_IMAGE_REQUEST_CODE);
    }

    @SuppressLint("SimpleDateFormat")
    private String currentDateFormat() {
        String currentTimeStamp;
        // Same pattern as the camera file name, used here as the name of the DCIM copy. Two
        // captures in the same second map to one name, and the later write replaces the earlier
        // file.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
        currentTimeStamp = dateFormat.format(new Date());
        return currentTimeStamp;
    }

    /**
     * Writes at JPEG quality 100 and asks the media scanner to index the file. On a write failure
     * the error is logged and the original camera file is returned instead.
     */
    private File storeCameraPhotoInSDCard(Bitmap bitmap, String currentDate) {
        // The target is DCIM/Camera/<timestamp>.jpg in shared storage. Any failure to open or
        // write it makes the method return the camera temp file.
        File outputFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                "/Camera/" + currentDate + ".jpg");
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(outputFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return new File(imageFilePath);
        } catch (IOException e) {
            e.printStackTrace();
            return new File(imageFilePath);
        }
        // The media scanner is asked to index only the newly written copy, with no completion
        // callback.
        MediaScannerConnection.scanFile(this,
                new String[]{outputFile.getPath()},
                new String[]{"image/jpeg"}, null);
        return outputFile;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with the restore in onCreate so the camera result can still be located after
        // recreation.
        outState.putString("imageFilePath", imageFilePath);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CAMERA_CAPTURE_IMAGE_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                // The bitmap is decoded from the camera temp file recorded by createImageFile.
                bitmap = ImageUtil.getInstance().getBitmap(imageFilePath);
                try {
                    // Rotation comes from the EXIF data of the original file, because the decoded
                    // bitmap has none. On IOException the bitmap is kept unrotated.
                    fixOrientation();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                String currentDate = currentDateFormat();
                File outputFile = storeCameraPhotoInSDCard(bitmap, currentDate);
                // The upload uses the saved copy, which is rotated when EXIF asked for it, or the
                // camera temp file when saving failed.
                mUploadSelfieImgPathStr = outputFile.getAbsolutePath();
                RequestOptions requestOptions = new RequestOptions();
                // Circle crop, the same icon for placeholder and error, and no memory or disk
                // caching. Without caching, a path that was loaded before is read from disk again
                // instead of showing a stale image.
                requestOptions.circleCrop();
                requestOptions.placeholder(R.drawable.profile_blue_icon);
                requestOptions.error(R.drawable.profile_blue_icon);
                requestOptions.skipMemoryCache(true);
                requestOptions.diskCacheStrategy(DiskCacheStrategy.NONE);
                Glide.with(AdvPCNewProfile.this).load(mUploadSelfieImgPathStr).apply(requestOptions).into(mAvatarImg);
            }
        } else if (requestCode == GALLERY_IMAGE_REQUEST_CODE && resultCode == RESULT_OK) {
            try {
                mPictureFileUri = data.getData();
                // Get the cursor
                String[] filePathColumn = {MediaStore.Images.Media.DATA};
                Cursor cursor = getContentResolver().query(mPictureFileUri, filePathColumn, null, null, null);
                if (cursor == null) {
                    mUploadSelfieImgPathStr = mPictureFileUri.getPath();
                } else {
                    try {
                        // Only the first row is read, and the cursor is closed even if reading
                        // throws.
                        cursor.moveToFirst();
                        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                        mUploadSelfieImgPathStr = cursor.getString(columnIndex);
                    } finally {
                        cursor.close();
                    }
                    // A null column value becomes empty, so the upload check in onRequestSuccess
                    // treats it as no avatar instead of dereferencing null.
                    if (mUploadSelfieImgPathStr == null)
                        mUploadSelfieImgPathStr = "";
                }

                RequestOptions requestOptions = new RequestOptions();
                requestOptions.circleCrop();
                requestOptions.placeholder(R.drawable.profile_blue_icon);
                requestOptions.error(R.drawable.profile_blue_icon);
                requestOptions.skipMemoryCache(true);
                requestOptions.diskCacheStrategy(DiskCacheStrategy.NONE);
                Glide.with(AdvPCNewProfile.this).load(mUploadSelfieImgPathStr).apply(requestOptions).into(mAvatarImg);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    public void fixOrientation() throws IOException {
        ExifInterface ei = new ExifInterface(imageFilePath);
        // Only the three rotate tags change the bitmap; for example, ORIENTATION_ROTATE_90 turns
        // it 90 degrees. UNDEFINED, NORMAL and the flip or transpose values leave it as decoded.
        int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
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

        }
    }

    @OnClick({R.id.avatar_rela, R.id.cont_btn, R.id.header_right_img_lay,
            R.id.header_left_img})
    public void onClick(View v) {
        // The avatar area opens the picker at once only when checkPermission returns true.
        // Otherwise the permission flow's positive callback opens it.
        switch (v.getId()) {
            case R.id.avatar_rela:
                if (checkPermission()) {
                    uploadImage();
                }
                break;
            case R.id.cont_btn:
                // The nickname must contain something other than whitespace; if it is blank, the
                // field regains focus and nothing is sent.
                if (mUserFirstName.getText().toString().trim().isEmpty()) {
                    mUserFirstName.requestFocus();
                    DialogManager.getInstance().showAlertPopup(AdvPCNewProfile.this, getString(R.string.please_enter_nick_name), AdvPCNewProfile.this);
                } else if (AppConstants.isNetworkConnected(AdvPCNewProfile.this)) {
                    // This progress dialog stays up through the add call and, if needed, the
                    // avatar upload.
                    DialogManager.getInstance().showProgress(AdvPCNewProfile.this);
                    PCAddResponse pcAddResponse = new PCAddResponse();
                    pcAddResponse.setName(mUserFirstName.getText().toString().trim());
                    // The stations ticked in the adapter's static list are sent with the trimmed
                    // nickname.
                    pcAddResponse.setStations(AdvPCAddDeviceAdapter.pcAddEntities);
                    addDeviceNewProfileAPICall(pcAddResponse);
                } else {
                    DialogManager.getInstance().showAlertPopup(AdvPCNewProfile.this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {

                        }
                    });
                }
                break;
            case R.id.header_right_img_lay:
                // Opens the Alerts22 screen without changing any profile state.
                nextScreen(Alerts22.class);
                break;
            case R.id.header_left_img_lay:
            case R.id.header_left_img:
                // Both back targets run the same onBackPressed as the system back key.
                onBackPressed();
                break;
        }
    }

    @Override
    public void onRequestSuccess(Object response) {
        super.onRequestSuccess(response);
        // Dispatches on the response type: station list, router map, or created profile.
        if (response instanceof PCStationListAllResponse) {
            pcStationListAllResponse = (PCStationListAllResponse) response;
            ArrayList<StationsListAllEntity> stationList = new ArrayList<>();
            boolean isExistedStation = false;

            // A station is dropped when any router has its MAC, compared case-insensitively, and
            // type "AP". With a non-empty router list, the flag ends false unless a match breaks
            // the inner loop. For example, with stations A and B and an AP router carrying B's
            // MAC, only A is listed. Each kept station copies only its deviceId, macAddr, name and
            // ifType.
            for (int j = 0; j < pcStationListAllResponse.getStations().size(); j++) {
                for (int i = 0; i < routers.size(); i++) {
                    if (routers.get(i).getRouterMac().equalsIgnoreCase(pcStationListAllResponse.getStations().get(j).getMacAddr())
                            && routers.get(i).getType().equalsIgnoreCase("AP")) {
                        isExistedStation = true;
                        break;
                    } else {
                        isExistedStation = false;
                    }
                }
                if (!isExistedStation) {
                    StationsListAllEntity stations = new StationsListAllEntity();
                    stations.setDeviceId(pcStationListAllResponse.getStations().get(j).getDeviceId());
                    stations.setMacAddr(pcStationListAllResponse.getStations().get(j).getMacAddr());
                    stations.setName(pcStationListAllResponse.getStations().get(j).getName());
                    stations.setIfType(pcStationListAllResponse.getStations().get(j).getIfType());
                    stationList.add(stations);
                }
            }
            // With nothing to list, the progress dialog is hidden here, because the layout
            // listener in setAdapter will never be registered. The add-device section is hidden
            // too.
            if (stationList.size() == 0) {
                DialogManager.getInstance().hideProgress();
                mAddDeviceLay.setVisibility(View.GONE);
            } else {
                mAddDeviceLay.setVisibility(View.VISIBLE);
                setAdapter(stationList);
            }

        } else if (response instanceof RouterMapResponse) {
            // Same onboarding handling as initView, but using routers that came from a request.
            routers = ((RouterMapResponse) response).getRouters();
            if (routers.size() == 0) {
                DialogManager.getInstance().hideProgress();
                DialogManager.getInstance().showOptionPopup(AdvPCNewProfile.this, getString(R.string.please_on_board_router),
                        getString(R.string.ok), getString(R.string.cancel), new InterfaceTwoBtnCallback() {
                            @Override
                            public void onPositiveClick() {
                                AppConstants.ROUTER_ON_BOARD_FROM_SETTINGS = true;
                                AppConstants.ROUTER_ON_BOARD_FROM_WELCOME = false;
                                AppConstants.ROUTER_DETAILS_ENTITY = new RouterMapEntity();
                                nextScreen(RouterConfiguration.class);
                            }

                            @Override
                            public void onNegativeClick() {

                            }
                        });
            } else {
                allPCDeviceListAPICall();
            }
        } else if (response instanceof PCAddResponse) {
            // The profile exists now. The avatar upload runs only when a path was stored, and
            // otherwise success is shown at once.
            PCAddResponse pcAddResponse = (PCAddResponse) response;

            if (!mUploadSelfieImgPathStr.equalsIgnoreCase("")) {
                // Ion posts the avatar asynchronously to the base URL plus
                // "parentcontrol/avatar/upload". It sends the stored Authorization header, the
                // file in field "upfile" and the new profileId.
                Ion.with(AdvPCNewProfile.this)
                        .load(PreferenceUtil.getBaseURL(AdvPCNewProfile.this) + "parentcontrol/avatar/upload").setHeader("Authorization", PreferenceUtil.getAuthorization(AdvPCNewProfile.this))
                        .setMultipartFile("upfile", new File(mUploadSelfieImgPathStr))
                        .setMultipartParameter("profileId", pcAddResponse.getProfileId())
                        .asString()
                        .withResponse()
                        .setCallback(new FutureCallback<Response<String>>() {
                            @Override
                            public void onCompleted(Exception e, Response<String> result) {
                                try {
                                    // A null result or missing headers is reported as a timeout,
                                    // with the progress dialog hidden first.
                                    if (result != null && result.getHeaders() != null) {
                                        // Only HTTP 200 counts as success. Any other code must
                                        // carry a JSON body; an unparsable body or a missing
                                        // "errorDesc" throws JSONException, which is caught below,
                                        // where the same fixed message is shown without hiding
                                        // the progress dialog a second time.
                                        if (result.getHeaders().code() == 200) {
                                            DialogManager.getInstance().hideProgress();
                                            DialogManager.getInstance().showAlertPopup(AdvPCNewProfile.this, getString(R.string.profile_created_success),
                                                    new InterfaceBtnCallback() {
                                                        @Override
                                                        public void onPositiveClick() {
                                                            // Confirming the success alert leaves the screen.
                                                            onBackPressed();
                                                        }
                                                    });
                                        } else {
                                            DialogManager.getInstance().hideProgress();
                                            String resp = result.getResult();
                                            JSONObject jsonObject = new JSONObject(resp);
                                            jsonObject.getString("errorDesc");
                                            // A fixed word in the string resource is replaced with
                                            // getAppName(), so the message names this app.
                                            String message = getString(R.string.junk_msg).replace("CommandIQ", getAppName());
                                            DialogManager.getInstance().showAlertPopup(AdvPCNewProfile.this, message, new InterfaceBtnCallback() {
                                                @Override
                                                public void onPositiveClick() {

                                                }
                                            });
                                        }
                                    } else {
                                        DialogManager.getInstance().hideProgress();
                                        String message = getString(R.string.request_timeout);
                                        DialogManager.getInstance().showAlertPopup(AdvPCNewProfile.this, message, new InterfaceBtnCallback() {
                                            @Override
                                            public void onPositiveClick() {

                                            }
                                        });
                                    }
                                } catch (JSONException e1) {
                                    e1.printStackTrace();
                                    String message = getString(R.string.junk_msg).replace("CommandIQ", getAppName());
                                    DialogManager.getInstance().showAlertPopup(AdvPCNewProfile.this, message, new InterfaceBtnCallback() {
                                        @Override
                                        public void onPositiveClick() {

                                        }
                                    });
                                }
                            }
                        });
            } else {
                // No avatar was chosen, so success is reported directly, and confirming it leaves
                // the screen.
                DialogManager.getInstance().hideProgress();
                DialogManager.getInstance().showAlertPopup(AdvPCNewProfile.this, getString(R.string.profile_created_success),
                        new InterfaceBtnCallback() {
                            @Override
                            public void onPositiveClick() {
                                onBackPressed();
                            }
                        });
            }
        }
    }

    @Override
    public void onRequestFailure(Object type, Throwable error) {
        super.onRequestFailure(type, error);
        // Only IOException failures get the timeout alert here; anything else is left to the
        // superclass handling.
        if (error instanceof IOException)
            DialogManager.getInstance().showAlertPopup(AdvPCNewProfile.this, getString(R.string.request_timeout), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {

                }
            });
    }

    @Override
    public void onBackPressed() {
        // Back navigation goes through backScreen rather than the default activity finish.
        backScreen();
    }
}
