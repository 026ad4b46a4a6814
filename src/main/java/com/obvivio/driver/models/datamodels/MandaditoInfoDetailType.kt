/*
 * Names the two kinds of info detail: ORDER and DELIVERY.
 */
package com.obvivio.driver.models.datamodels

enum class MandaditoInfoDetailType {
    ORDER,
    DELIVERY
}
