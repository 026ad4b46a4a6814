/*
 * Callback delivering a received OTP string to the listener.
 */
package com.obvivio.interfaces;

public interface OTPListener {
    void otpReceived(String otp);
}
