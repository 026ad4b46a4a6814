/*
 * Reacts to page changes in the cross-selling banner pager by asking the fragment's banner adapter
 * to extend its items at either end, but only when there are at least two display units.
 */
package com.obvivio.fragments

import androidx.viewpager2.widget.ViewPager2

import com.clevertap.android.sdk.displayunits.model.CleverTapDisplayUnit
import com.obvivio.ui.view.adapter.BannerCrossSelling

class BannerPageChangeCallback(
    private val units: ArrayList<CleverTapDisplayUnit>,
    private val fragment: TripFragment
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        // With three units, selecting position 2 calls addLastItem.
        if (units.size >= 2 && position == units.size - 1) {
            fragment.bannerCrossSelling?.addLastItem()
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // This fires on every scroll frame while page 0 is current.
        if (position == 0 && units.size >= 2) {
            fragment.bannerCrossSelling?.addPrevious()
        }
    }
}
