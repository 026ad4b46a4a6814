package com.obvivio.ui.view.interfaces;

import com.obvivio.models.responsemodels.InvoiceItem;

import java.util.ArrayList;

public interface EventInvoiceDetail {
    /**
     * Boolean toggles the detail view; title and message are already formatted strings.
     */
    void showDetailInvoice(boolean isDetailInfo, ArrayList<InvoiceItem> invoiceItems, String title, String message);
}
