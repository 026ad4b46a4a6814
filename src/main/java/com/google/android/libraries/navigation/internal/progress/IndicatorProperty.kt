package com.google.android.libraries.navigation.internal.progress

import com.google.android.libraries.navigation.internal.binding.Subject

/**
 * Properties that reflect the current state of progress indicators.
 */
enum class IndicatorProperty : Subject {
  /**
   * Whether or not the indicator is in an indeterminate state, i.e. it shows indeterminate progress.
   *
   *
   * Type: [Boolean]
   */
  INDETERMINATE,

  /**
   * The color of the entire progress indicator.
   *
   *
   * Type: [ColorResource]
   */
  INDICATOR_COLOR,

  /**
   * The size of the entire progress indicator.
   *
   *
   * Type: [Dimension]
   */
  INDICATOR_SIZE,

  /**
   * The color of the track.
   */
  TRACK_COLOR,

  /**
   * The thickness of the track.
   *
   *
   * Type: [Dimension]
   */
  TRACK_THICKNESS
}
