/*
 * Builds a person profile from a name typed by the user, an optional avatar photo from the camera
 * or gallery, and a set of devices picked from a list. When online and the router map holds
 * routers, it requests the station list. The reply fills the list, leaving out any station whose
 * MAC matches a router of type "AP". The picked stations live in the adapter's static
 * addProfileListResponse list: it is cleared when the screen starts and read when Done builds the
 * add request. If an image path is held when the add reply arrives, the avatar is sent as an Ion
 * multipart upload before success is shown.
 */
package com.dravenex.smarthome.v4.ui.add;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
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
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.dravenex.smarthome.R;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.output.model.DeviceListResponse;
import com.dravenex.smarthome.output.model.PersonAddEntity;
import com.dravenex.smarthome.output.model.PersonAddInputModel;
import com.dravenex.smarthome.output.model.PersonaAddEntity;
import com.dravenex.smarthome.output.model.PersonaAddResponse;
import com.dravenex.smarthome.output.model.RouterMapEntity;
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
import com.dravenex.smarthome.v4.adapter.add.AddPeopleDeviceAdapterBasic;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity to add new people
 */

public class AddPeopleBasic extends BaseActivity {

    /**
     * Request codes that onActivityResult uses to tell a camera result from a gallery result; each
     * is passed to startActivityForResult.
     */
    private final int CAMERA_CAPTURE_IMAGE_REQUEST_CODE = 111;
    private final int GALLERY_IMAGE_REQUEST_CODE = 200;
    private boolean mEdit = false;
    /**
     * Replaced in initView by the router list from the cached router map; onRequestSuccess reads
     * it to drop stations that are the routers' own access points.
     */
    private ArrayList<RouterMapEntity> routers = new ArrayList<>();
    /**
     * Set only from a gallery result, then used both as the Glide source and as an input to
     * getUploadFile, so it can still hold an earlier gallery pick after a later camera capture.
     */
    private Uri mPictureFileUri;
    /**
     * Absolute path of the temp file that createImageFile makes before the camera opens;
     * onActivityResult and fixOrientation read it back once the photo has been written there.
     */
    private String imageFilePath = "";
    /**
     * ButterKnife fills these bound views in initView; they are null until ButterKnife.bind has
     * run.
     */
    @BindView(R.id.add_people_bc_image)
    ImageView mAvatarImg;
    @BindView(R.id.add_people_bc_txt)
    TextView mAddDeviceLay;
    @BindView(R.id.add_people_bc_listview)
    RecyclerView mAllDevicesRecyclerView;
    @BindView(R.id.add_people_bc_first_name)
    EditText mUserFirstName;
    @BindView(R.id.camera_new_blue_icon_overlay)
    ImageView camera_new_blue_icon_overlay;
    @BindView(R.id.edit_title_lay)
    RelativeLayout mEditTitleLay;
    @BindView(R.id.add_people_bc_done_txt)
    TextView add_people_bc_done_txt;
    @BindView(R.id.devices_card)
    RelativeLayout mDevicesCard;
    @BindView(R.id.parent_lay)
    RelativeLayout mParentLay;
    @BindView(R.id.info_img)
    ImageView mInfoImg;
    /**
     * Stations shown in the list, with router access points already removed; rebuilt on each
     * station list reply and compared against the picks when Done is pressed.
     */
    private ArrayList<PersonAddEntity> personAddEntities = new ArrayList<>();
    /**
     * Path of the chosen avatar; null until an image is picked, and the PersonaAddResponse branch
     * reads it to decide whether to upload.
     */
    private String mUploadSelfieImgPathStr;
    /**
     * Stored when a DeviceListResponse arrives; no other shown code reads it.
     */
    private DeviceListResponse deviceListResponse;
    /**
     * Camera photo decoded from imageFilePath, replaced by a rotated copy in fixOrientation, then
     * handed to ImageUtil to be written out.
     */
    private Bitmap bitmap;
    /**
     * Built on Done just before personaADDAPICall, which sends it as the request body.
     */
    private PersonAddInputModel personAddInputModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_v4_add_people_basicpc);
        // The stored base URL is copied into AppConstants and the API handler refreshed before
        // initView, because initView may issue the station list request at once.
        AppConstants.BASE_URL = PreferenceUtil.getBaseURL(this);
        APIRequestHandler.getInstance().refreshBaseUrl();
        initView();
        setCustomTheme();
    }

    /**
     * Tints the Done text and the icons using the BaseActivity colour helpers.
     */
    private void setCustomTheme() {
        changeTextColor(add_people_bc_done_txt);
        changeDrawableColor(camera_new_blue_icon_overlay);
        changeIconColor(mAvatarImg);
        changeIconColor(mInfoImg);
    }

    private void initView() {
        // Binding must come first; every view used after this line is null before it.
        ButterKnife.bind(this);
        setupUI(mParentLay);
        setHeaderView();
        // Puts the DialogManager input filter on the name field so text the filter rejects never
        // reaches the saved name.
        mUserFirstName.setFilters(new InputFilter[]{new DialogManager.EmojiExcludeFilter()});
        // Action id 100 or IME_ACTION_DONE hides the keyboard; the listener returns true for every
        // action, so the editor never runs its own default handling.
        mUserFirstName.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == 100 || actionId == EditorInfo.IME_ACTION_DONE) {
                hideSoftKeyboard(AddPeopleBasic.this);
            }
            return true;
        });
        // The selection list is static and outlives this screen, so it is emptied here to stop
        // picks from an earlier visit from being sent with this person.
        AddPeopleDeviceAdapterBasic.addProfileListResponse.clear();
        mEdit = false;
        // Offline, only an alert is shown and no request is made, so the device list stays empty.
        if (AppConstants.isNetworkConnected(this)) {
            // The progress shown here is hidden on the no-router path below, on an empty station
            // reply, or after the filled list's first layout.
            DialogManager.getInstance().showProgress(this);
            routers = AppConstants.ROUTER_MAP_RESPONSE.getRouters();
            // With no routers there is nothing to match stations against, so the user is asked to
            // onboard one instead of loading stations.
            if (routers.size() == 0) {
                DialogManager.getInstance().hideProgress();
                DialogManager.getInstance().showOptionPopup(AddPeopleBasic.this, getString(R.string.please_on_board_router), getString(R.string.ok), getString(R.string.cancel), new InterfaceTwoBtnCallback() {
                    @Override
                    public void onPositiveClick() {
                        // OK only sets the onboarding flags and a fresh RouterMapEntity; this
                        // screen does not navigate anywhere from here.
                        AppConstants.ROUTER_ON_BOARD_FROM_SETTINGS = true;
                        AppConstants.ROUTER_ON_BOARD_FROM_WELCOME = false;
                        AppConstants.ROUTER_DETAILS_ENTITY = new RouterMapEntity();
                    }

                    @Override
                    public void onNegativeClick() {

                    }

                });
            } else {
                // The reply comes back through onRequestSuccess as a TotalProfileListResponse.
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
     * Posting waits until the header is attached, then sets its height to the base dimension plus
     * the status bar and pads its top by the status bar. For example, with size45 at 135px and a
     * 72px status bar, the header is 207px tall with 72px top padding, so its content sits below
     * the status bar.
     */
    private void setHeaderView() {
        mEditTitleLay.post(() -> {
            int sHeaderHeight = this.getResources().getDimensionPixelSize(R.dimen.size45);
            mEditTitleLay.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                    (sHeaderHeight + NumberUtil.getInstance().getStatusBarHeight(AddPeopleBasic.this))));
            mEditTitleLay.setPadding(0, NumberUtil.getInstance().getStatusBarHeight(AddPeopleBasic.this), 0, 0);
        });
    }

    @OnClick({R.id.add_people_bc_image, R.id.camera_new_blue_icon_overlay, R.id.add_people_bc_cancel_txt, R.id.add_people_bc_done_txt, R.id.info_img})
    public void onClick(View view) {
        // The cancel view routes through onBackPressed, so it behaves the same as the system back
        // button.
        switch (view.getId()) {
            case R.id.add_people_bc_cancel_txt:
                onBackPressed();
                break;
            case R.id.add_people_bc_done_txt:
                // A name that is blank after trimming stops the save, puts focus back in the field
                // and shows an alert.
                if (mUserFirstName.getText().toString().trim().isEmpty()) {
                    mUserFirstName.requestFocus();
                    DialogManager.getInstance().showAlertPopup(this, getString(R.string.please_enter_nick_name), AddPeopleBasic.this);
                } else {
                    if (AppConstants.isNetworkConnected(this)) {
                        // TextUtil compares the picked stations with the listed ones; any station
                        // it returns is named in a message and the save is not sent.
                        ArrayList<PersonAddEntity> status = TextUtil.getInstance().getBlockedStations(AddPeopleDeviceAdapterBasic.addProfileListResponse, personAddEntities);
                        if (status.size() == 0) {
                            DialogManager.getInstance().showProgress(this);
                            // The request carries the trimmed name, an unblocked state and the
                            // adapter's static selection list as the person's stations.
                            personAddInputModel = new PersonAddInputModel();
                            PersonaAddEntity addEntity = new PersonaAddEntity();
                            addEntity.setName(mUserFirstName.getText().toString().trim());
                            addEntity.setBlocked(false);
                            addEntity.setStations(AddPeopleDeviceAdapterBasic.addProfileListResponse);
                            personAddInputModel.setPersona(addEntity);
                            personaADDAPICall();
                        } else {
                            String blockedMessage = TextUtil.getInstance().getBlockedMessage(this, status, new ArrayList<PersonAddEntity>());
                            DialogManager.getInstance().showAlertPopup(this, blockedMessage, new InterfaceBtnCallback() {
                                @Override
                                public void onPositiveClick() {

                                }
                            });
                        }
                    } else {
                        DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                            @Override
                            public void onPositiveClick() {

                            }
                        });
                    }
                }
                break;
            // Both the avatar and its camera overlay open the picker, but only when
            // checkPermission returns true; otherwise its permission callback opens the picker
            // later.
            case R.id.camera_new_blue_icon_overlay:
            case R.id.add_people_bc_image:
                if (checkPermission()) {
                    uploadImage();
                }
                break;
        }
    }

    private void personaStationListAPICall() {
        // The result arrives asynchronously in onRequestSuccess or onRequestFailure, which this
        // activity overrides.
        APIRequestHandler.getInstance().personaStationListAPICal(this);
    }

    private void personaADDAPICall() {
        // Needs personAddInputModel set first; the Done branch builds it right before this call.
        APIRequestHandler.getInstance().personaStationADDAPICal(this, personAddInputModel);
    }

    /**
     * The adapter is built on the personAddEntities field, which onRequestSuccess has just
     * replaced, and receives the status flag and the activity as its context.
     */
    private void setEditDevicesAdapter(ArrayList<PersonAddEntity> personAddEntities, boolean status) {
        mAllDevicesRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is turned off so the list scrolls with its parent layout instead of on
        // its own.
        mAllDevicesRecyclerView.setNestedScrollingEnabled(false);
        AddPeopleDeviceAdapterBasic editProfileListAdapter = new AddPeopleDeviceAdapterBasic(this, status, this.personAddEntities, false);
        mAllDevicesRecyclerView.setAdapter(editProfileListAdapter);
        // The progress dialog stays up until the list has laid out once; the listener removes
        // itself so it fires only that one time.
        mAllDevicesRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        DialogManager.getInstance().hideProgress();
                        mAllDevicesRecyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
    }

    /*
      Check marshmallow permission
   */
    private boolean checkPermission() {
        List<String> listPermissionsNeeded = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int camerapermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
            int readpermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
            int writepermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (camerapermission != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(Manifest.permission.CAMERA);
            }
            if (readpermission != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            if (writepermission != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        }
        if (!listPermissionsNeeded.isEmpty()) {
            // When anything is missing, the result comes from the BaseActivity askAccessPermission
            // helper with request code 1, and its positive callback opens the picker.
            return askAccessPermission(listPermissionsNeeded, 1, new InterfaceTwoBtnCallback() {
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

    /*
   Capture Image from device camera / gallery
*/
    private void uploadImage() {
        // Positive picks the camera and negative picks the gallery.
        DialogManager.getInstance().showOptionProfilePopupV4(this, getString(R.string.camera), getString(R.string.gallery), getString(R.string.cancel), new InterfaceTwoBtnCallback() {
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
     * The camera app writes the full-size photo into a file made here, not into a thumbnail in the
     * result intent.
     */
    private void captureImage() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            // Create the file where the photo should go
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            // Continue only if the file was successfully created
            if (photoFile != null) {
                // FileProvider returns a content URI for the private file; the authority string
                // must match a provider declared for the app, or the call throws.
                Uri photoURI = FileProvider.getUriForFile(this,
                        "com.dravenex.smarthome.provider",
                        photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(takePictureIntent, CAMERA_CAPTURE_IMAGE_REQUEST_CODE);
            }
        }
        // The earlier pick is dropped as soon as the camera is chosen, even if no camera app or
        // file was found; a path is set again only when the camera returns RESULT_OK.
        mUploadSelfieImgPathStr = "";
    }

    /**
     * Makes an empty JPEG in the app's own pictures folder and records its path in imageFilePath
     * for the result handler.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = "IMG_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // createTempFile adds a generated part between prefix and suffix, so two captures in the
        // same second still get different files.
        File image = File.createTempFile(imageFileName, ".jpg", storageDir);
        imageFilePath = image.getAbsolutePath();
        return image;
    }

    private void galleryImage() {
        // ACTION_PICK on the external images collection returns the chosen item's content URI in
        // the result intent's data.
        Intent i = new Intent(
                Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(i, GALLERY_IMAGE_REQUEST_CODE);
    }

    /**
     * Uses the default locale, unlike createImageFile, which passes Locale.getDefault explicitly.
     */
    private String currentDateFormat() {
        return new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
    }

    /**
     * Store image to sd card
     */
    private File storeCameraPhotoInSDCard(Bitmap bitmap, String currentDate) {
        File mediaFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "/Camera/" + currentDate + ".jpg");
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(mediaFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        MediaScannerConnection.scanFile(this,
                new String[]{mediaFile.getPath()},
                new String[]{"image/jpeg"}, null);
        return mediaFile;
    }
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode,
                                    final Intent data) {
        // The whole handler is wrapped so any exception, such as a null bitmap or null intent
        // data, is logged instead of crashing the activity.
        try {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode == CAMERA_CAPTURE_IMAGE_REQUEST_CODE) {
                if (resultCode == RESULT_OK) {
                    // Decodes the photo the camera wrote to imageFilePath; the orientation fix
                    // must run after this, because it rotates this bitmap.
                    bitmap = ImageUtil.getInstance().getBitmap(imageFilePath);
                    try {
                        fixOrientation();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    String currentDate = currentDateFormat();
                    // ImageUtil writes the corrected bitmap out, and its path becomes the avatar
                    // path used later for the upload.
                    File file = ImageUtil.getInstance().storeCameraPhotoInSDCard(bitmap, imageFilePath, AddPeopleBasic.this);
                    mUploadSelfieImgPathStr  = file.getAbsolutePath();
                    RequestOptions requestOptions = new RequestOptions();
                    requestOptions.circleCrop();
                    requestOptions.placeholder(R.drawable.profile_blue_icon);
                    requestOptions.error(R.drawable.profile_blue_icon);
                    // Skipping the memory cache stops an earlier avatar held in memory from being
                    // reused for this path.
                    requestOptions.skipMemoryCache(true);
                    requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
                    Glide.with(AddPeopleBasic.this).load(mUploadSelfieImgPathStr).listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Drawable> target, boolean b) {
                            Drawable drawable = ContextCompat.getDrawable(AddPeopleBasic.this, R.drawable.ic_v4_avatar);
                            drawable.setColorFilter(Color.parseColor(primaryColor), PorterDuff.Mode.SRC_ATOP);
                            mAvatarImg.setImageDrawable(drawable);
                            return true;
                        }

                        @Override
                        public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                            // Returning false lets Glide put the loaded drawable into the view
                            // itself.
                            return false;
                        }
                    }).apply(requestOptions).circleCrop().into(mAvatarImg);
                }
            } else if (requestCode == GALLERY_IMAGE_REQUEST_CODE) {
                if (resultCode == RESULT_OK) {
                    try {
                        mPictureFileUri = data.getData();
                        // Looks up the DATA column for the picked URI. With no cursor, the URI's
                        // own path is used, so the path can name a location that is not a real
                        // file path.
                        String[] filePathColumn = {MediaStore.Images.Media.DATA};
                        Cursor imageCursor = getContentResolver().query(mPictureFileUri,
                                filePathColumn, null, null, null);
                        if (imageCursor == null) {
                            mUploadSelfieImgPathStr = mPictureFileUri.getPath();
                        } else {
                            // The first row is assumed to exist; an empty cursor would make
                            // getString throw, and the outer catch would log it.
                            imageCursor.moveToFirst();
                            int columnIndex = imageCursor.getColumnIndex(filePathColumn[0]);
                            mUploadSelfieImgPathStr = imageCursor.getString(columnIndex);
                            imageCursor.close();
                        }
                        RequestOptions requestOptions = new RequestOptions();
                        requestOptions.circleCrop();
                        requestOptions.placeholder(R.drawable.profile_blue_icon);
                        requestOptions.error(R.drawable.profile_blue_icon);
                        requestOptions.skipMemoryCache(true);
                        requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
                        // The preview loads from the URI, not the resolved path, so it can show
                        // even when the DATA lookup gave no usable path.
                        Glide.with(AddPeopleBasic.this).load(mPictureFileUri).listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Drawable> target, boolean b) {
                                Drawable drawable = ContextCompat.getDrawable(AddPeopleBasic.this, R.drawable.ic_v4_avatar);
                                drawable.setColorFilter(Color.parseColor(primaryColor), PorterDuff.Mode.SRC_ATOP);
                                mAvatarImg.setImageDrawable(drawable);
                                return true;
                            }

                            @Override
                            public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                                return false;
                            }
                        }).apply(requestOptions).circleCrop().into(mAvatarImg);
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the EXIF orientation of the captured file and rotates the bitmap to match: tag 6 turns
     * it 90 degrees, 8 turns it 270 and 3 turns it 180. A missing tag reads as 0 and, like 1 or
     * the mirrored values, leaves the bitmap as it is.
     */
    public void fixOrientation() throws IOException {
        ExifInterface exif = new ExifInterface(imageFilePath);
        int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);
        Log.d("fcm", "orientation " + orientation);
        switch (orientation) {
            case 6:
                bitmap = TransformationUtils.rotateImage(bitmap, 90);
                break;
            case 8:
                bitmap = TransformationUtils.rotateImage(bitmap, 270);
                break;
            case 3:
                bitmap = TransformationUtils.rotateImage(bitmap, 180);
                break;
        }
    }


    @Override
    public void onRequestSuccess(Object data) {
        super.onRequestSuccess(data);
        // Replies are told apart by type: the station list, the device list, and the result of
        // adding the person.
        if (data instanceof TotalProfileListResponse) {
            TotalProfileListResponse profileListResponse = (TotalProfileListResponse) data;
            // With no stations, the device heading and card are hidden and the list is never
            // built, so progress is hidden here.
            if (profileListResponse.getStations().size() == 0) {
                DialogManager.getInstance().hideProgress();
                mAddDeviceLay.setVisibility(View.GONE);
                mDevicesCard.setVisibility(View.GONE);
            } else {
                mAddDeviceLay.setVisibility(View.VISIBLE);
                mDevicesCard.setVisibility(View.VISIBLE);
                boolean status = false;
                personAddEntities = new ArrayList<>();
                for (int i = 0; i < profileListResponse.getStations().size(); i++) {
                    // The inner loop stops at the first router whose MAC equals the station's MAC
                    // (ignoring case) and whose type is "AP", leaving status true. For example, a
                    // station whose MAC matches an AP router is skipped, while the same MAC on a
                    // router of another type is kept.
                    for (int routerIndex = 0; routerIndex < routers.size(); routerIndex++) {
                        if (routers.get(routerIndex).getRouterMac().equalsIgnoreCase(profileListResponse.getStations().get(i).getMacAddr()) && routers.get(routerIndex).getType().equalsIgnoreCase("AP")) {
                            status = true;
                            break;
                        } else {
                            status = false;
                        }
                    }
                    if (!status) {
                        // Copies each field that the list and the add request need from the
                        // station into a new entry.
                        PersonAddEntity personAddEntity1 = new PersonAddEntity();
                        personAddEntity1.setBlocked(profileListResponse.getStations().get(i).isBlocked());
                        personAddEntity1.setDeviceId(profileListResponse.getStations().get(i).getDeviceId());
                        personAddEntity1.setId(profileListResponse.getStations().get(i).getId());
                        personAddEntity1.setIpAddress(profileListResponse.getStations().get(i).getIpAddress());
                        personAddEntity1.setMacAddr(profileListResponse.getStations().get(i).getMacAddr());
                        personAddEntity1.setName(profileListResponse.getStations().get(i).getName());
                        personAddEntity1.setSubType(profileListResponse.getStations().get(i).getSubType());
                        personAddEntity1.setType(profileListResponse.getStations().get(i).getType());
                        personAddEntity1.setIfType(profileListResponse.getStations().get(i).getIfType());
                        personAddEntity1.setOnline(profileListResponse.getStations().get(i).isOnline());
                        personAddEntities.add(personAddEntity1);
                    }
                }
                // The status flag passed here is false.
                setEditDevicesAdapter(personAddEntities, false);
                DialogManager.getInstance().hideProgress();
            }
        } else if (data instanceof DeviceListResponse) {
            deviceListResponse = (DeviceListResponse) data;
            DialogManager.getInstance().hideProgress();
        } else if (data instanceof PersonaAddResponse) {
            // A non-empty path triggers the avatar upload after the persona exists. Every camera
            // attempt sets this to "" rather than null; an empty path, like null when no image
            // was ever picked, skips the upload and shows success at once.
            if (mUploadSelfieImgPathStr != null && !mUploadSelfieImgPathStr.isEmpty()) {
                // The new person's id is kept in AppConstants and sent as the personaId part so
                // the server links the image to this person.
                AppConstants.PERSONIDREMOVE = ((PersonaAddResponse) data).getPersonaId();
                // The person already exists on the server at this point; going offline here skips
                // only the avatar upload.
                if(AppConstants.isNetworkConnected(this)) {
                    // ImageUtil chooses the file to send from the stored path and the gallery URI.
                    File uploadFile = ImageUtil.getInstance().getUploadFile(this, mUploadSelfieImgPathStr, mPictureFileUri);
                    // Posts a multipart form to the base URL's avatar endpoint with the saved
                    // authorization header, the image under "upfile" and the person id.
                    Ion.with(this)
                            .load(PreferenceUtil.getBaseURL(this)+"persona/avatar/upload")
                            .setHeader("Authorization", PreferenceUtil.getAuthorization(this))
                            .setMultipartFile("upfile", uploadFile)
                            .setMultipartParameter("personaId", AppConstants.PERSONIDREMOVE)
                            .asString()
                            .withResponse()
                            .setCallback(new FutureCallback<Response<String>>() {
                                @Override
                                public void onCompleted(Exception e, Response<String> result) {
                                    try {
                                        // A null result or missing headers, such as after a
                                        // network failure, is reported as a timeout.
                                        if (result != null && result.getHeaders() != null) {
                                            // Only HTTP 200 counts as success. Any other code is
                                            // parsed as a JSON body with an "errorDesc" field; a
                                            // body without that field throws JSONException, which
                                            // is logged and then shown as the generic message.
                                            if (result.getHeaders().code() == 200) {
                                                DialogManager.getInstance().hideProgress();
                                                DialogManager.getInstance().showAlertPopup(AddPeopleBasic.this, getString(R.string.profile_created_success), new InterfaceBtnCallback() {
                                                    @Override
                                                    public void onPositiveClick() {
                                                        // After a successful upload, OK returns through
                                                        // backScreen, while the no-image path below goes to
                                                        // PeopleList instead.
                                                        backScreen();
                                                    }
                                                });
                                            } else {
                                                DialogManager.getInstance().hideProgress();
                                                JSONObject r = new JSONObject(result.getResult());
                                                String errorMessage = r.getString("errorDesc");
                                                // A server error mentioning no contact with the
                                                // router becomes the no-response message; any other
                                                // error shows the generic message, with the app name
                                                // put into that string.
                                                if (errorMessage.contains("not communicating with router")) {
                                                    errorMessage = getString(R.string.m_no_response_server);
                                                    DialogManager.getInstance().showAlertPopup(AddPeopleBasic.this, errorMessage, new InterfaceBtnCallback() {
                                                        @Override
                                                        public void onPositiveClick() {
                                                        }
                                                    });
                                                } else {
                                                    DialogManager.getInstance().showAlertPopup(AddPeopleBasic.this, getString(R.string.junk_msg).replace("CommandIQ", getAppName()), new InterfaceBtnCallback() {
                                                        @Override
                                                        public void onPositiveClick() {
                                                        }
                                                    });
                                                }
                                            }
                                        } else {
                                            DialogManager.getInstance().hideProgress();
                                            String errorMessage = getString(R.string.request_timeout);
                                            DialogManager.getInstance().showAlertPopup(AddPeopleBasic.this, errorMessage, new InterfaceBtnCallback() {
                                                @Override
                                                public void onPositiveClick() {

                                                }
                                            });
                                        }
                                    } catch (JSONException e1) {
                                        e1.printStackTrace();
                                        DialogManager.getInstance().showAlertPopup(AddPeopleBasic.this, getString(R.string.junk_msg).replace("CommandIQ", getAppName()), new InterfaceBtnCallback() {
                                            @Override
                                            public void onPositiveClick() {
                                            }
                                        });
                                    }
                                }
                            });
                } else {
                    DialogManager.getInstance().hideProgress();
                    DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {

                        }
                    });
                }
            } else {
                // No image to upload, so success is shown straight after the person is added.
                DialogManager.getInstance().showAlertPopup(this, getString(R.string.profile_created_success), new InterfaceBtnCallback() {
                    @Override
                    public void onPositiveClick() {
                        previousScreen(PeopleList.class);
                    }
                });
            }

        }
    }

    @Override
    public void onRequestFailure(Object data, Throwable t) {
        super.onRequestFailure(data, t);
        // Only an IOException, such as a timeout or dropped connection, gets its own alert here;
        // other failures get only what the base class does.
        if (t instanceof IOException) {
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.request_timeout), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {

                }
            });
        }
    }

    /**
     * Back, and the cancel view routed through it, leave through the BaseActivity backScreen
     * helper instead of the default finish.
     */
    @Override
    public void onBackPressed() {
        backScreen();
    }
}
