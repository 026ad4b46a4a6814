/*
 * Email-code failure state named "failed" that also carries the retry count.
 */
package com.bravirex.sdk_components.analytics.events.email

import com.bravirex.sdk_components.analytics.events.uploadState.SimpleUploadState

class EmailCodeFailed(val codeRetriesCount: Int) :
    SimpleUploadState(uploadStateName = "failed")
