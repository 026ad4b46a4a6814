/*
 * Shows one pager page per WorkPooling entry, each with an image loaded through Glide and a
 * description text. instantiateItem inflates the page, fills it, resizes the pager from the screen
 * width and adds the page to the container. destroyItem removes it again, and isViewFromObject
 * compares by identity because the page view itself is the key. A null list yields zero pages.
 */
package com.obvivio.ui.view.adapter

import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.dranebex.ui.utils.extensions.setViewHeight
import com.obvivio.R
import com.obvivio.models.kotlin.WorkPooling
import com.obvivio.ui.view.activity.MainDrawerActivity

class PoolingInfoPageAdapter(
    private val activity: MainDrawerActivity,
    private val howDoesItWork: List<WorkPooling>?
) : PagerAdapter() {
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val layoutInflater = LayoutInflater.from(activity)
        val view: View = layoutInflater.inflate(R.layout.item_pooling_info, null)
        val tvPoolingDescription = view.findViewById<TextView>(R.id.tvPoolingDescription)

        // The image load is skipped for a finishing or destroyed activity, since Glide rejects
        // those, but the description is still set.
        if (!activity.isFinishing &&
            !activity.isDestroyed
        ) {
            Glide.with(activity)
                .load(howDoesItWork?.get(position)?.image)
                .dontAnimate()
                .into(view.findViewById<ImageView>(R.id.ivPoolingImage))
        }

        tvPoolingDescription?.text = howDoesItWork?.get(position)?.description


        // Pager height grows with the screen width, never below 500px
        val display = DisplayMetrics()
        activity.windowManager?.defaultDisplay?.getMetrics(display)
        // Example: a 1080px-wide screen gives 1080*600/900 = 720, then 600 + 120/2 = 660. A 450px
        // screen gives 300, then 450, which is raised to 500. If no metrics are filled in, the
        // width stays 0 and the result is also 500.
        val width = display.widthPixels.times(600) / 900
        val height = 600 + (width - 600) / 2
        val finalHeight = if (height < 500) {
            500
        } else {
            height
        }
        container.setViewHeight(finalHeight)
        (container as ViewPager).addView(view, 0)

        return view
    }

    override fun getCount(): Int = howDoesItWork?.size ?: 0

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        (container as ViewPager).removeView(item as View)
    }

    override fun isViewFromObject(view: View, item: Any): Boolean = view === item

}
