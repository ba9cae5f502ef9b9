/*
 * Shows one parental-control profile and lets the user rename it, replace its avatar, and open its
 * sub-screens. On start it requests the profile summary; that success handler fills the name,
 * device badge and avatar, then requests the notification summary, whose success fills the unread
 * badge and closes the progress dialog. Renaming goes from a text dialog to the edit request, and
 * the new name is applied only when the success popup is confirmed. Changing the avatar goes
 * through the permission check, a camera or gallery choice, and onActivityResult, which resolves a
 * local file path and uploads it as a multipart request. The camera temp path in imageFilePath is
 * written before the camera starts and read when its result comes back, so it is saved across
 * activity recreation.
 */
package com.dravenex.smarthome.ui.advparentalcontrol;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.request.RequestOptions;
import com.dravenex.smarthome.R;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.output.model.AdvPCProfileNotificationResponse;
import com.dravenex.smarthome.output.model.PersonaAddResponse;
import com.dravenex.smarthome.output.model.ProfileSummaryResponse;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.ImageUtil;
import com.dravenex.smarthome.utils.InterfaceBtnCallback;
import com.dravenex.smarthome.utils.InterfaceEdtBtnCallback;
import com.dravenex.smarthome.utils.InterfaceTwoBtnCallback;
import com.dravenex.smarthome.utils.NumberUtil;
import com.dravenex.smarthome.utils.PreferenceUtil;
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
 * All network results for this screen come back through onRequestSuccess and onRequestFailure,
 * dispatched by the runtime type of the result.
 */
public class AdvPCEditProfileHome extends BaseActivity {

    /**
     * These views are bound in initView by ButterKnife.bind and stay null until then, so nothing
     * may touch them earlier.
     */
    @BindView(R.id.user_name_txt)
    TextView mAdvProfileNameTxt;
    @BindView(R.id.header_txt)
    TextView mHeaderTxt;
    @BindView(R.id.header_left_img)
    ImageView mHeaderLeftImg;
    @BindView(R.id.notification_txt)
    TextView mNotificationTxt;
    @BindView(R.id.parental_notification_img)
    ImageView mParentalNotifIcon;
    @BindView(R.id.notify_count_txt)
    TextView mNotificationCountTxt;
    @BindView(R.id.device_txt)
    TextView mDevicesTxt;
    @BindView(R.id.devices_img)
    ImageView mDevicesImg;
    @BindView(R.id.camera_new_blue_icon)
    ImageView mCamera;
    @BindView(R.id.user_img)
    ImageView mAvatarImg;
    @BindView(R.id.time_limits_img)
    ImageView mTimeLimitsIcon;
    @BindView(R.id.filters_img)
    ImageView mFiltersImg;
    @BindView(R.id.usage_img)
    ImageView mUsageImg;
    @BindView(R.id.pc_total_bg_lay)
    RelativeLayout mPcTotalBgLay;
    @BindView(R.id.pc_bg_insights_lay)
    LinearLayout mPcBgInsightsLay;
    @BindView(R.id.adv_pc_profile_home_bg_lay)
    RelativeLayout mPCHeaderBgLay;
    @BindView(R.id.adv_pc_profile_home_header_bg_lay)
    ViewGroup mParentControlLay;
    @BindView(R.id.device_count_txt)
    TextView mDevicesCountTxt;

    /**
     * The two request codes tell onActivityResult which picker produced the result.
     */
    private final int CAMERA_CAPTURE_IMAGE_REQUEST_CODE = 111;
    private final int GALLERY_IMAGE_REQUEST_CODE = 200;
    /**
     * Absolute path of the camera temp file. createImageFile sets it, and onActivityResult,
     * fixOrientation and the save fallback read it. It is restored in onCreate because the
     * activity can be recreated while the camera app is in front.
     */
    private String imageFilePath;
    private Uri mPictureFileUri;
    /**
     * Path of the picture to upload; an empty value means there is nothing to upload. It is
     * cleared only when the camera or gallery is launched, so it keeps the last picked path until
     * then.
     */
    private String mUploadSelfieImgPathStr = "";
    /**
     * Null until the summary arrives. The name-edit tap and onConfigurationChanged check it before
     * use.
     */
    private ProfileSummaryResponse profileSummaryResponse;
    /**
     * Last avatar source shown: the server URL from the summary, or the local path once an upload
     * starts. It is used to redraw the avatar when no new picture was picked.
     */
    private String url;
    private Bitmap bitmap;
    /**
     * newProfileName is the name currently applied. edtStr holds the pending dialog entry and is
     * copied into newProfileName only after the edit succeeds.
     */
    private String newProfileName = "", edtStr = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The path is restored before any result can arrive, so a camera result delivered after
        // recreation still finds its file.
        if (savedInstanceState != null)
            imageFilePath = savedInstanceState.getString("imageFilePath");
        setContentView(R.layout.ui_adv_pc_edt_profile);
        // The stored base URL is copied into the global and the handler is refreshed before
        // initView sends the summary request, so that request uses the current server.
        AppConstants.BASE_URL = PreferenceUtil.getBaseURL(this);
        APIRequestHandler.getInstance().refreshBaseUrl();
        initView();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("imageFilePath", imageFilePath);
    }

    private void initView() {
        // The global tag is set to this class name, and ButterKnife.bind must run before the
        // colour calls below touch any bound view.
        AppConstants.TAG = getClass().getSimpleName();
        ButterKnife.bind(this);
        changeDrawableColor(mNotificationCountTxt);
        changeDrawableColor(mDevicesCountTxt);
        changeIconColor(mHeaderLeftImg);
        changeIconColor(mCamera);
        changeIconColor(mFiltersImg);
        changeIconColor(mDevicesImg);
        changeIconColor(mUsageImg);
        changeIconColor(mParentalNotifIcon);
        changeIconColor(mTimeLimitsIcon);
        setupUI(mParentControlLay);
        setHeaderView();
        if (AppConstants.isNetworkConnected(this)) {
            // The progress dialog stays up through both chained requests. Only the notification
            // success branch hides it.
            DialogManager.getInstance().showProgress(this);
            profileSummaryAPICal();
        } else {
            // When offline, only a popup is shown; nothing retries the load later.
            DialogManager.getInstance().showAlertPopup(AdvPCEditProfileHome.this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {

                }
            });
        }
    }

    private void setHeaderView() {
        mHeaderTxt.setVisibility(View.VISIBLE);
        mHeaderTxt.setText(getString(R.string.profile));
        // Posted so the sizing runs after layout. The header becomes the status-bar height plus
        // the size35 dimension, and the top padding keeps content below the status bar. For
        // example, a 63 px status bar and a dimension resolving to 105 px give a 168 px header
        // with 63 px top padding.
        mPCHeaderBgLay.post(new Runnable() {
            @Override
            public void run() {
                int sizeH = getResources().getDimensionPixelSize(R.dimen.size35);
                mPCHeaderBgLay.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, NumberUtil.getInstance().getStatusBarHeight(AdvPCEditProfileHome.this) + sizeH));
                mPCHeaderBgLay.setPadding(0, NumberUtil.getInstance().getStatusBarHeight(AdvPCEditProfileHome.this), 0, 0);
            }
        });
    }

    @OnClick({R.id.header_left_img, R.id.avatar_lay, R.id.profile_name_lay, R.id.notification_card, R.id.device_card, R.id.time_limits_card,
            R.id.filters_card, R.id.usage_card, R.id.edt_device_img})
    public void onClick(View view) {
        // The header back arrow and the system back key both go through onBackPressed, so both
        // return to the dashboard.
        switch (view.getId()) {
            case R.id.header_left_img:
                onBackPressed();
                break;
            case R.id.device_card:
                nextScreen(AdvPCRemoveDevice.class);
                break;
            case R.id.time_limits_card:
                nextScreen(AdvPCBedTime.class);
                break;
            case R.id.filters_card:
                nextScreen(AdvFilterHome.class);
                break;
            case R.id.usage_card:
                nextScreen(AdvPCUsage.class);
                break;
            case R.id.notification_card:
                nextScreen(AdvPCNotification.class);
                break;
            case R.id.avatar_lay:
                if (AppConstants.isNetworkConnected(this)) {
                    // When every permission is already granted, the chooser opens immediately.
                    // Otherwise the permission flow opens it from its positive callback.
                    if (checkPermission())
                        uploadImage();
                } else {
                    DialogManager.getInstance().showAlertPopup(AdvPCEditProfileHome.this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {

                        }
                    });
                }
                break;
            case R.id.edt_device_img:
            // The pencil icon and the name row share this path.
            case R.id.profile_name_lay:
                if (AppConstants.isNetworkConnected(this)) {
                    // The tap does nothing until the summary has loaded with a name. The dialog is
                    // prefilled with the trimmed current name.
                    if (profileSummaryResponse != null && profileSummaryResponse.getName() != null) {
                        DialogManager.getInstance().showUpdateUserNamePopup(this, newProfileName.trim(), new InterfaceEdtBtnCallback() {

                            @Override
                            public void onPositiveClick(String name) {
                                // The entry is stored before validation, so even an empty entry
                                // overwrites edtStr. It takes effect only through the success
                                // popup.
                                edtStr = name;
                                if (name.isEmpty()) {
                                    mAdvProfileNameTxt.requestFocus();
                                    DialogManager.getInstance().showAlertPopup(AdvPCEditProfileHome.this, getString(R.string.please_enter_nick_name), AdvPCEditProfileHome.this);
                                    return;
                                }
                                if (AppConstants.isNetworkConnected(AdvPCEditProfileHome.this)) {
                                    DialogManager.getInstance().showProgress(AdvPCEditProfileHome.this);
                                    personaEditAPICall(name);
                                } else {
                                    DialogManager.getInstance().showAlertPopup(AdvPCEditProfileHome.this, getString(R.string.no_internet), new InterfaceBtnCallback() {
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
                    }
                } else {
                    DialogManager.getInstance().showAlertPopup(AdvPCEditProfileHome.this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {

                        }
                    });
                }
                break;
        }
    }

    /**
     * Fetches the unread-notification summary. It is called only from the summary success branch,
     * so it always runs second.
     */
    private void dashboardAPICall() {
        APIRequestHandler.getInstance().getAdvPCProfileNotificationAPICal(this, AppConstants.PROFILE_ID);
    }

    private void profileSummaryAPICal() {
        APIRequestHandler.getInstance().profileSummaryAPICal(this, AppConstants.PROFILE_ID);
    }

    /**
     * Parses the unread count from a string. Null or non-numeric text is caught and leaves the
     * count at 0, which hides the badge. For example, "3" shows "3", while "abc" gives 0 and
     * View.INVISIBLE, which keeps the badge's layout space.
     */
    private void setData(final AdvPCProfileNotificationResponse dashboardResponse) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                int count = 0;
                try {
                    count = Integer.parseInt(dashboardResponse.getUnreadCount());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mNotificationTxt.setText(getString(R.string.notification));
                if (count > 0) {
                    mNotificationCountTxt.setVisibility(View.VISIBLE);
                    mNotificationCountTxt.setText(String.valueOf(count));
                } else {
                    mNotificationCountTxt.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    private void personaEditAPICall(String name) {
        APIRequestHandler.getInstance().pcEditAPICal(this, AppConstants.PROFILE_ID, name);
    }

    @Override
    public void onRequestSuccess(Object result) {
        super.onRequestSuccess(result);
        // This branch ends the load chain started in initView, so it hides the progress dialog
        // there.
        if (result instanceof AdvPCProfileNotificationResponse) {
            AdvPCProfileNotificationResponse response = (AdvPCProfileNotificationResponse) result;
            DialogManager.getInstance().hideProgress();
            setData(response);
        } else if (result instanceof PersonaAddResponse) {
            DialogManager.getInstance().hideProgress();
            DialogManager.getInstance().showAlertPopup(AdvPCEditProfileHome.this, getString(R.string.updated_successfully), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {
                    // The header, the name row and the global PROFILE_NAME change only when the
                    // user confirms the success popup.
                    newProfileName = edtStr;
                    mHeaderTxt.setText(String.format(getString(R.string.profile_header), newProfileName));
                    mAdvProfileNameTxt.setText(newProfileName);
                    AppConstants.PROFILE_NAME = newProfileName;
                }
            });
        } else if (result instanceof ProfileSummaryResponse) {
            // Stored before the runnable is posted, so the name-edit guard sees the response as
            // soon as possible.
            profileSummaryResponse = (ProfileSummaryResponse) result;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mDevicesTxt.setText(getString(R.string.adv_pc_devices));
                    // The count text is always set, but the badge is shown only when the count is
                    // above zero.
                    mDevicesCountTxt.setVisibility(profileSummaryResponse.getDeviceCount() > 0 ? View.VISIBLE : View.INVISIBLE);
                    mDevicesCountTxt.setText(String.valueOf(profileSummaryResponse.getDeviceCount()));
                    mHeaderTxt.setText(String.format(getString(R.string.profile_header), profileSummaryResponse.getName()));
                    RequestOptions requestOptions = new RequestOptions();
                    requestOptions.circleCrop();
                    requestOptions.placeholder(R.drawable.profile_blue_icon);
                    requestOptions.error(R.drawable.profile_blue_icon);
                    requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
                    // Skipping the memory cache while keeping the disk cache keeps a stale
                    // in-memory avatar from being reused for this URL.
                    requestOptions.skipMemoryCache(true);
                    url = profileSummaryResponse.getAvatarUrl();
                    Glide.with(AdvPCEditProfileHome.this).load(url)
                            .apply(requestOptions).into(mAvatarImg);
                    mAdvProfileNameTxt.setText(profileSummaryResponse.getName());
                    newProfileName = profileSummaryResponse.getName();
                }
            });
            // Sent outside the runnable, so the notification request starts without waiting for
            // the UI update.
            dashboardAPICall();
        }
    }

    @Override
    public void onRequestFailure(Object result, Throwable exception) {
        super.onRequestFailure(result, exception);
        // Only I/O failures such as timeouts get a popup here; other exception types show nothing
        // from this method.
        if (exception instanceof IOException) {
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.request_timeout), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {

                }
            });
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Resizing is posted again for the new configuration. The header text is rebuilt from the
        // summary's name, not from newProfileName.
        setHeaderView();
        if (profileSummaryResponse != null && profileSummaryResponse.getName() != null)
            mHeaderTxt.setText(String.format(getString(R.string.profile_header), profileSummaryResponse.getName()));
    }

    /**
     * Returns true only when nothing is missing. On API levels below 23 the list stays empty, so
     * the result is true. For example, with the camera granted but storage not granted, two
     * permissions are requested and the result of askAccessPermission is returned.
     */
    private boolean checkPermission() {
        List<String> perms = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= 23) {
            int cameraCheck = ContextCompat.checkSelfPermission(AdvPCEditProfileHome.this,
                    Manifest.permission.CAMERA);
            int readStoreCheck = ContextCompat.checkSelfPermission(AdvPCEditProfileHome.this,
                    Manifest.permission.READ_EXTERNAL_STORAGE);
            int writeStoreCheck = ContextCompat.checkSelfPermission(AdvPCEditProfileHome.this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (cameraCheck != PackageManager.PERMISSION_GRANTED)
                perms.add(Manifest.permission.CAMERA);
            if (readStoreCheck != PackageManager.PERMISSION_GRANTED)
                perms.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            if (writeStoreCheck != PackageManager.PERMISSION_GRANTED)
                perms.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (!perms.isEmpty()) {
            return askAccessPermission(perms, 1, new InterfaceTwoBtnCallback() {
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

    /* Function To Show Image Profile Upload dialog */
    private void uploadImage() {
        // The positive choice opens the camera, the negative choice opens the gallery, and the
        // third label cancels.
        DialogManager.getInstance().showOptionProfilePopup(AdvPCEditProfileHome.this, getString(R.string.camera),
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
     * Capture photo from camera
     */
    private void captureImage() {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // If no app can handle the capture intent, nothing is launched.
        if (cameraIntent.resolveActivity(getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                // A FileProvider content URI lets the camera app write into this app's private
                // Pictures folder. The authority must match the provider declared in the manifest.
                Uri photoURI = FileProvider.getUriForFile(this,
                        "com.dravenex.smarthome.provider", photoFile);
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(cameraIntent, CAMERA_CAPTURE_IMAGE_REQUEST_CODE);
            }
        }
        // Cleared even when no camera app was found, so a later result cannot upload a stale path.
        mUploadSelfieImgPathStr = "";
    }

    /**
     * Creates a file named IMG_, then the timestamp and an underscore, then random digits from
     * createTempFile, ending in .jpg, in the app-specific Pictures directory. It overwrites
     * imageFilePath as a side effect.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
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

    /**
     * Choose photo from gallery
     */
    private void galleryImage() {
        Intent galleryIntent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(galleryIntent, GALLERY_IMAGE_REQUEST_CODE);
        mUploadSelfieImgPathStr = "";
    }

    private String currentDateFormat() {
        // No locale is passed, so the formatter uses the default locale.
        String currentTimestamp = new SimpleDateFormat("yyyyMMdd_HHmmss")
                .format(new Date());
        return currentTimestamp;
    }

    /**
     * Re-encodes as JPEG at quality 100 into the public DCIM/Camera folder, named by timestamp,
     * for example 20240101_093000.jpg. A write failure is logged, and the camera's own file is
     * returned instead, so the caller uploads the photo that was taken.
     */
    private File storeCameraPhotoInSDCard(Bitmap bitmap, String currentDate) {
        // If the DCIM/Camera folder does not exist, the stream constructor throws
        // FileNotFoundException and the camera's own file is returned instead.
        File outputFile = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DCIM), "/Camera/" + currentDate + ".jpg");
        try {
            FileOutputStream fos = new FileOutputStream(outputFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return new File(imageFilePath);
        } catch (IOException e) {
            e.printStackTrace();
            return new File(imageFilePath);
        }
        // Registers the new file with the media scanner so gallery apps list it. This runs only
        // after the write succeeded.
        MediaScannerConnection.scanFile(this, new String[]{outputFile.getPath()},
                new String[]{"image/jpeg"}, null);
        return outputFile;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both picker branches only produce mUploadSelfieImgPathStr. The shared tail after them
        // either uploads it or redraws the current avatar, and that tail runs for every request
        // code, including cancelled results.
        if (requestCode == CAMERA_CAPTURE_IMAGE_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                // Decoded from the temp path, which is why imageFilePath must survive recreation.
                bitmap = ImageUtil.getInstance().getBitmap(imageFilePath);
                try {
                    // If the EXIF read fails, the bitmap is kept as decoded, without rotation.
                    fixOrientation();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Saving the bitmap
                String currentDate = currentDateFormat();
                // The rotated copy is saved. The returned file is either that copy or, if the
                // write failed, the original camera file.
                File file = storeCameraPhotoInSDCard(bitmap, currentDate);
                //Display profile selected image
                mUploadSelfieImgPathStr = file.getAbsolutePath();

                RequestOptions requestOptions = new RequestOptions();
                requestOptions.circleCrop();
                requestOptions.placeholder(R.drawable.profile_blue_icon);
                requestOptions.error(R.drawable.profile_blue_icon);
                requestOptions.skipMemoryCache(true);
                requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
                Glide.with(this).load(mUploadSelfieImgPathStr).apply(requestOptions).into(mAvatarImg);
            }
        } else if (requestCode == GALLERY_IMAGE_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                try {
                    mPictureFileUri = data.getData();
                    String[] filePath = {MediaStore.Images.Media.DATA};
                    // Asks the provider for the file-system path in the DATA column. A null cursor
                    // falls back to the URI's own path.
                    Cursor cursor = getContentResolver().query(mPictureFileUri,
                            filePath, null, null, null);
                    if (cursor == null) {
                        mUploadSelfieImgPathStr = mPictureFileUri.getPath();
                    } else {
                        try {
                            cursor.moveToFirst();
                            int columnIndex = cursor.getColumnIndex(filePath[0]);
                            mUploadSelfieImgPathStr = cursor.getString(columnIndex);
                        } finally {
                            cursor.close();
                        }
                        // A null column value becomes empty, so the tail below skips the upload
                        // and redraws the previous avatar.
                        if (mUploadSelfieImgPathStr == null)
                            mUploadSelfieImgPathStr = "";
                    }
                    //Display profile selected image
                    RequestOptions requestOptions = new RequestOptions();
                    requestOptions.circleCrop();
                    requestOptions.placeholder(R.drawable.profile_blue_icon);
                    requestOptions.error(R.drawable.profile_blue_icon);
                    requestOptions.skipMemoryCache(true);
                    requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
                    Glide.with(this).load(mUploadSelfieImgPathStr).apply(requestOptions).into(mAvatarImg);
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }
        }
        // Only a non-empty path starts an upload.
        if (!mUploadSelfieImgPathStr.equalsIgnoreCase("")) {
            if (AppConstants.isNetworkConnected(this)) {
                DialogManager.getInstance().showProgress(this);
                // Sends a multipart POST to the stored base URL plus the avatar path, with the
                // saved authorization header, the file under "upfile" and the current PROFILE_ID.
                Ion.with(this)
                        .load(PreferenceUtil.getBaseURL(this) + "parentcontrol/avatar/upload")
                        .setHeader("Authorization", PreferenceUtil.getAuthorization(this))
                        .setMultipartFile("upfile", new File(mUploadSelfieImgPathStr))
                        .setMultipartParameter("profileId", AppConstants.PROFILE_ID)
                        .asString()
                        .withResponse()
                        .setCallback(new FutureCallback<Response<String>>() {
                            @Override
                            public void onCompleted(Exception e, Response<String> result) {
                                try {
                                    // A null result means the request produced no response and is
                                    // reported as a timeout. Status 200 is success. Any other
                                    // status parses the body as JSON and shows a generic message,
                                    // and a body that is not JSON reaches the JSONException
                                    // handler with the same message.
                                    if (result != null && result.getHeaders() != null) {
                                        int status = result.getHeaders().code();
                                        if (status == 200) {
                                            DialogManager.getInstance().hideProgress();
                                            DialogManager.getInstance().showAlertPopup(AdvPCEditProfileHome.this, getString(R.string.updated_successfully), new InterfaceBtnCallback() {
                                                @Override
                                                public void onPositiveClick() {

                                                }
                                            });
                                        } else {
                                            DialogManager.getInstance().hideProgress();
                                            JSONObject jsonObject = new JSONObject(result.getResult());
                                            jsonObject.getString("errorDesc");
                                            // A fixed word in the message resource is replaced
                                            // with the app's display name.
                                            String appName = getString(R.string.junk_msg).replace("CommandIQ", getAppName());
                                            DialogManager.getInstance().showAlertPopup(AdvPCEditProfileHome.this, appName, new InterfaceBtnCallback() {
                                                @Override
                                                public void onPositiveClick() {

                                                }
                                            });
                                        }
                                    } else {
                                        DialogManager.getInstance().hideProgress();
                                        String message = getString(R.string.request_timeout);
                                        DialogManager.getInstance().showAlertPopup(AdvPCEditProfileHome.this, message, new InterfaceBtnCallback() {
                                            @Override
                                            public void onPositiveClick() {

                                            }
                                        });
                                    }
                                } catch (JSONException e1) {
                                    e1.printStackTrace();
                                    DialogManager.getInstance().showAlertPopup(AdvPCEditProfileHome.this, getString(R.string.junk_msg).replace("CommandIQ", getAppName()), new InterfaceBtnCallback() {
                                        @Override
                                        public void onPositiveClick() {

                                        }
                                    });
                                }
                            }
                        });
                // Set as soon as the request is sent, before its outcome is known, so later
                // redraws show the local file even if the upload fails.
                url = mUploadSelfieImgPathStr;
            } else {
                DialogManager.getInstance().showAlertPopup(AdvPCEditProfileHome.this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                    @Override
                    public void onPositiveClick() {

                    }
                });
            }
        } else {
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.circleCrop();
            requestOptions.placeholder(R.drawable.profile_blue_icon);
            requestOptions.error(R.drawable.profile_blue_icon);
            requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
            requestOptions.skipMemoryCache(true);
            // With no new picture, the avatar is redrawn from the last known source.
            Glide.with(this).load(url).apply(requestOptions).into(mAvatarImg);
        }
    }

    /**
     * Reads the orientation tag from the camera file, not from the bitmap, and replaces bitmap
     * with a copy rotated clockwise by 90, 180 or 270 degrees. For example, ORIENTATION_ROTATE_90
     * (EXIF value 6) rotates by 90. Mirrored and undefined values leave the bitmap unchanged.
     */
    public void fixOrientation() throws IOException {
        int orientation = new ExifInterface(imageFilePath).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);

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
            case ExifInterface.ORIENTATION_NORMAL:
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes explicitly to the dashboard through previousScreen instead of the default
        // activity finish.
        previousScreen(AdvPCDashboard.class);
    }
}
