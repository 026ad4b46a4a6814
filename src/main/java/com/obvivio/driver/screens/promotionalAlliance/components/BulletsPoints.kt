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
     * Replaces the shown list with one BulletPoint per entry, so a second call shows it once. A
     * null bulletPoints leaves the list empty.
     */
    fun setAdFee(adFee: PromotionalAllianceViewModel.State) {
        removeAllViews()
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
