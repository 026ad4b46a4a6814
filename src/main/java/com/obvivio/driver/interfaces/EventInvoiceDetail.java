package com.obvivio.driver.interfaces;

public interface EventInvoiceDetail {
    /**
     * The title and the text of an invoice line's explanation, passed through to whatever shows
     * them.
     */
    void showInfoInvoice(String title, String info);
}
