/*
 * Subcategory of service types; isExpanded is mutable and defaults to false.
 */
package com.obvivio.driver.models.datamodels

data class ServicesTypeSubCategory (

    val title: String?,
    val types: ArrayList<ServicesTypeItem>?,
    var isExpanded: Boolean = false
)
