/*
 * Lets an activity get a photo from either the camera or the gallery. cameraInit stores the
 * activity that every other member uses, so it must run first. showPictureDialog shows a bottom
 * dialog, and its buttons call requestStoragePermission with a camera-or-gallery flag. Dexter then
 * checks three permissions and, only when all are granted, starts the camera or gallery activity.
 * Results return to the stored activity's onActivityResult under REQUEST_TAKE_PHOTO or
 * GALLERY_INTENT, and a camera capture is written into mPhotoFile.
 */
package com.dravenex.smarthome.utils.imagepickerutil.camera

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.FileProvider

import com.dravenex.smarthome.R
import com.dravenex.smarthome.utils.ImageUtil
import com.dravenex.smarthome.utils.imagepickerutil.imagecompressor.FileCompressor
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

import soup.neumorphism.NeumorphButton

object CameraFeature {

    /**
     * Shared by every method as the context and as the target of startActivityForResult. Reading
     * it before cameraInit throws UninitializedPropertyAccessException.
     */
    @SuppressLint("StaticFieldLeak")
    lateinit var cameraFeatureActivity: Activity
    /**
     * Request code for the gallery pick, which the activity's onActivityResult has to match.
     */
    val GALLERY_INTENT = 2

    /**
     * Request code for the camera capture. It is distinct from GALLERY_INTENT and from the 101
     * used by openSettings.
     */
    val REQUEST_TAKE_PHOTO = 1
    /**
     * Assigned only just before the camera is launched. If file creation fails, it keeps the file
     * from the previous capture.
     */
    var mPhotoFile: File? = null
    var mCompressor: FileCompressor? = null

    /**
     * Calling this again swaps in the new activity and builds a new compressor bound to it.
     */
    fun cameraInit(activity: Activity) {
        this.cameraFeatureActivity = activity
        this.mCompressor = FileCompressor(cameraFeatureActivity)
    }

    /**
     * Opens this package's system details page so the user can grant permanently denied
     * permissions. The result comes back under request code 101.
     */
    fun openSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", cameraFeatureActivity.packageName, null)
        intent.data = uri
        this.cameraFeatureActivity.startActivityForResult(intent, 101)
    }

    /**
     * If no installed app handles ACTION_IMAGE_CAPTURE, the method returns without any feedback.
     */
    fun dispatchTakePictureIntent() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val packageManager = this.cameraFeatureActivity.packageManager
        if (takePictureIntent.resolveActivity(packageManager!!) != null) {
            var photoFile: File? = null
            try {
                photoFile = CameraFeature.createImageFile(cameraFeatureActivity)
            } catch (ex: IOException) {
                ex.printStackTrace()
                Toast.makeText(cameraFeatureActivity, "Could not create image file", Toast.LENGTH_SHORT)
                    .show()
            }

            // A failed file creation is logged and shown to the user, and then no camera is
            // launched at all.
            if (photoFile != null) {
                // The authority string must match the provider declared for this package. The
                // camera app receives this content URI rather than the raw file path.
                val photoURI = FileProvider.getUriForFile(
                    cameraFeatureActivity,
                    "com.dravenex.smarthome.provider",
                    photoFile
                )
                mPhotoFile = photoFile
                // With EXTRA_OUTPUT set, the camera app writes the full image into photoFile. The
                // result handler reads that file through mPhotoFile.
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                Log.e("path===>  $cameraFeatureActivity", (mPhotoFile?.absolutePath).toString())
                cameraFeatureActivity.startActivityForResult(
                    takePictureIntent,
                    REQUEST_TAKE_PHOTO
                )
            }
        }
    }

    /**
     * The picked image's URI arrives in the result intent's data under GALLERY_INTENT.
     */
    internal fun choosePhotoFromGallery() {
        val galleryIntent = Intent(
            Intent.ACTION_PICK,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        )
        cameraFeatureActivity.startActivityForResult(galleryIntent, GALLERY_INTENT)
    }

    /**
     * The timestamp has one-second resolution, but createTempFile inserts a random number between
     * prefix and suffix, so two calls in the same second still get different names, such as
     * "IMG_<timestamp>_<random>.jpg". If getExternalFilesDir returns null, createTempFile falls
     * back to the system temp directory.
     */
    @Throws(IOException::class)
    fun createImageFile(context: Context): File {
        // Create an image file name
        val timeStamp = SimpleDateFormat("yyyyMMddHHmmss").format(Date())
        val imageFileName = "IMG_" + timeStamp + "_"
        val storageDir =
            context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile(
            imageFileName, /* prefix */
            ".jpg", /* suffix */
            storageDir      /* directory */
        )
    }

    /**
     * Shown only after a permanent denial, because the system will no longer prompt and settings
     * is the only way left to grant access.
     */
    fun showSettingsDialog() {
        val builder = AlertDialog.Builder(cameraFeatureActivity)
        builder.setTitle("Need Permissions")
        builder.setMessage("This app needs permission to use this feature. You can grant them in app settings.")
        builder.setPositiveButton("GOTO SETTINGS") { dialog, _ ->
            dialog.cancel()
            openSettings()
        }
        builder.setNegativeButton(
            "Cancel"
        ) { dialog, _ -> dialog.cancel() }
        builder.show()

    }

    /**
     * All three permissions are required even for the gallery path. If a permission is denied but
     * not permanently, neither branch runs and nothing visible happens.
     */
    fun requestStoragePermission(isCamera: Boolean) {
        Dexter.withActivity(cameraFeatureActivity)
            .withPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            ).withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    // check if all permissions are granted
                    if (report.areAllPermissionsGranted()) {
                        if (isCamera) {
                            dispatchTakePictureIntent()
                        } else {
                            choosePhotoFromGallery()
                        }
                    }
                    // check for permanent denial of any permission
                    if (report.isAnyPermissionPermanentlyDenied) {
                        // show alert dialog navigating to Settings
                        showSettingsDialog()
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: List<PermissionRequest>?,
                    token: PermissionToken
                ) {
                    // Continues to the system prompt without showing any rationale to the user.
                    token.continuePermissionRequest()
                }
            }).withErrorListener {
                Toast.makeText(cameraFeatureActivity, "Error occurred! ", Toast.LENGTH_SHORT)
                    .show()
            }
            .onSameThread()
            .check()
    }

    fun showPictureDialog() {
        // The layout must contain camera_btn, gallery_btn and cancel_btn, because the findViewById
        // results below are used without a null check.
        val v = View.inflate(cameraFeatureActivity, R.layout.v4_popup_camera_alert, null)


        val alertDialog = Dialog(cameraFeatureActivity)
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        alertDialog.setContentView(v)
        val window = alertDialog.window!!
        window.setGravity(Gravity.BOTTOM)
        // A transparent window background lets the layout's own shape show, and the window spans
        // full width at the bottom of the screen.
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val wlp = WindowManager.LayoutParams()
        wlp.copyFrom(window?.attributes)
        window?.attributes = wlp
        window?.setGravity(Gravity.BOTTOM)

        val camera_btn = alertDialog.findViewById<TextView>(R.id.camera_btn)
        val gallery_btn = alertDialog.findViewById<TextView>(R.id.gallery_btn)
        val cancel_btn = alertDialog.findViewById<NeumorphButton>(R.id.cancel_btn)

        // The dialog is dismissed before the permission flow starts, so it is gone before any
        // system prompt or settings dialog appears.
        camera_btn.setOnClickListener {
            alertDialog.dismiss()
            CameraFeature.requestStoragePermission(true)
        }
        gallery_btn.setOnClickListener {
            alertDialog.dismiss()
            CameraFeature.requestStoragePermission(false)
        }
        cancel_btn.setOnClickListener {
            alertDialog.dismiss()
        }
        alertDialog.setCancelable(true)



        ImageUtil.changeTextColor(cancel_btn, cameraFeatureActivity)
        alertDialog.show()
    }

}
