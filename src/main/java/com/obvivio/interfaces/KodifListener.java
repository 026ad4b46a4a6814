/*
 * Single callback fired when the Kodif button is clicked.
 */
package com.obvivio.interfaces;

public interface KodifListener {
    void clickedButton();
}
