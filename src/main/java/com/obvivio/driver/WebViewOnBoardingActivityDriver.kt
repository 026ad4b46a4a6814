/*
 * Opens an onboarding step's form in a WebView and closes once the form reports it was sent. The
 * title and an OnBoardingDocumentCourse arrive as intent extras, and the page to load is the
 * course's formUrl. Each finished page load runs a script that looks for the confirmation's class,
 * and a match ends the screen with RESULT_OK.
 */
package com.obvivio.driver

import android.annotation.SuppressLint
import android.net.http.SslError
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.obvivio.driver.models.datamodels.OnBoardingDocumentCourse

/**
 * Shows the form of an onboarding step. When the form's confirmation page appears the step is
 * done: the screen closes with RESULT_OK, and the onboarding list marks the step pending.
 */
class WebViewOnBoardingActivityDriver : BaseAppCompatActivityDriver() {

    private var progressWeb: ProgressBar? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view_on_boarding_driver)
        progressWeb = findViewById(R.id.progresWeb)
        findViewById<TextView>(R.id.tvToolbarTitle).text = intent.getStringExtra("title")
        // The toolbar icon leaves through onBackPressed without setting a result, so the caller
        // gets a cancel.
        findViewById<ImageView>(R.id.ivToolbarIcon).setOnClickListener { onBackPressed() }
        @Suppress("DEPRECATION")
        val course = intent.getSerializableExtra("onboarding") as OnBoardingDocumentCourse?

        val webView = findViewById<WebView>(R.id.webView)
        // Scripts are on so the form can run and so evaluateJavascript below can inspect the page.
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
                // The default handling is kept, which cancels the load; the error is only logged
                // and the spinner hidden.
                super.onReceivedSslError(view, handler, error)
                Log.e(TAG, error.toString())
                progressWeb?.visibility = View.GONE
            }

            override fun onPageFinished(view: WebView, url: String) {
                progressWeb?.visibility = View.GONE
                // The same confirmation check as the onboarding list's form sheet.
                view.evaluateJavascript("document.getElementsByClassName('freebirdFormviewerViewResponseConfirmContentContainer').length > 0") { value ->
                    if (value == "true") {
                        setResult(RESULT_OK)
                        finish()
                    }
                }
            }
        }
        // With no course or no URL, nothing is loaded.
        course?.formUrl?.let { webView.loadUrl(it) }
    }

    override fun onClick(v: View) {}

    override fun isValidate(): Boolean = false

    override fun goWithBackArrow() {
        onBackPressed()
    }

    override fun onNetworkConnectionChanged(isConnected: Boolean) {}

    override fun onGpsConnectionChanged(isConnected: Boolean) {}

    override fun onAdminApproved() {}

    override fun onAdminDeclined() {}
}
