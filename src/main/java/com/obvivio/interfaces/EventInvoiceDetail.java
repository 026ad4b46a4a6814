/*
 * Callback to show or hide invoice details, passing the invoice items plus total distance and time
 * strings.
 */
package com.obvivio.interfaces;

import com.obvivio.models.responsemodels.InvoiceItem;

import java.util.ArrayList;

public interface EventInvoiceDetail {
    void showDetailInvoice(boolean show, ArrayList<InvoiceItem> invoiceList,String totalDist,String totalTime);
}
