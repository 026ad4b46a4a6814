/*
 * Upload state with no payload; its state is the string "started".
 */
package com.bravirex.sdk_components.analytics.events.uploadState

internal class Started : SimpleUploadState("started")
