/*
 * Week-picker dialog that reports back to the owning earnings fragment: choosing a week sets its
 * date label, requests that week's earnings, then closes the dialog, while cancelling only closes
 * it.
 */
package com.obvivio.driver.fragments

import com.obvivio.driver.EarningActivityDriver
import com.obvivio.driver.components.CustomDialogWeek
import com.obvivio.driver.models.datamodels.WeekData

internal class WeekDialog(
    private val owner: WeekEarningFragmentDriver,
    earningActivity: EarningActivityDriver,
    total: Int
) : CustomDialogWeek(earningActivity, total) {
    override fun onSelectedWeek(weekData: WeekData) {
        owner.tvTripDate?.text = owner.earningActivityDriver?.parseContent?.dailyEarningDateFormatMonth
            ?.format(weekData.listWeekDate[0])
        // Index 0 is taken as the start and index 1 as the end, so listWeekDate needs at least two
        // entries.
        val weekStartDate = weekData.listWeekDate[0]
        val weekEndDate = weekData.listWeekDate[1]
        owner.getWeeklyEarning(weekStartDate, weekEndDate)
        owner.closeWeekDialog()
    }

    override fun onCancel() {
        owner.closeWeekDialog()
    }
}
