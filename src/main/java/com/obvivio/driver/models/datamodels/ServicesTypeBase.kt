/*
 * Response wrapper whose tripServices list nests categories, then subcategories, then service
 * types.
 */
package com.obvivio.driver.models.datamodels

data class ServicesTypeBase (

    val success: Boolean?,
    val message: String?,
    val tripServices: ArrayList<ServicesTypeCategory>?
)
