/*
 * Lets the user rename a parental-control profile, change its avatar and see the devices attached
 * to it. At startup the router list is read from the shared AppConstants.ROUTER_MAP_RESPONSE. If
 * there are no routers, the user is offered router onboarding; otherwise a station list request
 * goes out for the profile id in AppConstants.PERSONIDREMOVE. Saving sends a rename request. When
 * a ResponseBody result arrives, a picture taken with the camera or picked from the gallery (its
 * path is kept in mUploadSelfieImgPathStr) is uploaded as multipart with Ion before the success
 * popup is shown. Results come back through onRequestSuccess, which branches on the result's type,
 * and through onRequestFailure.
 */
package com.dravenex.smarthome.ui.parentalcontrol;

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
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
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
import com.dravenex.smarthome.output.model.PersonAddEntity;
import com.dravenex.smarthome.output.model.PersonaAddResponse;
import com.dravenex.smarthome.output.model.RouterMapEntity;
import com.dravenex.smarthome.output.model.RouterMapResponse;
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

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

/**
 * Single screen activity that reads from and writes to global AppConstants fields, so it depends
 * on those fields being filled before it starts, for example PERSONNAME, AVATAR, PERSONIDREMOVE
 * and ROUTER_MAP_RESPONSE.
 */
public class PCEditProfile extends BaseActivity {

    /**
     * These views are injected by ButterKnife.bind in initView and stay null until that call has
     * run.
     */
    @BindView(R.id.user_profile_img)
    ImageView mAvatarImage;
    @BindView(R.id.txt_added_devices)
    TextView mAddedTxt;
    @BindView(R.id.user_name_txt)
    EditText mUserNameTxt;
    @BindView(R.id.pc_profile_lay)
    ViewGroup mPCProfileViewGroup;
    @BindView(R.id.edt_profile_submit_btn)
    Button mSubmitBtn;
    @BindView(R.id.all_device_list_recycler_view)
    RecyclerView mAllDeviceListRecyclerView;
    @BindView(R.id.header_left_img)
    ImageView mHeaderLeftImg;
    @BindView(R.id.profile_header_lay)
    RelativeLayout mProfileHeaderBgLay;
    @BindView(R.id.dashboard_header_bg_lay)
    RelativeLayout mDashboardHeaderBgLay;
    @BindView(R.id.dashboard_header_msg_lay)
    RelativeLayout mDashboardHeaderLay;
    @BindView(R.id.camera_new_blue_icon)
    ImageView mCamera;
    @BindView(R.id.header_txt)
    TextView mHeaderTxt;
    /**
     * Set to true in initView before any adapter is built, and passed to PCAddDeviceAdapter each
     * time the device list is shown.
     */
    private boolean mEdit = false;
    /**
     * Starts empty and is replaced by the cached router list or by a RouterMapResponse;
     * onRequestSuccess uses it to drop stations whose MAC belongs to a router of type AP.
     */
    private ArrayList<RouterMapEntity> routers = new ArrayList<>();
    /**
     * Camera photo decoded from imageFilePath, replaced by a rotated copy in fixOrientation before
     * it is written out as JPEG.
     */
    private Bitmap bitmap;
    /**
     * Content URI returned by the gallery picker, used only to look up a file path for the chosen
     * image.
     */
    private Uri mPictureFileUri;
    /**
     * Absolute path of the picture to upload once the rename reply arrives; null means only the
     * name is saved.
     */
    private String mUploadSelfieImgPathStr;
    /**
     * The two request codes let onActivityResult tell a camera result from a gallery result.
     */
    private final int CAMERA_CAPTURE_IMAGE_REQUEST_CODE = 111;
    private final int GALLERY_IMAGE_REQUEST_CODE = 200;
    /**
     * Where the camera app writes the full-size photo; it is kept in the saved instance state so
     * the path survives if the activity is recreated while the camera is in front.
     */
    private String imageFilePath = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_pc_profile_edit_device);
        // The base URL is reloaded from preferences and pushed to the request handler before
        // initView, because initView may start a request straight away.
        AppConstants.BASE_URL = PreferenceUtil.getBaseURL(this);
        APIRequestHandler.getInstance().refreshBaseUrl();
        initView();
    }

    private void initView() {
        // Records this screen's simple class name in the shared AppConstants.TAG.
        AppConstants.TAG = PCEditProfile.this.getClass().getSimpleName();
        // Binding must come before any of the view calls below, which would otherwise hit null
        // fields.
        ButterKnife.bind(this);
        changeDrawableColor(mSubmitBtn);
        changeIconColor(mHeaderLeftImg);
        changeIconColor(mCamera);
        setupUI(mPCProfileViewGroup);
        setHeaderView();
        mEdit = true;
        // Without a network only the no-internet popup is shown, but the name and avatar below are
        // still filled in.
        if (AppConstants.isNetworkConnected(PCEditProfile.this)) {
            DialogManager.getInstance().showProgress(PCEditProfile.this);
            // The router list comes from the cached response rather than a new request; the
            // progress dialog shown just above stays up until the station list arrives or the
            // empty case hides it.
            routers = AppConstants.ROUTER_MAP_RESPONSE.getRouters();
            if (routers.size() == 0) {
                DialogManager.getInstance().hideProgress();
                DialogManager.getInstance().showOptionPopup(PCEditProfile.this, getString(R.string.please_on_board_router), getString(R.string.ok), getString(R.string.cancel), new InterfaceTwoBtnCallback() {
                    @Override
                    public void onPositiveClick() {
                        // Marks onboarding as started from settings rather than from welcome and
                        // clears the shared router details before opening RouterConfiguration.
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
                // Requests the profile's stations; the PersonaAddResponse branch of
                // onRequestSuccess fills the list and hides the progress dialog.
                getStationListApiCall();
            }
        } else {
            DialogManager.getInstance().showAlertPopup(PCEditProfile.this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {

                }
            });
        }
        mUserNameTxt.setText(AppConstants.PERSONNAME);
        // Puts the cursor after the last character of the prefilled name.
        mUserNameTxt.setSelection(mUserNameTxt.getText().toString().length());
        RequestOptions requestOptions = new RequestOptions();
        // Circular crop with the blue profile icon as both placeholder and error image, so an
        // empty or unloadable AVATAR shows the icon.
        requestOptions.circleCrop();
        requestOptions.placeholder(R.drawable.profile_blue_icon);
        requestOptions.error(R.drawable.profile_blue_icon);
        Glide.with(PCEditProfile.this).load(AppConstants.AVATAR).apply(requestOptions).into(mAvatarImage);
    }

    private void setHeaderView() {
        mHeaderTxt.setVisibility(View.VISIBLE);
        mHeaderTxt.setText(getString(R.string.edit_profile));
        // Posting defers the resize until the view is attached. The header height is the size45
        // dimension plus the status bar height, and the same status bar height is used as top
        // padding. For example, 120 px plus a 60 px status bar gives a 180 px header with its
        // content starting 60 px down.
        mProfileHeaderBgLay.post(new Runnable() {
            @Override
            public void run() {
                int profileBgHeight = getResources().getDimensionPixelSize(R.dimen.size45);
                mProfileHeaderBgLay.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, profileBgHeight + NumberUtil.getInstance().getStatusBarHeight(PCEditProfile.this)));
                mProfileHeaderBgLay.setPadding(0, NumberUtil.getInstance().getStatusBarHeight(PCEditProfile.this), 0, 0);
            }
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Recomputes the header because both heights are read at the moment this runs.
        setHeaderView();
    }

    /**
     * One handler for five views, routed by view id.
     */
    @OnClick({R.id.avatar_rela, R.id.edit_profile_name_lay, R.id.edt_profile_submit_btn, R.id.header_right_img_lay, R.id.header_left_img})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.avatar_rela:
                if (AppConstants.isNetworkConnected(this)) {
                    // If checkPermission returns false, the picker is not opened here; the
                    // permission flow's positive callback opens it later.
                    if (checkPermission()) {
                        uploadImage();
                    }
                } else {
                    DialogManager.getInstance().showAlertPopup(PCEditProfile.this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {

                        }
                    });
                }
                break;
            case R.id.header_left_img:
                onBackPressed();
                break;
            case R.id.header_right_img_lay:
                // The header's right button opens the Alerts22 screen.
                nextScreen(Alerts22.class);
                break;
            // Tapping the name row saves just as the submit button does.
            case R.id.edit_profile_name_lay:
            case R.id.edt_profile_submit_btn:
                // A name that is empty or only spaces is refused with a prompt, and focus goes
                // back to the field; otherwise the trimmed name is sent.
                if (mUserNameTxt.getText().toString().trim().isEmpty()) {
                    mUserNameTxt.requestFocus();
                    mUserNameTxt.setSelection(mUserNameTxt.getText().toString().length());
                    DialogManager.getInstance().showAlertPopup(PCEditProfile.this, getString(R.string.please_enter_profile_name), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {

                        }
                    });
                } else {
                    if (AppConstants.isNetworkConnected(PCEditProfile.this)) {
                        // The progress dialog shown here is hidden in the ResponseBody branch of
                        // onRequestSuccess or in its upload callback.
                        DialogManager.getInstance().showProgress(PCEditProfile.this);
                        personaEditAPICall(AppConstants.PERSONIDREMOVE, mUserNameTxt.getText().toString().trim());
                    } else {
                        DialogManager.getInstance().showAlertPopup(PCEditProfile.this, getString(R.string.no_internet), new InterfaceBtnCallback() {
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
     * Sends the new name for the given profile id through the shared request handler.
     */
    private void personaEditAPICall(String personID, String name) {
        APIRequestHandler.getInstance().personaEditAPICal(PCEditProfile.this, personID, name);
    }

    /**
     * Asks for the stations of the profile in AppConstants.PERSONIDREMOVE; the reply comes back as
     * a PersonaAddResponse.
     */
    private void getStationListApiCall() {
        APIRequestHandler.getInstance().getStationListApiCall(PCEditProfile.this, AppConstants.PERSONIDREMOVE);
    }

    /**
     * On API 23 and above each of camera, read storage and write storage that is not granted is
     * added to the list. For example, with camera granted and storage denied the list is read and
     * write storage. Below API 23 the list stays empty and the method returns true. When the list
     * is not empty, the result of askAccessPermission is returned, and its positive callback opens
     * the picker.
     */
    private boolean checkPermission() {
        int result, result1, result2;
        List<String> listPermissionsNeeded = new ArrayList<>();
        if (android.os.Build.VERSION.SDK_INT >= 23) {
            result = ContextCompat.checkSelfPermission(PCEditProfile.this, CAMERA);
            result1 = ContextCompat.checkSelfPermission(PCEditProfile.this, READ_EXTERNAL_STORAGE);
            result2 = ContextCompat.checkSelfPermission(PCEditProfile.this, WRITE_EXTERNAL_STORAGE);
            if (result != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(CAMERA);
            }
            if (result1 != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(READ_EXTERNAL_STORAGE);
            }
            if (result2 != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(WRITE_EXTERNAL_STORAGE);
            }
        }
        if (!listPermissionsNeeded.isEmpty()) {
            return askAccessPermission(listPermissionsNeeded, 1, new InterfaceTwoBtnCallback() {
                @Override
                public void onPositiveClick() {
                    uploadImage();
                }

                @Override
                public void onNegativeClick() {

                }
            });
        }
        return true;
    }

    /**
     * Only shows the camera or gallery chooser; the actual upload happens in onRequestSuccess
     * after the name is saved.
     */
    private void uploadImage() {
        DialogManager.getInstance().showOptionProfilePopup(PCEditProfile.this, getString(R.string.camera), getString(R.string.gallery), getString(R.string.cancel), new InterfaceTwoBtnCallback() {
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
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Does nothing unless some app can handle the capture intent.
        if (intent.resolveActivity(getPackageManager()) != null) {
            File photoFile = null;
            try {
                // If the file cannot be created, photoFile stays null and the camera is not
                // launched.
                photoFile = createImageFile();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            if (photoFile != null) {
                // A FileProvider URI with this authority lets the camera app write into the app's
                // own pictures folder.
                Uri photoURI = FileProvider.getUriForFile(PCEditProfile.this,
                        "com.dravenex.smarthome.provider",
                        photoFile);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(intent, CAMERA_CAPTURE_IMAGE_REQUEST_CODE);
            }
        }
        // This clears the path so a capture that is cancelled does not upload an earlier picture.
        // The field is reset to null, so the check on it in onRequestSuccess skips the upload.
        mUploadSelfieImgPathStr = null;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The same key is read back in onRestoreInstanceState, with an empty string as the
        // default.
        outState.putString("imageFilePath", imageFilePath);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        imageFilePath = savedInstanceState.getString("imageFilePath", "");
    }

    @SuppressLint("SimpleDateFormat")
    private File createImageFile() throws IOException {
        // createTempFile inserts random digits between prefix and suffix, giving a name like
        // IMG_<yyyyMMdd_HHmmss>_<digits>.jpg in the app-specific Pictures folder. Repeated
        // captures in the same second therefore still get distinct files.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss",
                Locale.getDefault()).format(new Date());
        String imageFileName = "IMG_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File imageFile = File.createTempFile(
                imageFileName,
                ".jpg",
                storageDir
        );
        // onActivityResult and fixOrientation read the photo back from this path.
        imageFilePath = imageFile.getAbsolutePath();
        return imageFile;
    }

    private void galleryImage() {
        // Picks one image from the shared external image collection; the result is handled under
        // GALLERY_IMAGE_REQUEST_CODE.
        Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, GALLERY_IMAGE_REQUEST_CODE);
    }

    @SuppressLint("SimpleDateFormat")
    private String currentDateFormat() {
        // Formats the current time to the second in the default locale; it is used as the name of
        // the rotated copy.
        SimpleDateFormat currentTimeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss");
        return currentTimeStamp.format(new Date());
    }

    private File storeCameraPhotoInSDCard(Bitmap bitmap, String currentDate) {
        // The rotated copy is written to the public DCIM/Camera folder, named with a timestamp to
        // the second, for example 20240101_120000.jpg. If the file cannot be opened, null is
        // returned and nothing is shown or uploaded.
        File outputFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "/Camera/" + currentDate + ".jpg");
        try {
            FileOutputStream outputStream = new FileOutputStream(outputFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.flush();
            outputStream.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
        }
        MediaScannerConnection.scanFile(this, new String[]{outputFile.getPath()}, new String[]{"image/jpeg"}, null);
        return outputFile;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == CAMERA_CAPTURE_IMAGE_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                // The camera photo is decoded from the file the camera wrote, turned upright using
                // its EXIF tag, then saved as a new JPEG whose path becomes the upload path.
                bitmap = ImageUtil.getInstance().getBitmap(imageFilePath);
                try {
                    fixOrientation();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                String currentTimeStamp = currentDateFormat();
                File outputPath = storeCameraPhotoInSDCard(bitmap, currentTimeStamp);
                if (outputPath == null) {
                    // If the copy could not be written, mUploadSelfieImgPathStr stays null as
                    // captureImage left it, so a later save sends only the name.
                    return;
                }
                mUploadSelfieImgPathStr = outputPath.getAbsolutePath();
                RequestOptions requestOptions = new RequestOptions();
                requestOptions.circleCrop();
                requestOptions.placeholder(R.drawable.profile_blue_icon);
                requestOptions.error(R.drawable.profile_blue_icon);
                // Memory and disk caching are off so the preview always reflects the current file
                // contents even if a path is reused.
                requestOptions.skipMemoryCache(true);
                requestOptions.diskCacheStrategy(DiskCacheStrategy.NONE);
                Glide.with(PCEditProfile.this).load(mUploadSelfieImgPathStr).apply(requestOptions).into(mAvatarImage);
            }
        } else if (requestCode == GALLERY_IMAGE_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                try {
                    // Looks up the MediaStore DATA column to get a file path for the picked URI;
                    // when the provider returns no cursor, the URI's own path is used instead.
                    mPictureFileUri = data.getData();
                    String[] filePath = {MediaStore.Images.Media.DATA};
                    Cursor cursor = getContentResolver().query(mPictureFileUri, filePath, null, null, null);
                    if (cursor == null) {
                        mUploadSelfieImgPathStr = mPictureFileUri.getPath();
                    } else {
                        try {
                            // Reads the first row only, as one picked image yields at most one
                            // row.
                            cursor.moveToFirst();
                            int columnIndex = cursor.getColumnIndex(filePath[0]);
                            mUploadSelfieImgPathStr = cursor.getString(columnIndex);
                        } finally {
                            // The finally block closes the cursor even if reading the column
                            // throws.
                            cursor.close();
                        }
                    }
                    RequestOptions requestOptions = new RequestOptions();
                    requestOptions.circleCrop();
                    requestOptions.placeholder(R.drawable.profile_blue_icon);
                    requestOptions.error(R.drawable.profile_blue_icon);
                    requestOptions.skipMemoryCache(true);
                    requestOptions.diskCacheStrategy(DiskCacheStrategy.NONE);
                    Glide.with(PCEditProfile.this).load(mUploadSelfieImgPathStr).apply(requestOptions).into(mAvatarImage);
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public void fixOrientation() throws IOException {
        // Reads the orientation tag from the original camera file, not from the bitmap. A photo
        // tagged ROTATE_90 is turned by 90 degrees. Normal, undefined and mirrored tags leave the
        // bitmap unchanged. Because Bitmap.compress writes no EXIF, the saved copy has to be
        // upright in its pixels.
        ExifInterface exif = new ExifInterface(imageFilePath);
        int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
        Log.d("fcm", "orientation " + orientation);
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_180:
                bitmap = TransformationUtils.rotateImage(bitmap, 180);
                break;
            case ExifInterface.ORIENTATION_ROTATE_90:
                bitmap = TransformationUtils.rotateImage(bitmap, 90);
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                bitmap = TransformationUtils.rotateImage(bitmap, 270);
                break;
        }
    }

    private void setAdapter(ArrayList<PersonAddEntity> responseList) {
        // A new layout manager and adapter are created on every call, and nested scrolling is off
        // so the list scrolls with its parent.
        mAllDeviceListRecyclerView.setLayoutManager(new LinearLayoutManager(PCEditProfile.this));
        mAllDeviceListRecyclerView.setNestedScrollingEnabled(false);
        PCAddDeviceAdapter pcAddDeviceAdapter = new PCAddDeviceAdapter(responseList, PCEditProfile.this, mEdit);
        mAllDeviceListRecyclerView.setAdapter(pcAddDeviceAdapter);
        // The heading above the list is shown only when at least one device remains after
        // filtering.
        if (responseList.size() > 0) {
            mAddedTxt.setVisibility(View.VISIBLE);
        } else {
            mAddedTxt.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRequestSuccess(Object result) {
        if (result instanceof PersonaAddResponse) {
            // Each station is copied field by field into a PersonAddEntity unless its MAC matches,
            // ignoring case, a router whose type is AP. For example, a station whose MAC equals an
            // AP router's MAC is dropped, while one matching a router of any other type is kept.
            PersonaAddResponse personaAddResponse = (PersonaAddResponse) result;
            ArrayList<PersonAddEntity> responseList = new ArrayList<>();
            for (int i = 0; i < personaAddResponse.getStations().size(); i++) {
                boolean isSame = false;
                for (int j = 0; j < routers.size(); j++) {
                    if (routers.get(j).getRouterMac().equalsIgnoreCase(personaAddResponse.getStations().get(i).getMacAddr())) {
                        // A MAC match on a router that is not an AP does not stop the search, so a
                        // later AP entry with the same MAC can still exclude the station.
                        if (routers.get(j).getType().equalsIgnoreCase("AP")) {
                            isSame = true;
                            break;
                        }
                    }
                }
                if (!isSame) {
                    PersonAddEntity personAddEntity = new PersonAddEntity();
                    personAddEntity.setBlocked(personaAddResponse.getStations().get(i).isBlocked());
                    personAddEntity.setDeviceId(personaAddResponse.getStations().get(i).getDeviceId());
                    personAddEntity.setId(personaAddResponse.getStations().get(i).getId());
                    personAddEntity.setIpAddress(personaAddResponse.getStations().get(i).getIpAddress());
                    personAddEntity.setMacAddr(personaAddResponse.getStations().get(i).getMacAddr());
                    personAddEntity.setName(personaAddResponse.getStations().get(i).getName());
                    personAddEntity.setSubType(personaAddResponse.getStations().get(i).getSubType());
                    personAddEntity.setType(personaAddResponse.getStations().get(i).getType());
                    personAddEntity.setIfType(personaAddResponse.getStations().get(i).getIfType());
                    responseList.add(personAddEntity);
                }
            }
            setAdapter(responseList);
            // The progress dialog is hidden only after the adapter is set.
            DialogManager.getInstance().hideProgress();
        } else if (result instanceof RouterMapResponse) {
            RouterMapResponse routerMapResponse = (RouterMapResponse) result;
            // The fresh router list replaces the field before the station request, so the AP
            // filter uses it; the empty case mirrors the onboarding prompt in initView.
            routers = routerMapResponse.getRouters();
            if (routers.size() == 0) {
                DialogManager.getInstance().hideProgress();
                DialogManager.getInstance().showOptionPopup(PCEditProfile.this, getString(R.string.please_on_board_router), getString(R.string.ok), getString(R.string.cancel), new InterfaceTwoBtnCallback() {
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
                getStationListApiCall();
            }
        } else if (result instanceof ResponseBody) {
            // A ResponseBody result ends the save. With no picture chosen, the success popup
            // appears at once and its OK returns to the dashboard.
            if (mUploadSelfieImgPathStr != null) {
                if (AppConstants.isNetworkConnected(this)) {
                    // Multipart request to the base URL plus persona/avatar/upload, with the
                    // stored Authorization header, the image as part upfile and the profile id as
                    // personaId. The progress dialog from the submit is still showing.
                    Ion.with(this)
                            .load(PreferenceUtil.getBaseURL(PCEditProfile.this) + "persona/avatar/upload")
                            .setHeader("Authorization", PreferenceUtil.getAuthorization(PCEditProfile.this))
                            .setMultipartFile("upfile", new File(mUploadSelfieImgPathStr))
                            .setMultipartParameter("personaId", AppConstants.PERSONIDREMOVE)
                            .asString().withResponse().setCallback(new FutureCallback<Response<String>>() {
                        @RequiresApi(api = Build.VERSION_CODES.KITKAT)
                        @Override
                        public void onCompleted(Exception e, Response<String> result) {
                            try {
                                // A null result or missing headers, for example when the request
                                // never completed, is reported as a request timeout; the exception
                                // argument is not examined.
                                if (result != null && result.getHeaders() != null) {
                                    // Only an HTTP 200 counts as success. Any other status is read
                                    // as a JSON body with an errorDesc field. If that body is not
                                    // JSON, the generic error message is shown.
                                    if (result.getHeaders().code() == 200) {
                                        DialogManager.getInstance().hideProgress();
                                        DialogManager.getInstance().showAlertPopup(PCEditProfile.this, getString(R.string.profile_updated_success), new InterfaceBtnCallback() {
                                            @Override
                                            public void onPositiveClick() {
                                                onBackPressed();
                                            }
                                        });
                                    } else {
                                        DialogManager.getInstance().hideProgress();
                                        // Any status other than 200 is parsed for errorDesc; a
                                        // non-JSON body or a missing field throws JSONException
                                        // and falls through to the catch below.
                                        String response = new JSONObject(result.getResult()).getString("errorDesc");
                                        String errorMessage = "";
                                        // Only an error text containing this phrase maps to the
                                        // no-response message; every other error shows the junk
                                        // message, with a fixed word in it replaced by the app
                                        // name.
                                        if (response.contains("not communicating with router")) {
                                            errorMessage = getString(R.string.m_no_response_server);
                                        } else {
                                            errorMessage = getString(R.string.junk_msg).replace("CommandIQ",getAppName());
                                        }
                                        DialogManager.getInstance().showAlertPopup(PCEditProfile.this, errorMessage, new InterfaceBtnCallback() {
                                            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
                                            @Override
                                            public void onPositiveClick() {

                                            }
                                        });
                                    }
                                } else {
                                    DialogManager.getInstance().hideProgress();
                                    String errorMessage = getString(R.string.request_timeout);
                                    DialogManager.getInstance().showAlertPopup(PCEditProfile.this, errorMessage, new InterfaceBtnCallback() {
                                        @Override
                                        public void onPositiveClick() {

                                        }
                                    });
                                }
                            } catch (JSONException e1) {
                                // Hides the progress dialog and shows the generic junk message, so
                                // a bad error body never leaves the dialog stuck.
                                e1.printStackTrace();
                                DialogManager.getInstance().hideProgress();
                                DialogManager.getInstance().showAlertPopup(PCEditProfile.this, getString(R.string.junk_msg).replace("CommandIQ",getAppName()), new InterfaceBtnCallback() {
                                    @Override
                                    public void onPositiveClick() {

                                    }
                                });
                            }
                        }
                    });
                } else {
                    // If the network drops between the rename and the upload, the name has already
                    // been sent but the picture is not, and only the no-internet popup is shown.
                    DialogManager.getInstance().hideProgress();
                    DialogManager.getInstance().showAlertPopup(PCEditProfile.this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {

                        }
                    });
                }
            } else {
                DialogManager.getInstance().hideProgress();
                DialogManager.getInstance().showAlertPopup(PCEditProfile.this, getString(R.string.profile_updated_success), new InterfaceBtnCallback() {
                    @Override
                    public void onPositiveClick() {
                        onBackPressed();
                    }
                });
            }
        }
    }

    @Override
    public void onRequestFailure(Object requestObject, Throwable t) {
        // The base handling runs first. Only an IOException shows the timeout popup, and one whose
        // message equals that exact end-of-input text, ignoring case, shows nothing. Failures of
        // any other type show nothing here.
        super.onRequestFailure(requestObject, t);
        if (t instanceof java.io.IOException) {
            if (!"End of input at line 1 column 1 path $".equalsIgnoreCase(t.getMessage())) {
                DialogManager.getInstance().showAlertPopup(PCEditProfile.this, getString(R.string.request_timeout), new InterfaceBtnCallback() {
                    @Override
                    public void onPositiveClick() {

                    }
                });
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back, whether from the system or from the header arrow, always goes to
        // ParentalControlDashBoard through previousScreen.
        previousScreen(ParentalControlDashBoard.class);
    }
}
