/*
 * Two no-argument callbacks, one for each selectable option, passing no value.
 */
package com.obvivio.driver.interfaces;

public interface EventOtpSelect {
    void selectSMS();

    void selectWhatsapp();
}
