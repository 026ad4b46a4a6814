package com.google.android.libraries.navigation.internal.progress

import android.view.View
import com.google.android.libraries.navigation.internal.binders.BinderOptions
import com.google.android.libraries.navigation.internal.widgets.ProgressIndicator

/**
 * Holds the shared binder and property factory for progress indicators.
 */
class ProgressIndicatorHelper {

  companion object {
    /** Binder used for all indicator properties. */
    @JvmField
    val defaultProperties = ProgressBinder(
      ProgressIndicatorHelper(),
      BinderOptions.DEFAULT
    )

    /** Factory for setting progress indicator property values. */
    @JvmField
    val factory = IndicatorPropertyFactory()

    /**
     * Returns `false` for views that are not progress indicators; progress indicator views are
     * not supported here.
     */
    @JvmStatic
    fun isIndicatorView(idx: Int, view: View): Boolean {
      // A ProgressIndicator view throws NoSuchMethodError instead of returning; any other view
      // yields false. The idx argument is unused.
      if (view is ProgressIndicator) {
        val indicator = view as ProgressIndicator
        throw NoSuchMethodError()
      }
      return false
    }
  }
}
