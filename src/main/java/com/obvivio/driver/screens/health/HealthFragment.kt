/*
 * Hosts the health pages in a tabbed pager and shows the sheet that explains one rate; its child
 * pages ask for that sheet through showInfo. The number of pages depends on whether an ad fee is
 * stored.
 */
package com.obvivio.driver.screens.health

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayoutMediator
import com.obvivio.driver.R
import com.obvivio.driver.databinding.BottomHealthInfoDriverBinding
import com.obvivio.driver.databinding.FragmentHealthDriverBinding
import com.obvivio.driver.utils.PreferenceHelperDriver

/**
 * The health screen's pages in tabs: the account health, and the promotional alliance when the
 * driver has an ad fee on record.
 */
class HealthFragment : Fragment() {

    private lateinit var bind: FragmentHealthDriverBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        bind = FragmentHealthDriverBinding.inflate(inflater, container, false)
        // A second page is counted only when an ad fee is stored. PromotionalAllianceFragment
        // reads that fee with !!, so it relies on this count.
        val pages = if (PreferenceHelperDriver.getInstance(requireContext()).getAdFeed() != null) 2 else 1
        bind.healthPager.adapter = DemoCollectionAdapter(this, pages)
        // Position 0 is labelled account health and any other position alliances. attach links
        // each tab to its pager page.
        TabLayoutMediator(bind.tabLayout, bind.healthPager) { tab, position ->
            tab.text = getString(if (position == 0) R.string.label_account_health else R.string.label_alliances)
        }.attach()
        return bind.root
    }

    /** The sheet that explains one rate: its name, the driver's value and what it means. */
    fun showInfo(title: Int, rate: Double, info: String?) {
        // A new dialog is built on each call, and its close icon dismisses it.
        val dialog = BottomSheetDialog(requireContext())
        val sheet = BottomHealthInfoDriverBinding.inflate(layoutInflater)
        sheet.tvTitleHealthBottom.text = getString(title)
        // toInt truncates, so 89.9 shows as "89%".
        sheet.tvValueHealthBottom.text = "${rate.toInt()}%"
        // A null info leaves the description empty.
        sheet.tvDescriptionHealthBottom.text = info
        sheet.ivCloseHealthBottom.setOnClickListener { dialog.dismiss() }
        dialog.setContentView(sheet.root)
        dialog.show()
    }
}
