/*
 * Upload state with no payload, serialized as the plain string "Processed".
 */
package com.bravirex.sdk_components.analytics.events.uploadState

internal class Processed : SimpleUploadState("Processed")
