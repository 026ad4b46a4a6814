package com.bravirex.sdk_components.featue_common.ui.verification

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Tells when a verification starts (its VerificationActivity is created) and when it ends (the
 * activity finishes, not a recreation); other activities are ignored.
 */
abstract class DefaultVerificationActivityLifeCycleListener : Application.ActivityLifecycleCallbacks {

    abstract fun onCreate()

    abstract fun onFinishing()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity is VerificationActivity) onCreate()
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (activity is VerificationActivity && activity.isFinishing) onFinishing()
    }

    override fun onActivityStarted(activity: Activity) = Unit

    override fun onActivityResumed(activity: Activity) = Unit

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivityStopped(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
}
