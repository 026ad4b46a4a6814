/*
 * Upload state with no payload; its state is the string "uploaded".
 */
package com.bravirex.sdk_components.analytics.events.uploadState

internal class Uploaded : SimpleUploadState("uploaded")
