/*
 * Shares the item list, click callback and auto-scroll job between start and the inner Adapter.
 * Nothing shows until start runs: it swaps in a new Adapter for the list and cancels any earlier
 * job. It starts a new job in the fragment's view lifecycle scope only when there are two or more
 * items.
 */
package com.obvivio.components.adsCarousel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.obvivio.R
import com.obvivio.components.adsCard.AdsCard
import com.obvivio.databinding.AdsCarouselBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * The trip screen's ads: one AdsCard per item in a pager that moves on by itself every few
 * seconds while the fragment that started it lives; a tap on a card runs the click callback and
 * opens the card's link.
 */
class AdsCarousel(context: Context, attributeSet: AttributeSet? = null) : RelativeLayout(context, attributeSet) {

    private val bind: AdsCarouselBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.ads_carousel, this, true)
    private var items: List<AdsCard.Item> = emptyList()
    private var onClick: (AdsCard.Item.() -> Unit)? = null
    private var autoScroll: Job? = null

    fun start(fragment: Fragment, items: List<AdsCard.Item>) {
        this.items = items
        bind.vpAdsCarousel.adapter = Adapter()
        autoScroll?.cancel()
        // With zero or one item there is no page to move to, so no job runs; any earlier job was
        // already cancelled above.
        if (items.size < 2) return
        // viewLifecycleOwner throws while the fragment has no view, so call start once the view
        // exists; the job ends when that view is destroyed.
        autoScroll = fragment.viewLifecycleOwner.lifecycleScope.launch {
            while (isActive) {
                delay(AUTO_SCROLL_MILLIS)
                // Wraps to the first page after the last; with 3 items, page 2 goes to (2 + 1) % 3
                // = 0.
                bind.vpAdsCarousel.currentItem = (bind.vpAdsCarousel.currentItem + 1) % items.size
            }
        }
    }

    fun setOnClick(cb: AdsCard.Item.() -> Unit) {
        onClick = cb
    }

    private inner class Adapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val card = AdsCard(parent.context)
            card.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            return object : RecyclerView.ViewHolder(card) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val card = holder.itemView as AdsCard
            card.item = items[position]
            // onClick is read at tap time, so setOnClick works before or after start; this is the
            // AdsCard.Item that the card passes.
            card.setOnClick { onClick?.invoke(this) }
        }

        override fun getItemCount(): Int = items.size
    }

    companion object {
        private const val AUTO_SCROLL_MILLIS = 5000L
    }
}
