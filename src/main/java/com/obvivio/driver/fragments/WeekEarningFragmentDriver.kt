/*
 * Shows one week's earnings on the earnings screen, starting with the current week. The date label
 * opens a WeekDialog for this fragment; choosing a week is expected to call getWeeklyEarning with
 * that week's start and end dates, which asks the host activity to load the earnings and then show
 * them in this view's total and two lists. The week dialog is closed together with the view.
 */
package com.obvivio.driver.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.obvivio.driver.EarningActivityDriver
import com.obvivio.driver.databinding.FragmentWeekEarningDriverBinding
import com.obvivio.driver.utils.CalenderHelper
import java.util.Calendar
import java.util.Date

/**
 * The earnings of one week, Monday to Sunday, this week first; a tap on the date opens the weeks
 * to pick from (WeekDialog).
 */
class WeekEarningFragmentDriver : Fragment() {

    var earningActivityDriver: EarningActivityDriver? = null
    var tvTripDate: TextView? = null
    private var binding: FragmentWeekEarningDriverBinding? = null
    private var weekDialog: WeekDialog? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be an EarningActivityDriver; any other host makes this cast throw.
        earningActivityDriver = context as EarningActivityDriver
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentWeekEarningDriverBinding.inflate(inflater, container, false)
        this.binding = binding
        tvTripDate = binding.tvTripDate
        binding.tvTripDate.setOnClickListener { openWeekDialog() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // this week: the Monday on or before today, whatever day the calendar starts its weeks on
        val week = CalenderHelper().getCurrentWeekDates(Calendar.getInstance().apply { firstDayOfWeek = Calendar.MONDAY })
        // The first date is the week's start and the second its end, as getWeeklyEarning takes
        // them.
        tvTripDate?.text = earningActivityDriver?.parseContent?.dailyEarningDateFormatMonth?.format(week[0])
        getWeeklyEarning(week[0], week[1])
    }

    override fun onDestroyView() {
        // Closed before the binding is cleared, so the dialog does not outlive the view it writes
        // to.
        closeWeekDialog()
        binding = null
        tvTripDate = null
        super.onDestroyView()
    }

    private fun openWeekDialog() {
        val activity = earningActivityDriver ?: return
        // A second tap while the dialog shows does not open another.
        if (weekDialog?.isShowing == true) return
        weekDialog = WeekDialog(this, activity, YEARS_OF_EARNINGS).also { it.show() }
    }

    fun closeWeekDialog() {
        weekDialog?.dismiss()
        weekDialog = null
    }

    fun getWeeklyEarning(weekStartDate: Date, weekEndDate: Date) {
        val activity = earningActivityDriver ?: return
        // The result may arrive after the view is gone, so it is shown only while the binding
        // still exists.
        activity.getEarning(weekStartDate, weekEndDate) { response ->
            binding?.let {
                activity.showEarning(response, true, it.tvTripTotal, it.rcvOrderEarningWeek, it.rcvProviderAnalyticWeek)
            }
        }
    }

    private companion object {
        /** The weeks to pick from: this year's and last year's. */
        const val YEARS_OF_EARNINGS = 2
    }
}
