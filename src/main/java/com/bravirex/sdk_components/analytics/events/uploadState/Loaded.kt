/*
 * Upload state with no payload, serialized as the plain string "loaded".
 */
package com.bravirex.sdk_components.analytics.events.uploadState

internal class Loaded : SimpleUploadState("loaded")
