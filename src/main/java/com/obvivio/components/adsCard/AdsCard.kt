/*
 * Displays a square ad image inside a card, sized from the screen's shorter side so that
 * neighbouring cards can peek in at the edges. A tap opens the item's link with an ACTION_VIEW
 * intent. Setting item pushes its image URL into the binding, and the tap handler reads item at
 * click time, so it always uses the latest value.
 */
package com.obvivio.components.adsCard

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import com.obvivio.R
import com.obvivio.databinding.AdsCardBinding
import com.obvivio.utils.dp2px

class AdsCard  constructor(context: Context, attributeSet: AttributeSet? = null) :
    RelativeLayout(context, attributeSet) {

    companion object {
        const val MARGIN_HORIZONTAL_DP = 8
        const val NEXT_ITEM_VISIBLE_DP = 24
    }

    private val bind: AdsCardBinding
    private val cardView: CardView
    private val imageView: ImageView
    var item: Item? = null
        set(value) {
            field = value
            value?.let {
                // A null item leaves the previous image URL in the binding.
                bind.imageUrl = value.imageUrl
            }
        }

    init {
        /** components **/
        bind = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.ads_card, this, true)
        this.gravity = Gravity.CENTER_HORIZONTAL
        cardView = findViewById(R.id.cvAdsCard)
        imageView = findViewById(R.id.ivAdsCard)

        /** utils **/
        val metrics = Resources.getSystem().displayMetrics
        // Using the shorter side keeps the square card within the screen in both orientations.
        val maxSize = Math.min(metrics.widthPixels, metrics.heightPixels)

        // Subtracts the margin and the peeking strip on both sides: if the two dp values convert
        // to 24 and 72 px, a 1080 px side gives 1080 - (24 + 72) * 2 = 888 px.
        val size: Int = maxSize - (
                (context.dp2px(MARGIN_HORIZONTAL_DP) + context.dp2px(NEXT_ITEM_VISIBLE_DP)) * 2
                )

        val params = imageView.layoutParams
        params.width = size
        params.height = size

        imageView.apply {
            minimumWidth = size
            minimumHeight = size
            layoutParams = params
        }
    }

    fun setOnClick(cb: Item.() -> Unit) {
        imageView.setOnClickListener {
            // Clicks made before item is set do nothing; otherwise the callback runs first and the
            // link opens afterwards.
            item?.let { current ->
                cb.invoke(current)
                try {
                    context.startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse(current.url))
                    )
                } catch (e: ActivityNotFoundException) {
                    // If no app can handle the URL, the exception is only printed and the tap has
                    // no further effect.
                    e.printStackTrace()
                }
            }
        }
    }

    data class Item(
        val imageUrl: String,
        val url:String
    )
}
