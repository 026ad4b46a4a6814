/*
 * Marks whether user info belongs to a CLIENT or a STORE.
 */
package com.obvivio.driver.models.datamodels

enum class MandaditoUserInfoType {
    CLIENT,
    STORE
}
