/*
 * Groups a list of service types under one subcategory name; both fields may be null.
 */
package com.obvivio.driver.models.datamodels

data class ServiceSubCategory(
    val subCategory: String?,
    val servicesTypes: List<ServiceType>?
)
