package com.google.android.libraries.navigation.internal.progress

import android.view.Gravity
import android.view.ViewGroup
import com.google.android.libraries.navigation.internal.binding.PropertyConditions
import com.google.android.libraries.navigation.internal.binding.ViewModel2
import com.google.android.libraries.navigation.internal.binding.ViewProperty
import com.google.android.libraries.navigation.internal.component.ComponentGroup
import com.google.android.libraries.navigation.internal.component.ComponentHandle
import com.google.android.libraries.navigation.internal.component.ComponentRule
import com.google.android.libraries.navigation.internal.component.ModifierGroup
import com.google.android.libraries.navigation.internal.resources2.ColorResource
import com.google.android.libraries.navigation.internal.resources2.Dimens

/**
 * Static utilities for creating progress indicator [ComponentHandle]s.
 */
class ProgressIndicators private constructor() {

  companion object {
    /**
     * Creates a progress indicator component with [indicatorColor][IndicatorProperty.INDICATOR_COLOR]
     * set to [color], the
     * [trackThickness][IndicatorProperty.TRACK_THICKNESS] set to 2dp
     * and [indicatorSize][IndicatorProperty.INDICATOR_SIZE] set to 20dp. The property is defined as indeterminate (
     * [indeterminate][IndicatorProperty.INDETERMINATE] is `true`).
     */
    @JvmStatic
    fun <T : ViewModel2> createIndicator(
      color: ColorResource, vararg args: ComponentRule<T>
    ): ComponentHandle<T> {
      // Indicator defaults go first and caller rules follow, so with the usual later-wins rule
      // caller rules can override color, indeterminate, 20dp size and 2dp thickness. The result is
      // cast unchecked from ComponentGroup to ComponentHandle<T>.
      return withLayoutParams(
        IndicatorPropertyFactory.indicatorColor(color),
        IndicatorPropertyFactory.indeterminate(true),
        IndicatorPropertyFactory.indicatorSize(Dimens.dp(20.0)),
        IndicatorPropertyFactory.trackThickness(Dimens.dp(2.0)),
        * args, compoundProperty()
      ) as ComponentHandle<T>
    }

    /**
     * Wraps [children] in a progress indicator component whose width and height wrap their content
     * and which has no layout gravity.
     */
    private fun <T : ViewModel2> withLayoutParams(
      vararg children: ComponentRule<T>
    ): ComponentGroup<T> {
      // Layout attributes go before children, so child rules that set width, height or gravity
      // come later and can replace WRAP_CONTENT or NO_GRAVITY.
      return IndicatorPropertyFactory.compound(
        PropertyConditions.compoundAttribute(
          ViewProperty.LAYOUT_WIDTH, ViewGroup.LayoutParams.WRAP_CONTENT
        ),
        PropertyConditions.compoundAttribute(
          ViewProperty.LAYOUT_HEIGHT, ViewGroup.LayoutParams.WRAP_CONTENT
        ),
        PropertyConditions.compoundAttribute(
          ViewProperty.LAYOUT_GRAVITY, Gravity.NO_GRAVITY
        ),
        *children
      )
    }

    /** Creates the compound view property appended to every indicator. */
    private fun <T : ViewModel2> compoundProperty(): ModifierGroup<T> {
      // An empty modifier group, appended last to each indicator.
      return ModifierGroup.create()
    }
  }
}
