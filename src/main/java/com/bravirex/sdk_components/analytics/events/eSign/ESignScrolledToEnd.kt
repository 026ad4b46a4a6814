/*
 * Upload state passed to SimpleUploadState with the name "scrolledToEnd".
 */
package com.bravirex.sdk_components.analytics.events.eSign

import com.bravirex.sdk_components.analytics.events.uploadState.SimpleUploadState

internal class ESignScrolledToEnd : SimpleUploadState("scrolledToEnd")
