/*
 * Passes a button click from page JavaScript to a KodifListener: @JavascriptInterface exposes
 * getClickedButton to scripts, and it forwards the call to the listener given at construction.
 */
package com.obvivio.driver.utils;

import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;

import com.obvivio.driver.interfaces.KodifListener;

public class WebViewClientKodif extends WebChromeClient{
    private final KodifListener kodifListener;

    public WebViewClientKodif (KodifListener kodifListener) {
        super();
        this.kodifListener = kodifListener;
    }


    @JavascriptInterface
    public void getClickedButton(){
        this.kodifListener.clickedButton();
    }
}
