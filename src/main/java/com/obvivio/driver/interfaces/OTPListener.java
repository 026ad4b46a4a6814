/*
 * Single callback passing a received message string to the listener.
 */
package com.obvivio.driver.interfaces;

public interface OTPListener {
    void otpReceived(String message);
}
