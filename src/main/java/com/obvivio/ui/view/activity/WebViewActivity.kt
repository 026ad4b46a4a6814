/*
 * onCreate reads both extras, turns on JavaScript and DOM storage, and hides the progress
 * indicator when a page finishes. The toolbar icon and goWithBackArrow both end in onBackPressed,
 * so every way back walks the page history first. Only connectivity changes are handled; GPS and
 * admin callbacks do nothing here.
 */
package com.obvivio.ui.view.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.obvivio.R
import com.obvivio.databinding.ActivityWebViewBinding

/**
 * Shows the page of the "url" extra (terms, help centre) under the "title" extra.
 */
class WebViewActivity : BaseActivity() {

    private lateinit var binding: ActivityWebViewBinding

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing title leaves whatever text the layout already holds.
        intent.extras?.getString("title")?.let { binding.tvToolbarTitle.text = it }
        binding.ivToolbarIcon.setOnClickListener { onBackPressed() }
        binding.webView.settings.javaScriptEnabled = true
        // Pages that rely on scripts or web storage such as localStorage work only with both
        // settings on.
        binding.webView.settings.domStorageEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            // This fires for every finished page, including later navigations. The indicator is
            // only ever hidden here, never shown again, so it covers just the first load.
            override fun onPageFinished(view: WebView, url: String) {
                binding.progressWeb.visibility = View.GONE
            }
        }
        // Without a url extra nothing loads, and the progress indicator stays visible.
        intent.extras?.getString("url")?.let { binding.webView.loadUrl(it) }
    }

    override fun onBackPressed() {
        // Back moves through the page history first; the screen closes only when there is none.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        }
    }

    override fun onResume() {
        super.onResume()
        setConnectivityListener(this)
    }

    override fun onClick(v: View) {}

    override fun isValidate(): Boolean = false

    override fun goWithBackArrow() {
        onBackPressed()
    }

    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        if (isConnected) closedEnableDialogInternet() else showNoConnectionBottomSheetDialog()
    }

    override fun onGpsConnectionChanged(isConnected: Boolean) {}

    override fun onAdminApproved() {}

    override fun onAdminDeclined() {}
}
