/*
 * Declares a single no-argument callback invoked when the button is clicked.
 */
package com.obvivio.ui.view.interfaces;

public interface KodifListener {
    void clickedButton();
}
