/*
 * Listens to its parent AppBarLayout's offset while attached and sets its own alpha from it. The
 * listener is added in onAttachedToWindow and removed in onDetachedFromWindow. This happens only
 * when the direct parent is an AppBarLayout; under any other parent the alpha is never changed.
 */
package com.dranebex.ui.ui.customviews

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/**
 * The large header of the help center and the conversation list: inside an app bar it fades out
 * as the app bar collapses while the list scrolls.
 */
internal class KusCollapsibleToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), AppBarLayout.OnOffsetChangedListener {

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (parent as? AppBarLayout)?.addOnOffsetChangedListener(this)
    }

    override fun onDetachedFromWindow() {
        (parent as? AppBarLayout)?.removeOnOffsetChangedListener(this)
        super.onDetachedFromWindow()
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val range = appBarLayout.totalScrollRange
        // verticalOffset runs from 0 when expanded to -range when collapsed. With a range of 200
        // and an offset of -50, alpha is 1 - 50/200 = 0.75. A range of 0 would divide by zero, so
        // the view stays fully opaque instead.
        alpha = if (range == 0) 1f else 1f - abs(verticalOffset).toFloat() / range
    }
}
