/*
 * Callback pair reporting whether an admin approved or declined something.
 */
package com.obvivio.interfaces;

public interface AdminApprovedListener {
    public void onAdminApproved();

    public void onAdminDeclined();
}
