/*
 * An exception type with no message or cause of its own.
 */
package com.bravirex.sdk_components.feature.location.locationservice

class LocationException: Exception()
