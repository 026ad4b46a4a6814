package com.obvivio.driver.interfaces;

public interface EventInvoiceDetail {
    /**
     * Both identifiers are passed through to whatever shows the invoice details.
     */
    void showInfoInvoice(String id, String idDocument);
}
