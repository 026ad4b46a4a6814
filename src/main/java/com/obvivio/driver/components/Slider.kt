package com.obvivio.driver.components

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar

/**
 * The bar of layout_slide_view_driver that the driver slides to confirm.
 */
class Slider @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatSeekBar(context, attrs)
