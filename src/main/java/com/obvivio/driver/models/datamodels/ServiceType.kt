/*
 * A service type name paired with its percentage gain; both fields may be null.
 */
package com.obvivio.driver.models.datamodels

data class ServiceType(
    val typename: String?,
    val percentageGain: Double?
)
