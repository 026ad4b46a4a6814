/*
 * Fills each row of a list of rating tiers with that tier's image, title, benefits, points and
 * progress. The image loads through Glide, with the same logo used as placeholder and on error. A
 * completed or blocked tier shows a check or lock icon in place of its points. Text comes from the
 * English fields when the activity's stored language code is "en", and from the Spanish fields
 * otherwise. The progress bar shows a 0–100 percentage that the tier may supply already computed.
 * A null tier list is treated as empty.
 */
package com.obvivio.ui.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.obvivio.R
import com.obvivio.models.kotlin.RatingTiers
import com.obvivio.ui.view.activity.BaseActivity
import kotlin.math.roundToInt

abstract class TiersAdapter(
    private val drawerActivity: BaseActivity,
    private var tiers: MutableList<RatingTiers>?
) : RecyclerView.Adapter<TiersAdapter.TierViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TierViewHolder {
        return TierViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_level_info, parent, false)
        )
    }

    override fun onBindViewHolder(holder: TierViewHolder, position: Int) {
        val tier = tiers?.get(position)

        // Glide.with throws for an activity that is already destroyed, so the image load is
        // skipped once the activity is finishing or gone.
        if (!drawerActivity.isFinishing && !drawerActivity.isDestroyed) {
            Glide.with(drawerActivity)
                .load(tier?.url)
                .placeholder(R.drawable.ic_logo_yummy_rides)
                .error(R.drawable.ic_logo_yummy_rides)
                .dontAnimate()
                .into(holder.ivLevelItem)
        }

        // When both flags are set, completed wins and the green check is shown.
        if (tier?.completed == true || tier?.blocked == true) {
            holder.ivLevelCheck.visibility = View.VISIBLE
            holder.tvLevelPoints.visibility = View.GONE
            holder.ivLevelCheck.setImageResource(
                if (tier.completed == true) R.drawable.ic_check_green
                else R.drawable.ic_lock_loyalty
            )
        } else {
            // The points text is only written when minPoints rounds to a value above 0. Otherwise
            // the text is cleared.
            if (tier?.minPoints?.roundToInt() ?: 0 > 0) {
                holder.tvLevelPoints.text =
                    "${tier?.experiencePoints?.roundToInt()}/${tier?.minPoints?.roundToInt()}"
            } else {
                holder.tvLevelPoints.text = ""
            }
            holder.ivLevelCheck.visibility = View.GONE
            holder.tvLevelPoints.visibility = View.VISIBLE
        }

        // A null preference helper or language code also fails this comparison and falls through
        // to the Spanish fields.
        if (drawerActivity.preferenceHelper?.languageCode.equals("en")) {
            holder.tvLevelTitle.text = tier?.titleEn
            holder.tvLevelSubtitle.text = tier?.benefitsEn
        } else {
            holder.tvLevelTitle.text = tier?.titleEs
            holder.tvLevelSubtitle.text = tier?.benefitsEs
        }

        // With max fixed at 100, every progress value below is a percentage.
        holder.pbLevel.max = 100
        val progress = when {
            tier?.completed == true -> 100
            tier?.blocked == true -> 0
            // Example: experience 1500, min 1000, max 2000 gives 500/1000*100 = 50. A missing max
            // counts as 10000.
            tier?.minPoints ?: 0.0 > 0.0 ->
                // (experience - min) / (max - min), in percent
                    (((tier?.experiencePoints ?: 0.0) - (tier?.minPoints
                ?: 0.0)) / ((tier?.maxPoints ?: 10000.0) - (tier?.minPoints ?: 0.0)) * 100).roundToInt()
            else -> 0
        }
        // A precomputed progressbarCalculated replaces the local result and is truncated toward
        // zero, so 49.9 shows as 49.
        holder.pbLevel.progress = tier?.progressbarCalculated?.toInt() ?: progress
    }

    override fun getItemCount(): Int = tiers?.size ?: 0

    /**
     * Subclasses implement this to receive the tier a row stands for.
     */
    abstract fun onSelected(tier: RatingTiers)

    /**
     * Looks up each row's child views once, when the holder is created, so rebinding a recycled
     * row does not search the layout again.
     */
    class TierViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivLevelItem: ImageView = itemView.findViewById(R.id.ivLevelItem)
        val ivLevelCheck: ImageView = itemView.findViewById(R.id.ivLevelCheck)
        val tvLevelTitle: TextView = itemView.findViewById(R.id.tvLevelTitle)
        val tvLevelPoints: TextView = itemView.findViewById(R.id.tvLevelPoints)
        val tvLevelSubtitle: TextView = itemView.findViewById(R.id.tvLevelSubtitle)
        val pbLevel: ProgressBar = itemView.findViewById(R.id.pbLevel)
    }
}
