/*
 * Shows a course page in an in-app WebView. onCreate builds a URL containing the stored driver
 * email, computes an HMAC-SHA256 signature over that URL and appends it as a sig parameter. It
 * then loads the signed URL. The progress bar is hidden once a page finishes or an SSL error is
 * reported.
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

import com.obvivio.driver.utils.HMACUtil

import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException

class EduMeActivityDriver : BaseAppCompatActivityDriver() {

    /**
     * Nullable, so the WebView callbacks that run after loading starts reach it through safe
     * calls.
     */
    private var progressWeb: ProgressBar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edume_webview_driver)

        initToolBar(getString(R.string.text_courses))
        progressWeb = findViewById(R.id.progressWeb)

        try {
            // If preferenceHelperDriver is null, the string template inserts the word null in
            // place of the email.
            val urlEduMe = "https://learn.edume.com/e/d/?g=13633&e=${preferenceHelperDriver?.email}"
            // The signature covers the whole unsigned URL, email included, and is appended last,
            // so changing any earlier parameter changes it.
            val signedUrl = urlEduMe.plus("&sig=").plus(HMACUtil.hmacWithJava(HMACUtil.HMAC_SHA256,urlEduMe ,"YOUR_EDUME_HMAC_SECRET"))

            initWebView(signedUrl)
        }catch (e: NoSuchAlgorithmException){
            e.printStackTrace()
        }catch (e: InvalidKeyException){
            e.printStackTrace()
        }
    }

    override fun isValidate(): Boolean {
        return false
    }

    private fun initToolBar(title: String?){
        val tvToolbarTitle = findViewById<TextView>(R.id.tvToolbarTitle)
        val ivToolbarIcon = findViewById<ImageView>(R.id.ivToolbarIcon)

        if (title != null)
            tvToolbarTitle.text = title

        // The back icon calls onBackPressed directly rather than going through goWithBackArrow.
        ivToolbarIcon.setOnClickListener { onBackPressed() }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView(url: String) {
        val myWebView: WebView = findViewById(R.id.webView)
        myWebView.settings.javaScriptEnabled = true
        myWebView.settings.domStorageEnabled = true
        myWebView.settings.javaScriptCanOpenWindowsAutomatically = true
        // All settings are applied before loadUrl, so the first page load already uses them.
        myWebView.webViewClient = object : WebViewClient() {
            override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
                // The default WebViewClient handling cancels the load, so the spinner is hidden
                // here rather than left spinning.
                super.onReceivedSslError(view, handler, error)
                Log.e("ERROR", error.toString())
                progressWeb?.visibility = View.GONE
            }
            override fun onPageFinished(view: WebView, url: String) {
                progressWeb?.visibility = View.GONE
            }
        }
        myWebView.loadUrl(url)
    }

    override fun onClick(v: View) {

    }

    override fun goWithBackArrow() {

    }

    override fun onAdminApproved() {

    }

    override fun onAdminDeclined() {

    }

    /**
     * Loss of connectivity shows the bottom sheet, and reconnecting closes it, the same as on the
     * delete screen.
     */
    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        if (isConnected)
            closedEnableDialogInternet()
        else
            showNoConnectionBottomSheetDialog()
    }

    override fun onGpsConnectionChanged(isConnected: Boolean) {

    }
}
