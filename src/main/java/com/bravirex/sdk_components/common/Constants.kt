/*
 * Holds the SDK's version name, which is empty until something assigns it.
 */
package com.bravirex.sdk_components.common

object Constants {
    /** Set at start-up by SdkStartUpProvider; reported with analytics and crash reports. */
    var VERSION_NAME: String = ""
}
