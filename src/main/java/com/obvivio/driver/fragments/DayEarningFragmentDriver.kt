/*
 * Loads one day at a time: first today in onViewCreated, then each date picked. Every load stores
 * the day, writes the date label in the host's daily format and asks the host for that day's
 * earnings, which the host draws into this screen's total and two lists. The binding lives only
 * between view creation and destruction, so a reply that comes later draws nothing.
 */
package com.obvivio.driver.fragments

import android.app.DatePickerDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.obvivio.driver.EarningActivityDriver
import com.obvivio.driver.databinding.FragmentDayEarningDriverBinding
import java.util.Calendar
import java.util.Date

/**
 * The earnings of one day, today first; a tap on the date picks another day.
 */
class DayEarningFragmentDriver : Fragment() {

    private var earningActivityDriver: EarningActivityDriver? = null
    private var binding: FragmentDayEarningDriverBinding? = null
    /**
     * Kept across view recreation, so a rebuilt view reloads the last day chosen and the picker
     * opens on it.
     */
    private var day = Date()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        earningActivityDriver = context as EarningActivityDriver
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentDayEarningDriverBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.tvTripDate.setOnClickListener { openDatePicker() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getDailyEarning(day)
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    private fun openDatePicker() {
        // Calendar's months are 0-based like the picker's, so values pass between them unchanged.
        val calendar = Calendar.getInstance().apply { time = day }
        val dialog = DatePickerDialog(requireContext(), { _, year, month, dayOfMonth ->
            getDailyEarning(Calendar.getInstance().apply { set(year, month, dayOfMonth) }.time)
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
        // The newest day that can be picked is today.
        dialog.datePicker.maxDate = System.currentTimeMillis()
        dialog.show()
    }

    private fun getDailyEarning(date: Date) {
        day = date
        // The day is stored even without a host, but then nothing is loaded.
        val activity = earningActivityDriver ?: return
        binding?.tvTripDate?.text = activity.parseContent?.dailyEarningDateFormat?.format(date)
        // binding is read again inside the reply, so if the view was destroyed meanwhile the
        // display is just skipped.
        activity.getEarning(date, null) { response ->
            binding?.let {
                activity.showEarning(response, false, it.tvTripTotal, it.rcvOrderEarningDay, it.rcvProviderAnalyticDay)
            }
        }
    }
}
