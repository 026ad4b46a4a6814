/*
 * Keeps link navigation inside the WebView given to the constructor: the URL is loaded there, and
 * returning true stops other handling.
 */
package com.obvivio

import android.webkit.WebView
import android.webkit.WebViewClient

class TokensWebViewClient(private val webView: WebView?) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        webView?.loadUrl(url!!)
        return true
    }

}
