/*
 * Reuses the tier list adapter for the levels screen and leaves tier selection without effect.
 */
package com.obvivio

import com.obvivio.adapter.TiersAdapter
import com.obvivio.models.kotlin.RatingTiers

class LevelsTiersAdapter(activity: MainDrawerActivity, result: List<RatingTiers>): TiersAdapter(activity, result) {
    override fun onSelected(tier: RatingTiers) {

    }
}
