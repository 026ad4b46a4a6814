/*
 * Declares a callback that receives the text of a received OTP message.
 */
package com.obvivio.ui.view.interfaces;

public interface OTPListener {
    void otpReceived(String messageText);
}
