/*
 * Mutable state for one info detail entry, with an optional adapter, products, invoice items and
 * token.
 */
package com.obvivio.driver.models.datamodels

import com.obvivio.driver.adapter.RouteRequestAdapter
import com.obvivio.driver.models.responsemodels.InvoiceItem

/**
 * infoDetailsType and mandaditoType have no defaults, so callers must always pass them.
 */
data class MandaditoInfoDetailUI(
    var routeRequestAdapter: RouteRequestAdapter? = null,
    var productList: List<OrderDetailProduct>? = null,
    var infoDetailsType: MandaditoInfoDetailType,
    var isShowContent: Boolean = false,
    var invoiceItems: ArrayList<InvoiceItem>? = null,
    var mandaditoType: Int,
    var token: String? = null
)
