package com.obvivio.driver.screens.promotionalAlliance.components

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.obvivio.driver.screens.promotionalAlliance.PromotionalAllianceViewModel

class BulletsPoints @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {


    init {
        orientation = VERTICAL
    }

    /**
     * Appends one BulletPoint per entry without clearing, so a second call duplicates the list. A
     * null bulletPoints adds nothing.
     */
    fun setAdFee(adFee: PromotionalAllianceViewModel.State) {
        adFee.bulletPoints?.forEach {
            addView(BulletPoint(context).apply {
                setText(it)
                // A null icon URL becomes an empty string, which the url adapter skips without
                // loading.
                setIcon(adFee.bulletIconUrl ?: "")
            })
        }
    }
}
