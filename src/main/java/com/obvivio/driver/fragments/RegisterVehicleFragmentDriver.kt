/*
 * Collects the vehicle step of driver sign-up and passes it to the hosting
 * RegisterDriverActivityDriver. Tapping the attach area first makes sure the camera (and, below
 * Android 13, storage) permission is held, then opens RegisterVehiclePhotoDialog with this
 * fragment; takePhotoFromCamera and choosePhotoFromGallery are the public entry points for the two
 * photo sources. Either source ends as a file in the app cache, which setCirculationCard keeps
 * only if it has bytes. Continue reads four radio groups and the year spinner, refuses to go on
 * until all four groups are answered and a photo is kept, then stores the values on the activity's
 * register data, hands over the file and moves to the user step.
 */
package com.obvivio.driver.fragments

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.obvivio.driver.R
import com.obvivio.driver.RegisterDriverActivityDriver
import com.obvivio.driver.components.CustomPhotoDialog
import com.obvivio.driver.databinding.FragmentRegisterStepVehicleDriverBinding
import com.obvivio.driver.models.datamodels.DataDriverRegister
import com.obvivio.driver.utils.AppLog
import com.obvivio.driver.utils.Utils
import java.io.File
import java.io.IOException
import java.util.Calendar

/**
 * First step of the driver's registration: the vehicle's class, doors, air conditioning, tinted
 * windows and year, and a photo of its circulation card. Continue hands them to the activity and
 * opens the user step.
 */
class RegisterVehicleFragmentDriver : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; every later use goes through a null check,
     * so a result that arrives after the view is gone changes nothing on screen.
     */
    private var bind: FragmentRegisterStepVehicleDriverBinding? = null
    private var registerActivity: RegisterDriverActivityDriver? = null
    /**
     * Public, and nothing in this class reads it after showing it.
     */
    var customPhotoDialog: CustomPhotoDialog? = null
    /**
     * Only setCirculationCard assigns it, and only with a non-empty file; continueToUser will not
     * go on while it is null.
     */
    private var photoFile: File? = null
    /**
     * Created just before the camera starts; the camera writes the picture into it through
     * EXTRA_OUTPUT, so the result callback reads this file rather than the returned intent.
     */
    private var cameraFile: File? = null

    /**
     * Both launchers are fields because the Activity Result API requires registration before the
     * fragment is started; registering later throws.
     */
    private val cameraLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == android.app.Activity.RESULT_OK) setCirculationCard(cameraFile)
    }

    private val galleryLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val uri = result.data?.data
        // The picked content is copied into the cache so that a plain File can be handed to the
        // activity; a failed copy gives null, which setCirculationCard ignores.
        if (result.resultCode == android.app.Activity.RESULT_OK && uri != null) setCirculationCard(copyToCache(uri))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Null when the fragment has no activity; any other host activity type makes this cast
        // throw.
        registerActivity = activity as RegisterDriverActivityDriver?
        val binding = FragmentRegisterStepVehicleDriverBinding.inflate(inflater, container, false)
        bind = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = bind ?: return
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        // Newest year first: with current year Y the list runs Y, Y-1 … Y-29, which is
        // YEARS_LISTED = 30 entries.
        val years = (currentYear downTo currentYear - YEARS_LISTED + 1).map { it.toString() }
        binding.spinnerYear.adapter = ArrayAdapter(requireContext(), R.layout.spinner_custom_register_driver, years)
        binding.clAttachDriverLicense.setOnClickListener { openPhotoDialog() }
        binding.btnContinue.setOnClickListener { continueToUser() }
    }

    override fun onDestroyView() {
        bind = null
        super.onDestroyView()
    }

    /**
     * The camera and, before Android 13, the storage are asked for together; the activity answers a double refusal
     * with the settings dialog.
     */
    private fun openPhotoDialog() {
        val activity = registerActivity ?: return
        // From API 33 (TIRAMISU) only the camera is asked for; earlier versions also need
        // READ_EXTERNAL_STORAGE for the gallery.
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf(Manifest.permission.CAMERA)
        else arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        // If any permission is missing, all of them are requested together and this call returns
        // without the dialog, so the driver taps again once they are granted.
        if (permissions.any { ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED }) {
            ActivityCompat.requestPermissions(activity, permissions, PERMISSION_CAMERA_STORAGE)
            return
        }
        customPhotoDialog = RegisterVehiclePhotoDialog(this, activity)
        customPhotoDialog?.show()
    }

    fun takePhotoFromCamera() {
        val context = context ?: return
        try {
            // createTempFile adds a unique part to the name, so repeated shots never overwrite
            // each other; the cache directory must be one the FileProvider's paths cover.
            val file = File.createTempFile("circulation_card", ".jpg", context.cacheDir)
            cameraFile = file
            val uri = FileProvider.getUriForFile(context, FILE_PROVIDER_AUTHORITY, file)
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
            // Lets the camera app write into the content URI, which points into this app's private
            // cache.
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            cameraLauncher.launch(intent)
        } catch (e: IOException) {
            AppLog.handleException(TAG, e)
        }
    }

    fun choosePhotoFromGallery() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        // Any image type is accepted, although the cached copy is always given a .jpg suffix.
        intent.type = "image/*"
        galleryLauncher.launch(intent)
    }

    private fun copyToCache(uri: Uri): File? {
        val context = context ?: return null
        return try {
            val file = File.createTempFile("circulation_card", ".jpg", context.cacheDir)
            // If the resolver returns no stream, nothing is copied and the file stays empty, so
            // setCirculationCard then rejects it for having zero length.
            context.contentResolver.openInputStream(uri)?.use { input ->
                file.outputStream().use { output -> input.copyTo(output) }
            }
            file
        } catch (e: IOException) {
            AppLog.handleException(TAG, e)
            null
        }
    }

    private fun setCirculationCard(file: File?) {
        // Zero length is what a camera left unfinished produces, since its temp file was created
        // empty before launch.
        if (file == null || file.length() == 0L) return
        photoFile = file
        bind?.textPhoto?.text = file.name
    }

    private fun continueToUser() {
        val binding = bind ?: return
        val activity = registerActivity ?: return
        // A group with nothing checked reports -1, which falls to else and gives null, as any id
        // not listed here does.
        val vehicleClass = when (binding.radioGroupVehicleRegister.checkedRadioButtonId) {
            R.id.rbVehicleMotto -> "moto"
            R.id.rbVehicleMini -> "mini"
            R.id.rbVehicleCompact -> "compact"
            R.id.rbVehicleSedan -> "sedan"
            R.id.rbVehicleSuv -> "suv"
            else -> null
        }
        // The doors group fills seatsNumber: two doors gives 2, four gives 4, and "does not apply"
        // gives 0, which is a valid answer and not a missing one.
        val seatsNumber = when (binding.radioGroupDoors.checkedRadioButtonId) {
            R.id.rbVehicleTwoDoor -> 2
            R.id.rbVehicleFourDoor -> 4
            R.id.rbVehicleDoorNotApply -> 0
            else -> null
        }
        val isAirConditioner = when (binding.radioGroupAC.checkedRadioButtonId) {
            R.id.rbVehicleCAYes -> true
            R.id.rbVehicleCANo -> false
            else -> null
        }
        val isSmokedGlasses = when (binding.radioGroupTintedWindows.checkedRadioButtonId) {
            R.id.rbVehicleTintedWindowsYes -> true
            R.id.rbVehicleTintedWindowsNo -> false
            else -> null
        }
        // The four choices are checked before the photo, so a driver missing both sees the type
        // message first.
        if (vehicleClass == null || seatsNumber == null || isAirConditioner == null || isSmokedGlasses == null) {
            Utils.showToast(getString(R.string.msg_plz_select_type), activity)
            return
        }
        if (photoFile == null) {
            Utils.showToast(getString(R.string.msg_plz_select_document_image), activity)
            return
        }
        // Reuses the activity's existing register data when there is one, so fields set elsewhere
        // are kept; otherwise it starts a fresh object.
        val data = activity.dataDriverRegister ?: DataDriverRegister()
        data.vehicleClass = vehicleClass
        data.seatsNumber = seatsNumber
        data.isAirConditioner = isAirConditioner
        data.isSmokedGlasses = isSmokedGlasses
        // The spinner holds year strings, so this stores for example "Y-3"; it is null only if the
        // spinner has no selection.
        data.passingYear = binding.spinnerYear.selectedItem?.toString()
        // The data and file are handed over before navigating, so the next step finds them already
        // set.
        activity.setDataVehicle(data)
        activity.setFileLicenseDriver(photoFile)
        activity.goToUserRegister()
    }

    companion object {
        private const val TAG = "RegisterVehicleFragment"
        private const val YEARS_LISTED = 30
        /**
         * Public request code for the permission request, which reaches the activity because the
         * request was made on it.
         */
        const val PERMISSION_CAMERA_STORAGE = 2
        private const val FILE_PROVIDER_AUTHORITY = "com.obvivio.provider"
    }
}
