package com.google.android.libraries.navigation.internal.progress

import com.google.android.libraries.navigation.internal.binding.PropertyConditions
import com.google.android.libraries.navigation.internal.binding.ViewModel2
import com.google.android.libraries.navigation.internal.component.AttributeSet2
import com.google.android.libraries.navigation.internal.component.ComponentGroup
import com.google.android.libraries.navigation.internal.component.ComponentRule
import com.google.android.libraries.navigation.internal.resources2.ColorResource
import com.google.android.libraries.navigation.internal.resources2.Dimension
import com.google.android.libraries.navigation.internal.widgets.ProgressTrack

/**
 * Utility for creating values for indicator properties.
 */
class IndicatorPropertyFactory internal constructor() {

  /**
   * Every setter binds through ProgressIndicatorHelper.defaultProperties, so all indicator
   * properties share that one binder. The setters carry no validation; for example indicatorSize
   * accepts any Dimension passed in.
   */
  companion object {
    /**
     * Sets the [INDETERMINATE] property to the given value. This defines whether or not the progress bar
     * is in an indeterminate state.
     */
    @JvmStatic
    fun <T : ViewModel2> indeterminate(
      indeterminate: Boolean
    ): AttributeSet2<T> = PropertyConditions.property(IndicatorProperty.INDETERMINATE, indeterminate, ProgressIndicatorHelper.defaultProperties)

    /**
     * Sets the [INDICATOR_COLOR] property to the given value. This determines the fill color of the actual progress indicator.
     */
    @JvmStatic
    fun <T : ViewModel2> indicatorColor(
      color: ColorResource
    ): AttributeSet2<T> = PropertyConditions.property(IndicatorProperty.INDICATOR_COLOR, color, ProgressIndicatorHelper.defaultProperties)

    /**
     * Sets the [INDICATOR_SIZE] property to the given value. This determines the size of the entire
     * indicator.
     */
    @JvmStatic
    fun <T : ViewModel2> indicatorSize(
      size: Dimension
    ): AttributeSet2<T> = PropertyConditions.property(IndicatorProperty.INDICATOR_SIZE, size, ProgressIndicatorHelper.defaultProperties)

    /**
     * Sets the [TRACK_THICKNESS] property to the given value. This determines the thickness of the
     * track.
     */
    @JvmStatic
    fun <T : ViewModel2> trackThickness(
      thickness: Dimension
    ): AttributeSet2<T> = PropertyConditions.property(IndicatorProperty.TRACK_THICKNESS, thickness, ProgressIndicatorHelper.defaultProperties)

    /** Creates a compound property of the given values.  */
    @JvmStatic
    fun <T : ViewModel2> compound(
      vararg children: ComponentRule<T>
    ): ComponentGroup<T> = ComponentGroup(ProgressTrack::class.java, *children)
  }
}
