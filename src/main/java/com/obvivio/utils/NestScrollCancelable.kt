package com.obvivio.utils

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

/**
 * The scroll view of the services list in the vehicle sheet (bottom_sheet_vehicle).
 */
class NestScrollCancelable @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    NestedScrollView(context, attrs)
