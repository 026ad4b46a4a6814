/*
 * Shows the bolivar amount, the amount in the stored currency and the trip id of a payment in
 * progress, and lets the driver settle it at a point-of-sale terminal or by another method. The
 * POS button either posts a received flag for the current trip or, in manual mode, asks for a
 * receipt reference in a bottom sheet and sends it to be checked. The reference check answers with
 * a result dialog for success, underpayment or an invalid reference. Every path that completes the
 * payment ends in processingDismiss, which restores the invoice title and removes this fragment.
 */
package com.obvivio.driver.fragments

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.obvivio.driver.R
import com.obvivio.driver.models.responsemodels.PosReceivedResponse
import com.obvivio.driver.models.responsemodels.PosReferenceResponse
import com.obvivio.driver.parse.ApiClient
import com.obvivio.driver.parse.ApiInterface
import com.obvivio.driver.utils.AppLog
import com.obvivio.driver.utils.RequestHelper
import com.obvivio.driver.utils.Utils
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProcessingPosFragmentDriver : BaseFragmentsDriver() {

    private var tvBsAmount: TextView? = null
    private var tvDollarAmount: TextView? = null
    private var tvTripId: TextView? = null
    private var btnPaymentPos: TextView? = null
    private var btnPaymentOther: TextView? = null

    /**
     * Shared by the receipt sheet and the other-methods sheet; opening one replaces the reference
     * to the previous one.
     */
    private var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * Kept between results so showPaymentPosResultDialog can skip building a second dialog while
     * one is still showing.
     */
    private var dialog: Dialog? = null
    /**
     * Read only in onCreateView, so a preference change takes effect only when the view is
     * recreated.
     */
    private var isManual: Boolean = false


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        val view = inflater.inflate(R.layout.dialog_pos_driver, container, false)

        tvBsAmount = view.findViewById(R.id.tvBsAmount)
        tvDollarAmount = view.findViewById(R.id.tvDollarAmount)
        tvTripId = view.findViewById(R.id.tvTripId)
        btnPaymentPos = view.findViewById(R.id.btnPaymentPos)
        btnPaymentOther = view.findViewById(R.id.btnPaymentOther)

        drawerActivity?.setTitleOnToolbar(drawerActivity?.getString(R.string.text_processing_payment))

        // Falls back to the direct received flow when the activity or preference helper is null.
        isManual = drawerActivity?.preferenceHelperDriver?.posManualActive ?: false

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        tvBsAmount?.let {
            // An amount of 150 is shown as "150 Bs.".
            it.text = StringBuilder().append(drawerActivity?.processingPaymentBsAmount).append(" Bs.").toString()
        }

        tvDollarAmount?.let {
            // The currency value is placed directly before the amount with no separator, so "$"
            // and 12.5 give "$12.5".
            it.text = StringBuilder().append(drawerActivity?.preferenceHelperDriver?.currency).append(drawerActivity?.processingPaymentDollarAmount).toString()
        }

        tvTripId?.let {
            it.text = drawerActivity?.processingPaymentTripId
        }

        btnPaymentPos?.setOnClickListener {
            // Manual mode needs a receipt reference before anything is sent; otherwise the request
            // goes out at once.
            if (isManual) showReceiptNumberBottomSheetDialog()
            else posReceived()
        }

        btnPaymentOther?.setOnClickListener {
            showPaymentMethodsBottomSheetDialog()
        }
    }

    /**
     * Clicks are handled by the listeners set in onViewCreated, so this override does nothing.
     */
    override fun onClick(view: View) { }

    /**
     * Resets the toolbar to the invoice title and removes this fragment. It is called from network
     * callbacks and dialog buttons, which can run after the activity saved its state;
     * commitAllowingStateLoss does not throw in that case, while commit would.
     */
    private fun processingDismiss(){
        drawerActivity?.setTitleOnToolbar(drawerActivity?.getString(R.string.text_invoice))
        drawerActivity?.supportFragmentManager?.beginTransaction()?.remove(this)?.commitAllowingStateLoss()
    }

    private fun posReceived() {
        // Each exit path below hides this progress dialog again: response, network failure and
        // JSON error.
        Utils.showCustomProgressDialog(drawerActivity, false)

        val requestJson = JSONObject()
        try {
            requestJson.put("token", drawerActivity?.preferenceHelperDriver?.driverSessionToken)
            requestJson.put("provider_id", drawerActivity?.preferenceHelperDriver?.providerId)
            // The body carries the session token, the provider and this flag; the trip id from
            // preferences is passed to posReceived as its own argument.
            requestJson.put("provider_pos_received", true)

            ApiClient.getClient(drawerActivity).create(ApiInterface::class.java)
                .posReceived(drawerActivity?.preferenceHelperDriver?.tripId, ApiClient.makeJSONRequestBody(requestJson)).enqueue(object : Callback<PosReceivedResponse> {
                    override fun onResponse(call: Call<PosReceivedResponse?>, response: Response<PosReceivedResponse?>) {
                        Utils.hideCustomProgressDialog()
                        // Only the HTTP status is checked here. The response body is never read,
                        // so an empty success body still closes the screen.
                        if (response.isSuccessful) {
                            processingDismiss()
                        } else {
                            RequestHelper.showGenericFullError(response.errorBody(), drawerActivity)
                        }
                    }

                    // Network or conversion failure: the error is logged and its message is shown
                    // as a toast, and the fragment stays open so the driver can press the button
                    // again.
                    override fun onFailure(call: Call<PosReceivedResponse?>, t: Throwable) {
                        AppLog.handleThrowable("ProcessingPosFragmentDriver", t)
                        Utils.hideCustomProgressDialog()
                        Utils.showToast(t.message, drawerActivity)
                    }
                })
        } catch (e: JSONException) {
            // Reached only if building the JSON fails, before any request is enqueued.
            Utils.hideCustomProgressDialog()
            Utils.showToast(e.message, drawerActivity)
            AppLog.handleException("ProcessingPosFragmentDriver", e)
        }
    }

    /**
     * Sends the reference as typed, without trimming, so " 123 " goes out with its spaces.
     */
    private fun posCheckPayment(number: String) {
        Utils.showCustomProgressDialog(drawerActivity, false)

        val requestJson = JSONObject()
        try {
            requestJson.put("token", drawerActivity?.preferenceHelperDriver?.driverSessionToken)
            requestJson.put("provider_id", drawerActivity?.preferenceHelperDriver?.providerId)
            requestJson.put("reference", number)

            ApiClient.getClient(drawerActivity).create(ApiInterface::class.java)
                .posReference(drawerActivity?.preferenceHelperDriver?.tripId, ApiClient.makeJSONRequestBody(requestJson)).enqueue(object : Callback<PosReferenceResponse> {
                    override fun onResponse(call: Call<PosReferenceResponse?>, response: Response<PosReferenceResponse?>) {
                        Utils.hideCustomProgressDialog()
                        // A successful status with no body is treated like an error response.
                        if (response.isSuccessful && response.body() != null) {
                            // A missing flag counts as false, so a body without isSuccess shows
                            // the invalid-reference dialog.
                            showPaymentPosResultDialog(response.body()?.isSuccess ?:false, response.body()?.isUnderpayment ?:false )
                        } else {
                            RequestHelper.showGenericFullError(response.errorBody(), drawerActivity)
                        }
                    }

                    override fun onFailure(call: Call<PosReferenceResponse?>, t: Throwable) {
                        AppLog.handleThrowable("ProcessingPosFragmentDriver", t)
                        Utils.hideCustomProgressDialog()
                        Utils.showToast(t.message, drawerActivity)
                    }
                })
        } catch (e: JSONException) {
            Utils.hideCustomProgressDialog()
            Utils.showToast(e.message, drawerActivity)
            AppLog.handleException("ProcessingPosFragmentDriver", e)
        }
    }

    private fun showReceiptNumberBottomSheetDialog() {
        // drawerActivity must be non-null here, or the !! throws.
        bottomSheetDialog = BottomSheetDialog(drawerActivity!!, R.style.BottomSheetDialog).apply {
            setContentView(R.layout.bottom_receipt_number_driver)
        }

        val btnCancel: TextView? = bottomSheetDialog?.findViewById(R.id.btnCancel)
        val etNumber: EditText? = bottomSheetDialog?.findViewById(R.id.etNumber)

        val btnProcess: TextView? = bottomSheetDialog?.findViewById(R.id.btnProcess)

        // The watcher runs only on edits, so the process button starts in whatever state the
        // layout gives it.
        etNumber?.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The trim drops every character up to and including the space, so input made only
                // of spaces or control characters disables the button.
                btnProcess?.let { btn ->
                    if (s.isNullOrEmpty() || s.toString().trim { it <= ' ' }.isEmpty()) unableButton(btn)
                    else enableButton(btn)
                }
            }
            override fun afterTextChanged(s: Editable?) { }
        })

        btnProcess?.setOnClickListener {
            etNumber?.let {
                // The sheet is closed before the request so it does not sit over the progress or
                // result dialog.
                bottomSheetDialog?.dismiss()
                posCheckPayment(it.text.toString())
            }
        }

        btnCancel?.setOnClickListener {
            bottomSheetDialog?.dismiss()
        }

        bottomSheetDialog?.show()
    }

    /**
     * Restores the clickable look: blue selector background and white text. It needs a non-null
     * drawerActivity for the color lookup.
     */
    fun enableButton(btn: TextView) {
        btn.isEnabled = true
        btn.setBackgroundResource(R.drawable.selector_rect_shape_blue_driver)
        btn.setTextColor(
            ResourcesCompat.getColor(
                drawerActivity!!.resources,
                R.color.color_white,
                null
            )
        )
    }

    /**
     * Disables the button and greys its background and text so the driver can see the reference is
     * still missing.
     */
    fun unableButton(btn: TextView) {
        btn.isEnabled = false
        btn.setBackgroundResource(R.drawable.bg_gray_medium_round_driver)
        btn.setTextColor(
            ResourcesCompat.getColor(
                drawerActivity!!.resources,
                R.color.color_gray_light_button,
                null
            )
        )
    }

    private fun showPaymentMethodsBottomSheetDialog() {
        bottomSheetDialog = BottomSheetDialog(drawerActivity!!, R.style.BottomSheetDialog).apply {
            setContentView(R.layout.bottom_other_payment_methods_driver)
        }

        val tvContinue: TextView? = bottomSheetDialog?.findViewById(R.id.tvContinue)
        val tvCancel: TextView? = bottomSheetDialog?.findViewById(R.id.tvCancel)
        // Continue completes the screen without contacting the server; the payment is handled
        // outside this fragment.
        tvContinue?.setOnClickListener {
            bottomSheetDialog?.dismiss()
            processingDismiss()
        }
        tvCancel?.setOnClickListener { bottomSheetDialog?.dismiss() }

        // The !! is never hit here: the assignment above always creates the sheet and
        // drawerActivity!! has already been checked.
        bottomSheetDialog!!.show()
    }

    private fun showPaymentPosResultDialog(isSuccess: Boolean, isUnderpayment: Boolean) {
        // Guards against stacking result dialogs if a second check finishes while the first result
        // is still open.
        if (dialog?.isShowing == true) return
        dialog = Dialog(drawerActivity!!).apply { requestWindowFeature(Window.FEATURE_NO_TITLE) }
        dialog!!.setContentView(R.layout.dialog_pos_status_driver)
        // Full width with a transparent window background, so only the layout's own drawn shape is
        // visible.
        if (dialog!!.window != null) {
            val lp = dialog!!.window!!.attributes
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            dialog!!.window!!.attributes = lp
            dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        val icon: ImageView? = dialog?.findViewById(R.id.ivPos)
        val title: TextView? = dialog?.findViewById(R.id.tvTitle)
        val description: TextView? = dialog?.findViewById(R.id.tvDescription)
        val accept: TextView? = dialog?.findViewById(R.id.tvAccept)

        // The three cases: success with underpayment shows the underpayment texts, success alone
        // shows the success texts, and anything not successful shows the invalid texts whatever
        // isUnderpayment says.
        if (isSuccess) {
            if (isUnderpayment) {
                icon?.setImageResource(R.drawable.ic_pos_under_driver)
                title?.setText(R.string.text_pos_status_title_under)
                description?.setText(R.string.text_pos_status_description_under)
            } else {
                icon?.setImageResource(R.drawable.ic_pos_success_driver)
                title?.setText(R.string.text_pos_status_title_success)
                description?.setText(R.string.text_pos_status_description_success)
            }
            // Both success variants finish the payment, so accepting also removes the fragment.
            accept?.setOnClickListener {
                dialog?.dismiss()
                processingDismiss()
            }
        } else {
            icon?.setImageResource(R.drawable.ic_pos_invalid_driver)
            title?.setText(R.string.text_pos_status_title_invalid)
            description?.setText(R.string.text_pos_status_description_invalid)
            // An invalid reference only closes the dialog; the fragment stays so the driver can
            // enter the reference again.
            accept?.setOnClickListener { dialog?.dismiss() }
        }
        // Back presses and outside taps are ignored, so the accept button is the only way to close
        // the result.
        dialog!!.setCancelable(false)
        dialog!!.show()
    }
}
