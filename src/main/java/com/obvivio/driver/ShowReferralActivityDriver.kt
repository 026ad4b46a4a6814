/*
 * Shows the driver's referral code and the bonus a referral can earn, lets the driver copy or
 * share the code, and recalculates the displayed bonus for a chosen city and vehicle type. Each
 * onStart fetches referral info from a separate base URL, and a successful reply goes to updateUI,
 * which fills the city spinner and wires all click listeners around that one response object.
 * Later city, vehicle-class or motorcycle choices change selectCity and selectTypeVehicle, and
 * updateValue reads both to pick which bonus figures to show.
 */
package com.obvivio.driver

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvivio.driver.adapter.SelectTypeVehicleAdapter
import com.obvivio.driver.databinding.ActivityShowReferralDriverBinding
import com.obvivio.driver.databinding.DialogSelectTypeVehicleDriverBinding
import com.obvivio.driver.models.kotlin.BaseResponse
import com.obvivio.driver.models.responsemodels.IsSuccessResponse
import com.obvivio.driver.models.responsemodels.ProviderReferralInfoCity
import com.obvivio.driver.models.responsemodels.ProviderReferralInfoResponse
import com.obvivio.driver.models.responsemodels.VehicleClassResponse
import com.obvivio.driver.models.singleton.CurrentTrip
import com.obvivio.driver.parse.ApiClient
import com.obvivio.driver.parse.ApiInterface
import com.obvivio.driver.utils.AppLog
import com.obvivio.driver.utils.CleverTapUtils
import com.obvivio.driver.utils.Utils
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ShowReferralActivityDriver : BaseAppCompatActivityDriver() {
    private lateinit var binding: ActivityShowReferralDriverBinding
    /**
     * Assigned from the stored currency on each start.
     */
    private var referralSelf: String? = null
    /**
     * Stays null until the driver picks a city, so updateValue falls back to the response-wide
     * bonuses.
     */
    private var selectCity: ProviderReferralInfoCity? = null
    /**
     * Kept so openSelectTypeVehicle can tell whether its dialog is already showing.
     */
    private var selectVehicleTypeDialog: Dialog? = null
    /**
     * Starts as "all", which updateValue treats like no specific class.
     */
    private var selectTypeVehicle: VehicleClassResponse? = VehicleClassResponse("all", "all")
    /**
     * Filled from the referral info reply. Until that arrives, sharing sends an empty text.
     */
    private var messageShared: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShowReferralDriverBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initToolBar()
        setTitleOnToolbar(getString(R.string.text_referral))
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to the screen refreshes the code, resets the
        // description and fetches the referral info again.
        referralSelf = preferenceHelperDriver?.currency ?: ""
        binding.tvReferralSharedValue.text = preferenceHelperDriver?.referralCode
        binding.tvReferralDescription.text =
            Utils.fromHtml(getString(R.string.text_referral_description, "$ 0"))
        getProviderReferralInfo()
    }

    override fun onResume() {
        super.onResume()
        // Registered on every resume, so approval and connectivity changes reach the callbacks
        // below while the screen is in front.
        setAdminApprovedListener(this)
        setConnectivityListener(this)
    }

    override fun isValidate(): Boolean {
        return false
    }

    override fun onClick(v: View) {

    }

    override fun goWithBackArrow() {
        onBackPressed()
    }

    private fun shareReferralCode() {
        val share = Intent(Intent.ACTION_SEND)
        share.type = "text/plain"
        share.putExtra(Intent.EXTRA_TEXT, messageShared)

        startActivity(Intent.createChooser(share, getString(R.string.text_referral_share_with_)))
        // The event is sent as soon as the chooser is launched, whether or not the driver
        // completes a share.
        sendEvent()
    }

    private fun copyClipboardCode() {
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        // Copies the stored code, not the text currently shown in the view.
        val clip = ClipData.newPlainText("label", preferenceHelperDriver?.referralCode)
        clipboard.setPrimaryClip(clip)

        // Shows the success mark and a green border. Nothing here hides them again.
        binding.ivReferralCopySuccess.visibility = View.VISIBLE
        binding.tvReferralSharedValue.setBackgroundResource(R.drawable.bg_gray_border_round_green_input_driver)
    }

    private fun sendEvent() {
        // The map is null only when selectTypeVehicle is null. A class with a null name is sent as
        // an empty string.
        val hashMap: HashMap<String, String>? = selectTypeVehicle?.let {
            hashMapOf(
                "VehicleClass" to (it.name ?: "")
            )
        }

        CleverTapUtils.eventAction(
            this@ShowReferralActivityDriver,
            "Referral_Code_Shared",
            CurrentTrip.getInstance(),
            false,
            null,
            hashMap = hashMap,
        )

    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Slides the screen out to the right after the normal back handling.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        if (isConnected) {
            closedEnableDialogInternet()
        } else {
            showNoConnectionBottomSheetDialog()
        }
    }

    override fun onGpsConnectionChanged(isConnected: Boolean) {
        if (!isConnected) {
            openGpsDialog()
        } else {
            closedEnableDialogGps()
        }
    }

    override fun onAdminApproved() {
        goWithAdminApproved()
    }

    override fun onAdminDeclined() {
        goWithAdminDecline()
    }

    private fun referralCredits() {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("token", preferenceHelperDriver?.driverSessionToken)
            jsonObject.put("provider_id", preferenceHelperDriver?.providerId)

            val apiCall = ApiClient.getClient(this).create(
                ApiInterface::class.java
            ).getReferralCredit(ApiClient.makeJSONRequestBody(jsonObject))
            apiCall.enqueue(object : Callback<IsSuccessResponse?> {

                override fun onResponse(
                    call: Call<IsSuccessResponse?>,
                    response: Response<IsSuccessResponse?>
                ) {
                    if (parseContent!!.isSuccessful(response, false)) {
                        if (!response.body()!!.isSuccess) {
                            Utils.showErrorToast(response.body()!!.errorCode, this@ShowReferralActivityDriver)
                        }
                    }
                }

                override fun onFailure(call: Call<IsSuccessResponse?>, t: Throwable) {
                    AppLog.handleThrowable("BankDetailActivityDriver", t)
                }
            })
        } catch (e: JSONException) {
            AppLog.handleException("BankDetailActivity", e)
        }
    }

    private fun getProviderReferralInfo() {
        try {
            // Sends the JWT as a bearer header and the session token as a separate argument.
            val bearer = "Bearer ${preferenceHelperDriver?.jwt}"
            val apiService = ApiClient()
                .changeApiBaseUrl("https://api.driverapp.example/", this@ShowReferralActivityDriver)
                .create(ApiInterface::class.java)
            val apiCall = apiService.getProviderReferralInfo(
                bearer,
                preferenceHelperDriver?.driverSessionToken
            )
            // Retrofit on Android delivers these callbacks on the main thread, so updateUI can
            // touch views directly.
            apiCall.enqueue(object : Callback<BaseResponse<ProviderReferralInfoResponse>> {
                override fun onResponse(
                    call: Call<BaseResponse<ProviderReferralInfoResponse>>,
                    response: Response<BaseResponse<ProviderReferralInfoResponse>>
                ) {
                    // The UI is only updated when the response passes parseContent's check and has
                    // a body. Failures are only logged, so the placeholder text stays.
                    if (parseContent!!.isSuccessful(response, false)) {
                        response.body()?.let { baseResponse ->
                            updateUI(baseResponse.response)
                        }
                    }
                }

                override fun onFailure(
                    call: Call<BaseResponse<ProviderReferralInfoResponse>>,
                    t: Throwable
                ) {
                    t.printStackTrace()
                    AppLog.handleThrowable("ShowReferralActivity", t)
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
            AppLog.handleException("ShowReferralActivity", e)
        }
    }

    private fun updateUI(response: ProviderReferralInfoResponse) {
        // An absent message becomes an empty string, so sharing never passes null as the extra
        // text.
        messageShared = response.message ?: ""
        binding.run {
            // Each label shows the city's maximum all-vehicle bonus, for example "Name (+15.0)",
            // or "+0.0" when it is missing. The labels keep the order of response.cities, which
            // lets the spinner index be used directly against that list.
            val citiesName = response.cities?.map {
                "${it.name} (+${it.referrerBonus?.all?.max ?: 0.0})"
            } ?: listOf()
            psvSelectCity.setItems(citiesName.toList())
            // newIndex comes from the spinner and points into the same cities list the labels were
            // built from.
            psvSelectCity.setOnSpinnerItemSelectedListener<String> { old, oldIndex, newIndex, text ->
                selectCity = response.cities?.get(newIndex)
                tvReferralEarning.text = getString(R.string.text_referral_earning_from)
                updateValue(response)
            }
            tvReferralEarningSymbol.text = response.currencySign
            tvReferralEarningSymbol2.text = response.currencySign

            // The listeners close over this response, so later clicks recalculate from the data of
            // the latest fetch.
            clSelectCar.setOnClickListener {
                openSelectTypeVehicle(response)
            }
            clSelectMoto.setOnClickListener {
                // Only records the choice and swaps the highlights. The figures are recalculated
                // the next time updateValue runs.
                selectTypeVehicle = VehicleClassResponse("moto", "moto")

                clSelectCar.setBackgroundResource(R.drawable.bg_gray_border_round_white_referral_driver)
                clSelectMoto.setBackgroundResource(R.drawable.bg_gray_border_round_purple_referral_driver)
            }

            ivReferralShared.setOnClickListener {
                shareReferralCode()
            }
            ivReferralCopy.setOnClickListener {
                copyClipboardCode()
            }

            // First calculation, with whatever city and vehicle selection already exists.
            updateValue(response)
        }
    }

    private fun updateValue(response: ProviderReferralInfoResponse) {
        // Defaults are the response-wide maximums, used when no city has been chosen.
        var allBonus = response.referrerBonus?.all?.max
        var carBonus = response.referrerBonus?.car?.max
        var motoBonus = response.referrerBonus?.moto?.max
        // First case: a specific vehicle class (not "all" or "moto") with a chosen city. Second
        // case: a city with "all", "moto" or a null class.
        if (selectTypeVehicle?.name != null && selectTypeVehicle?.name != "all" && selectTypeVehicle?.name != "moto" && selectCity != null) {
            allBonus = selectCity?.referrerBonus?.all?.max

            // A specific car class takes its bonus from the city's per-class configuration, if present
            selectCity?.referralConfigurationByVehiceClass
                ?.find { it.vehicleClass == selectTypeVehicle?.name }
                ?.let { carBonus = it.referrerBonus }
            motoBonus = selectCity?.referrerBonus?.moto?.max

            binding.tvReferralEarning.text = getString(R.string.text_referral_earning)
            binding.tvReferralEarning2.text = getString(R.string.text_referral_earning)
        } else if (selectCity != null) {
            allBonus = selectCity?.referrerBonus?.all?.max

            // In this case the car figure uses the city's minimum car bonus, while the other two
            // figures use maximums.
            carBonus = selectCity?.referrerBonus?.car?.min
            motoBonus = selectCity?.referrerBonus?.moto?.max
        }
        // toInt truncates, so a bonus of 12.9 is shown as 12.
        binding.tvReferralEarningValue.text = carBonus?.toInt().toString()
        binding.tvReferralEarningValue2.text = motoBonus?.toInt().toString()
        binding.tvReferralDescription.text =
            Utils.fromHtml(
                getString(
                    R.string.text_referral_description,
                    "${response.currencySign} ${allBonus?.toInt() ?: 0}"
                )
            )
    }

    private fun openSelectTypeVehicle(response: ProviderReferralInfoResponse) {
        // Prevents stacking a second dialog when the car area is tapped while one is open.
        if (selectVehicleTypeDialog != null && selectVehicleTypeDialog!!.isShowing) return
        val binding = DialogSelectTypeVehicleDriverBinding.inflate(layoutInflater)
        selectVehicleTypeDialog = Dialog(this).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(binding.root)
            setCancelable(true)

            // Full width, anchored to the bottom, with a transparent background so the layout's
            // own shape shows.
            window?.let { dialogWindow ->
                val params = dialogWindow.attributes
                params.width = WindowManager.LayoutParams.MATCH_PARENT
                params.gravity = Gravity.BOTTOM
                dialogWindow.attributes = params
                dialogWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }

        // Holds the row tapped in the list. It only becomes selectTypeVehicle when the select
        // button is pressed, so dismissing the dialog keeps the previous choice.
        var selectTypeVehicleTemp: VehicleClassResponse? = null
        val adapter = SelectTypeVehicleAdapter(
            response.vehicleClasses,
            object : SelectTypeVehicleAdapter.SelectTypeVehicleListener {
                override fun onSelectVehicle(item: VehicleClassResponse) {
                    // The button gets its active look and is enabled once any row is tapped.
                    binding.btnSelect.setBackgroundResource(R.drawable.selector_rect_shape_blue_driver)
                    binding.btnSelect.setTextColor(getColor(R.color.white))
                    binding.btnSelect.isEnabled = true

                    selectTypeVehicleTemp = item
                }
            }
        )
        binding.rvSelectVehicle.layoutManager = LinearLayoutManager(applicationContext)
        binding.rvSelectVehicle.adapter = adapter

        binding.btnSelect.setOnClickListener {
            selectTypeVehicle = selectTypeVehicleTemp
            // Shows the committed class name with its first letter upper-cased, then highlights
            // the car area and clears the motorcycle one.
            this@ShowReferralActivityDriver.binding.tvReferralTypeCarSelected.text = selectTypeVehicle?.name?.capitalize()

            this@ShowReferralActivityDriver.binding.clSelectCar.setBackgroundResource(R.drawable.bg_gray_border_round_purple_referral_driver)
            this@ShowReferralActivityDriver.binding.clSelectMoto.setBackgroundResource(R.drawable.bg_gray_border_round_white_referral_driver)

            selectVehicleTypeDialog?.dismiss()

            // Recalculates so the chosen class's per-city bonus appears right away.
            updateValue(response)
        }

        // Showing a dialog after the activity is finishing or destroyed would fail to attach a
        // window, so it is skipped then.
        if (!isFinishing && !isDestroyed) {
            selectVehicleTypeDialog?.show()
        }
    }
}
