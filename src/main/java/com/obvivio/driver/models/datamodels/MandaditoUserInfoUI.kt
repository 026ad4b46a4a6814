/*
 * Mutable user contact info with a user type, flow number and order id.
 */
package com.obvivio.driver.models.datamodels

data class MandaditoUserInfoUI(
    var name: String?,
    var lastname: String?,
    var phone: String?,
    var image: String?,
    var userType: MandaditoUserInfoType?,
    var mandaditoFlow: Int,
    var orderId: String?
)
