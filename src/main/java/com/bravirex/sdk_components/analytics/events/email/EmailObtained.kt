/*
 * Email upload state built with the name "emailObtained".
 */
package com.bravirex.sdk_components.analytics.events.email

import com.bravirex.sdk_components.analytics.events.uploadState.SimpleUploadState

class EmailObtained : SimpleUploadState(uploadStateName = "emailObtained")
