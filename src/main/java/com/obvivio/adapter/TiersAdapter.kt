/*
 * Binds a nullable list of RatingTiers into rows built from item_level_info. Each row shows a
 * Glide-loaded tier image, a check or lock icon or a points label, localized title and benefits
 * text, and a progress bar. onCreateViewHolder inflates a row and wraps it in TierViewHolder,
 * which looks up its views once. onBindViewHolder then fills those views for the tier at each
 * position.
 */
package com.obvivio.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.obvivio.BaseAppCompatActivity
import com.obvivio.R
import com.obvivio.models.kotlin.RatingTiers
import kotlin.math.roundToInt

/**
 * Subclasses must implement onSelected. The activity is used for Glide requests and for the
 * language preference.
 */
abstract class TiersAdapter(
    private val drawerActivity: BaseAppCompatActivity,
    private var tiers: List<RatingTiers>?
):RecyclerView.Adapter<TiersAdapter.TierViewHolder>() {

    abstract fun onSelected(tier: RatingTiers)

    /**
     * Finds each child view once per inflated row, so recycled rows are rebound without searching
     * the view tree again.
     */
    class TierViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivLevelItem: ImageView = itemView.findViewById(R.id.ivLevelItem)
        val ivLevelCheck: ImageView = itemView.findViewById(R.id.ivLevelCheck)
        val tvLevelTitle: TextView = itemView.findViewById(R.id.tvLevelTitle)
        val tvLevelPoints: TextView = itemView.findViewById(R.id.tvLevelPoints)
        val tvLevelSubtitle: TextView = itemView.findViewById(R.id.tvLevelSubtitle)
        val pbLevel: ProgressBar = itemView.findViewById(R.id.pbLevel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TierViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_level_info, parent, false)
        return TierViewHolder(view)
    }

    override fun onBindViewHolder(holder: TierViewHolder, position: Int) {
        // If tiers is null, or holds null at this position, nothing is bound for this row.
        tiers?.get(position)?.let { tier ->
            if (!drawerActivity.isFinishing && !drawerActivity.isDestroyed) {
                // The image loads only while the activity is not finishing or destroyed, because
                // Glide rejects requests for a destroyed activity. The logo drawable shows while
                // the image loads and if it fails.
                Glide.with(drawerActivity)
                    .load(tier.url)
                    .placeholder(R.drawable.ic_logo_yummy_rides)
                    .error(R.drawable.ic_logo_yummy_rides)
                    .dontAnimate()
                    .into(holder.ivLevelItem)
            }
            // Completed takes precedence over blocked for the icon: a completed tier shows the
            // green check, and a blocked one shows the lock.
            if (tier.completed == true || tier.blocked == true){
                holder.ivLevelCheck.visibility = View.VISIBLE
                holder.tvLevelPoints.visibility = View.GONE
                holder.ivLevelCheck.setImageResource(if (tier.completed == true) R.drawable.ic_check_green else R.drawable.ic_lock_loyalty)
            }else{
                // Points text is only set when minPoints rounds above 0; otherwise it is cleared.
                if ((tier.minPoints?.roundToInt() ?: 0) > 0){
                    holder.tvLevelPoints.text = "${tier.experiencePoints?.roundToInt()}/${tier.minPoints?.roundToInt()}"
                } else {
                    holder.tvLevelPoints.text = ""
                }
                holder.ivLevelCheck.visibility = View.GONE
                holder.tvLevelPoints.visibility = View.VISIBLE
            }
            // A language code of "en" selects the En fields. Any other code, or a null preference
            // helper, selects the Es fields.
            if (drawerActivity.preferenceHelper?.languageCode.equals("en")) {
                holder.tvLevelTitle.text = tier.titleEn
                holder.tvLevelSubtitle.text = tier.benefitsEn
            } else {
                holder.tvLevelTitle.text = tier.titleEs
                holder.tvLevelSubtitle.text = tier.benefitsEs
            }
            holder.pbLevel.max = 100
            // Completed gives 100 and blocked gives 0. Otherwise the bar shows the share of the
            // way from minPoints to maxPoints, where a null maxPoints counts as 10000. For
            // example, 1500 experience with min 1000 and max 3000 gives 500/2000*100 = 25.
            holder.pbLevel.progress = if (tier.completed == true) 100
            else if (tier.blocked == true) 0
            else {
                if ((tier.minPoints ?: 0.0) > 0) {
                    (((tier.experiencePoints ?: 0.0) - (tier.minPoints ?: 0.0))
                            / ((tier.maxPoints ?: 10000.0) - (tier.minPoints ?: 0.0)) * 100).roundToInt()
                } else 0
            }
            // A precalculated progress value takes precedence over the computed one
            holder.pbLevel.progress = tier.progressbarCalculated?.toInt() ?: holder.pbLevel.progress
        }
    }

    override fun getItemCount(): Int {
        // A null list reports zero rows, so onBindViewHolder is never called.
        return tiers?.size ?: 0
    }
}
