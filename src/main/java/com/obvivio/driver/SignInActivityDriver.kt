/*
 * Runs the driver sign-in screen. It collects either an email and password or a Facebook or Google
 * identity, builds one JSON login request, posts it through Retrofit and, on success, saves the
 * provider data and moves on through the base activity. Manual sign-in goes from onClick or
 * onEditorAction through isValidate to signIn("manual"). Facebook goes from the token tracker
 * through a Graph "me" request to signIn("facebook"), and Google goes from the button through
 * request 2001 and onActivityResult to signIn("google"). The social fields and loginType are set
 * before signIn reads them, and the Google client is only connected between onStart and onStop.
 */
package com.obvivio.driver

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import com.facebook.AccessToken
import com.facebook.AccessTokenTracker
import com.facebook.CallbackManager
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.login.LoginManager
import com.facebook.login.widget.LoginButton
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignInResult
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.SignInButton
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.Status
import com.google.firebase.messaging.FirebaseMessaging
import com.obvivio.driver.components.CustomDialogVerifyAccount
import com.obvivio.driver.models.datamodels.Country
import com.obvivio.driver.models.responsemodels.IsSuccessResponse
import com.obvivio.driver.models.responsemodels.ProviderDataResponse
import com.obvivio.driver.models.singleton.CurrentTrip
import com.obvivio.driver.parse.ApiClient
import com.obvivio.driver.parse.ApiInterface
import com.obvivio.driver.utils.AppLog
import com.obvivio.driver.utils.CleverTapUtils
import com.obvivio.driver.utils.GoogleClientHelper
import com.obvivio.driver.utils.DranebexUtils
import com.obvivio.driver.utils.Utils

import java.util.ArrayList

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Besides its own listener interfaces, it overrides onClick from the base activity, so passing
 * this as a click listener sends button taps to onClick.
 */
class SignInActivityDriver : BaseAppCompatActivityDriver(), TextView.OnEditorActionListener, GoogleApiClient.OnConnectionFailedListener {
    private var etSignInEmail: EditText? = null
    private var etSignInPassword: EditText? = null
    /**
     * socialId and socialEmail are filled by the Facebook or Google callbacks and are read by
     * signIn only for non-manual logins.
     */
    private var socialId: String? = null
    private var socialEmail: String? = null
    /**
     * Kept so haveTokenFirebaseAgain can call signIn again with the same login type after it
     * fetches a token.
     */
    private var loginType: String? = null
    /**
     * Held in a field so the forgotPassword response callback can dismiss the dialog that started
     * the request.
     */
    private var dialogForgotPassword: CustomDialogVerifyAccount? = null
    private var callbackManager: CallbackManager? = null
    private var country: Country? = null
    private var tvErrorMultiple: TextView? = null
    /**
     * Country list from parseContent; setCountry picks one entry by index.
     */
    private var codeArrayList: ArrayList<Country>? = null
    private var googleApiClient: GoogleApiClient? = null
    private var accessTokenTracker: AccessTokenTracker? = null
    override fun onCreate(saveInstance: Bundle?) {
        super.onCreate(saveInstance)
        setContentView(R.layout.activity_signin_driver)
        codeArrayList = parseContent?.rawCountryCodeList
        // Clears any trip state left in the singleton before a new login.
        CurrentTrip.getInstance().clear()
        // The built client is used with !! by googleSignIn and signOutFromGoogle, so it must be
        // non-null before either Google button path runs.
        googleApiClient = GoogleClientHelper(this).build()
        val btnSignIn = findViewById<Button>(R.id.btnSignIn)
        val tvForgotPassword = findViewById<TextView>(R.id.tvForgotPassword)
        val tvGoRegister = findViewById<TextView>(R.id.tvGoRegister)
        val rlSupport = findViewById<RelativeLayout>(R.id.rlSupport)
        etSignInEmail = findViewById(R.id.etSignInEmail)
        etSignInPassword = findViewById(R.id.etSignInPassword)
        tvErrorMultiple = findViewById(R.id.tvErrorMultiple)
        btnSignIn.setOnClickListener(this)
        tvForgotPassword.setOnClickListener(this)
        etSignInPassword?.setOnEditorActionListener(this)
        tvGoRegister.setOnClickListener(this)
        // The back arrow leaves through goToUserActivity(false), not through onBackPressed.
        findViewById<ImageView>(R.id.ivBack).setOnClickListener { _: View? -> goToUserActivity(false) }
        rlSupport.setOnClickListener {
            // Support is initialised only when preferenceHelperDriver is non-null; otherwise the
            // tap does nothing.
            preferenceHelperDriver?.let { preferenceHelperDriver -> DranebexUtils.init(application, true, preferenceHelperDriver) }
        }
        // Both init methods look up views, so they must run after setContentView.
        initFBLogin()
        initGoogleLogin()
        // Requires codeArrayList to be non-null and non-empty; otherwise the !! or the index in
        // setCountry throws during onCreate.
        setCountry(0)
    }

    override fun onStart() {
        super.onStart()
        googleApiClient?.let { client: GoogleApiClient ->
            if (!client.isConnected) {
                // Connects only if not already connected, and the connection is paired with the
                // disconnect in onStop.
                client.connect(GoogleApiClient.SIGN_IN_MODE_OPTIONAL)
            }
        }
    }

    override fun onStop() {
        googleApiClient?.disconnect()
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        // Listeners are registered again on every resume, so network and approval callbacks reach
        // this screen while it is in the foreground.
        setConnectivityListener(this)
        setAdminApprovedListener(this)
    }

    private fun setCountry(i: Int) {
        country = codeArrayList!![i]
    }

    /**
     * Asks the Graph API for the user's id, names and email, then starts a Facebook login with
     * whatever it received.
     */
    private fun getFacebookProfileDetail(accessToken: AccessToken) {
        val graphRequest = GraphRequest.newMeRequest(accessToken) { `object`: JSONObject?, response: GraphResponse? ->
            Utils.hideCustomProgressDialog()
            try {
                if (`object` != null) {
                    // The id is stored only when an email is present. If the field is missing,
                    // socialId and socialEmail keep their earlier values, which are null on a
                    // first attempt.
                    if (`object`.has("email")) {
                        socialEmail = `object`.getString("email")
                        socialId = `object`.getString("id")
                    }
                }
                // Logging out clears the current Facebook token. The tracker then sees a null
                // token, and the isExpired == false check ignores it, so no second profile request
                // runs.
                LoginManager.getInstance().logOut()
                signIn("facebook")
            } catch (e: JSONException) {
                AppLog.handleException("SignInActivity", e)
            }
            if (`object` != null) {
                AppLog.Log("fb response", `object`.toString())
            }
        }
        val parameters = Bundle()
        parameters.putString("fields", "id, first_name, last_name, email")
        graphRequest.parameters = parameters
        graphRequest.executeAsync()
    }

    private fun googleSignIn() {
        val signInIntent = Auth.GoogleSignInApi.getSignInIntent(googleApiClient!!)
        // Request code 2001 is the value onActivityResult checks to route the result to
        // handleGoogleSignInResult.
        startActivityForResult(signInIntent, 2001)
    }

    private fun handleGoogleSignInResult(result: GoogleSignInResult) {
        // On success the account id and email become the social credentials. On failure only a
        // toast appears and no request is sent.
        if (result.isSuccess) {
            try {
                val acct = result.signInAccount
                if (acct != null) {
                    socialId = acct.id
                    socialEmail = acct.email
                }
                signIn("google")
            } catch (exp: NullPointerException) {
                AppLog.handleException("SignInActivity", exp)
            }
        } else {
            AppLog.Log("Error", result.status.toString())
            Utils.showToast(getString(R.string.message_can_not_sign_in_google), this)
        }
    }

    /**
     * Connection failures are ignored. The Google button still tries to open the sign-in intent.
     */
    override fun onConnectionFailed(connectionResult: ConnectionResult) {}
    private fun signOutFromGoogle() {
        // Clears the current Google sign-in. The result is only logged, and googleSignIn is
        // launched right after without waiting for it.
        Auth.GoogleSignInApi.signOut(googleApiClient!!).setResultCallback { status: Status? ->
            AppLog.Log(
                "Google SignOut",
                "" + status
            )
        }
    }

    /**
     * Builds the login body for the given type and posts it. Every exit path hides the progress
     * dialog shown below: response, failure, JSON error or a failed Firebase token fetch.
     */
    private fun signIn(loginType: String?) {
        AppLog.Log("SignInActivity", "SingIn valid")
        this.loginType = loginType
        Utils.showCustomProgressDialog(this, false)
        val deviceToken = preferenceHelperDriver?.deviceToken
        // With no stored FCM token, no request is sent here. haveTokenFirebaseAgain fetches a
        // token and calls signIn again with the saved loginType.
        if (deviceToken == null || deviceToken.isEmpty()) {
            haveTokenFirebaseAgain()
        } else {
            try {
                val loObjSignIn = JSONObject()
                // Manual login sends the password untrimmed and the email trimmed. For example,
                // with loginType "google" the body has password "", social_unique_id set to the
                // account id, email set to the account email and login_by "google".
                if (loginType.equals("manual", ignoreCase = true)) {
                    loObjSignIn.put("password", etSignInPassword?.text.toString())
                    loObjSignIn.put("email", etSignInEmail?.text.toString().trim { it <= ' ' })
                } else {
                    loObjSignIn.put("password", "")
                    loObjSignIn.put("social_unique_id", socialId)
                    loObjSignIn.put("email", socialEmail)
                }
                loObjSignIn.put("device_type", "android")
                loObjSignIn.put("device_token", preferenceHelperDriver?.deviceToken)
                loObjSignIn.put("login_by", loginType)
                loObjSignIn.put("device_id", preferenceHelperDriver?.deviceId)
                loObjSignIn.put("app_version", appVersion)
                ApiClient.getClient(this).create(ApiInterface::class.java)
                    .login(ApiClient.makeJSONRequestBody(loObjSignIn))
                    .enqueue(object : Callback<ProviderDataResponse> {
                        override fun onResponse(
                            call: Call<ProviderDataResponse>,
                            response: Response<ProviderDataResponse>
                        ) {
                            Utils.hideCustomProgressDialog()
                            // The && chain short-circuits, so saveProviderData runs only after a
                            // successful response with a non-null body. The login counts as
                            // successful only if saving also returns true.
                            if (parseContent!!.isSuccessful(response, false) && response.body() != null && parseContent!!.saveProviderData(
                                    response.body(),
                                    true
                                )
                            ) {
                                AppLog.Log("SignInActivity", "LogIn Success")
                                preferenceHelperDriver?.putRegisterReason(response.body()?.getProviderData()?.getEmail())
                                CleverTapUtils.createProfile(
                                    this@SignInActivityDriver, CurrentTrip.getInstance(),
                                    response.body()?.getProviderData(), 0
                                )
                                // The trip singleton is cleared only after CleverTap has built the
                                // profile from it.
                                CurrentTrip.getInstance().clear()
                                moveWithUserSpecificPreference(false)
                            } else {
                                // Error code 902, in the body or as the HTTP status, shows the
                                // inline tvErrorMultiple text instead of a toast. Any other
                                // failure toasts the body's error code, or the HTTP code when
                                // there is no body, for example 500.
                                if (response.body() != null && response.body()!!.errorCode == 902) {
                                    tvErrorMultiple?.visibility = View.VISIBLE
                                } else if (response.code() == 902) {
                                    tvErrorMultiple?.visibility = View.VISIBLE
                                } else if (response.body() != null) {
                                    Utils.showErrorToast(response.body()!!.errorCode, this@SignInActivityDriver)
                                } else {
                                    Utils.showErrorToast(response.code(), this@SignInActivityDriver)
                                }
                                AppLog.Log("SignInActivity", "LogIn Failed")
                            }
                        }

                        override fun onFailure(call: Call<ProviderDataResponse>, t: Throwable) {
                            AppLog.handleThrowable("SignInActivityDriver", t)
                            Utils.showToast(t.message, this@SignInActivityDriver)
                            Utils.hideCustomProgressDialog()
                        }
                    })
            } catch (e: JSONException) {
                Utils.hideCustomProgressDialog()
                Utils.showToast(e.message, this@SignInActivityDriver)
                AppLog.handleException("SignInActivity", e)
            }
        }

    }

    private fun haveTokenFirebaseAgain() {
        // On success the token is stored first, so the repeated signIn call finds it and builds
        // the request.
        FirebaseMessaging.getInstance().getToken().addOnSuccessListener { token ->
            run {
                preferenceHelperDriver?.putDeviceToken(token)
                signIn(loginType)
            }
        }.addOnFailureListener { e ->
            Utils.hideCustomProgressDialog()
            Utils.showToast(e.message, this@SignInActivityDriver)
        }

    }

    override fun onClick(v: View) {
        when (v.id) {
            // The manual request is sent only after isValidate passes.
            R.id.btnSignIn -> if (isValidate()) {
                signIn("manual")
            }
            R.id.tvGoRegister -> {
                goToRegisterActivity()
                // Finishing here means going back from the register screen does not return to this
                // sign-in screen.
                finish()
            }
            R.id.tvForgotPassword -> goToForgotPassword()
        }
    }

    /**
     * Checks fields in order: email empty, email format, password empty, then password shorter
     * than 6 characters. Only the first failure is shown as a toast, and that field gets focus.
     * The password is trimmed only for this check, so "  abc12 " trims to length 5 and is
     * rejected.
     */
    override fun isValidate(): Boolean {
        var errorMessage: String? = null
        val email = etSignInEmail?.text.toString().trim { it <= ' ' }
        if (!TextUtils.isEmpty(email)) {
            if (!Utils.eMailValidation(email)) {
                errorMessage = getString(R.string.msg_enter_valid_email)
                etSignInEmail?.requestFocus()
            } else {
                val password = etSignInPassword?.text.toString().trim { it <= ' ' }
                if (TextUtils.isEmpty(password)) {
                    errorMessage = getString(R.string.msg_enter_password)
                    etSignInPassword?.requestFocus()
                } else if (password.length < 6) {
                    errorMessage = getString(R.string.msg_enter_valid_password)
                    etSignInPassword?.requestFocus()
                }
            }
        } else {
            errorMessage = getString(R.string.msg_enter_email)
            etSignInEmail?.requestFocus()
        }
        if (errorMessage != null) {
            Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The slide transition is applied after super.onBackPressed has started finishing the
        // activity.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    override fun goWithBackArrow() {}
    /**
     * Builds a dialog with an email field. Cancel (doWithDisable) just dismisses it, and Send
     * (doWithEnable) calls forgotPassword only when the email passes Utils.eMailValidation.
     */
    private fun openForgotPasswordDialog() {
        val title = getString(R.string.text_forgot_password_driver)
        val okButton = getString(R.string.text_send)
        val cancel = getString(R.string.text_cancel)
        val editTextHint = getString(R.string.text_hint_enter_email)
        dialogForgotPassword = object : CustomDialogVerifyAccount(
            this@SignInActivityDriver,
            title,
            okButton,
            cancel,
            editTextHint,
            true
        ) {
            override fun clickOnText() {}
            override fun doWithDisable() {
                dismiss()
            }

            override fun doWithEnable(editText: EditText) {
                val validMail = Utils.eMailValidation(editText.text.toString())
                if (validMail) {
                    forgotPassword(editText.text.toString())
                } else {
                    Utils.showToast(
                        this@SignInActivityDriver.getString(R.string.msg_enter_valid_email),
                        this@SignInActivityDriver
                    )
                }
            }
        }
        dialogForgotPassword!!.show()
    }

    /*open the forgot password screen*/
    private fun goToForgotPassword() {
        val forgotPassIntent = Intent(this, ForgotPasswordActivityDriver::class.java)
        // Sends an empty phone and the country chosen by setCountry, which is index 0 from
        // onCreate.
        forgotPassIntent.putExtra("phone", "")
        forgotPassIntent.putExtra("country", country)
        startActivity(forgotPassIntent)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    /**
     * Posts the email with type 0 to the forgot-password endpoint. On success it dismisses the
     * dialog and toasts the server's message.
     */
    fun forgotPassword(email: String?) {
        Utils.showCustomProgressDialog(this, false)
        val loObjForgotPass = JSONObject()
        try {
            loObjForgotPass.put("email", email)
            loObjForgotPass.put("type", 0)
            ApiClient.getClient(this).create(ApiInterface::class.java)
                .forgotPassword(ApiClient.makeJSONRequestBody(loObjForgotPass))
                .enqueue(object : Callback<IsSuccessResponse> {
                    override fun onResponse(
                        call: Call<IsSuccessResponse>,
                        response: Response<IsSuccessResponse>
                    ) {
                        if (parseContent!!.isSuccessful(response, false)) {
                            if (response.body() == null || !response.body()!!
                                    .isSuccess
                            ) {
                                Utils.hideCustomProgressDialog()
                                Utils.showErrorToast(
                                    response.body()!!
                                        .errorCode, this@SignInActivityDriver
                                )
                            } else {
                                // The dialog is dismissed only while the activity is alive and the
                                // dialog is showing, so the callback does not touch the window of
                                // a finished activity.
                                if (!this@SignInActivityDriver.isFinishing && !this@SignInActivityDriver.isDestroyed) {
                                    if (dialogForgotPassword != null && dialogForgotPassword!!.isShowing) {
                                        dialogForgotPassword?.dismiss()
                                    }
                                }
                                Utils.showMessageToast(
                                    response.body()?.message!!,
                                    this@SignInActivityDriver
                                )
                                Utils.hideCustomProgressDialog()
                            }
                        }
                    }

                    override fun onFailure(call: Call<IsSuccessResponse>, t: Throwable) {
                        AppLog.handleThrowable("SignInActivityDriver", t)
                        Utils.hideCustomProgressDialog()
                        Utils.showToast(t.message, this@SignInActivityDriver)
                    }
                })
        } catch (e: JSONException) {
            AppLog.handleException("SignInActivity", e)
        }
    }

    override fun onEditorAction(textView: TextView?, id: Int, keyEvent: KeyEvent?): Boolean {
        // The Done action on the password field is always consumed, even when validation fails.
        // Any other view or action returns false and gets default handling.
        return if (textView?.id == R.id.etSignInPassword && id == EditorInfo.IME_ACTION_DONE) {
            if (isValidate()) {
                signIn("manual")
            }
            true
        } else false
    }

    /**
     * Connectivity and GPS changes only open or close the base activity's dialogs.
     */
    override fun onNetworkConnectionChanged(isConnect: Boolean) {
        if (isConnect) {
            closedEnableDialogInternet()
        } else {
            showNoConnectionBottomSheetDialog()
        }
    }

    override fun onGpsConnectionChanged(isEnable: Boolean) {
        if (isEnable) {
            closedEnableDialogGps()
        } else {
            openGpsDialog()
        }
    }

    /**
     * Admin approval and decline are passed straight to the base activity's handlers.
     */
    override fun onAdminApproved() {
        goWithAdminApproved()
    }

    override fun onAdminDeclined() {
        goWithAdminDecline()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Assumes data is non-null for request 2001. Every other request code is forwarded to the
        // Facebook CallbackManager so it can process its own login result.
        if (requestCode == 2001) {
            val result = Auth.GoogleSignInApi.getSignInResultFromIntent(data!!)
            if (result != null)
                handleGoogleSignInResult(result)
        } else callbackManager?.onActivityResult(requestCode, resultCode, data)
    }

    private fun initFBLogin() {
        // Created here and fed only through onActivityResult.
        callbackManager = CallbackManager.Factory.create()
        val facebookButton = findViewById<LoginButton>(R.id.btnFbLogin)
        facebookButton.setReadPermissions(listOf("email", "public_profile"))
        // Fires whenever the current Facebook token changes. Only a non-null, unexpired token
        // starts the profile request, which reads the current token rather than the callback
        // argument.
        accessTokenTracker = object : AccessTokenTracker() {
            override fun onCurrentAccessTokenChanged(
                oldAccessToken: AccessToken?,
                currentAccessToken: AccessToken?
            ) {
                if (currentAccessToken?.isExpired == false) {
                    getFacebookProfileDetail(AccessToken.getCurrentAccessToken()!!)
                }
            }
        }
        accessTokenTracker!!.startTracking()
    }

    private fun initGoogleLogin() {
        val googleButton = findViewById<SignInButton>(R.id.btnGoogleLogin)
        googleButton.setSize(SignInButton.SIZE_WIDE)
        // Each tap clears the previous Google sign-in before opening the sign-in intent.
        val googleOnClickListener = View.OnClickListener { v: View? ->
            signOutFromGoogle()
            googleSignIn()
        }
        googleButton.setOnClickListener(googleOnClickListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the tracker so token changes after the activity is destroyed no longer call
        // getFacebookProfileDetail.
        if (accessTokenTracker != null) {
            accessTokenTracker!!.stopTracking()
        }
    }
}
