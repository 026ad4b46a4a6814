package com.bravirex.sdk_components.feature.phonevalidation.vm

private const val SAVED_COUNTER_KEY = "saved_counter_key"
private const val SAVED_STATE_KEY = "saved_state_key"
private const val RESEND_LIMIT = 3
private const val VALID_SPECIAL_CHARS = " ()-"
