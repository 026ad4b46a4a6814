package com.obvivio.driver.components

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvivio.driver.EarningActivityDriver
import com.obvivio.driver.R
import com.obvivio.driver.databinding.DialogSelectWeekDriverBinding
import com.obvivio.driver.databinding.ItemWeekListDriverBinding
import com.obvivio.driver.models.datamodels.WeekData
import com.obvivio.driver.utils.CalenderHelper
import java.util.Calendar

/**
 * Picks a week of earnings: the weeks of a year up to now, latest first, and arrows to the years
 * before, back as many years as total counts (this one included). The chosen week goes to
 * onSelectedWeek; closing is left to the screen.
 */
abstract class CustomDialogWeek(private val activity: EarningActivityDriver, total: Int) : Dialog(activity) {

    abstract fun onSelectedWeek(weekData: WeekData)

    abstract fun onCancel()

    private val binding = DialogSelectWeekDriverBinding.inflate(layoutInflater)
    private val calenderHelper = CalenderHelper()
    private val currentYear = Calendar.getInstance().get(Calendar.YEAR)
    private val firstYear = currentYear - maxOf(total, 1) + 1
    private val weeks = ArrayList<WeekData>()
    private var year = currentYear
    private var selected = 0

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        binding.tvDialogLabel.setText(R.string.text_select_week)
        binding.rcvDialogWeeks.layoutManager = LinearLayoutManager(activity)
        binding.rcvDialogWeeks.adapter = WeekAdapter()
        binding.ivPreviousYear.setOnClickListener { if (year > firstYear) showYear(year - 1) }
        binding.ivNextYear.setOnClickListener { if (year < currentYear) showYear(year + 1) }
        binding.btnWeekOk.setOnClickListener { if (weeks.isEmpty()) onCancel() else onSelectedWeek(weeks[selected]) }
        binding.btnWeekCancel.setOnClickListener { onCancel() }
        showYear(currentYear)
        window?.let {
            val params = it.attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            it.attributes = params
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    private fun showYear(shown: Int) {
        year = shown
        selected = 0
        binding.tvDialogYear.text = shown.toString()
        // the helper clears and refills one list on each call, so the weeks are copied
        weeks.clear()
        weeks.addAll(calenderHelper.getWeeksOfYear(shown))
        binding.rcvDialogWeeks.adapter?.notifyDataSetChanged()
    }

    private inner class WeekAdapter : RecyclerView.Adapter<WeekAdapter.Holder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            return Holder(ItemWeekListDriverBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val dates = weeks[position].listWeekDate
            val format = activity.parseContent!!.dailyEarningDateFormat
            holder.binding.tvWeekStartDate.text = format.format(dates[0])
            holder.binding.tvWeekEndDate.text = format.format(dates[1])
            holder.binding.llWeekMain.setBackgroundColor(if (position == selected)
                ContextCompat.getColor(activity, R.color.color_gray_background_invoice) else Color.TRANSPARENT)
            holder.binding.llWeekMain.setOnClickListener {
                val previous = selected
                // NO_POSITION after a full refresh (another year) until the rows are bound again
                selected = holder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION } ?: return@setOnClickListener
                notifyItemChanged(previous)
                notifyItemChanged(selected)
            }
        }

        override fun getItemCount(): Int = weeks.size

        inner class Holder(val binding: ItemWeekListDriverBinding) : RecyclerView.ViewHolder(binding.root)
    }
}
