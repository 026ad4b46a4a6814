/*
 * Shows the form for adding a vehicle or editing an existing one, and saves it to the server.
 * onCreate reads the two intent extras and builds the toolbar and the year spinner. In edit mode
 * it calls getVehicleDetail, whose reply fills the text fields through showVehicle. The toolbar's
 * save button runs isValidate and then saveVehicle, which posts the form with the session's
 * provider id and token and leaves the screen on success. Each request shows a blocking progress
 * dialog that both of its callbacks hide.
 */
package com.obvivio.driver

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.EditText
import com.obvivio.driver.databinding.ActivityAddVehicleDetailDriverBinding
import com.obvivio.driver.models.datamodels.VehicleDetail
import com.obvivio.driver.models.responsemodels.IsSuccessResponse
import com.obvivio.driver.models.responsemodels.VehicleDetailResponse
import com.obvivio.driver.parse.ApiClient
import com.obvivio.driver.parse.ApiInterface
import com.obvivio.driver.utils.AppLog
import com.obvivio.driver.utils.Utils
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Calendar

/**
 * The form of one of the driver's vehicles (BaseAppCompatActivityDriver.goToAddVehicleDetailActivity):
 * a new vehicle ("is_add_vehicle"), or the one of "vehicle_id", shown as the server keeps it. The
 * toolbar's button saves it once its brand, model and plate are given.
 */
class AddVehicleDetailActivityDriver : BaseAppCompatActivityDriver() {

    private lateinit var binding: ActivityAddVehicleDetailDriverBinding
    /**
     * Read once from EXTRA_VEHICLE_ID and sent as vehicle_id in both requests. saveVehicle calls
     * addVehicle when it is null or empty and updateVehicleDetail otherwise, whatever the
     * is_add_vehicle flag says.
     */
    private var vehicleId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddVehicleDetailDriverBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extra counts as adding, so only an explicit false shows the edit title and
        // loads the vehicle.
        val isAddVehicle = intent.getBooleanExtra(EXTRA_IS_ADD_VEHICLE, true)
        vehicleId = intent.getStringExtra(EXTRA_VEHICLE_ID)
        initToolBar()
        setTitleOnToolbar(getString(if (isAddVehicle) R.string.text_add_vehicle else R.string.text_edit_vehicle))
        setToolbarRightSideButton(getString(R.string.text_save), this)
        // The spinner lists YEARS_LISTED years, newest first: in year Y the items run Y, Y-1, …,
        // Y-29, so the first and preselected item is the current year.
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        binding.spinnerYear.adapter = ArrayAdapter(this, R.layout.spinner_custom_register_driver,
            (currentYear downTo currentYear - YEARS_LISTED + 1).map { it.toString() })
        // a vehicle's papers are uploaded with the driver's documents
        binding.llVehicleDocument.visibility = View.GONE
        if (!isAddVehicle) getVehicleDetail()
    }

    override fun onResume() {
        super.onResume()
        setAdminApprovedListener(this)
        setConnectivityListener(this)
    }

    override fun onClick(v: View) {
        // Only the toolbar button is handled, and it saves only after validation passes.
        if (v.id == R.id.btnToolBar && isValidate()) saveVehicle()
    }

    /** The brand, the model and the plate must be given. */
    override fun isValidate(): Boolean {
        // The when stops at the first blank field in the order brand, model, plate, so only that
        // field is focused and named in the toast. Text made only of spaces counts as blank, and
        // the color field may stay empty.
        val missing: Pair<EditText, Int>? = when {
            binding.edtVehicleName.text.isNullOrBlank() -> binding.edtVehicleName to R.string.msg_enter_vehicle_name
            binding.edtVehicleModel.text.isNullOrBlank() -> binding.edtVehicleModel to R.string.msg_enter_vehicle_model
            binding.edtVehiclePlateNo.text.isNullOrBlank() -> binding.edtVehiclePlateNo to R.string.msg_enter_plate_no
            else -> null
        }
        missing?.let {
            it.first.requestFocus()
            Utils.showToast(getString(it.second), this)
        }
        return missing == null
    }

    /**
     * Each call builds a new object with the session's provider id and token, so callers can add
     * keys without affecting other requests. Android's JSONObject drops a key whose value is null
     * instead of storing it.
     */
    private fun session(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject.put("provider_id", preferenceHelperDriver?.providerId)
        jsonObject.put("token", preferenceHelperDriver?.driverSessionToken)
        return jsonObject
    }

    private fun getVehicleDetail() {
        Utils.showCustomProgressDialog(this, false)
        ApiClient.getClient(this).create(ApiInterface::class.java)
            .getVehicleDetail(ApiClient.makeJSONRequestBody(session().put("vehicle_id", vehicleId)))
            .enqueue(object : Callback<VehicleDetailResponse> {
                override fun onResponse(call: Call<VehicleDetailResponse>, response: Response<VehicleDetailResponse>) {
                    Utils.hideCustomProgressDialog()
                    if (parseContent!!.isSuccessful(response, false)) {
                        // The form is filled only when parseContent accepts the response and the
                        // body reports success with a vehicleDetail. A failure flag shows the
                        // error toast for the body's code, or for 0 when there is no body.
                        if (response.body()?.isSuccess == true) {
                            response.body()?.vehicleDetail?.let { showVehicle(it) }
                        } else {
                            Utils.showErrorToast(response.body()?.errorCode ?: 0, this@AddVehicleDetailActivityDriver)
                        }
                    }
                }

                override fun onFailure(call: Call<VehicleDetailResponse>, t: Throwable) {
                    Utils.hideCustomProgressDialog()
                    AppLog.handleThrowable(TAG, t)
                }
            })
    }

    private fun showVehicle(vehicle: VehicleDetail) {
        with(binding) {
            edtVehicleName.setText(vehicle.name)
            edtVehicleModel.setText(vehicle.model)
            edtVehiclePlateNo.setText(vehicle.plateNo)
            edtVehicleColor.setText(vehicle.color)
        }
    }

    private fun saveVehicle() {
        Utils.showCustomProgressDialog(this, false)
        val jsonObject = session()
        with(binding) {
            jsonObject.put("vehicle_id", vehicleId)
            jsonObject.put("name", edtVehicleName.text.toString().trim())
            jsonObject.put("model", edtVehicleModel.text.toString().trim())
            jsonObject.put("plate_no", edtVehiclePlateNo.text.toString().trim())
            jsonObject.put("color", edtVehicleColor.text.toString().trim())
            // The year text chosen in the spinner, which is the current year if the user kept the
            // default.
            jsonObject.put("passing_year", spinnerYear.selectedItem?.toString())
            // Each checked box adds its key: with baby seat and hotspot checked the array is
            // ["baby_seat","hotspot"], and with none checked it is empty.
            val accessibility = JSONArray()
            if (cbBabySeat.isChecked) accessibility.put("baby_seat")
            if (cbHandicap.isChecked) accessibility.put("handicap")
            if (cbHotspot.isChecked) accessibility.put("hotspot")
            jsonObject.put("accessibility", accessibility)
        }
        val api = ApiClient.getClient(this).create(ApiInterface::class.java)
        val body = ApiClient.makeJSONRequestBody(jsonObject)
        (if (vehicleId.isNullOrEmpty()) api.addVehicle(body) else api.updateVehicleDetail(body))
            .enqueue(object : Callback<IsSuccessResponse> {
                override fun onResponse(call: Call<IsSuccessResponse>, response: Response<IsSuccessResponse>) {
                    Utils.hideCustomProgressDialog()
                    if (parseContent!!.isSuccessful(response, false)) {
                        // On success a toast confirms and onBackPressed closes the form; a failure
                        // flag keeps the form open with the error toast.
                        if (response.body()?.isSuccess == true) {
                            Utils.showToast(getString(R.string.msg_vehicle_saved), this@AddVehicleDetailActivityDriver)
                            onBackPressed()
                        } else {
                            Utils.showErrorToast(response.body()?.errorCode ?: 0, this@AddVehicleDetailActivityDriver)
                        }
                    }
                }

                override fun onFailure(call: Call<IsSuccessResponse>, t: Throwable) {
                    Utils.hideCustomProgressDialog()
                    AppLog.handleThrowable(TAG, t)
                }
            })
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The reverse slide is applied after the activity is popped, both for the system back
        // action and for the toolbar arrow through goWithBackArrow.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    override fun goWithBackArrow() {
        onBackPressed()
    }

    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        if (isConnected) closedEnableDialogInternet()
        else showNoConnectionBottomSheetDialog()
    }

    override fun onGpsConnectionChanged(isConnected: Boolean) {
        if (isConnected) closedEnableDialogGps()
        else openGpsDialog()
    }

    override fun onAdminApproved() {
        goWithAdminApproved()
    }

    override fun onAdminDeclined() {
        goWithAdminDecline()
    }

    companion object {
        const val EXTRA_IS_ADD_VEHICLE = "is_add_vehicle"
        const val EXTRA_VEHICLE_ID = "vehicle_id"
        /**
         * Years offered by the spinner, counting the current one.
         */
        private const val YEARS_LISTED = 30
    }
}
