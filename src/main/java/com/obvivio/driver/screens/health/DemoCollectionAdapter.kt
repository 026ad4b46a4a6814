/*
 * Feeds a ViewPager2 with fragment pages hosted by the given fragment; the page count is whatever
 * count holds.
 */
package com.obvivio.driver.screens.health

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.obvivio.driver.screens.accountHealth.AccountHealthFragment
import com.obvivio.driver.screens.promotionalAlliance.PromotionalAllianceFragment

class DemoCollectionAdapter(fragment: Fragment, var count: Int) :
    FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = count

    override fun createFragment(position: Int): Fragment {
        // Return a NEW fragment instance in createFragment(int)
        return if (position == 0) AccountHealthFragment() else PromotionalAllianceFragment()
    }
}
