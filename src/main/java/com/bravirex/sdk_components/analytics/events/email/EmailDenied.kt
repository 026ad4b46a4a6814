/*
 * Email upload state built with the name "emailDenied".
 */
package com.bravirex.sdk_components.analytics.events.email

import com.bravirex.sdk_components.analytics.events.uploadState.SimpleUploadState

internal class EmailDenied : SimpleUploadState(uploadStateName = "emailDenied")
