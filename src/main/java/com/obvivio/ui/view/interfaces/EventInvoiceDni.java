/*
 * Declares a callback that receives an updated document number string.
 */
package com.obvivio.ui.view.interfaces;

public interface EventInvoiceDni {
    void updateDni(String documentNumber);
}
