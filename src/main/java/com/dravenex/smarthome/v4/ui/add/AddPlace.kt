/*
 * Runs a screen for creating a new place: it fetches the devices not yet assigned to any place,
 * lists them for selection, lets the user take or pick a photo, then posts the place and, if a
 * photo was chosen, uploads it for the new place id. Control starts at onCreate, which triggers
 * the device fetch; each server reply comes back through onRequestSuccess, which dispatches on the
 * reply's type. The five parallel lists share one index per device, and deviceAddedList holds
 * indexes into them. mUploadPlaceImgPathStr carries the photo path from onActivityResult to the
 * upload and also decides whether an upload follows creation.
 */
package com.dravenex.smarthome.v4.ui.add

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.InputFilter
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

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
import com.dravenex.smarthome.output.model.DashboardResponse
import com.dravenex.smarthome.output.model.DeviceNotBelongToPlaceResponseModel
import com.dravenex.smarthome.output.model.PlaceCreationAPIResponseModel
import com.dravenex.smarthome.services.APIRequestHandler
import com.dravenex.smarthome.utils.AddDeviceToPlace
import com.dravenex.smarthome.utils.AppConstants
import com.dravenex.smarthome.utils.DialogManager
import com.dravenex.smarthome.utils.ImageUtil
import com.dravenex.smarthome.utils.InterfaceBtnCallback
import com.dravenex.smarthome.utils.InterfaceTwoBtnCallback
import com.dravenex.smarthome.utils.NumberUtil
import com.dravenex.smarthome.utils.PreferenceUtil
import com.dravenex.smarthome.utils.imagepickerutil.camera.CameraFeature
import com.dravenex.smarthome.utils.imagepickerutil.imagecompressor.FileRealPath
import com.dravenex.smarthome.v4.adapter.add.AddPlaceAdapter
import com.dravenex.smarthome.v4.model.inputs.AddPlaceInputModel
import com.dravenex.smarthome.v4.model.inputs.AvatarPlaceImageInputModel

import java.io.IOException

import soup.neumorphism.NeumorphCardView

class AddPlace : BaseActivity() {

    var validationStringId: Int? = null
    /**
     * Holds the decoded camera photo between reading it, rotating it in fixOrientation and writing
     * it back to storage; gallery picks never set it.
     */
    private var bitmap: Bitmap? = null
    /**
     * Path of the chosen photo; it stays empty until a camera or gallery result sets it, and
     * onRequestSuccess uploads an avatar only when it is non-empty.
     */
    private var mUploadPlaceImgPathStr = ""
    private var dashboardResponse: DashboardResponse? = null
    /**
     * Row positions the adapter reports as checked, not device ids; callAddPlaceApi turns each
     * position into an id through idList.
     */
    var deviceAddedList = ArrayList<Int>()
    /**
     * Together with the four lists below, filled by addDeviceList in the order of the server's
     * devices, so index i in every list describes the same device; this list holds each device's
     * type value.
     */
    var imageList = ArrayList<Int>()
    val nameList = ArrayList<String>()
    val idList = ArrayList<String>()
    val deviceTypeList = ArrayList<String>()
    val statusList = ArrayList<String>()
    /**
     * Content Uri of a gallery pick, passed with the path to the preview loader and the upload; a
     * camera result does not change it.
     */
    private var mPictureFileUri: Uri? = null


    @BindView(R.id.add_place_profile_img)
    var maddPlaceProfileImg: ImageView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout must be set before cameraInit and before any findViewById call in initView.
        setContentView(R.layout.ui_v4_add_place)
        CameraFeature.cameraInit(this)

        // The base URL is read from preferences and pushed into the request handler before
        // initView starts the first API call, so that call goes to the stored server.
        AppConstants.BASE_URL = PreferenceUtil.getBaseURL(this)
        APIRequestHandler.getInstance().refreshBaseUrl()

        initView()
        setCustomTheme()
    }

    private fun setCustomTheme() {

        // Applies the BaseActivity tint helpers to the done text, the camera overlay and the two
        // icons; it runs after initView has bound the views.
        changeTextColor(findViewById(R.id.add_place_done_txt))
        changeDrawableColor(findViewById(R.id.camera_new_blue_icon_overlay))
        changeIconColor(findViewById(R.id.add_place_profile_img))
        changeIconColor(findViewById(R.id.res_img))

    }

    private fun initView() {
        // Besides wiring views, this starts the device fetch, whose reply later fills the list
        // through onRequestSuccess.
        AppConstants.TAG = this.javaClass.simpleName
        setupUI(findViewById(R.id.parent_lay))
        setHeaderView()
        dashboardResponse = AppConstants.DASHBOARD_RESPONSE
        deviceNotBelongToAnyPlaceApiCall()
        findViewById<TextView>(R.id.add_place_cancel_txt).setOnClickListener { backScreen() }
        // Assigning the array replaces the field's whole filter set, so afterwards only the emoji
        // filter applies to typed names.
        findViewById<EditText>(R.id.add_place_name_edt).filters =
            arrayOf<InputFilter>(DialogManager.EmojiExcludeFilter())
    }

    private fun setHeaderView() {
        val layout = findViewById<RelativeLayout>(R.id.edit_title_lay)
        // Posting defers the resize until the header is attached; the header then becomes status
        // bar height plus size45, with the status bar height as top padding, e.g. a 72 px bar and
        // a 135 px dimension give a 207 px header with 72 px of top padding.
        layout.post {
            val statusBarSizePlus45MDP =
                resources.getDimensionPixelSize(R.dimen.size45) + NumberUtil.getInstance()
                    .getStatusBarHeight(this)
            // The new LayoutParams carry only width and height, so any layout rules set on the
            // header elsewhere are not kept.
            findViewById<RelativeLayout>(R.id.edit_title_lay).layoutParams =
                RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    statusBarSizePlus45MDP
                )
            findViewById<RelativeLayout>(R.id.edit_title_lay).setPadding(
                0,
                NumberUtil.getInstance().getStatusBarHeight(this),
                0,
                0
            )
        }

    }

    private fun setEditDevicesAdapter(isShow: Boolean) {
        // Six row backgrounds in a blue, blue, gray pattern, handed to AddPlaceAdapter as they
        // are.
        val headerList = ArrayList<Int>()
        headerList.add(R.drawable.rounder_blue_bg)
        headerList.add(R.drawable.rounder_blue_bg)
        headerList.add(R.drawable.rounder_gray_bg)
        headerList.add(R.drawable.rounder_blue_bg)
        headerList.add(R.drawable.rounder_blue_bg)
        headerList.add(R.drawable.rounder_gray_bg)
        findViewById<RecyclerView>(R.id.add_place_recycler_view).layoutManager =
            LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.add_place_recycler_view).isNestedScrollingEnabled = false
        // The adapter reads the shared lists directly, and the callback keeps deviceAddedList in
        // step with the rows the user checks.
        val adapter = AddPlaceAdapter(
            this,
            isShow,
            headerList,
            imageList,
            nameList,
            idList,
            deviceTypeList,
            statusList,
            object : AddDeviceToPlace {
                override fun addDevicePositionList(devicePosition: Int) {
                    // Appends the position on every check without looking for an existing entry.
                    deviceAddedList.add(devicePosition)
                }

                override fun removeDevicePositionList(devicePosition: Int) {
                    // For a List of Int, remove with an Int argument removes the first element
                    // equal to that value, not the element at that index; the contains check skips
                    // positions never added.
                    if (deviceAddedList.contains(devicePosition)) {
                        deviceAddedList.remove(devicePosition)
                    }
                }
            })
        findViewById<RecyclerView>(R.id.add_place_recycler_view).adapter = adapter

        // Hides the device card and its subtitle when the server returned no unassigned devices,
        // e.g. an empty devices list gives both GONE.
        if (nameList.size == 0) {
            findViewById<NeumorphCardView>(R.id.things_card).visibility = View.GONE
            findViewById<TextView>(R.id.add_people_sub2).visibility = View.GONE
        } else {
            findViewById<NeumorphCardView>(R.id.things_card).visibility = View.VISIBLE
            findViewById<TextView>(R.id.add_people_sub2).visibility = View.VISIBLE
        }
    }


    fun addDeviceList(
        deviceList: DeviceNotBelongToPlaceResponseModel
    ) {
        // All five lists are cleared and refilled in the same device order, keeping index i
        // aligned across them.
        nameList.clear()
        idList.clear()
        deviceTypeList.clear()
        imageList.clear()
        statusList.clear()
        for (index in 0 until deviceList.devices.size) {
            nameList.add(deviceList.devices[index].name)
        }
        for (index in 0 until deviceList.devices.size) {
            idList.add(deviceList.devices[index].deviceId)
        }

        for (index in 0 until deviceList.devices.size) {
            deviceTypeList.add(deviceList.devices[index].ifType)
        }

        for (index in 0 until deviceList.devices.size) {
            imageList.add(deviceList.devices[index].type)
        }

        for (index in 0 until deviceList.devices.size) {
            statusList.add(deviceList.devices[index].status)
        }
        // The adapter is built 100 ms later on the main looper, in read-only mode (false), from
        // whatever the lists hold when the delayed block runs.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                setEditDevicesAdapter(false)
            },
            100
        )
    }

    //================Fix Image Orientation===================
    @Throws(IOException::class)
    fun fixOrientation() {
        // Reads the EXIF orientation of the file at mUploadPlaceImgPathStr and replaces bitmap
        // with a rotated copy, e.g. ORIENTATION_ROTATE_90 gives rotateImage(bitmap, 90); a missing
        // tag yields ORIENTATION_UNDEFINED and keeps bitmap unchanged. bitmap must already be set,
        // and an unreadable file throws IOException to the caller.
        val ei = ExifInterface(mUploadPlaceImgPathStr)
        val orientation = ei.getAttributeInt(
            ExifInterface.TAG_ORIENTATION,
            ExifInterface.ORIENTATION_UNDEFINED
        )
        bitmap = when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> TransformationUtils.rotateImage(bitmap!!, 90)
            ExifInterface.ORIENTATION_ROTATE_180 -> TransformationUtils.rotateImage(bitmap!!, 180)
            ExifInterface.ORIENTATION_ROTATE_270 -> TransformationUtils.rotateImage(bitmap!!, 270)
            ExifInterface.ORIENTATION_NORMAL -> bitmap
            else -> bitmap
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK are ignored, so a cancelled camera or gallery leaves the
        // current photo state unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == CameraFeature.REQUEST_TAKE_PHOTO && resultCode == Activity.RESULT_OK) {
                // The captured file is compressed first and mPhotoFile then points at the
                // compressed file, whose path feeds both the preview and the rotation steps.
                CameraFeature.mPhotoFile = CameraFeature.mCompressor?.compressToFile(CameraFeature.mPhotoFile)
                val selectedImagePath = CameraFeature.mPhotoFile?.absolutePath.toString()
                Log.e("IMAGE", "onActivityResult: $selectedImagePath")
                mUploadPlaceImgPathStr = CameraFeature.mPhotoFile!!.absolutePath

                // An immediate preview decoded straight from the file, shown before the Glide load
                // below replaces it.
                findViewById<ImageView>(R.id.add_place_profile_img).setImageBitmap(
                    BitmapFactory.decodeFile(
                        selectedImagePath
                    )
                )

                //1st set the original bitmap file into bitmap object
                bitmap = ImageUtil.getInstance().getBitmap(mUploadPlaceImgPathStr)

                //2nd to rotate bitmap for specific orientation
                try {
                    // When EXIF cannot be read the exception is only printed, and the unrotated
                    // bitmap goes on to be stored.
                    fixOrientation()
                } catch (e: IOException) {
                    e.printStackTrace()
                }

                //3rd to store the bitmap into the SD card location and get the file
                val file = ImageUtil.getInstance().storeCameraPhotoInSDCard(bitmap, mUploadPlaceImgPathStr, this)

                //4th to get new file Path
                mUploadPlaceImgPathStr = file.absolutePath
                // Circle crop, the profile icon as placeholder and error image, and no memory or
                // disk cache, so a new photo at a reused path is not served from cache. Glide
                // loads selectedImagePath, while mUploadPlaceImgPathStr now points at the stored
                // rotated file used for the upload.
                val options = RequestOptions().circleCrop()
                options.placeholder(R.drawable.profile_blue_icon)
                options.error(R.drawable.profile_blue_icon)
                options.skipMemoryCache(true)
                options.diskCacheStrategy(DiskCacheStrategy.NONE)
                Glide.with(this)
                    .load(selectedImagePath)
                    .listener(object : RequestListener<Drawable?> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any,
                            target: Target<Drawable?>,
                            isFirstResource: Boolean
                        ): Boolean {
                            // On failure the fallback drawable is shown and retinted; returning
                            // true marks the failure as handled, so Glide does not put its error
                            // image into the view.
                            findViewById<ImageView>(R.id.add_place_profile_img).setImageDrawable(
                                ContextCompat.getDrawable(
                                    this@AddPlace,
                                    R.drawable.v4_add_place_padding
                                )
                            )
                            changeIconColor(findViewById(R.id.add_place_profile_img))
                            return true
                        }

                        override fun onResourceReady(
                            resource: Drawable?,
                            model: Any,
                            target: Target<Drawable?>,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {

                            // Returning false lets Glide set the loaded drawable into the view as
                            // usual.
                            return false
                        }
                    })
                    .apply(options)
                    .circleCrop()
                    .into(findViewById<ImageView>(R.id.add_place_profile_img))
            } else if (requestCode == CameraFeature.GALLERY_INTENT && resultCode == Activity.RESULT_OK) {
                val uri = data?.data
                // The gallery Uri is resolved to a file path; when that yields null the previous
                // path is kept while mPictureFileUri still takes the new Uri.
                val path = uri?.let { FileRealPath.getPath(this, it) }
                if (path != null) {
                    mUploadPlaceImgPathStr = path
                }
                mPictureFileUri = uri
                Log.e("IMAGE", "onActivityResult: $path")
                val options = RequestOptions().circleCrop()
                options.placeholder(R.drawable.profile_blue_icon)
                options.error(R.drawable.profile_blue_icon)
                options.skipMemoryCache(true)
                options.diskCacheStrategy(DiskCacheStrategy.NONE)
                // The preview comes from getUploadFile with both the path and the Uri, the same
                // pair the later upload uses.
                Glide.with(this)
                    .load(
                        ImageUtil.getInstance()
                            .getUploadFile(this, mUploadPlaceImgPathStr, mPictureFileUri)
                    )
                    .listener(object : RequestListener<Drawable?> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any,
                            target: Target<Drawable?>,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Same handled-failure fallback as the camera branch.
                            findViewById<ImageView>(R.id.add_place_profile_img).setImageDrawable(
                                ContextCompat.getDrawable(
                                    this@AddPlace,
                                    R.drawable.v4_add_place_padding
                                )
                            )
                            changeIconColor(findViewById(R.id.add_place_profile_img))
                            return true
                        }

                        override fun onResourceReady(
                            resource: Drawable?,
                            model: Any,
                            target: Target<Drawable?>,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {

                            return false
                        }
                    })
                    .apply(options)
                    .circleCrop()
                    .into(findViewById<ImageView>(R.id.add_place_profile_img))
            }
        }
    }


    /*
     * check permission for Marshmallow or higher version
     */
    private fun checkPermission(): Boolean {
        // Below API 23 the list stays empty and the method returns true. From API 23 on it
        // collects camera, read and write storage permissions that are not granted; if any are
        // missing, the result is whatever askAccessPermission returns under request code 1.
        var permission = true
        val permissionList = ArrayList<String>()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val cameraPermission = ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            )
            val readPermission = ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            val writePermission = ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(Manifest.permission.CAMERA)
            }
            if (readPermission != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
            if (writePermission != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }
        if (permissionList.isNotEmpty()) {
            permission = askAccessPermission(
                permissionList,
                1,
                object : InterfaceTwoBtnCallback {
                    override fun onPositiveClick() {
                        // After a grant the picture dialog opens from this callback, so
                        // onCameraIconClicked only opens it when nothing was missing.
                        CameraFeature.showPictureDialog()
                    }

                    override fun onNegativeClick() {

                    }
                })
        }
        return permission
    }

    /*
     * onClick Event for Camera Icon
     */
    fun onCameraIconClicked(view: View) {
        // Opens the camera-or-gallery dialog only when checkPermission returns true.
        if (checkPermission()) {
            CameraFeature.showPictureDialog()
        }
    }

    fun onAddPlaceClicked(view: View) {
        // The API call is made only after the place name passes validation.
        if (validateField(view)) {
            callAddPlaceApi()
        }
    }

    private fun callAddPlaceApi() {
        // The progress dialog stays up until onRequestSuccess hides it, after creation or after
        // the photo upload that follows.
        DialogManager.getInstance().showProgress(this)

        val lsDevices: MutableList<AddPlaceInputModel.Device> = ArrayList()
        // Each checked position becomes a device id in check order, e.g. deviceAddedList [2, 0]
        // with idList [a, b, c] sends devices c and a.
        for (position in deviceAddedList) {
            val deviceId = idList[position]

            val model = AddPlaceInputModel.Device(deviceId)
            lsDevices.add(model)
        }
        val name = findViewById<EditText>(R.id.add_place_name_edt).text.toString()
        // The name is trimmed before sending, so surrounding spaces never reach the server.
        val model = AddPlaceInputModel(lsDevices, name.trim())
        val mAPIRequestHandler = APIRequestHandler.getInstance()
        mAPIRequestHandler.addPlaceAPI(this, model)
    }

    fun validateField(view: View): Boolean {

        // A name of only whitespace counts as empty; the alert's button does nothing and the
        // screen stays open.
        if (findViewById<EditText>(R.id.add_place_name_edt).text.trim().isEmpty()) {
            DialogManager.getInstance().showAlertPopup(this,
                getString(R.string.please_enter_place_nmae),
                object : InterfaceBtnCallback {
                    override fun onPositiveClick() {
                    }
                }
            )
            return false
        }
        return true
    }

    fun avatarImageUploadApiCall(placeId: String) {
        // Runs after a place is created; the photo upload starts only with a network connection,
        // otherwise a no-internet popup is shown.
        if (AppConstants.isNetworkConnected(this)) {
            DialogManager.getInstance().showProgress(this)
            avatarImgAPICall(placeId)
        } else {
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet),
                object : InterfaceBtnCallback {
                    override fun onPositiveClick() {
                    }
                })
        }
    }

    private fun avatarImgAPICall(placeid: String) {
        val request = AvatarPlaceImageInputModel(placeid)

        val mAPIRequestHandler = APIRequestHandler.getInstance()
        // Uploads the stored path together with the gallery Uri for this place id; the reply
        // arrives in onRequestSuccess as an AvatarResponse.
        mAPIRequestHandler.uploadPlaceImageNew(mUploadPlaceImgPathStr, placeid, mPictureFileUri, this)

    }

    private fun deviceNotBelongToAnyPlaceApi() {
        // The reply arrives in onRequestSuccess as a DeviceNotBelongToPlaceResponseModel, which
        // fills the device list.
        APIRequestHandler.getInstance().getDeviceListNotBelongToAnyPlaceApiCall(this)
    }

    fun deviceNotBelongToAnyPlaceApiCall() {
        // Shows progress and fetches only with a network connection; offline, the list stays empty
        // and a popup is shown.
        if (AppConstants.isNetworkConnected(this)) {
            DialogManager.getInstance().showProgress(this)
            deviceNotBelongToAnyPlaceApi()
        } else {
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet),
                object : InterfaceBtnCallback {
                    override fun onPositiveClick() {
                    }
                })
        }
    }


    override fun onRequestSuccess(resObj: Any?) {
        super.onRequestSuccess(resObj)
        // A created place leads to the photo upload when a path is set, otherwise to the success
        // popup; with a photo the chain is creation, then upload, then AvatarResponse, then popup
        // and backScreen, and progress stays visible until the last step.
        if (resObj is PlaceCreationAPIResponseModel) {
            if (mUploadPlaceImgPathStr.isNotEmpty()) {
                avatarImageUploadApiCall(resObj.placeId!!)
            } else {
                DialogManager.getInstance().hideProgress()
                DialogManager.getInstance().showAlertPopup(
                    this,
                    getString(R.string.place_created_succe),
                    object : InterfaceBtnCallback {
                        override fun onPositiveClick() {
                            backScreen()
                        }
                    })
            }
        } else if (resObj is AvatarResponse) {
            DialogManager.getInstance().hideProgress()
            DialogManager.getInstance().showAlertPopup(
                this, getString(R.string.place_created_succe),
                object : InterfaceBtnCallback {
                    override fun onPositiveClick() {
                        backScreen()
                    }
                })
        } else if (resObj is DeviceNotBelongToPlaceResponseModel) {
            // The lists are filled before progress is hidden; the adapter itself appears after
            // addDeviceList's 100 ms delay.
            addDeviceList(resObj)
            DialogManager.getInstance().hideProgress()
        }
    }

    override fun onRequestFailure(resObj: Any?, t: Throwable?) {
        super.onRequestFailure(resObj, t)
        // Only an IOException gets the timeout popup here; any other Throwable is left to
        // BaseActivity's onRequestFailure.
        when (t) {
            is IOException -> {
                DialogManager.getInstance().showAlertPopup(this, getString(R.string.request_timeout),
                    object : InterfaceBtnCallback {
                        override fun onPositiveClick() {
                        }
                    })
            }
        }
    }

    /*
     * onBackPressed Method For Navigate Back screen
     */
    override fun onBackPressed() {
        // The back key leaves through backScreen, the same path as the cancel text.
        backScreen()
    }

}
