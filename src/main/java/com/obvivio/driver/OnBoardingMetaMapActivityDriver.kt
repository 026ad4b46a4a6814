/*
 * Shows the driver's onboarding steps and moves each step through its statuses by calling the
 * onboarding API. On start, the user's id, email and id number are read from preferences and the
 * step list is fetched. Each successful fetch rebuilds the category list, whose adapter sends taps
 * back to onSelectDocument. A tap opens either the MetamapButton verification flow, when the
 * course has a flow id, or a web-view screen, when it has a form URL. A result from either screen
 * marks the step pending and then fetches the list again; onBoardingSelected holds the course
 * whose id every status update sends.
 */
package com.obvivio.driver

import android.content.Intent
import android.net.http.SslError
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.bravirex.metamap_sdk.Metadata
import com.bravirex.metamap_sdk.MetamapButton
import com.bravirex.metamap_sdk.metadata.MetamapLanguage
import com.bravirex.metamap_sdk.metadata.UIConfig
import com.obvivio.driver.adapter.OnBoardingMetaMapCategoryAdapter
import com.obvivio.driver.adapter.OnBoardingMetaMapCoursesAdapter
import com.obvivio.driver.models.datamodels.OnBoardingDocumentBaseResponse
import com.obvivio.driver.models.datamodels.OnBoardingDocumentCourse
import com.obvivio.driver.models.kotlin.BaseResponseMeta
import com.obvivio.driver.models.responsemodels.OnBoardingDocumentDriverResponse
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

class OnBoardingMetaMapActivityDriver : BaseAppCompatActivityDriver(), OnBoardingMetaMapCoursesAdapter.DocumentCourseListener {

    /**
     * Assigned in onCreate; initMetaMap configures it for one course and clicks it from code, so
     * the user never taps it directly.
     */
    private lateinit var metaMapButton: MetamapButton
    /**
     * The last onboarding payload from a successful fetch; loadView reads its categories.
     */
    private var data: OnBoardingDocumentDriverResponse? = null
    /**
     * The course the last status update refers to. Every selection path sets it before any update
     * can run, because putOnBoardingByUser reads its id for onboarding_step_id.
     */
    private var onBoardingSelected: OnBoardingDocumentCourse? = null
    private lateinit var onBoardingDocumentCategoryAdapter: OnBoardingMetaMapCategoryAdapter
    private var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * The fields below hold empty strings until loadUserData runs. A missing preference also
     * leaves them empty, and they are sent as-is in the verification metadata.
     */
    private var userId = ""
    private var email = ""
    private var idNumber = ""
    override fun onClick(view: View?) {
        // Nothing to do
    }

    override fun onGpsConnectionChanged(isConnected: Boolean) {
        // Nothing to do
    }

    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        // Nothing to do
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_onboarding_document_driver)
        initToolBar()
        setTitleOnToolbar(getString(R.string.text_Document))
        // Looked up here so initMetaMap can use it later; a lateinit access before this line would
        // throw.
        metaMapButton = findViewById(R.id.metaMapButton)
        val ivToolbarRefresh = findViewById<ImageView>(R.id.ivToolbarRefresh)
        ivToolbarRefresh.visibility = View.VISIBLE
        // Refreshing reloads the whole step list from the server and rebuilds the adapter through
        // loadView.
        ivToolbarRefresh.setOnClickListener {
            getOnBoardingByUser()
        }
        // Runs before any course can be selected, so the metadata built in initMetaMap sees the
        // stored values.
        loadUserData()
        getOnBoardingByUser()

    }

    override fun goWithBackArrow() {
        onBackPressed()
    }

    override fun isValidate(): Boolean = false


    override fun onAdminApproved() {
        // Nothing to do
    }

    override fun onAdminDeclined() {
        // Nothing to do
    }

    /**
     * Called at start-up, from the toolbar refresh, and after every successful status update. A
     * network failure is logged and the progress dialog is hidden.
     */
    private fun getOnBoardingByUser(){
        Utils.showCustomProgressDialog(this, false)
        try {
            val authorization = "Bearer " + preferenceHelperDriver?.jwt
            // A new client is built for each call and aimed at the onboarding host rather than the
            // default base URL.
            val apiService = ApiClient().changeApiBaseUrl("https://api.transport.example/", this).create(ApiInterface::class.java)
            apiService.getOnBoardingDriver(authorization, preferenceHelperDriver?.driverSessionToken, preferenceHelperDriver?.providerId).enqueue(object : Callback<BaseResponseMeta<OnBoardingDocumentBaseResponse>> {
                override fun onResponse(call: Call<BaseResponseMeta<OnBoardingDocumentBaseResponse>>, response: Response<BaseResponseMeta<OnBoardingDocumentBaseResponse>>) {
                    Utils.hideCustomProgressDialog()
                    // There are two levels of success. The HTTP result is checked by parseContent,
                    // and then the isSuccess flag inside the body. A body-level failure shows
                    // error toast 991, and an HTTP failure shows the error body.
                    if (parseContent?.isSuccessful(response, false)!!) {
                        if (response.body()?.response?.isSuccess!!) {
                            // The stored payload is replaced and the list is rebuilt from scratch,
                            // not patched in place.
                            data = response.body()?.response?.onboarding
                            loadView()
                        } else {
                            Utils.showErrorToast(991, this@OnBoardingMetaMapActivityDriver)
                        }
                    } else {
                        RequestHelper.showGenericFullError(response.errorBody(), this@OnBoardingMetaMapActivityDriver)
                    }
                }
                override fun onFailure(call: Call<BaseResponseMeta<OnBoardingDocumentBaseResponse>>, t: Throwable) {
                    Utils.hideCustomProgressDialog()
                    AppLog.handleThrowable("PaymentActivityDriver", t)
                }
            })

        } catch (e: JSONException) {
            AppLog.handleException("PaymentActivityDriver", e)
        }
    }

    /**
     * Sends onboarding_step_id (from onBoardingSelected) and the given status. The statuses used
     * here are "in-progress" and "pending". If onBoardingSelected is null, JSONObject.put with a
     * null value leaves the key out of the body.
     */
    internal fun putOnBoardingByUser(status:String) {

        Utils.showCustomProgressDialog(this, false)
        val requestParams = JSONObject()
        try {
            val authorization = "Bearer " + preferenceHelperDriver?.jwt
            // Example: selecting a course with id 7 and status "to-do" sends
            // {"onboarding_step_id":7,"status":"in-progress"}.
            requestParams.put("onboarding_step_id", onBoardingSelected?.id)
            requestParams.put("status", status)
            val apiService =
                ApiClient().changeApiBaseUrl("https://api.transport.example/", this)
                    .create(ApiInterface::class.java)
            apiService.putOnBoardingDriver(authorization,
                preferenceHelperDriver?.driverSessionToken,
                preferenceHelperDriver?.providerId,
                ApiClient.makeJSONRequestBody(requestParams)).enqueue(object :
                Callback<BaseResponseMeta<OnBoardingDocumentBaseResponse>> {
                override fun onResponse(
                    call: Call<BaseResponseMeta<OnBoardingDocumentBaseResponse>>,
                    response: Response<BaseResponseMeta<OnBoardingDocumentBaseResponse>>
                ) {
                    Utils.hideCustomProgressDialog()
                    if (parseContent?.isSuccessful(response, false)!!) {
                        if (response.body()!!.response?.isSuccess!!)
                        {
                            // Logs the updated response as JSON through Gson before the list is
                            // refetched.
                            Log.d("MetaMapActivity", "Update completed: ${
                                Gson().toJson(response.body()?.response)
                            }")
                            // Refetches so the list shows the new status returned by the server.
                            getOnBoardingByUser()
                        } else
                        {
                            Utils.showErrorToast(991, this@OnBoardingMetaMapActivityDriver)
                        }
                    } else
                    {
                        RequestHelper.showGenericFullError(response.errorBody(), this@OnBoardingMetaMapActivityDriver)
                    }
                }
                override fun onFailure(call: Call<BaseResponseMeta<OnBoardingDocumentBaseResponse>>, t: Throwable) {
                    Utils.hideCustomProgressDialog()
                    AppLog.handleThrowable("PaymentActivityDriver", t)
                }
            })
        } catch (e: JSONException) {
            AppLog.handleException("PaymentActivityDriver", e)
        }
    }

    private fun loadUserData() {
        // Each missing preference falls back to an empty string, so the fields are never null.
        userId = preferenceHelperDriver?.providerId ?: ""
        email = preferenceHelperDriver?.email ?: ""
        idNumber = preferenceHelperDriver?.idNo ?: ""
    }

    private fun loadView(){
        val layoutManager = LinearLayoutManager(this@OnBoardingMetaMapActivityDriver)
        // A fresh adapter is built on every fetch. This activity is passed as its listener, so
        // course taps arrive in onSelectDocument. Categories may be null when the payload or the
        // field is missing.
        onBoardingDocumentCategoryAdapter = OnBoardingMetaMapCategoryAdapter(applicationContext, data?.categories, this)
        val rcvDocumentList = findViewById<RecyclerView>(R.id.rcvDocumentList)
        rcvDocumentList?.layoutManager = layoutManager
        // The list's size does not depend on its content, so RecyclerView can skip re-measuring it
        // when items change.
        rcvDocumentList.setHasFixedSize(true)
        rcvDocumentList.adapter = onBoardingDocumentCategoryAdapter
    }

    private fun initMetaMap(course: OnBoardingDocumentCourse) {
        onBoardingSelected = course
        val clientId = getString(R.string.METAMAP_CLIENT_ID_DRIVER)
        // Only the app language code "en" selects English; any other value selects Spanish.
        val language = UIConfig(if (getString(R.string.language_short_app) == "en")
            MetamapLanguage.ENGLISH else MetamapLanguage.SPANISH
        )
        val flowId = course.flowId
        // The user fields and the course's internalName go into the flow as additional data, next
        // to the chosen UI language.
        val metaData = Metadata.Builder()
            .uiConfig(language)
            .additionalData("userId", userId)
            .additionalData("email",email)
            .additionalData("idNumber",idNumber)
            .additionalData("internalName", course.internalName)
            .build()
        // Passing metamapResultLauncher routes the flow's result to that launcher's callback.
        metaMapButton.setParams(metamapResultLauncher,this, clientId, flowId, metaData)
        metaMapButton.performClick()
    }

    private fun initSheetDialogWebView(course: OnBoardingDocumentCourse) {
        onBoardingSelected = course
        bottomSheetDialog = BottomSheetDialog(this, R.style.BottomSheetDialog)
        bottomSheetDialog!!.setContentView(R.layout.bottom_web_view_driver)

        val progress: ProgressBar? = bottomSheetDialog?.findViewById(R.id.progresWeb)
        val mWebView: WebView? = bottomSheetDialog?.findViewById(R.id.webView)

        mWebView?.settings?.javaScriptEnabled = true
        mWebView?.settings?.domStorageEnabled = true
        mWebView?.settings?.javaScriptCanOpenWindowsAutomatically = true

        mWebView?.webViewClient = object : WebViewClient() {
            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError
            ) {
                super.onReceivedSslError(view, handler, error)
                Log.e("MetaMapActivity", error.toString())
                progress?.visibility = View.GONE
            }

            override fun onPageFinished(view: WebView, url: String) {
                progress?.visibility = View.GONE
                mWebView?.evaluateJavascript("document.getElementsByClassName('freebirdFormviewerViewResponseConfirmContentContainer').length > 0") { value ->
                    if (value == "true") {
                        putOnBoardingByUser("pending")
                    }
                }
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                if (url.startsWith("intent://")) {
                    val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                    if (intent != null) {
                        val fallbackUrl = intent.getStringExtra("browser_fallback_url")
                        if (fallbackUrl != null) {
                            view.loadUrl(fallbackUrl)
                            return true
                        }
                    }
                }
                return false
            }
        }
        mWebView?.loadUrl(course.formUrl)
        bottomSheetDialog!!.show()
    }

    private fun goWebViewOnBoarding(course: OnBoardingDocumentCourse){
        onBoardingSelected = course
        val intent = Intent(this, WebViewOnBoardingActivityDriver::class.java)
        // The whole course travels to the web-view screen as an extra, along with the registration
        // title.
        intent.putExtra("onboarding", course)
        intent.putExtra("title", getString(R.string.text_title_on_boarding_registration))
        // The result comes back through webViewResultLauncher, and only RESULT_OK leads to a
        // status update.
        webViewResultLauncher.launch(intent)
    }

    private fun validateCoursesStatus(course: OnBoardingDocumentCourse){
        onBoardingSelected = course
        // Only unlocked steps still in "to-do" move to "in-progress". Other statuses, or a locked
        // step, send nothing.
        if (course.status.equals("to-do") && !course.isLocked){
            putOnBoardingByUser("in-progress")
        }
    }

    /**
     * Chooses the screen in this order: a non-empty flowId wins; otherwise a non-null formUrl;
     * otherwise no screen opens. In every case with a non-null course, validateCoursesStatus runs
     * next. The in-progress update is therefore sent while the launched screen is opening.
     * Example: flowId "" and formUrl set opens the web-view screen, then marks a "to-do" step in
     * progress.
     */
    override fun onSelectDocument(course: OnBoardingDocumentCourse?) {
        if (course != null){
            if ((!course.flowId.isNullOrEmpty())){
                initMetaMap(course)
            } else if ((course.formUrl != null)) {
                goWebViewOnBoarding(course)
            }
            // Runs even when no screen was opened, so a course with neither flowId nor formUrl can
            // still move from "to-do" to "in-progress".
            validateCoursesStatus(course)
        }
    }

    /**
     * Both launchers are registered as property initializers, which satisfies the rule that
     * registration must happen before the activity starts.
     */
    private val metamapResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            when {
                // A result with no data intent ends here even when resultCode is RESULT_OK, so no
                // status update is sent. Only a result with data and RESULT_OK marks the step
                // pending.
                result.data == null -> return@registerForActivityResult
                result.resultCode == RESULT_OK -> {
                    putOnBoardingByUser("pending")
                }
            }
        }

    private val webViewResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            when {
                // Unlike the verification launcher, this one does not require result data.
                // RESULT_OK alone marks the step pending, and any other code does nothing.
                result.resultCode == RESULT_OK -> {
                    putOnBoardingByUser("pending")
                }
            }
        }
}
