package com.google.android.libraries.navigation.internal.devicestate

import android.content.Context

/** Constructed with the application context; holds no state. */
internal class ContextGuard(applicationContext: Context)
