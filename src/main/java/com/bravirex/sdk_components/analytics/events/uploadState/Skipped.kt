/*
 * Upload state with no payload; its state is the string "skipped".
 */
package com.bravirex.sdk_components.analytics.events.uploadState

internal class Skipped : SimpleUploadState("skipped")
