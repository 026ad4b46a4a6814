/*
 * Labels a user action with the fixed string "clicked" through SimpleUploadState.
 */
package com.bravirex.sdk_components.analytics.events.userAction

import com.bravirex.sdk_components.analytics.events.uploadState.SimpleUploadState

class Clicked : SimpleUploadState("clicked")
