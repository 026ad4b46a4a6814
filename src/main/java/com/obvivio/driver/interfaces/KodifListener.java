/*
 * Single no-argument callback invoked when a button is clicked.
 */
package com.obvivio.driver.interfaces;

public interface KodifListener {
    void clickedButton();
}
