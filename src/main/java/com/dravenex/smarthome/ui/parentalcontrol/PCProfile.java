/*
 * Drives the screen that creates a parental-control profile: the user enters a nickname, may pick
 * an avatar from the camera or the gallery, and chooses devices from a station list. Startup
 * checks the network and the cached router map, then either offers router onboarding or requests
 * the station list. Every API reply arrives in onRequestSuccess, which dispatches on the result
 * type. A station-list reply is filtered against the known access points and handed to
 * PCAddDeviceAdapter, whose static selection list is later sent as the new persona's stations.
 * After the persona is created, an avatar is uploaded as a multipart request only when a photo
 * path was recorded. The camera photo is rotated according to its EXIF data and saved again before
 * upload.
 */
package com.dravenex.smarthome.ui.parentalcontrol;

import android.Manifest;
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
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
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
import com.dravenex.smarthome.adapter.parentcontrol.PCAddDeviceAdapter;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.output.model.DeviceListResponse;
import com.dravenex.smarthome.output.model.PersonAddEntity;
import com.dravenex.smarthome.output.model.PersonAddInputModel;
import com.dravenex.smarthome.output.model.PersonaAddEntity;
import com.dravenex.smarthome.output.model.PersonaAddResponse;
import com.dravenex.smarthome.output.model.RouterMapEntity;
import com.dravenex.smarthome.output.model.RouterMapResponse;
import com.dravenex.smarthome.output.model.TotalProfileListResponse;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.ImageUtil;
import com.dravenex.smarthome.utils.InterfaceBtnCallback;
import com.dravenex.smarthome.utils.InterfaceTwoBtnCallback;
import com.dravenex.smarthome.utils.NumberUtil;
import com.dravenex.smarthome.utils.PreferenceUtil;
import com.dravenex.smarthome.utils.TextUtil;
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

/**
 * Acts as the listener for its own API requests: each helper passes this to APIRequestHandler, so
 * replies come back through onRequestSuccess and onRequestFailure below.
 */
public class PCProfile extends BaseActivity {
    @BindView(R.id.user_first_name)
    EditText mUserFirstName;


    @BindView(R.id.all_device_list_recycler_view)
    RecyclerView mAllDeviceListRecyclerView;

    @BindView(R.id.pc_profile_lay)
    ViewGroup mPCProfileViewGroup;

    @BindView(R.id.add_device_rela)
    RelativeLayout mAddDeviceRela;
    @BindView(R.id.cont_btn)
    Button mContinueBtn;

    @BindView(R.id.dashboard_header_bg_lay)
    RelativeLayout mDashboardHeaderBgLay;
    @BindView(R.id.dashboard_header_msg_lay)
    LinearLayout mDashboardHeaderLay;

    @BindView(R.id.header_left_img)
    ImageView mHeaderLeftImg;
    @BindView(R.id.header_txt)
    TextView mHeaderTxt;
    @BindView(R.id.notification_count_txt)
    TextView mNotificationCountTxt;
    @BindView(R.id.profile_header_lay)
    RelativeLayout mProfileHeaderBgLay;
    @BindView(R.id.user_profile_img)
    ImageView mAvatarImage;
    @BindView(R.id.camera_new_blue_icon)
    ImageView mCamera;

    /**
     * Absolute path of the avatar to upload, null until a photo flow runs. It is set from the
     * saved camera copy, or from the gallery's DATA column or URI path, and a non-empty value is
     * what makes the PersonaAddResponse branch upload.
     */
    private String mUploadSelfieImgPathStr;
    /**
     * Built again on each valid Continue tap and read by personaADDAPICall, so it always reflects
     * the latest name and selection.
     */
    private PersonAddInputModel personAddInputModel;
    private DeviceListResponse deviceListResponse;
    /**
     * Request codes that onActivityResult matches to tell a camera result (111) from a gallery
     * result (200).
     */
    private final int CAMERA_CAPTURE_IMAGE_REQUEST_CODE = 111;
    private final int GALLERY_IMAGE_REQUEST_CODE = 200;
    private Uri mPictureFileUri;
    /**
     * Decoded camera photo. fixOrientation may replace it with a rotated copy before it is written
     * to DCIM.
     */
    private Bitmap bitmap;
    /**
     * Handed to the device adapter. This class only ever assigns false, so the list is shown in
     * create mode.
     */
    private boolean mEdit = false;
    /**
     * Routers used to drop access-point stations from the station list. The list starts empty and
     * is replaced from the cached router map or from a RouterMapResponse.
     */
    private ArrayList<RouterMapEntity> routers = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_pc_profile_device);
        // The base URL is reloaded from preferences and pushed into the request handler before
        // initView can start any API call, so requests go to the stored server.
        AppConstants.BASE_URL = PreferenceUtil.getBaseURL(this);
        APIRequestHandler.getInstance().refreshBaseUrl();
        // Runs after setContentView because ButterKnife needs the inflated layout to bind the
        // fields.
        initView();
    }

    private void initView() {
        AppConstants.TAG = this.getClass().getSimpleName();
        // Binding has to happen before the colour and header calls below, which all touch bound
        // views.
        ButterKnife.bind(this);
        changeIconColor(mHeaderLeftImg);
        changeDrawableColor(mContinueBtn);
        changeIconColor(mCamera);
        setupUI(mPCProfileViewGroup);

        setHeaderView();
        mEdit = false;

        if (AppConstants.isNetworkConnected(this)) {
            // The progress dialog stays up until the no-router prompt replaces it or the
            // station-list reply hides it.
            DialogManager.getInstance().showProgress(this);
            // Reads the router map cached globally by earlier screens instead of requesting it
            // again.
            routers = AppConstants.ROUTER_MAP_RESPONSE.getRouters();
            // With no routers there is nothing to attach devices to, so the user is offered
            // onboarding instead of a station list.
            if (routers.size() == 0) {
                DialogManager.getInstance().hideProgress();
                DialogManager.getInstance().showOptionPopup(this, getString(R.string.please_on_board_router),
                        getString(R.string.ok), getString(R.string.cancel), new InterfaceTwoBtnCallback() {
                            @Override
                            public void onPositiveClick() {
                                // These flags mark settings as the origin of onboarding, and an
                                // empty RouterMapEntity is set as the details entity before
                                // RouterConfiguration opens.
                                AppConstants.ROUTER_ON_BOARD_FROM_SETTINGS = true;
                                AppConstants.ROUTER_ON_BOARD_FROM_WELCOME = false;
                                AppConstants.ROUTER_DETAILS_ENTITY = new RouterMapEntity();
                                PCProfile.this.nextScreen(RouterConfiguration.class);
                            }

                            @Override
                            public void onNegativeClick() {

                            }
                        });
            } else {
                // The reply arrives as a TotalProfileListResponse and fills the device list.
                personaStationListAPICall();
            }
        } else {
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {

                }
            });
        }

    }

    /**
     * Sizes the header to its base dimension plus the status bar and pads its top by the status
     * bar height, so the title sits below the bar. For example, a 126px base and a 24px bar give a
     * 150px header with 24px of top padding. The work is posted so it runs after the layout pass.
     */
    private void setHeaderView() {
        mHeaderTxt.setVisibility(View.VISIBLE);
        mHeaderTxt.setText(getString(R.string.new_profile));
        mProfileHeaderBgLay.post(new Runnable() {
            @Override
            public void run() {
                int headerHeight = getResources().getDimensionPixelSize(R.dimen.size45) + NumberUtil.getInstance().getStatusBarHeight(PCProfile.this);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT, headerHeight);
                mProfileHeaderBgLay.setLayoutParams(layoutParams);
                mProfileHeaderBgLay.setPadding(0, NumberUtil.getInstance().getStatusBarHeight(PCProfile.this), 0, 0);
            }
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The status bar height can change with orientation, so the header is resized again.
        setHeaderView();
    }

    private void personaStationListAPICall() {
        APIRequestHandler.getInstance().personaStationListAPICal(this);
    }

    private void personaADDAPICall() {
        APIRequestHandler.getInstance().personaStationADDAPICal(this, personAddInputModel);
    }

    /**
     * Stations shown in the list after access points are removed. Continue also compares against
     * this list when it looks for blocked devices.
     */
    private ArrayList<PersonAddEntity> personAddEntities = new ArrayList<>();

    private void deviceListAPICall() {
        APIRequestHandler.getInstance().deviceListAPICallForPC("", this);
    }

    /**
     * The header back icon, the avatar area and the Continue button each route through this one
     * handler.
     */
    @OnClick({R.id.header_left_img, R.id.avatar_rela, R.id.cont_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.included_header_lay:
            case R.id.header_left_img:
                onBackPressed();
                break;
            case R.id.avatar_rela:
                if (checkPermission()) {
                    uploadImage();
                }
                break;
            case R.id.cont_btn:
                // The name is trimmed first, so a name made only of spaces counts as empty and no
                // request is sent.
                if (mUserFirstName.getText().toString().trim().isEmpty()) {
                    mUserFirstName.requestFocus();
                    DialogManager.getInstance().showAlertPopup(this, getString(R.string.please_enter_nick_name), PCProfile.this);
                } else {
                    if (AppConstants.isNetworkConnected(this)) {
                        // Checks the adapter's current selection against the displayed stations.
                        // Any blocked result stops creation and shows an explanation instead.
                        ArrayList<PersonAddEntity> blockedStations = TextUtil.getInstance()
                                .getBlockedStations(PCAddDeviceAdapter.addProfileListResponse, personAddEntities);
                        if (blockedStations.size() == 0) {
                            DialogManager.getInstance().showProgress(this);
                            // The progress shown here is hidden in the PersonaAddResponse branch
                            // or in the avatar upload callback.
                            personAddInputModel = new PersonAddInputModel();
                            PersonaAddEntity personaAddEntity = new PersonaAddEntity();
                            personaAddEntity.setName(mUserFirstName.getText().toString().trim());
                            // The new persona always starts unblocked. Its stations are the
                            // adapter's static selection list, which setAdapter cleared when the
                            // list was built.
                            personaAddEntity.setBlocked(false);
                            personaAddEntity.setStations(PCAddDeviceAdapter.addProfileListResponse);
                            personAddInputModel.setPersona(personaAddEntity);
                            personaADDAPICall();
                        } else {
                            // The helper builds the message from the blocked stations, with an
                            // empty list passed as its third argument.
                            String blockedMessage = TextUtil.getInstance().getBlockedMessage(this, blockedStations, new ArrayList<>());
                            DialogManager.getInstance().showAlertPopup(this, blockedMessage, new InterfaceBtnCallback() {
                                @Override
                                public void onPositiveClick() {

                                }
                            });
                        }
                    } else {
                        DialogManager.getInstance().showAlertPopup(PCProfile.this, getString(R.string.no_internet),
                                new InterfaceBtnCallback() {
                                    @Override
                                    public void onPositiveClick() {

                                    }
                                });
                    }
                }
                break;
        }
    }

    /**
     * On API 23 and above, collects whichever of camera, read-storage and write-storage
     * permissions are not yet granted. If camera is granted but both storage permissions are
     * missing, two entries are requested with code 1. The result of askAccessPermission is
     * returned, and its positive callback opens the picker itself. Below API 23 the list stays
     * empty, so the method returns true and the caller opens the picker.
     */
    private boolean checkPermission() {
        List<String> permissionList = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int camera = ContextCompat.checkSelfPermission(PCProfile.this, Manifest.permission.CAMERA);
            int readStorage = ContextCompat.checkSelfPermission(PCProfile.this, Manifest.permission.READ_EXTERNAL_STORAGE);
            int writeStorage = ContextCompat.checkSelfPermission(PCProfile.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (camera != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(Manifest.permission.CAMERA);
            }
            if (readStorage != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            if (writeStorage != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        }
        // Check for permissions
        if (!permissionList.isEmpty()) {
            return askAccessPermission(permissionList, 1, new InterfaceTwoBtnCallback() {
                @Override
                public void onPositiveClick() {
                    uploadImage();
                }

                @Override
                public void onNegativeClick() {

                }
            });
        } else {
            return true;
        }
    }

    private void uploadImage() {
        // The positive button opens the camera and the negative button opens the gallery.
        DialogManager.getInstance().showOptionProfilePopup(this, getString(R.string.camera),
                getString(R.string.gallery), getString(R.string.cancel), new InterfaceTwoBtnCallback() {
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
     * Starts the camera only if an activity can handle the capture intent. The camera writes the
     * full-size photo into a file this app owns, shared through a FileProvider URI. If creating
     * the file throws, the trace is printed and no camera is started.
     */
    private void captureImage() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent
        if (intent.resolveActivity(getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                Uri photoURI = FileProvider.getUriForFile(this, "com.dravenex.smarthome.provider", photoFile);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(intent, CAMERA_CAPTURE_IMAGE_REQUEST_CODE);
            }
        }
        // From here on the path is an empty string rather than null. A later PersonaAddResponse
        // takes the avatar-upload branch only once a saved photo has set the path.
        mUploadSelfieImgPathStr = "";
    }

    /**
     * Path of the temporary file the camera writes into. It is kept in the saved instance state
     * because the activity can be recreated while the camera app is open, and onActivityResult
     * still needs the path.
     */
    private String imageFilePath = "";

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("imageFilePath", imageFilePath);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Falls back to an empty string if the key was never saved.
        imageFilePath = savedInstanceState.getString("imageFilePath", "");
    }

    /**
     * Creates a uniquely named temp JPEG in the app's external Pictures folder and records its
     * path in imageFilePath as a side effect. createTempFile adds a random part between the
     * "IMG_<timestamp>_" prefix and the ".jpg" suffix.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = "IMG_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );
        imageFilePath = image.getAbsolutePath();
        return image;
    }


    /**
     * Lets the user pick any image from external media. The choice comes back under request code
     * 200.
     */
    private void galleryImage() {
        // Create intent to Open Image applications like Gallery, Google Photos
        Intent galleryIntent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Start the Intent
        startActivityForResult(galleryIntent, GALLERY_IMAGE_REQUEST_CODE);
    }

    /**
     * Timestamp down to the second, used as the file name of the DCIM copy.
     */
    private String currentDateFormat() {
        SimpleDateFormat timeStampFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
        return timeStampFormat.format(new Date());
    }

    /**
     * Writes the bitmap as a quality-100 JPEG into the public DCIM/Camera folder. It returns null
     * on any file or IO error, and the caller then stops. A successful write is handed to the
     * media scanner so the photo appears in gallery apps.
     */
    private File storeCameraPhotoInSDCard(Bitmap bitmapImg, String currentDate) {
        File outputFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "/Camera/" + currentDate + ".jpg");
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(outputFile);
            bitmapImg.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        MediaScannerConnection.scanFile(this, new String[]{outputFile.getPath()}, new String[]{"image/jpeg"}, null);
        return outputFile;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The camera wrote to imageFilePath. The photo is decoded from there, rotated, and saved
        // again, and the upload then uses the DCIM copy rather than the temp file.
        if (requestCode == CAMERA_CAPTURE_IMAGE_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                bitmap = ImageUtil.getInstance().getBitmap(imageFilePath);
                try {
                    fixOrientation();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                String timeStamp = currentDateFormat();
                File file = storeCameraPhotoInSDCard(bitmap, timeStamp);
                // If saving failed, the preview is not updated and the upload path keeps the empty
                // value set in captureImage.
                if (file == null) {
                    return;
                }
                mUploadSelfieImgPathStr = file.getAbsolutePath();
                RequestOptions requestOptions = new RequestOptions();
                // Same preview options in both branches: a circular crop, the profile icon as
                // placeholder and error image, and no memory cache, so a new photo at a path
                // already seen is not served stale.
                requestOptions.circleCrop();
                requestOptions.placeholder(R.drawable.profile_blue_icon);
                requestOptions.error(R.drawable.profile_blue_icon);
                requestOptions.skipMemoryCache(true);
                requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
                Glide.with(this).load(mUploadSelfieImgPathStr).apply(requestOptions).into(mAvatarImage);
            }
        } else if (requestCode == GALLERY_IMAGE_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                try {
                    // The gallery returns a content URI. Its DATA column is queried to get a file
                    // path that can be sent as a multipart file.
                    mPictureFileUri = data.getData();
                    String[] filePathColumn = {MediaStore.Images.Media.DATA};
                    Cursor cursor = getContentResolver().query(mPictureFileUri, filePathColumn, null, null, null);
                    if (cursor == null) {
                        // Without a cursor, the URI's own path is used as the file path.
                        mUploadSelfieImgPathStr = mPictureFileUri.getPath();
                    } else {
                        // Only the first row is read. The cursor is always closed afterwards.
                        try {
                            cursor.moveToFirst();
                            int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                            mUploadSelfieImgPathStr = cursor.getString(columnIndex);
                        } finally {
                            cursor.close();
                        }
                    }
                    RequestOptions requestOptions = new RequestOptions();
                    requestOptions.circleCrop();
                    requestOptions.placeholder(R.drawable.profile_blue_icon);
                    requestOptions.error(R.drawable.profile_blue_icon);
                    requestOptions.skipMemoryCache(true);
                    requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
                    Glide.with(this).load(mUploadSelfieImgPathStr).apply(requestOptions).into(mAvatarImage);
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Reads the orientation tag from the original camera file, not from the decoded bitmap, and
     * turns the pixels clockwise by 90, 180 or 270 degrees. Any other value, including undefined,
     * normal or mirrored, leaves the bitmap unchanged. The rotation is applied to the pixels
     * because the DCIM copy is written from the bitmap alone.
     */
    public void fixOrientation() throws IOException {

        ExifInterface exif = new ExifInterface(imageFilePath);
        int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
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


    /**
     * Clears the adapter's static selection list before the new adapter is built, so selections
     * left from an earlier use are not sent with this persona. Nested scrolling is disabled so the
     * list scrolls with the surrounding layout.
     */
    private void setAdapter(ArrayList<PersonAddEntity> deviceList) {
        if (PCAddDeviceAdapter.addProfileListResponse != null) {
            PCAddDeviceAdapter.addProfileListResponse.clear();
        }
        mAllDeviceListRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAllDeviceListRecyclerView.setNestedScrollingEnabled(false);
        mAllDeviceListRecyclerView.setAdapter(new PCAddDeviceAdapter(deviceList, this, mEdit));
    }

    @Override
    public void onBackPressed() {
        // Back always returns to the parental-control dashboard. The success popups reuse this
        // path after a profile is created.
        previousScreen(ParentalControlDashBoard.class);
    }

    @Override
    public void onRequestSuccess(Object result) {
        super.onRequestSuccess(result);
        // With no stations at all, the device section is hidden and only the name and avatar can
        // be set.
        if (result instanceof TotalProfileListResponse) {
            TotalProfileListResponse totalProfileListResponse = (TotalProfileListResponse) result;
            if (totalProfileListResponse.getStations().size() == 0) {
                DialogManager.getInstance().hideProgress();
                mAddDeviceRela.setVisibility(View.GONE);
            } else {
                personAddEntities = new ArrayList<>();
                // Stations that are access points of the known routers are left out
                boolean accessPoint = false;
                // For each station, the inner loop looks for a router whose MAC matches (ignoring
                // case) and whose type is "AP". With routers [A of another type, B of type AP], a
                // station with MAC "b" is skipped and a station with MAC A is kept.
                for (int i = 0; i < totalProfileListResponse.getStations().size(); i++) {
                    for (int j = 0; j < routers.size(); j++) {
                        if (routers.get(j).getRouterMac().equalsIgnoreCase(totalProfileListResponse.getStations().get(i).getMacAddr())
                                && routers.get(j).getType().equalsIgnoreCase("AP")) {
                            accessPoint = true;
                            break;
                        } else {
                            // The flag is reset on every non-matching router, so only an AP match
                            // on the last router checked leaves it true. With an empty router list
                            // the flag keeps its previous value, which starts as false.
                            accessPoint = false;
                        }
                    }
                    if (!accessPoint) {
                        // Copies each field the adapter and the add request need from the station
                        // into a new PersonAddEntity.
                        PersonAddEntity personAddEntity = new PersonAddEntity();
                        personAddEntity.setBlocked(totalProfileListResponse.getStations().get(i).isBlocked());
                        personAddEntity.setDeviceId(totalProfileListResponse.getStations().get(i).getDeviceId());
                        personAddEntity.setId(totalProfileListResponse.getStations().get(i).getId());
                        personAddEntity.setIpAddress(totalProfileListResponse.getStations().get(i).getIpAddress());
                        personAddEntity.setMacAddr(totalProfileListResponse.getStations().get(i).getMacAddr());
                        personAddEntity.setName(totalProfileListResponse.getStations().get(i).getName());
                        personAddEntity.setSubType(totalProfileListResponse.getStations().get(i).getSubType());
                        personAddEntity.setType(totalProfileListResponse.getStations().get(i).getType());
                        personAddEntity.setIfType(totalProfileListResponse.getStations().get(i).getIfType());
                        personAddEntities.add(personAddEntity);
                    }
                }
                setAdapter(personAddEntities);
                DialogManager.getInstance().hideProgress();
            }

        } else if (result instanceof DeviceListResponse) {
            // Only stored. The progress dialog is hidden because this reply ends that request.
            deviceListResponse = (DeviceListResponse) result;
            DialogManager.getInstance().hideProgress();
        } else if (result instanceof PersonaAddResponse) {
            // Null or empty if no photo path was set. In that case creation is
            // reported as done without any upload.
            if (mUploadSelfieImgPathStr != null && !mUploadSelfieImgPathStr.isEmpty()) {
                // The new persona's id is kept globally and sent as the personaId part of the
                // avatar upload.
                AppConstants.PERSONIDREMOVE = ((PersonaAddResponse) result).getPersonaId();
                if (AppConstants.isNetworkConnected(this)) {
                    {
                        // Posts the photo as the multipart part "upfile" to the base URL plus
                        // "persona/avatar/upload", with the saved Authorization header. A missing
                        // response or missing headers shows a timeout. HTTP 200 shows success and
                        // goes back. Any other code is read as JSON, and its errorDesc is mapped
                        // to one of two local messages.
                        Ion.with(PCProfile.this)
                                .load(PreferenceUtil.getBaseURL(this) + "persona/avatar/upload")
                                .setHeader("Authorization", PreferenceUtil.getAuthorization(this))
                                .setMultipartFile("upfile", new File(mUploadSelfieImgPathStr))
                                .setMultipartParameter("personaId", AppConstants.PERSONIDREMOVE)
                                .asString()
                                .withResponse()
                                .setCallback(new FutureCallback<Response<String>>() {
                                    @Override
                                    public void onCompleted(Exception e, Response<String> result) {
                                        try {
                                            if (result != null && result.getHeaders() != null) {
                                                if (result.getHeaders().code() == 200) {
                                                    DialogManager.getInstance().hideProgress();
                                                    DialogManager.getInstance().showAlertPopup(PCProfile.this,
                                                            getString(R.string.profile_created_success), new InterfaceBtnCallback() {
                                                                @Override
                                                                public void onPositiveClick() {
                                                                    onBackPressed();
                                                                }
                                                            });
                                                } else {
                                                    DialogManager.getInstance().hideProgress();
                                                    JSONObject jsonObject = new JSONObject(result.getResult());
                                                    String errorDesc = jsonObject.getString("errorDesc");
                                                    // A router communication failure gets its own
                                                    // message. Every other server error shows a generic
                                                    // message with a fixed name in the string replaced
                                                    // by getAppName().
                                                    if (errorDesc.contains("not communicating with router")) {
                                                        errorDesc = getString(R.string.m_no_response_server);
                                                    } else {
                                                        errorDesc = getString(R.string.junk_msg).replace("CommandIQ", getAppName());
                                                    }
                                                    DialogManager.getInstance().showAlertPopup(PCProfile.this, errorDesc, new InterfaceBtnCallback() {
                                                        @Override
                                                        public void onPositiveClick() {

                                                        }
                                                    });
                                                }
                                            } else {
                                                DialogManager.getInstance().hideProgress();
                                                String errorMsg = getString(R.string.request_timeout);
                                                DialogManager.getInstance().showAlertPopup(PCProfile.this, errorMsg, new InterfaceBtnCallback() {
                                                    @Override
                                                    public void onPositiveClick() {

                                                    }
                                                });
                                            }
                                        } catch (JSONException ex) {
                                            ex.printStackTrace();
                                            // Shown when the error body is not JSON with an
                                            // errorDesc field. The progress was already hidden
                                            // before parsing.
                                            DialogManager.getInstance().showAlertPopup(PCProfile.this, getString(R.string.junk_msg).replace("CommandIQ", getAppName()), (InterfaceBtnCallback) null);
                                        }
                                    }
                                });
                    }
                } else {
                    // The persona already exists at this point. Only the avatar upload is skipped
                    // for lack of network.
                    DialogManager.getInstance().hideProgress();
                    DialogManager.getInstance().showAlertPopup(PCProfile.this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {

                        }
                    });
                }
            } else {
                // No photo was chosen, so creation is complete as soon as the persona add
                // succeeds.
                DialogManager.getInstance().hideProgress();
                DialogManager.getInstance().showAlertPopup(PCProfile.this, getString(R.string.profile_created_success),
                        new InterfaceBtnCallback() {
                            @Override
                            public void onPositiveClick() {
                                onBackPressed();
                            }
                        });
            }
        } else if (result instanceof RouterMapResponse) {
            // Same check as at startup, but with a freshly received router map: no routers means
            // an onboarding prompt, otherwise the station list is requested.
            routers = ((RouterMapResponse) result).getRouters();
            if (routers.size() == 0) {
                DialogManager.getInstance().hideProgress();
                DialogManager.getInstance().showOptionPopup(this, getString(R.string.please_on_board_router),
                        getString(R.string.ok), getString(R.string.cancel), new InterfaceTwoBtnCallback() {
                            @Override
                            public void onPositiveClick() {
                                AppConstants.ROUTER_ON_BOARD_FROM_SETTINGS = true;
                                AppConstants.ROUTER_ON_BOARD_FROM_WELCOME = false;
                                AppConstants.ROUTER_DETAILS_ENTITY = new RouterMapEntity();
                                PCProfile.this.nextScreen(RouterConfiguration.class);
                            }

                            @Override
                            public void onNegativeClick() {

                            }
                        });
            } else {
                personaStationListAPICall();
            }
        }
    }

    @Override
    public void onRequestFailure(Object result, Throwable t) {
        super.onRequestFailure(result, t);
        // Only IO failures, such as timeouts or lost connections, get a popup here. Other
        // throwables are handled by the base class alone.
        if (t instanceof IOException) {
            String error = getString(R.string.request_timeout);
            DialogManager.getInstance().showAlertPopup(this, error, new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {

                }
            });
        }
    }
}
