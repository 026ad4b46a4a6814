/*
 * Callback pair reporting an approval or a decline, one method per outcome.
 */
package com.obvivio.driver.interfaces;

public interface AdminApprovedListener {
        void onAdminApproved();
        void onAdminDeclined();
    }
