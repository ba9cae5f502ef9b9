/*
 * Lets the user rename a place, change its avatar picture and add devices that belong to no place,
 * all through APIRequestHandler, whose replies come back into onRequestSuccess or onRequestFailure
 * and are told apart by their response type. The place's devices live in five parallel lists
 * (names, types, MAC addresses, online flags, ids) that share one index per device. The place
 * detail reply refills them, the add-device adapter callbacks append to or remove from them, and
 * callUpdatePlaceApi sends the whole id list. The flags isEditClicked, isNotDeviceAddedDone and
 * deletePlace record which request was sent, so a generic CommonResponse or ResponseBody reply
 * reaches the right follow-up. Done saves either the name and picture or a new device selection,
 * depending on whether the add-device panel is showing.
 */
package com.dravenex.smarthome.v4.ui.add

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.ExifInterface
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.InputFilter
import android.view.KeyEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager

import butterknife.ButterKnife

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.dravenex.smarthome.R
import com.dravenex.smarthome.main.BaseActivity
import com.dravenex.smarthome.output.model.AvatarResponse
import com.dravenex.smarthome.output.model.CommonResponse
import com.dravenex.smarthome.output.model.DeviceNotBelongToPlaceResponseModel
import com.dravenex.smarthome.output.model.RouterMapEntity
import com.dravenex.smarthome.services.APIRequestHandler
import com.dravenex.smarthome.utils.AddDeviceToPlace
import com.dravenex.smarthome.utils.AppConstants
import com.dravenex.smarthome.utils.AppConstants.PROFILE_ID
import com.dravenex.smarthome.utils.AppConstants.THINGS_NAME
import com.dravenex.smarthome.utils.AppConstants.THINGS_PLACEID
import com.dravenex.smarthome.utils.AppConstants.isNetworkConnected
import com.dravenex.smarthome.utils.DialogManager
import com.dravenex.smarthome.utils.ImageUtil
import com.dravenex.smarthome.utils.InterfaceBtnCallback
import com.dravenex.smarthome.utils.InterfaceTwoBtnCallback
import com.dravenex.smarthome.utils.NumberUtil
import com.dravenex.smarthome.utils.PreferenceUtil
import com.dravenex.smarthome.v4.adapter.add.AddPlaceDeviceAdapter
import com.dravenex.smarthome.v4.adapter.places.PlaceEditDeviceAdapter
import com.dravenex.smarthome.v4.model.PlaceDetailResponseModel
import com.dravenex.smarthome.v4.model.inputs.EditPlaceInputModel

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

import kotlinx.android.synthetic.main.ui_v4_place_details_edit.*

import okhttp3.ResponseBody

class PlaceDetailsEdit : BaseActivity() {

    private var addDevice = false
    /**
     * Set only after the user confirms removal; a ResponseBody reply shows the removed popup and
     * leaves the screen only while this is true.
     */
    private var deletePlace = false
    /**
     * Camera photo decoded from imageFilePath; fixOrientation replaces it with a rotated copy
     * before it is saved.
     */
    private var bitmap: Bitmap? = null
    /**
     * Size of the device list taken when the add panel is opened; Done in that panel needs the
     * list to have grown past this number.
     */
    var deviceCount = 0
    /**
     * Marks that the next CommonResponse answers an edit-place request rather than a device
     * removal; the CommonResponse branch clears it when it handles that reply.
     */
    var isEditClicked = false
    lateinit var placeEditDeviceAdapter: PlaceEditDeviceAdapter
    private val CAMERA_CAPTURE_IMAGE_REQUEST_CODE = 111
    private val GALLERY_IMAGE_REQUEST_CODE = 200
    /**
     * Local path of a newly chosen avatar; empty means no new picture, so the save path skips the
     * upload and shows the success popup at once.
     */
    private var mUploadPlaceImgPathStr: String? = ""
    private var routers = ArrayList<RouterMapEntity>()
    /**
     * Content URI of the last gallery pick, passed with the path to the preview loader and to the
     * upload.
     */
    private var mPictureFileUri: Uri? = null
    /**
     * Absolute path of the file the camera writes to; createImageFile sets it before the camera
     * starts, and onActivityResult and fixOrientation read it back.
     */
    private var imageFilePath = ""
    /**
     * True when Done saved the name (and maybe the picture), false when it saved an added-device
     * selection; chooses what follows the CommonResponse reply.
     */
    var isNotDeviceAddedDone = false
    /**
     * Devices that belong to no place, as last fetched; positions reported by the add-device
     * adapter index into this list.
     */
    var deviceDetailList = ArrayList<DeviceNotBelongToPlaceResponseModel.DeviceDetails>()
    /**
     * First of five parallel lists: entry i of each list describes the same device, so every add
     * or remove must touch all five at the same index.
     */
    var currentPlaceDeviceNameList = ArrayList<String>()
    var currentPlaceDeviceTypeList = ArrayList<Int>()
    var currentPlaceDeviceMacAddrList = ArrayList<String>()
    var currentPlaceDeviceStatusList = ArrayList<Boolean>()
    var currentPlaceDeviceIdList = ArrayList<String>()

    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.ui_v4_place_details_edit)
        // The stored base URL is applied before any request is made, so this screen's calls go to
        // the server saved in preferences.
        AppConstants.BASE_URL = PreferenceUtil.getBaseURL(this)
        APIRequestHandler.getInstance().refreshBaseUrl()
        // Lists are emptied before initView starts the detail request that refills them.
        refreshRecyclerview()
        initView()
        setCustomTheme()
    }

    private fun setCustomTheme() {
        changeTextColor(Place_deta_edt_done_txt)
        changeDrawableColor(camera_new_blue_icon_overlay)
        changeIconColor(Place_deta_add_img)
        changeTextColor(Place_detail_delete_btn)
        changeIconColor(Place_detail_img)
    }

    private fun initView() {
        ButterKnife.bind(this)
        setupUI(parent_layout)
        setHeaderView()
        // Blocks emoji characters in the place name.
        Place_detail_edt.filters = arrayOf<InputFilter>(DialogManager.EmojiExcludeFilter())
        Place_detail_edt.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only IME_ACTION_DONE or action id 100 hides the keyboard, but returning true
                // consumes every editor action, so the keyboard's default handling never runs.
                if (actionId == 100 || actionId == EditorInfo.IME_ACTION_DONE) {
                    hideSoftKeyboard(this@PlaceDetailsEdit)
                }
                return true
            }
        })
        // Prefilled with THINGS_NAME, the same value quoted in the removal prompt.
        Place_detail_edt.setText(THINGS_NAME)
        val options = RequestOptions()
        options.circleCrop()
        options.placeholder(ImageUtil.getColoredDrawable(R.drawable.v4_add_place_padding, this))
        options.error(ImageUtil.getColoredDrawable(R.drawable.v4_add_place_padding, this))
        options.diskCacheStrategy(DiskCacheStrategy.ALL)
        options.skipMemoryCache(true)
        // The detail request fills the avatar and device list; without network the screen keeps
        // the prefilled name and an empty list.
        if (isNetworkConnected(this)) {
            callPlaceDetailApi(THINGS_PLACEID)
        } else {
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet), object : InterfaceBtnCallback {
                override fun onPositiveClick() {

                }
            })
        }
        Place_deta_edt_cancel_txt.setOnClickListener {
            onBackPressed()
        }
        Place_detail_delete_btn.setOnClickListener {
            callPlaceRemoveApi()
        }
        Place_detail_add_lay.setOnClickListener {
            deviceDetailList.clear()
            // Snapshot of the current device count, compared in doneButtonPressed to see whether
            // anything new was ticked.
            deviceCount = currentPlaceDeviceNameList.size
            deviceNotBelongToAnyPlaceApiCall()
        }
        Place_detail_img.setOnClickListener {
            // The picker opens here only when every permission is already granted; otherwise the
            // permission callback in checkPermission opens it.
            if (checkPermission())
                uploadImage()
        }
        Place_deta_edt_done_txt.setOnClickListener {
            doneButtonPressed()
            // The flag is set after doneButtonPressed returns and also when it sent nothing (empty
            // name, no network, nothing ticked), so it stays set until a later CommonResponse
            // clears it.
            isEditClicked = true
        }
    }

    /**
     * Sends the full current id list, existing devices plus newly ticked ones, so the server
     * receives the whole membership, together with the name exactly as typed, without trimming.
     */
    private fun callUpdatePlaceApi() {
        var deviceList = ArrayList<EditPlaceInputModel.Device>()
        currentPlaceDeviceIdList.forEach {
            deviceList.add(EditPlaceInputModel.Device(it))
        }
        val inputModel = EditPlaceInputModel(THINGS_PLACEID, Place_detail_edt.text.toString(), deviceList)
        APIRequestHandler.getInstance().editPlaceApi(this, inputModel)
    }

    private fun callPlaceDetailApi(placeId: String) {
        // The progress dialog opened here is hidden by the PlaceDetailResponseModel branch or by
        // onRequestFailure.
        DialogManager.getInstance().showProgress(this)
        APIRequestHandler.getInstance().placeDetailAPI(this, placeId)
    }

    private fun callPlaceRemoveApi() {
        if (isNetworkConnected(this)) {
            // The confirmation quotes the place name, for example a place called Kitchen yields
            // the removal text followed by "Kitchen"?; only Yes sends the request.
            DialogManager.getInstance().showOptionPopup(
                this,
                getString(R.string.are_remove_place_v4)+ " \"" + THINGS_NAME + "\"?",
                getString(R.string.yes),
                getString(R.string.no),
                object : InterfaceTwoBtnCallback {
                    override fun onPositiveClick() {
                       // Set before the request, so the ResponseBody reply knows it answers a
                       // removal.
                       deletePlace = true
                        DialogManager.getInstance().showProgress(this@PlaceDetailsEdit)
                        APIRequestHandler.getInstance().removePlaceApi(this@PlaceDetailsEdit, THINGS_PLACEID)
                    }

                    override fun onNegativeClick() {
                    }
                })
        } else {
            DialogManager.getInstance()
                .showAlertPopup(this, getString(R.string.no_internet), object : InterfaceBtnCallback {
                    override fun onPositiveClick() {

                    }
                })
        }
    }

    private fun setHeaderView() {
        // Posted so it runs once the view is attached. The bar's height is the size45 dimension
        // plus the status bar height, with the status bar height as top padding; for example 135
        // px plus 72 px gives a 207 px bar whose content starts 72 px down.
        edit_title_lay.post(object : Runnable {
            override fun run() {
                val actionbarHeight = resources.getDimensionPixelSize(R.dimen.size45)
                edit_title_lay.layoutParams = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    actionbarHeight + NumberUtil.getInstance().getStatusBarHeight(this@PlaceDetailsEdit)
                )
                edit_title_lay.setPadding(0, NumberUtil.getInstance().getStatusBarHeight(this@PlaceDetailsEdit), 0, 0)
            }
        })
    }

    private fun allPCRemoveDeviceListAPICall() {
        APIRequestHandler.getInstance().getPCAllRemoveDeviceListFragmentAPICallV4(this, PROFILE_ID)
    }

    /**
     * Returns true when nothing is missing, which always holds below Android M because the list
     * stays empty there. Otherwise it returns askAccessPermission's result for the missing ones;
     * for example, camera granted but storage not puts READ and WRITE storage in the list. Its
     * positive callback opens the picker.
     */
    private fun checkPermission(): Boolean {
        val listPermissionsNeeded = ArrayList<String>()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val camera = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
            val readStorage = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
            val writeStorage = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)

            if (camera != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(Manifest.permission.CAMERA)
            }
            if (readStorage != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
            if (writeStorage != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }

        return if (listPermissionsNeeded.isNotEmpty()) askAccessPermission(listPermissionsNeeded, 1, object : InterfaceTwoBtnCallback {
            override fun onPositiveClick() {
                uploadImage()
            }

            override fun onNegativeClick() {}
        }) else true

    }

    // Lets the user choose camera or gallery as the image source
    private fun uploadImage() {
        // The positive button leads to the camera and the negative button to the gallery.
        DialogManager.getInstance().showOptionProfilePopupV4(this,
                getString(R.string.camera), getString(R.string.gallery), getString(R.string.cancel), object : InterfaceTwoBtnCallback {
            override fun onPositiveClick() {
                captureImage()
            }

            override fun onNegativeClick() {
                galleryImage()
            }
        })
    }

    /**
     * Nothing starts when no app handles the capture intent or the file cannot be created; the
     * photo is written to the file from createImageFile, not returned in the result data.
     */
    private fun captureImage() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (takePictureIntent.resolveActivity(packageManager) != null) {
            var photoFile: File? = null
            try {
                photoFile = createImageFile()
            } catch (ex: IOException) {
                ex.printStackTrace()
            }

            if (photoFile != null) {
                // The authority string must match a FileProvider declared for the app, or
                // getUriForFile throws.
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, "com.dravenex.smarthome.provider", photoFile))
                startActivityForResult(takePictureIntent, CAMERA_CAPTURE_IMAGE_REQUEST_CODE)
            }
        }

        // Cleared at once, while the camera result arrives later; onActivityResult sets it again
        // only on RESULT_OK, so a cancelled capture leaves no avatar to upload.
        mUploadPlaceImgPathStr = ""

    }

    @Throws(IOException::class)
    private fun createImageFile(): File {
        // createTempFile adds random digits between prefix and suffix, giving names like
        // IMG_<timestamp>_<digits>.jpg, so two shots in the same second still get different files.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val imageFileName = "IMG_" + timeStamp + "_"
        // App-specific pictures folder; if it is null, createTempFile falls back to the system
        // temp directory.
        val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)

        val imageFile = File.createTempFile(imageFileName, ".jpg", storageDir)
        imageFilePath = imageFile.absolutePath

        return imageFile
    }


    private fun galleryImage() {
        startActivityForResult(Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI), GALLERY_IMAGE_REQUEST_CODE)
    }

    /**
     * Timestamp in the form yyyyMMdd_HHmmss, formatted with the default locale.
     */
    private fun currentDateFormat(): String {
        val currentDate = SimpleDateFormat("yyyyMMdd_HHmmss")
        return currentDate.format(Date())
    }

    /**
     * Writes the bitmap as JPEG at quality 100 to DCIM/Camera/<date>.jpg, then asks the media
     * scanner to index it so galleries list it. The file object is returned even if writing
     * failed, because I/O errors are only printed.
     */
    private fun storeCameraPhotoInSDCard(bitmap: Bitmap?, currentDate: String): File {
        val outputFile = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "/Camera/$currentDate.jpg")
        try {
            val fileOutputStream = FileOutputStream(outputFile)
            bitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
            fileOutputStream.flush()
            fileOutputStream.close()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        MediaScannerConnection.scanFile(this, arrayOf(outputFile.path), arrayOf("image/jpeg"), null)
        return outputFile
    }

    /**
     * Only the camera and gallery request codes with RESULT_OK are handled; a cancel or any other
     * code changes nothing here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
       if (requestCode == CAMERA_CAPTURE_IMAGE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
                // The bitmap must be decoded before fixOrientation, which rotates it, and both
                // must run before the copy is saved, so the stored file is upright; an IOException
                // leaves the bitmap as decoded.
                bitmap = ImageUtil.getInstance().getBitmap(imageFilePath)
              try {
                    fixOrientation()
        } catch (e: IOException) {
            e.printStackTrace()
        }

                val currentDate = currentDateFormat()
                // ImageUtil writes the saved copy, and its path becomes the avatar that Done later
                // uploads.
                val file = ImageUtil.getInstance().storeCameraPhotoInSDCard(bitmap, imageFilePath, this)
                mUploadPlaceImgPathStr = file.absolutePath

                val options = RequestOptions()
                options.circleCrop()
                options.placeholder(ImageUtil.getColoredDrawable(R.drawable.v4_add_place_padding, this))
                options.error(ImageUtil.getColoredDrawable(R.drawable.v4_add_place_padding, this))
                // With both memory and disk caching off, the preview always decodes the file
                // fresh.
                options.skipMemoryCache(true)
                options.diskCacheStrategy(DiskCacheStrategy.NONE)
                Glide.with(this)
                        .load(mUploadPlaceImgPathStr)
                        .addListener(object : RequestListener<Drawable> {
                            // Returning true tells Glide the failure is handled, so its own error
                            // drawable is skipped and the tinted placeholder set here stays.
                            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                                Place_detail_img.setImageDrawable(ContextCompat.getDrawable(this@PlaceDetailsEdit, R.drawable.v4_add_place_padding))
                                changeIconColor(Place_detail_img)
                                return true
                            }

                            override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                                // Returning false lets Glide place the loaded image into the view
                                // as usual.
                                return false
                            }
                        }).apply(options)
                        .circleCrop()
                        .into(Place_detail_img!!)
            }
         else if (requestCode == GALLERY_IMAGE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
 
            try {
                mPictureFileUri = data!!.data
                // Asks MediaStore for the file path behind the picked URI.
                val filePath = arrayOf(MediaStore.Images.Media.DATA)
                val cursor = contentResolver.query(mPictureFileUri!!, filePath, null, null, null)
                // With no cursor, the URI's own path is used as the upload path.
                if (cursor == null) {
                    mUploadPlaceImgPathStr = mPictureFileUri!!.path
                } else {
                    cursor.use {
                        val columnIndex = it.getColumnIndex(filePath[0])
                        // An empty cursor or a missing DATA column also falls back to the URI's
                        // path, so the field is never left unset on this branch.
                        mUploadPlaceImgPathStr = if (it.moveToFirst() && columnIndex >= 0) it.getString(columnIndex) else mPictureFileUri!!.path
                    }
                }

                val options = RequestOptions()
                options.circleCrop()
                options.placeholder(ImageUtil.getColoredDrawable(R.drawable.v4_add_place_padding, this))
                options.error(ImageUtil.getColoredDrawable(R.drawable.v4_add_place_padding, this))
                options.skipMemoryCache(true)
                options.diskCacheStrategy(DiskCacheStrategy.NONE)
                Glide.with(this)
                        .load(ImageUtil.getInstance().getUploadFile(this, mUploadPlaceImgPathStr, mPictureFileUri))
                        .addListener(object : RequestListener<Drawable> {
                            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                                Place_detail_img.setImageDrawable(ContextCompat.getDrawable(this@PlaceDetailsEdit, R.drawable.v4_add_place_padding))
                                changeIconColor(Place_detail_img)
                                return true
                            }

                            override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                                return false
                            }
                        }).apply(options)
                        .circleCrop()
                        .into(Place_detail_img!!)
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }

        }
    }

    @Throws(IOException::class)
    fun fixOrientation() {
        // Orientation is read from the EXIF data of the file on disk, not from the bitmap. For
        // example ORIENTATION_ROTATE_90 gives a copy turned 90 degrees; undefined, normal and
        // mirrored values leave the bitmap unchanged.
        val ei = ExifInterface(imageFilePath)
        val orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION,ExifInterface.ORIENTATION_UNDEFINED)
        bitmap = when (orientation) {
              ExifInterface.ORIENTATION_ROTATE_90 -> TransformationUtils.rotateImage(bitmap!!, 90)
              ExifInterface.ORIENTATION_ROTATE_180 -> TransformationUtils.rotateImage(bitmap!!, 180)
               ExifInterface.ORIENTATION_ROTATE_270 -> TransformationUtils.rotateImage(bitmap!!, 270)
         else -> bitmap
       }
    }

    /**
     * The adapter gets the same five list objects this activity edits, so their contents stay
     * shared; nested scrolling is off so the list scrolls with its parent layout.
     */
    private fun setDevicesAdapter() {

        Place_deta_things_recycler_view.layoutManager =
            LinearLayoutManager(this)
        Place_deta_things_recycler_view.isNestedScrollingEnabled = false
        placeEditDeviceAdapter = PlaceEditDeviceAdapter(
            this, currentPlaceDeviceNameList, currentPlaceDeviceIdList,
            currentPlaceDeviceMacAddrList, currentPlaceDeviceTypeList, currentPlaceDeviceStatusList
        )
        Place_deta_things_recycler_view.adapter = placeEditDeviceAdapter
    }

    /**
     * Replies are routed by their runtime type; types not matched here are ignored.
     */
    override fun onRequestSuccess(resObj: Any?) {
        super.onRequestSuccess(resObj)
        if (resObj is PlaceDetailResponseModel) {
            DialogManager.getInstance().hideProgress()
            // The avatar loads without caching options; the failure listener swaps in the tinted
            // placeholder.
            Glide.with(this)
                .load(resObj.avatarUrl)
                .addListener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        Place_detail_img.setImageDrawable(
                            ContextCompat.getDrawable(
                                this@PlaceDetailsEdit,
                                R.drawable.v4_add_place_padding
                            )
                        )
                        changeIconColor(Place_detail_img)
                        return true
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        return false
                    }
                }).circleCrop().into(Place_detail_img)
            // All five lists are cleared and then refilled from devices in the same order, which
            // keeps their indexes aligned; this also drops any unsaved selections.
            currentPlaceDeviceNameList.clear()
            currentPlaceDeviceMacAddrList.clear()
            currentPlaceDeviceStatusList.clear()
            currentPlaceDeviceIdList.clear()
            currentPlaceDeviceTypeList.clear()
            resObj.devices.forEach {
                currentPlaceDeviceNameList.add(it.name)
            }
            resObj.devices.forEach {
                currentPlaceDeviceMacAddrList.add(it.macAddr)
            }
            resObj.devices.forEach {
                currentPlaceDeviceIdList.add(it.deviceId)
            }
            resObj.devices.forEach {
                currentPlaceDeviceTypeList.add(it.type)
            }
            resObj.devices.forEach {
                currentPlaceDeviceStatusList.add(it.isOnline)
            }

            // With no devices the list is hidden and no adapter is built.
            if (currentPlaceDeviceNameList.size == 0) {
                Place_deta_things_recycler_view.visibility = View.GONE

            } else {
                Place_deta_things_recycler_view.visibility = View.VISIBLE
                setDevicesAdapter()
            }
        } else if (resObj is DeviceNotBelongToPlaceResponseModel) {
            DialogManager.getInstance().hideProgress()
               deviceDetailList.clear()
               // The field is replaced by the reply's list; the cast requires that list to be an
               // ArrayList at runtime.
               deviceDetailList  = resObj.devices as ArrayList<DeviceNotBelongToPlaceResponseModel.DeviceDetails>
               addNewDevice(resObj)
        } else if (resObj is CommonResponse) {
            // Edit replies split by isNotDeviceAddedDone; any CommonResponse without isEditClicked
            // is treated as a device removal.
            if (isEditClicked) {
                isEditClicked = false
                if (isNotDeviceAddedDone) {
                    isNotDeviceAddedDone = false
                    // On the rename path, a chosen picture is uploaded next and finishes in the
                    // AvatarResponse branch; with no picture the success popup appears now.
                    if (!mUploadPlaceImgPathStr.equals("", true)) {
                        if (isNetworkConnected(this)) {
                            avatarImageUploadApiCall()
                        } else {
                            DialogManager.getInstance().showAlertPopup(
                                this, getString(
                                    R.string.no_internet
                                ), object : InterfaceBtnCallback {
                                    override fun onPositiveClick() {

                                    }
                                })
                        }
                    } else {
                        DialogManager.getInstance().hideProgress()
                        showEditUpdatePopup()
                    }
                } else {
                    // On the device-add path a success popup is shown, and its OK reloads the
                    // place so the list reflects the server.
                    DialogManager.getInstance().hideProgress()
                    DialogManager.getInstance().showAlertPopup(this, getString(R.string.device_added_success), object : InterfaceBtnCallback {
                        override fun onPositiveClick() {
                            DialogManager.getInstance().showProgress(this@PlaceDetailsEdit)
                            callPlaceDetailApi(THINGS_PLACEID)
                        }
                    })
                }
            } else {
                // A removal confirmation also reloads the place details after OK.
                DialogManager.getInstance().showAlertPopup(this, getString(R.string.device_removed_successfully), object : InterfaceBtnCallback {
                    override fun onPositiveClick() {
                        DialogManager.getInstance().showProgress(this@PlaceDetailsEdit)
                        callPlaceDetailApi(THINGS_PLACEID)
                    }
                })
            }
        } else if (resObj is AvatarResponse) {
            // Last step of a save with a new picture.
            DialogManager.getInstance().hideProgress()
            showEditUpdatePopup()
        } else if (resObj is  ResponseBody) {
            DialogManager.getInstance().hideProgress()
            // Only a reply to a confirmed removal shows the popup; other ResponseBody replies just
            // hide the progress dialog.
            if (deletePlace) {
                DialogManager.getInstance().showAlertPopup(this, getString(R.string.removed_success), object : InterfaceBtnCallback {
                    override fun onPositiveClick() {
                        deletePlace = false
                        backScreen(2)
                    }
                })
            }
        }
    }

    /**
     * The progress dialog is always hidden; an IOException shows the timeout message, and other
     * failures show nothing.
     */
    override fun onRequestFailure(inputModelObj: Any?, t: Throwable?) {
        super.onRequestFailure(inputModelObj, t)
        DialogManager.getInstance().hideProgress()
        if (t is IOException) {
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.request_timeout), object : InterfaceBtnCallback {
                override fun onPositiveClick() {

                }
            })
        } else if ((t as Any?) is  ResponseBody) {
            DialogManager.getInstance().hideProgress()
        } else if ((t as Any?) is CommonResponse) {
            if (isEditClicked) {
                isEditClicked = false
            }
        }
    }

    override fun onBackPressed() {
        // Back first closes the add panel: reloading the details discards unsaved ticks, because
        // that reply clears and refills the lists. The panel is hidden even when offline.
        if (Place_deta_addthings_lay.visibility == View.VISIBLE) {
            if (isNetworkConnected(this)) {
                callPlaceDetailApi(THINGS_PLACEID)
            } else {
                DialogManager.getInstance().showAlertPopup(
                    this, getString(
                        R.string.no_internet
                    ), object : InterfaceBtnCallback {
                        override fun onPositiveClick() {

                        }
                    })
            }
            Place_deta_addthings_lay.visibility = View.GONE
        } else {
            backScreen()
        }
    }

    /**
     * An empty reply shows the no-new-devices popup and the panel stays hidden; otherwise the
     * panel opens and adapter errors are only printed.
     */
    fun addNewDevice(responseObj: DeviceNotBelongToPlaceResponseModel) {
        if (responseObj.devices.size == 0) {
            DialogManager.getInstance()
                .showAlertPopup(this, getString(R.string.no_new_devices), object : InterfaceBtnCallback {
                    override fun onPositiveClick() {
                    }
                })
        } else {
            Place_deta_addthings_lay.visibility = View.VISIBLE
            try {
                setEditDevicesAdapter(deviceDetailList)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun setEditDevicesAdapter(
        deviceList: ArrayList<DeviceNotBelongToPlaceResponseModel.DeviceDetails>
    ) {
        Place_deta_things_recyclerview.layoutManager =
            LinearLayoutManager(this)
        Place_deta_things_recyclerview.isNestedScrollingEnabled = false
        val deviceAdapter =
            AddPlaceDeviceAdapter(
                this,
                deviceList,
                object : AddDeviceToPlace {
                    // Appends the ticked device to the end of all five lists, so three entries
                    // grow to four with the new device at index 3; a status of "ONLINE" in any
                    // case becomes true.
                    override fun addDevicePositionList(devicePosition: Int) {
                        currentPlaceDeviceIdList.add(deviceDetailList[devicePosition].deviceId)
                        currentPlaceDeviceMacAddrList.add(deviceDetailList[devicePosition].macAddr)
                        currentPlaceDeviceNameList.add(deviceDetailList[devicePosition].name)
                        currentPlaceDeviceTypeList.add(deviceDetailList[devicePosition].type)
                        currentPlaceDeviceStatusList.add(deviceDetailList[devicePosition].status.equals("ONLINE", true))
                    }

                    override fun removeDevicePositionList(devicePosition: Int) {
                        try {
                            // lastIndexOf finds the most recently appended entry for that id; -1
                            // means it is not in the lists and nothing is removed. Removing the
                            // same index from all five keeps them aligned.
                            val index = currentPlaceDeviceIdList.lastIndexOf(deviceDetailList[devicePosition].deviceId)
                            if (index >= 0) {
                                currentPlaceDeviceIdList.removeAt(index)
                                currentPlaceDeviceNameList.removeAt(index)
                                currentPlaceDeviceMacAddrList.removeAt(index)
                                currentPlaceDeviceTypeList.removeAt(index)
                                currentPlaceDeviceStatusList.removeAt(index)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                })
        Place_deta_things_recyclerview.adapter = deviceAdapter

        // The progress dialog from the fetch is hidden once the list is first laid out; the
        // listener then removes itself, so it runs only once.
        Place_deta_things_recyclerview.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                DialogManager.getInstance().hideProgress()
                Place_deta_things_recyclerview.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    private fun deviceNotBelongToAnyPlaceApi() {
        APIRequestHandler.getInstance().getDeviceListNotBelongToAnyPlaceApiCall(this)
    }

    /**
     * The reply arrives in the DeviceNotBelongToPlaceResponseModel branch, which hides the
     * progress dialog.
     */
    fun deviceNotBelongToAnyPlaceApiCall() {
        if (isNetworkConnected(this)) {
            DialogManager.getInstance().showProgress(this)
            deviceNotBelongToAnyPlaceApi()
        } else {
            DialogManager.getInstance()
                .showAlertPopup(this, getString(R.string.no_internet), object : InterfaceBtnCallback {
                    override fun onPositiveClick() {

                    }
                })
        }
    }

    fun doneButtonPressed() {
        // With the add panel open, the list must exceed the snapshot from deviceCount: a place
        // with 3 devices and 2 ticked has 5 entries, 5 > 3, so the update is sent; with none
        // ticked, 3 is not > 3 and no-devices-selected is shown.
        if (Place_deta_addthings_lay.visibility == View.VISIBLE) {
            if (currentPlaceDeviceNameList.size > deviceCount) {
                if (isNetworkConnected(this)) {
                    DialogManager.getInstance().showProgress(this)
                    isNotDeviceAddedDone = false
                    callUpdatePlaceApi()
                    // The panel is hidden as soon as the request is sent, before any reply.
                    Place_deta_addthings_lay.visibility = View.GONE
                } else {
                    DialogManager.getInstance().showAlertPopup(
                        this,
                        getString(R.string.no_internet),
                        object : InterfaceBtnCallback {
                            override fun onPositiveClick() {

                            }
                        })
                }
            } else {
                DialogManager.getInstance()
                    .showAlertPopup(this, getString(R.string.no_devices_selected), object : InterfaceBtnCallback {
                        override fun onPositiveClick() {

                        }
                    })
            }
        } else {
            // Set before the name is checked, so it is true even when validation stops the save.
            isNotDeviceAddedDone = true
            // The trim drops leading and trailing characters at or below a space, so a name of
            // only spaces counts as empty.
            val str: String = Place_detail_edt.text.toString().trim { it <= ' ' }

            if (str.isEmpty()) {
                Place_detail_edt.requestFocus()
                DialogManager.getInstance()
                    .showAlertPopup(this, getString(R.string.please_enter_place_nmae), this)
            } else {
                if (isNetworkConnected(this)) {
                    DialogManager.getInstance().showProgress(this)
                    callUpdatePlaceApi()
                } else {
                    DialogManager.getInstance()
                        .showAlertPopup(this, getString(R.string.no_internet), object : InterfaceBtnCallback {
                            override fun onPositiveClick() {

                            }
                        })
                }
            }
        }
    }
    /**
     * The network is checked again, because this also runs from a reply handler after the place
     * was updated.
     */
    fun avatarImageUploadApiCall() {
        if (isNetworkConnected(this)) {
            DialogManager.getInstance().showProgress(this)
            avatarImgAPICall()
        } else {
            DialogManager.getInstance().showAlertPopup(
                this, getString(
                    R.string.no_internet
                ), object : InterfaceBtnCallback {
                    override fun onPositiveClick() {

                    }
                })
        }
    }

    private fun avatarImgAPICall() {
        // Sends the saved path, the place id and the last gallery URI; the reply arrives as
        // AvatarResponse.
        APIRequestHandler.getInstance().uploadPlaceImageNew(mUploadPlaceImgPathStr,THINGS_PLACEID, mPictureFileUri, this)
    }
    /**
     * Empties all six lists but leaves any adapter as it is.
     */
    fun refreshRecyclerview() {
        currentPlaceDeviceNameList.clear()
        currentPlaceDeviceMacAddrList.clear()
        currentPlaceDeviceIdList.clear()
        currentPlaceDeviceTypeList.clear()
        deviceDetailList.clear()
        currentPlaceDeviceStatusList.clear()
    }
    /**
     * After OK the user leaves the screen.
     */
    fun showEditUpdatePopup() {
        DialogManager.getInstance().showAlertPopup(this, getString(R.string.updated_successfully), object : InterfaceBtnCallback {
            override fun onPositiveClick() {
                backScreen()
            }
        })
    }

}
