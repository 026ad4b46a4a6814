/*
 * Shows a web page whose URL and toolbar title come from the launching intent. When the intent has
 * a "Kodif" extra, the page runs in a special mode. In that mode the toolbar is hidden and a
 * WebViewClientKodif is registered both as the chrome client and as the JavaScript object
 * "Android". After every finished page load, scripts are injected that block text selection and
 * report chat activity back through that object. Back presses walk the WebView history before the
 * activity itself closes.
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

import androidx.appcompat.widget.Toolbar

import com.obvivio.driver.interfaces.KodifListener
import com.obvivio.driver.utils.DranebexUtils
import com.obvivio.driver.utils.WebViewClientKodif

class WebViewActivityDriver : BaseAppCompatActivityDriver(), KodifListener {
    private var browser: WebView? = null
    private var progressWeb: ProgressBar? = null
    /**
     * True whenever the intent merely contains the "Kodif" extra, whatever its value. Both
     * initWebView and onPageFinished read it.
     */
    private var isKodif: Boolean = false
    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view_driver)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        progressWeb = findViewById<ProgressBar>(R.id.progressWeb)
        val title = intent.extras?.getString("title")
        val url = intent.extras?.getString("url")
        isKodif = intent.hasExtra("Kodif")
        if(isKodif) toolbar.visibility = View.GONE
        initToolBar(title)
        // Must run after isKodif is assigned, because initWebView reads it to decide whether to
        // register the Kodif client and interface.
        initWebView(url)
    }

    private fun initToolBar(title: String?) {
        val tvToolbarTitle = findViewById<TextView>(R.id.tvToolbarTitle)
        val ivToolbarIcon = findViewById<ImageView>(R.id.ivToolbarIcon)
        // A null title leaves the layout's default text in place.
        if(title != null) tvToolbarTitle.text = title
        ivToolbarIcon.setOnClickListener { onBackPressed() }

    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView(url: String?) {
        browser = findViewById(R.id.webView)
        browser?.settings?.javaScriptEnabled = true
        browser?.settings?.javaScriptEnabled = true
        browser?.settings?.domStorageEnabled = true
        browser?.settings?.javaScriptCanOpenWindowsAutomatically = true
        browser?.webViewClient = object : WebViewClient(){
            override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
                // The base implementation cancels the load, so the progress bar is hidden here as
                // well as in onPageFinished.
                super.onReceivedSslError(view, handler, error)
                Log.e("ERROR", error.toString())
                progressWeb!!.visibility = View.GONE
            }

            // This fires on every page load, including later navigations. Each one injects a fresh
            // style and a fresh MutationObserver into that page.
            override fun onPageFinished(view: WebView, url: String) {
                progressWeb!!.visibility = View.GONE
                if (isKodif) {
                    // Watches the page for the chat button or title and notifies the app through the "Android" interface
                    val jsScript = """var chatOpened = false;
                        MutationObserver = window.MutationObserver || window.WebKitMutationObserver;
                        var observer = new MutationObserver(function(mutations, observer) {
                            var target;
                            mutations.forEach(function(mutation) { target = mutation.target; })
                            if (target.className == "MuiTouchRipple-child MuiTouchRipple-childLeaving" && 
                                typeof Array.from(target.ownerDocument.querySelectorAll('button'))
                                    .find(el => el.textContent === '${getString(R.string.text_button_kodif)}') == 'object') {
                                chatOpened = true;
                                Android.getClickedButton();
                                setTimeout(() => {chatOpened = false}, 2000);
                            }
                            if (target.parentNode.outerText.includes('${getString(R.string.text_title_kodif)}') && !chatOpened) {
                                chatOpened = true;
                                Android.getClickedButton();
                                setTimeout(() => {chatOpened = false}, 2000);
                            }
                        });
                        observer.observe(document, { subtree: true, attributes: true });"""
                    // Adds a stylesheet that makes every element non-selectable by the user.
                    browser?.evaluateJavascript("""var css = '*{user-select:none}';
                            var head = document.head || document.getElementsByTagName('head')[0];
                            var style = document.createElement('style');
                            style.type = 'text/css';
                            style.appendChild(document.createTextNode(css));
                            head.appendChild(style);""") {
                        Log.d(localClassName, "Evaluate")
                    }
                    // The observer looks only at the last mutation target in each batch. It calls
                    // Android.getClickedButton in two cases: when the target has the ripple class
                    // and a button with the configured label exists, or when the target's parent
                    // text contains the configured title. The chatOpened flag blocks only the
                    // second check, for 2000 ms after a call.
                    browser?.evaluateJavascript(jsScript) {
                        Log.d(localClassName, "Evaluate")
                    }
                }
            }
        }
        // The interface is added before loadUrl, because objects added this way become visible to
        // JavaScript only on the next page load.
        if (isKodif) {
            val webViewClientKodif = WebViewClientKodif(this)
            browser?.webChromeClient = webViewClientKodif
            browser?.addJavascriptInterface(webViewClientKodif, "Android")
        }
        // The intent must carry a "url" extra, or this line throws.
        browser?.loadUrl(url!!)

    }

    /**
     * KodifListener callback. It initialises DranebexUtils with the application and a true flag,
     * and only when preferenceHelperDriver is non-null. Otherwise it does nothing.
     */
    override fun clickedButton() {
        preferenceHelperDriver?.let {
            DranebexUtils.init(application, true, preferenceHelperDriver = it)
        }
    }

    override fun onClick(view: View) {
    }

    /**
     * Goes back through WebView history first. The activity finishes, with the slide animation,
     * only when there is no page left to return to.
     */
    override fun onBackPressed() {
        if (browser != null && browser?.canGoBack() == true) {
            browser?.goBack()
        } else {
            super.onBackPressed()
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        }
    }

    override fun onGpsConnectionChanged(isConnected: Boolean) {}

    /**
     * Shows the no-connection sheet when the network drops and closes the internet dialog when it
     * returns.
     */
    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        if(isConnected) {
            closedEnableDialogInternet()
        } else {
            showNoConnectionBottomSheetDialog()
        }
    }

    /**
     * Always false for this screen.
     */
    override fun isValidate(): Boolean = false

    override fun onAdminApproved() {}

    override fun onAdminDeclined() {}

    override fun goWithBackArrow() {}
}
