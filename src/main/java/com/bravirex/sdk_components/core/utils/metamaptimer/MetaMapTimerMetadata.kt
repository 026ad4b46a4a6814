package com.bravirex.sdk_components.core.utils.metamaptimer

/** How long a timer runs, in seconds. */
data class MetaMapTimerMetadata(val timeOutSeconds: Int)
