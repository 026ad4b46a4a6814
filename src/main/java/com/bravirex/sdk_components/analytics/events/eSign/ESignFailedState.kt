/*
 * Upload state for a failed e-sign step, built with the name "failed".
 */
package com.bravirex.sdk_components.analytics.events.eSign

import com.bravirex.sdk_components.analytics.events.uploadState.SimpleUploadState

internal class ESignFailedState : SimpleUploadState("failed")
