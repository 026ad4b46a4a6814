/*
 * Callback delivering an updated Dni string to the listener.
 */
package com.obvivio.interfaces;

public interface EventInvoiceDni {
    void updateDni(String dni);
}
