/*
 * Lists rating tiers in one of two row forms, chosen by the isRequirement flag passed at
 * construction. onCreateViewHolder inflates the requirement binding or the incentive binding for
 * every row. onBindViewHolder casts the holder back using the same flag, so the two calls always
 * agree. Requirement rows show the tier icon, title, requirement text and an active badge on
 * alternating backgrounds. Incentive rows highlight the current tier and hold a nested
 * RatingTierServicesAdapter list of the tier's service sub-categories.
 */
package com.obvivio.driver.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.obvivio.driver.MainDrawerActivityDriver
import com.obvivio.driver.R
import com.obvivio.driver.databinding.ItemTierIncentiveDriverBinding
import com.obvivio.driver.databinding.ItemTierRequirementDriverBinding
import com.obvivio.driver.models.datamodels.RatingTierItem

class RatingTierAdapter(
    private val activity: MainDrawerActivityDriver,
    private val items: List<RatingTierItem>,
    private val isRequirement: Boolean
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // viewType is ignored, and every row gets the layout picked by isRequirement.
        return if (isRequirement) {
            val view = ItemTierRequirementDriverBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            RatingRequirementHolder(view)
        } else {
            val view = ItemTierIncentiveDriverBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            RatingIncentiveHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        if (isRequirement) {
            (holder as RatingRequirementHolder).setView(item, activity, position)
        } else {
            (holder as RatingIncentiveHolder).setView(item, activity)
        }
    }

    override fun getItemCount() = items.size

    class RatingRequirementHolder(val binding: ItemTierRequirementDriverBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Takes the position so that the background can alternate from row to row.
         */
        fun setView(
            item: RatingTierItem,
            activity: MainDrawerActivityDriver,
            position: Int
        ) {
            with(binding) {

                // Even positions get the gray background and odd ones white, so rows 0, 2 and 4
                // are gray.
                if (position % 2 == 0) {
                    clContentPrimary.setBackgroundColor(activity.getColor(R.color.color_gray_background_invoice))
                } else {
                    clContentPrimary.setBackgroundColor(activity.getColor(R.color.white))
                }

                // Skips the image load when the activity is finishing or destroyed, because
                // Glide.with rejects a destroyed activity.
                if (!activity.isFinishing && !activity.isDestroyed) {
                    Glide.with(activity)
                        .load(item.url)
                        .placeholder(R.drawable.ic_certified_driver)
                        .into(ivTier)

                }
                tvTier.text = item.title
                // A null isCurrentTier counts as not current and hides the badge.
                tvTierActive.visibility = if (item.isCurrentTier == true) View.VISIBLE else View.GONE
                tvDescription.text = item.requirements
            }
        }
    }

    class RatingIncentiveHolder(val binding: ItemTierIncentiveDriverBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun setView(item: RatingTierItem, activity: MainDrawerActivityDriver) {
            with(binding) {

                if (!activity.isFinishing && !activity.isDestroyed) {
                    Glide.with(activity)
                        .load(item.url)
                        .placeholder(R.drawable.ic_certified_driver)
                        .into(ivTier)

                }
                tvTier.text = item.title
                tvTierDescription.text = item.requirements


                // Both branches set the visibility, so a recycled holder never keeps the
                // description state of an earlier row.
                if (item.requirements.isNullOrEmpty()) {
                    tvTierDescription.visibility = View.GONE
                }else {
                    tvTierDescription.visibility = View.VISIBLE
                }

                // The current tier gets the purple border and header, and any other tier gets the
                // gray and white drawables; both branches set all three views, for the same
                // recycling reason.
                if (item.isCurrentTier == true) {
                    tvTierActive.visibility = View.VISIBLE
                    clContentPrimary.setBackgroundResource(R.drawable.bg_gray_light_border_round_purple_driver)
                    clContentHeader.setBackgroundResource(R.drawable.bg_purple_white_border_radius_top_driver)
                } else {
                    tvTierActive.visibility = View.GONE
                    clContentPrimary.setBackgroundResource(R.drawable.bg_gray_light_border_round_gray_light_driver)
                    clContentHeader.setBackgroundResource(R.drawable.bg_white_border_radius_top_driver)
                }


                // Each bind creates a new nested adapter and layout manager. isCurrentTier decides
                // whether percentages are drawn highlighted, and a null sub-category list gives an
                // empty nested list.
                val adapter = RatingTierServicesAdapter(
                    activity,
                    item.serviceTypesBySubCategory ?: emptyList(),
                    item.isCurrentTier == true
                )
                rvServicesTypes.layoutManager = LinearLayoutManager(activity)
                rvServicesTypes.adapter = adapter
            }
        }
    }
}
