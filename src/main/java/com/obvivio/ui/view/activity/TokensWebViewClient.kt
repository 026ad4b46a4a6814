/*
 * Handles link navigation by loading the URL into the given WebView and returning true, so the
 * system does not load it elsewhere.
 */
package com.obvivio.ui.view.activity

import android.webkit.WebView
import android.webkit.WebViewClient

class TokensWebViewClient(private val wbFirstTextBottomTokens: WebView?) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
        wbFirstTextBottomTokens?.loadUrl(url!!)
        return true
    }
}
