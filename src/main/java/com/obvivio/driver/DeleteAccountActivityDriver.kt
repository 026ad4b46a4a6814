/*
 * Walks a driver through deleting their account. The continue link opens a confirmation dialog,
 * and that dialog's accept button opens a second dialog. The second dialog keeps its accept button
 * disabled until the typed text exactly equals a resource string, and only that button sends the
 * delete request. The request sends the stored session token in a JSON body and the stored
 * provider id as a separate argument. A response flagged deleted or data logs the driver out and
 * opens the main activity; any other outcome shows a toast. Network, GPS and admin-approval
 * callbacks are passed to base-class handlers.
 */
package com.obvivio.driver

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.obvivio.driver.models.responsemodels.IsSuccessResponse
import com.obvivio.driver.parse.ApiClient
import com.obvivio.driver.parse.ApiInterface
import com.obvivio.driver.utils.AppLog
import com.obvivio.driver.utils.Utils

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DeleteAccountActivityDriver : BaseAppCompatActivityDriver() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_delete_account_driver)
        initToolBar()
        setTitleOnToolbar(getString(R.string.text_delete_account))

        val tvCancel = findViewById<TextView>(R.id.tvCancel)
        val tvContinue = findViewById<TextView>(R.id.tvContinue)

        tvCancel.setOnClickListener { onBackPressed() }
        tvContinue.setOnClickListener { showDeleteSureDialog() }
        // The label text is replaced by Utils.underText's version of the resource string, so its
        // look comes from that helper rather than the layout.
        tvContinue.text = Utils.underText(getString(R.string.text_understand_continue))
    }

    override fun onResume() {
        super.onResume()
        // Registering in onResume rather than onCreate points the base-class listeners at this
        // activity again each time it returns to the front.
        setAdminApprovedListener(this)
        setConnectivityListener(this)
    }

    override fun goWithBackArrow() {
        onBackPressed()
    }

    override fun onClick(view: View) {


    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after super so this slide pair replaces the default transition of the finishing
        // activity; the cancel link and the toolbar back arrow both end up here.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        if (isConnected)
            closedEnableDialogInternet()
         else
            showNoConnectionBottomSheetDialog()
    }

    override fun onGpsConnectionChanged(isConnected: Boolean) {
        if (isConnected)
            closedEnableDialogGps()
         else
            openGpsDialog()
    }

    override fun onAdminApproved() {
        goWithAdminApproved()
    }

    override fun onAdminDeclined() {
        goWithAdminDecline()
    }


    //hide keypad if a view currently has the focus.
    private fun hideKeyPad() {
        if (currentFocus != null) {
            val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
        }
    }

    override fun isValidate(): Boolean {
        return false
    }


    /**
     * Pairs with unableButton: the enabled flag, background and text colour always change
     * together, so a button's look matches whether it responds to taps.
     */
    private fun enableButton(tv: TextView) {
        tv.isEnabled = true
        tv.setBackgroundResource(R.drawable.selector_rect_shape_blue_driver)
        tv.setTextColor(ResourcesCompat.getColor(resources,R.color.color_white,null))

    }

    /**
     * The second dialog's accept button starts in this state, and its TextWatcher switches between
     * the two helpers on every edit.
     */
    private fun unableButton(tv: TextView) {
        tv.isEnabled = false
        tv.setBackgroundResource(R.drawable.bg_gray_regular_round_driver)
        tv.setTextColor(ResourcesCompat.getColor(resources,R.color.color_method_gray_dark,null))
    }

    private fun showDeleteSureDialog() {

        val dialog = Dialog(this)
        // The title feature has to be requested before setContentView, or the Dialog throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_delete_sure_driver)

        val btnAccept:  TextView = dialog.findViewById(R.id.btnAccept)
        val btnCancel:  TextView = dialog.findViewById(R.id.btnCancel)

        btnAccept.setOnClickListener {
            // Dismissing before opening the next dialog keeps only one confirmation on screen at a
            // time.
            dialog.dismiss()
            showDeleteMeDialog()
        }

        btnCancel.setOnClickListener { dialog.dismiss() }

        // Checks the activity's window, then widens the dialog's window to full width with a
        // transparent background so the layout's own shape shows.
        if (window != null) {
            val layoutParams = dialog.window?.attributes
            layoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT
            dialog.window?.attributes = layoutParams
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        dialog.show()
    }

    private fun showDeleteMeDialog() {

        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_delete_me_driver)

        val text: EditText = dialog.findViewById(R.id.etDeleteMe)
        val btnAccept:  TextView = dialog.findViewById(R.id.btnAccept)
        val btnCancel:  TextView = dialog.findViewById(R.id.btnCancel)

        // Disabled from the start, so an empty field can never trigger deletion.
        unableButton(btnAccept)

        text.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                // The match is exact and case-sensitive with no trimming, so a trailing space or a
                // different case keeps the button disabled. Removing one character after a match
                // disables it again.
                if (charSequence.toString() == getString(R.string.text_delete_hint_delete_me))
                     enableButton(btnAccept)
                 else
                    unableButton(btnAccept)
            }

            override fun afterTextChanged(s: Editable) {}
        })

        btnAccept.setOnClickListener {
            dialog.dismiss()
            deleteAccount()
        }

        btnCancel.setOnClickListener {dialog.dismiss()}

        if (window != null) {
            val layoutParams = dialog.window?.attributes
            layoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT
            dialog.window?.attributes = layoutParams
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        dialog.show()
    }

    private fun deleteAccount(){
        // Shown first; every exit path below (response, failure, JSON exception) hides it again.
        Utils.showCustomProgressDialog(this, false)
        hideKeyPad();
        val requestObject = JSONObject()
        try {
            // The token travels in the JSON body, while providerId is passed as a separate
            // argument to deleteProvider; both are read from preferenceHelperDriver.
            requestObject.put("token", preferenceHelperDriver?.driverSessionToken)

            val responseCall: Call<IsSuccessResponse> = ApiClient.getClient(this).create(ApiInterface::class.java).deleteProvider(preferenceHelperDriver?.providerId,ApiClient.makeJSONRequestBody(requestObject))
            // enqueue runs the call asynchronously, and on Android Retrofit delivers these
            // callbacks on the main thread, which lets them touch dialogs and toasts directly.
            responseCall.enqueue(object : Callback<IsSuccessResponse?> {
                override fun onResponse(call: Call<IsSuccessResponse?>, response: Response<IsSuccessResponse?>) {
                    Utils.hideCustomProgressDialog()
                     // parseContent!! throws if it is null. Success needs both the parse check and
                     // a non-null body.
                     if (parseContent!!.isSuccessful(response, false) && response.body() != null) {
                         when {
                             // Either flag counts as success; for example, isDeleted false with
                             // isData true still logs out. logout runs before goToMainActivity, so
                             // the local session is ended before navigating.
                             response.body()?.isDeleted()!! || response.body()?.isData()!! -> {
                                 preferenceHelperDriver?.logout()
                                goToMainActivity()
                             }

                            else -> Utils.showToast(getString(R.string.text_error), this@DeleteAccountActivityDriver)
                        }
                    } else {
                        Utils.showToast(getString(R.string.text_error), this@DeleteAccountActivityDriver)
                    }
                }

                override fun onFailure(call: Call<IsSuccessResponse?>, t: Throwable) {
                    Utils.hideCustomProgressDialog()
                    AppLog.handleThrowable("ProfileActivityDriver", t)
                    // The throwable is logged first, then its message is shown; that message may
                    // be null.
                    Utils.showToast(t.message,this@DeleteAccountActivityDriver)
                }
            })
        } catch (e: JSONException) {
            // Only put can throw here, and if it does the network call is never made.
            AppLog.handleException("DeleteAccountActivity",e)
            Utils.hideCustomProgressDialog()
        }

    }


}
