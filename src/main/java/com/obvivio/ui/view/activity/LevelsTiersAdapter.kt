/*
 * A TiersAdapter over the given rating tiers for MainDrawerActivity that ignores tier selection,
 * so its rows only display.
 */
package com.obvivio.ui.view.activity

import com.obvivio.models.kotlin.RatingTiers
import com.obvivio.ui.view.adapter.TiersAdapter

class LevelsTiersAdapter(activity: MainDrawerActivity, ratingTiers: MutableList<RatingTiers>) :
    TiersAdapter(activity, ratingTiers) {
    override fun onSelected(tier: RatingTiers) {}
}
