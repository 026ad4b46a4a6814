/*
 * Email upload state built with the name "emailResent".
 */
package com.bravirex.sdk_components.analytics.events.email

import com.bravirex.sdk_components.analytics.events.uploadState.SimpleUploadState

class EmailResent : SimpleUploadState(uploadStateName = "emailResent")
