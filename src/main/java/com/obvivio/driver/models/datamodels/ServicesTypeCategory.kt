/*
 * One named category grouping subcategories, where every field may be null.
 */
package com.obvivio.driver.models.datamodels

data class ServicesTypeCategory (

    val category: String?,
    val subCategories: ArrayList<ServicesTypeSubCategory>?
)
