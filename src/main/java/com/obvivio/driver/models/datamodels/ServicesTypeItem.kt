/*
 * One selectable service type; isActive is mutable, unlike its other fields.
 */
package com.obvivio.driver.models.datamodels

data class ServicesTypeItem (

    val title: String?,
    val cityType: String?,

    var isActive: Boolean?,

    val imageUrl: String?,
)
