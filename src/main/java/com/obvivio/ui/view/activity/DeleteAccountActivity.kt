/*
 * Control moves from the continue link through showDeleteSureDialog, then showDeleteMeDialog, then
 * deleteAccount. Both dialogs come from the shared dialog builder, and each is dismissed before
 * the next step begins. deleteAccount posts the session token for the stored user id. Its callback
 * either calls logOut or shows a toast. The progress dialog opened at the start of the request is
 * hidden on every exit: a response, a failure, or a JSONException while the body is built.
 * onResume registers this screen again for admin-approval and connectivity callbacks each time it
 * comes to the front.
 */
package com.obvivio.ui.view.activity

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.obvivio.R
import com.obvivio.models.responsemodels.IsSuccessResponse
import com.obvivio.parse.ApiClient
import com.obvivio.parse.ApiInterface
import com.obvivio.utils.AppLog
import com.obvivio.utils.Utils
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Deletes the rider's account after two confirmations: a "sure?" dialog, then one where the rider
 * types the confirmation word. Once the server has deleted it, the session ends and the app starts
 * again at the sign-in choice. The rider's twin of DeleteAccountActivityDriver.
 */
class DeleteAccountActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_delete_account)
        initToolBar()
        setTitleOnToolbar(getString(R.string.text_delete_account))

        val tvCancel = findViewById<TextView>(R.id.tvCancel)
        val tvContinue = findViewById<TextView>(R.id.tvContinue)
        // Cancel goes through onBackPressed, so leaving this way plays the same slide-out
        // animation as the back arrow.
        tvCancel.setOnClickListener { onBackPressed() }
        // The continue label only opens the first dialog; no request starts from here.
        tvContinue.setOnClickListener { showDeleteSureDialog() }
        tvContinue.text = Utils.underText(getString(R.string.text_understand_continue))
    }

    override fun onResume() {
        super.onResume()
        // These run on every resume, so the admin and connectivity callbacks below act for this
        // screen whenever it is in front.
        setAdminApprovedListener(this)
        setConnectivityListener(this)
    }

    override fun goWithBackArrow() {
        onBackPressed()
    }

    /**
     * Every click is wired with a lambda in onCreate or in the dialogs, so the shared click entry
     * point has nothing to handle.
     */
    override fun onClick(view: View) {}

    override fun isValidate(): Boolean = false

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        if (isConnected) closedEnableDialogInternet() else showNoConnectionBottomSheetDialog()
    }

    override fun onGpsConnectionChanged(isConnected: Boolean) {
        // This screen also reacts to GPS changes, opening or closing the GPS prompt; the other
        // screens shown here ignore them.
        if (isConnected) closedEnableDialogGps() else openGpsDialog()
    }

    override fun onAdminApproved() {
        goWithAdminApproved()
    }

    override fun onAdminDeclined() {
        goWithAdminDecline()
    }

    /**
     * Keeps the enabled state and the look in step. Enabled is blue with white text; disabled is
     * gray with dark gray text.
     */
    private fun setButtonEnabled(tv: TextView, enabled: Boolean) {
        tv.isEnabled = enabled
        tv.setBackgroundResource(if (enabled) R.drawable.selector_rect_shape_blue else R.drawable.bg_gray_regular_round)
        tv.setTextColor(ResourcesCompat.getColor(resources, if (enabled) R.color.color_white else R.color.color_method_gray_dark, null))
    }

    /** The first confirmation; accepting it opens the typed one. */
    private fun showDeleteSureDialog() {
        val dialog = dialog(R.layout.dialog_delete_sure)
        dialog.findViewById<TextView>(R.id.btnAccept).setOnClickListener {
            dialog.dismiss()
            showDeleteMeDialog()
        }
        dialog.findViewById<TextView>(R.id.btnCancel).setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /** The second confirmation: accept is enabled only while the field holds the confirmation word exactly. */
    private fun showDeleteMeDialog() {
        val dialog = dialog(R.layout.dialog_delete_me)
        val text: EditText = dialog.findViewById(R.id.etDeleteMe)
        val btnAccept: TextView = dialog.findViewById(R.id.btnAccept)
        // The accept button starts disabled because the field is empty when the dialog opens.
        setButtonEnabled(btnAccept, false)
        text.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The whole text is compared with the localized confirmation string, and case and
                // spaces count. A trailing space or a different case keeps accept disabled.
                // Deleting one letter after a match disables it again.
                setButtonEnabled(btnAccept, s.toString() == getString(R.string.text_delete_hint_delete_me))
            }
            override fun afterTextChanged(s: Editable) {}
        })
        btnAccept.setOnClickListener {
            // The dialog is closed before the request starts, so accept cannot be tapped a second
            // time.
            dialog.dismiss()
            deleteAccount()
        }
        dialog.findViewById<TextView>(R.id.btnCancel).setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * Builds the window for both confirmations: no title bar, full screen width, and a transparent
     * window background so the layout's own shape shows. The caller wires the buttons and calls
     * show.
     */
    private fun dialog(layout: Int): Dialog {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(layout)
        val layoutParams = dialog.window?.attributes
        layoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT
        dialog.window?.attributes = layoutParams
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    private fun deleteAccount() {
        // The progress dialog opens before anything can fail; every branch below hides it again.
        Utils.showCustomProgressDialog(this, false)
        hideKeyBoard()
        try {
            // JSONObject.put declares the JSONException caught below. With a null token, put
            // removes the key, so the body is sent as an empty object.
            val body = JSONObject().put("token", preferenceHelper?.sessionToken)
            ApiClient.getClient(this).create(ApiInterface::class.java)
                .deleteUser(preferenceHelper?.userId, ApiClient.makeJSONRequestBody(body))
                .enqueue(object : Callback<IsSuccessResponse> {
                    override fun onResponse(call: Call<IsSuccessResponse>, response: Response<IsSuccessResponse>) {
                        Utils.hideCustomProgressDialog()
                        // The session is cleared only once the server has deleted the account.
                        if (parseContent?.isSuccessful(response) == true && response.body()?.isSuccess == true) {
                            logOut()
                        } else if (response.isSuccessful) {
                            Utils.showToast(getString(R.string.text_error), this@DeleteAccountActivity)
                        }
                    }

                    override fun onFailure(call: Call<IsSuccessResponse>, t: Throwable) {
                        Utils.hideCustomProgressDialog()
                        // Network or conversion failures are logged and their message is shown as
                        // it is. The rider stays on this screen and can send the request again.
                        AppLog.throwable("DeleteAccountActivity", t)
                        Utils.showToast(t.message, this@DeleteAccountActivity)
                    }
                })
        } catch (e: JSONException) {
            AppLog.exception("DeleteAccountActivity", e)
            Utils.hideCustomProgressDialog()
        }
    }
}
