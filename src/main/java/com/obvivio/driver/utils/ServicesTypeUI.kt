/*
 * A closed set of three service type constants with no values or behavior attached.
 */
package com.obvivio.driver.utils

enum class ServicesTypeUI {
    MANDADITO,
    MANDADITO_APIFICACION,
    TRIP_NORMAL
}
