/*
 * Declares a pair of callbacks, one for the approved outcome and one for the declined outcome.
 */
package com.obvivio.ui.view.interfaces;

public interface AdminApprovedListener {
    void onAdminApproved();

    void onAdminDeclined();
}
