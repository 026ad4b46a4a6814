/*
 * Lets the rider set a profile picture from the camera or the gallery. Tapping the picture or the
 * add row opens a chooser, but only once the camera and image-reading permissions are granted;
 * tapping Next does the same while no picture has been picked. Either source goes through the
 * cropper, and the cropped file is then compressed in the background. The compressed file's path
 * is kept in uploadImageFilePath, and Next uploads it with the session token and user id. picUri
 * is saved in the instance state because the camera app writes into that file while this activity
 * may be destroyed and recreated.
 */
package com.obvivio.ui.view.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.bumptech.glide.Glide
import com.obvivio.R
import com.obvivio.databinding.ActivityAddProfilePictureBinding
import com.obvivio.models.responsemodels.UserDataResponse
import com.obvivio.parse.ApiClient
import com.obvivio.parse.ApiInterface
import com.obvivio.ui.view.components.dialog.PhotoDialog
import com.obvivio.utils.AppLog
import com.obvivio.utils.DranebexUtils
import com.obvivio.utils.ImageCompression
import com.obvivio.utils.ImageHelper
import com.obvivio.utils.Utils
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The loyalty club's profile picture step: the rider takes or picks a photo (cropped, then scaled
 * down), and next uploads it as the profile picture; skip leaves without one. Closes with
 * RESULT_OK once the server has the picture.
 */
class AddProfilePictureActivity : BaseActivity() {

    private lateinit var bind: ActivityAddProfilePictureBinding
    private lateinit var imageHelper: ImageHelper
    private var photoDialog: PhotoDialog? = null
    /**
     * Content URI of the file the camera writes into. It is set just before the camera starts and
     * read when its result arrives, so it must survive recreation through onSaveInstanceState.
     */
    private var picUri: Uri? = null
    /**
     * Path of the compressed image, set only by the compression listener. While it is null or
     * empty, Next reopens the chooser instead of uploading.
     */
    private var uploadImageFilePath: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored before any activity result is delivered, since a recreated activity gets
        // onCreate before onActivityResult.
        picUri = savedInstanceState?.getParcelable(KEY_PIC_URI)
        bind = ActivityAddProfilePictureBinding.inflate(layoutInflater)
        setContentView(bind.root)
        imageHelper = ImageHelper(this)
        // Shows the stored picture, or the placeholder when there is none or it fails to load.
        Glide.with(this).load(preferenceHelper?.profilePic).placeholder(R.drawable.ellipse).dontAnimate().into(bind.ivPrimary)
        bind.ivBack.setOnClickListener { goWithBackArrow() }
        bind.tvSkip.setOnClickListener { finish() }
        bind.rlAddPicture.setOnClickListener { openPhotoDialog() }
        bind.ivPrimary.setOnClickListener { openPhotoDialog() }
        bind.rlSupport.setOnClickListener { DranebexUtils.init(application, true, preferenceHelper!!) }
        bind.btnNext.setOnClickListener {
            if (TextUtils.isEmpty(uploadImageFilePath)) openPhotoDialog() else uploadPicture()
        }
    }

    override fun onResume() {
        super.onResume()
        setConnectivityListener(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(KEY_PIC_URI, picUri)
    }

    /**
     * Requests any missing permission and returns false, so openPhotoDialog stops. The answer
     * reaches onRequestPermissionsResult, which reopens the dialog when everything was granted.
     */
    private fun hasMediaPermissions(): Boolean {
        // From Android 13 the gallery read permission is READ_MEDIA_IMAGES instead of
        // READ_EXTERNAL_STORAGE.
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        else arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        if (permissions.all { ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED }) return true
        ActivityCompat.requestPermissions(this, permissions, REQUEST_PERMISSIONS)
        return false
    }

    private fun openPhotoDialog() {
        if (!hasMediaPermissions()) return
        // A new dialog is built on each call and kept in photoDialog.
        photoDialog = object : PhotoDialog(this) {
            override fun clickedOnCamera() {
                dismiss()
                val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                // The authority must match a FileProvider declared by the app, or getUriForFile
                // throws IllegalArgumentException.
                picUri = FileProvider.getUriForFile(this@AddProfilePictureActivity, "com.obvivio.provider", imageHelper.createImageFile())
                // Lets the camera app write the picture into this content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                intent.putExtra(MediaStore.EXTRA_OUTPUT, picUri)
                startActivityForResult(intent, REQUEST_CAMERA)
            }

            override fun clickedOnGallery() {
                dismiss()
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.type = "image/*"
                startActivityForResult(intent, REQUEST_GALLERY)
            }
        }
        photoDialog?.show()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Camera and gallery results both lead to beginCrop, whose result comes back here under
        // the cropper's request code and goes to handleCrop.
        when (requestCode) {
            // A cancelled pick returns no data, so nothing happens.
            REQUEST_GALLERY -> data?.data?.let { beginCrop(it) }
            // With EXTRA_OUTPUT set the camera returns no URI, so the remembered picUri is cropped
            // instead.
            REQUEST_CAMERA -> if (resultCode == Activity.RESULT_OK) picUri?.let { beginCrop(it) }
            CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE -> handleCrop(resultCode, data)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only a full grant reopens the dialog; after a denial the next tap asks again.
        if (requestCode == REQUEST_PERMISSIONS && grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            openPhotoDialog()
        }
    }

    private fun beginCrop(source: Uri) {
        // start(this) makes the cropper report back to this activity's onActivityResult.
        CropImage.activity(source).setGuidelines(CropImageView.Guidelines.ON).start(this)
    }

    private fun handleCrop(resultCode: Int, result: Intent?) {
        val cropResult = CropImage.getActivityResult(result)
        if (resultCode == Activity.RESULT_OK) {
            val imageCompression = ImageCompression(this)
            // Compression runs asynchronously. The path is stored and the cropped image is shown
            // only once it finishes, so Next before then still opens the chooser.
            imageCompression.setImageCompressionListener { compressionPath ->
                uploadImageFilePath = compressionPath
                Glide.with(this).load(cropResult.uri).dontAnimate().into(bind.ivPrimary)
            }
            imageCompression.execute(imageHelper.getRealPathFromURI(cropResult.uri))
        } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
            Utils.showToast(cropResult.error?.message, this)
        }
    }

    private fun uploadPicture() {
        // Hidden again in both callbacks.
        Utils.showCustomProgressDialog(this, false)
        val fields = HashMap<String, RequestBody>()
        // Token and user id go as text parts beside the image part named pictureData.
        fields["token"] = ApiClient.makeTextRequestBody(preferenceHelper?.sessionToken)
        fields["user_id"] = ApiClient.makeTextRequestBody(preferenceHelper?.userId)
        ApiClient.getClient(this).create(ApiInterface::class.java)
            .updateProfile(ApiClient.makeMultipartRequestBody(this, uploadImageFilePath, "pictureData"), fields)
            .enqueue(object : Callback<UserDataResponse> {
                override fun onResponse(call: Call<UserDataResponse>, response: Response<UserDataResponse>) {
                    Utils.hideCustomProgressDialog()
                    // Closes only when the response is successful and the user data was saved;
                    // otherwise the screen stays open with the picture still selected.
                    if (parseContent?.isSuccessful(response) == true && parseContent?.saveUserData(response.body(), false, false) == true) {
                        setResult(RESULT_OK)
                        finish()
                    }
                }

                override fun onFailure(call: Call<UserDataResponse>, t: Throwable) {
                    Utils.hideCustomProgressDialog()
                    AppLog.throwable("AddProfilePictureActivity", t)
                    Utils.showToast(t.message, this@AddProfilePictureActivity)
                }
            })
    }

    override fun isValidate(): Boolean = false

    override fun goWithBackArrow() {
        // The back arrow behaves exactly like the system back.
        onBackPressed()
    }

    override fun onClick(v: View) {}

    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        // Called through setConnectivityListener(this) from onResume; going offline shows the
        // no-connection sheet, and coming back closes it.
        if (isConnected) closedEnableDialogInternet() else showNoConnectionBottomSheetDialog()
    }

    override fun onGpsConnectionChanged(isConnected: Boolean) {}

    override fun onAdminApproved() {}

    override fun onAdminDeclined() {}

    companion object {
        /**
         * These codes must differ from each other and from
         * CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE for the when in onActivityResult to route
         * results correctly.
         */
        private const val REQUEST_PERMISSIONS = 3
        private const val REQUEST_GALLERY = 4
        private const val REQUEST_CAMERA = 5
        private const val KEY_PIC_URI = "pic_uri"
    }
}
