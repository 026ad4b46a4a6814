/*
 * Lists the service sub-categories of one rating tier. Each row shows the sub-category title and
 * one text line that joins its service types with their percentage gain. The isSelected flag given
 * at construction applies to every row and is passed into each holder's setView. There it switches
 * the percentages between plain text and bold text in the primary color.
 */
package com.obvivio.driver.adapter

import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obvivio.driver.MainDrawerActivityDriver
import com.obvivio.driver.R
import com.obvivio.driver.databinding.ItemTierServicesDriverBinding
import com.obvivio.driver.models.datamodels.ServiceSubCategory

class RatingTierServicesAdapter(
    private val activity: MainDrawerActivityDriver,
    private val items: List<ServiceSubCategory>,
    private val isSelected: Boolean
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = ItemTierServicesDriverBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return RatingTierServicesHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        (holder as RatingTierServicesHolder).setView(item, activity, isSelected)
    }

    override fun getItemCount(): Int = items.size

    class RatingTierServicesHolder(val binding: ItemTierServicesDriverBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun setView(
            item: ServiceSubCategory,
            activity: MainDrawerActivityDriver,
            isSelected: Boolean
        ) {
            with(binding) {
                var string = ""
                tvTierServicesTitle.text = item.subCategory

                // Each type appends its name, its truncated percentage and a comma, so a gain of
                // 12.7 shows as 12% and a missing gain as 0%; a null list leaves the text empty.
                item.servicesTypes?.forEach {
                    string += if (isSelected) {
                        "${(it.typename)} <font color=\"#" + Integer.toHexString(
                            activity.getColor(R.color.colorPrimary) and 0x00ffffff
                        ) + "\"><b>${it.percentageGain?.toInt() ?: 0}%</b></font>, "

                    } else {
                        "${(it.typename)} ${it.percentageGain?.toInt() ?: 0}%, "
                    }

                }

                // Html.fromHtml turns the font and b tags built above into styled text; the plain
                // branch contains no tags.
                tvTierServicesDescription.text = Html.fromHtml(string)
            }

        }
    }
}
