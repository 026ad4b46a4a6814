/*
 * Drives a bottom-sheet dialog that explains a pooling service type and decides whether the user
 * may select it. initBottomSheet builds the dialog and caches its views, so it must run before any
 * show or hide call; until then every view reference is null and those calls do nothing.
 * showSlideInfo and showSelectedInfo fill the sheet from the ServiceType's howDoesItWork entries,
 * and the confirm button runs checkPoolingServiceSelect, which either accepts the service or
 * switches the sheet to an error view. Subclasses receive the outcome through the abstract
 * callbacks, and dismissBottomSheet is told on every dismissal whether a selection was made.
 */
package com.obvivio.ui.view.viewmanager

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.rd.PageIndicatorView
import com.obvivio.R
import com.obvivio.models.kotlin.ServiceType
import com.obvivio.models.kotlin.WorkPooling
import com.obvivio.ui.view.activity.MainDrawerActivity
import com.obvivio.ui.view.adapter.PoolingInfoPageAdapter
import com.obvivio.utils.CleverTapUtils

abstract class BottomSheetPoolingManager(private val drawerActivity: MainDrawerActivity) {

    private var bottomSheetDialog: BottomSheetDialog? = null
    private var tvPoolingTitle: TextView? = null
    private var ivPoolingClose: ImageView? = null
    private var llPoolingContentError: LinearLayout? = null
    private var llPoolingContentSlide: LinearLayout? = null

    private var ivPoolingImage: ImageView? = null
    private var tvPoolingSubtitle: TextView? = null
    private var tvPoolingDescription: TextView? = null
    private var tvPoolingUnderstood: TextView? = null
    private var tvPoolingChangeRoute: TextView? = null
    private var tvPoolingJoinClub: TextView? = null

    private var vpPoolingContent: ViewPager? = null
    private var pivPoolingContent: PageIndicatorView? = null

    //State
    private var serviceType: ServiceType? = null
    /**
     * Set to true only by checkPoolingServiceSelect when the service is accepted, and reset by
     * showSlideInfo; the dismiss listener passes its current value to dismissBottomSheet, and a
     * confirm tap while it is true just closes the sheet.
     */
    private var isSelected = false

    fun initBottomSheet() {
        // A new dialog is created on each call, so calling this again replaces every cached view
        // with the new dialog's views.
        bottomSheetDialog = BottomSheetDialog(drawerActivity, R.style.BottomSheetDialog)
        bottomSheetDialog?.apply {
            this.setContentView(R.layout.bottom_sheet_pooling_info)
            tvPoolingTitle = this.findViewById(R.id.tvPoolingTitle)
            ivPoolingClose = this.findViewById(R.id.ivPoolingClose)
            llPoolingContentError = this.findViewById(R.id.llPoolingContentError)
            llPoolingContentSlide = this.findViewById(R.id.llPoolingContentSlide)
            ivPoolingImage = this.findViewById(R.id.ivPoolingImage)
            tvPoolingSubtitle = this.findViewById(R.id.tvPoolingSubtitle)
            tvPoolingDescription = this.findViewById(R.id.tvPoolingDescription)
            tvPoolingUnderstood = this.findViewById(R.id.tvPoolingUnderstood)
            tvPoolingChangeRoute = this.findViewById(R.id.tvPoolingChangeRoute)
            tvPoolingJoinClub = this.findViewById(R.id.tvPoolingJoinClub)


            vpPoolingContent = this.findViewById(R.id.vpPoolingContent)
            pivPoolingContent = this.findViewById(R.id.pivPoolingContent)
            // Fires however the sheet closes (close icon, hideBottomSheet, an accepted selection
            // or the dialog being cancelled), so subclasses learn the outcome from this one place.
            this.setOnDismissListener {
                this@BottomSheetPoolingManager.dismissBottomSheet(isSelected)
            }
        }

        ivPoolingClose?.setOnClickListener {
            bottomSheetDialog?.dismiss()
        }
        tvPoolingUnderstood?.setOnClickListener {
            checkPoolingServiceSelect()
        }
        tvPoolingChangeRoute?.setOnClickListener {
            changeRoute()
        }
        tvPoolingJoinClub?.setOnClickListener {
            joinClub()
        }
    }

    fun hideBottomSheet() {
        bottomSheetDialog?.dismiss()
    }

    abstract fun dismissBottomSheet(isSelected: Boolean)

    /**
     * Opens the sheet in its paged view with only the confirm button and clears isSelected, so a
     * fresh confirm is needed; a null serviceType gives an empty title and an adapter built from
     * null.
     */
    fun showSlideInfo(serviceType: ServiceType?) {
        this.serviceType = serviceType
        isSelected = false
        tvPoolingTitle?.visibility = View.VISIBLE
        llPoolingContentError?.visibility = View.GONE
        llPoolingContentSlide?.visibility = View.VISIBLE
        tvPoolingUnderstood?.visibility = View.VISIBLE
        tvPoolingChangeRoute?.visibility = View.GONE
        tvPoolingJoinClub?.visibility = View.GONE

        tvPoolingTitle?.text = serviceType?.name
        vpPoolingContent?.adapter = PoolingInfoPageAdapter(drawerActivity, serviceType?.howDoesItWork)
        vpPoolingContent?.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Keeps the page indicator in step with the page the user swiped to.
            override fun onPageSelected(position: Int) {
                pivPoolingContent?.setSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        bottomSheetDialog?.show()
    }

    /**
     * The event is recorded even when nothing is shown: with a null serviceType or null
     * howDoesItWork the sheet stays closed and the stored serviceType is left unchanged. Unlike
     * showSlideInfo, this does not reset isSelected.
     */
    fun showSelectedInfo(serviceType: ServiceType?) {
        callEventCleverTap("Pooling_Info_Is_Clicked")
        if (serviceType != null && serviceType.howDoesItWork != null) {
            tvPoolingTitle?.visibility = View.VISIBLE
            llPoolingContentError?.visibility = View.VISIBLE
            llPoolingContentSlide?.visibility = View.GONE
            tvPoolingUnderstood?.visibility = View.VISIBLE
            tvPoolingChangeRoute?.visibility = View.GONE
            tvPoolingJoinClub?.visibility = View.GONE

            tvPoolingTitle?.text = serviceType.name
            this.serviceType = serviceType
            // Only the first entry shown before creating the trip is used
            serviceType.howDoesItWork?.firstOrNull { it.infoBeforeCreateTrip }?.let {
                // Glide.with fails for a destroyed activity, so the image is skipped then; if no
                // entry has infoBeforeCreateTrip, the image and description keep what they showed
                // before.
                if (ivPoolingImage != null && !drawerActivity.isFinishing && !drawerActivity.isDestroyed) {
                    Glide.with(drawerActivity)
                        .load(it.image)
                        .dontAnimate()
                        .into(ivPoolingImage!!)
                }
                tvPoolingDescription?.text = it.description
            }

            bottomSheetDialog?.show()
        }
    }

    /**
     * Confirm-button handler. The first howDoesItWork entry whose canBeSelected exceeds 1 sets the
     * count, with null read as 0; if no entry qualifies or serviceType is null the count stays 1.
     * For example, entries with canBeSelected 1 and 3 give a count of 3, so the sheet turns into
     * the error view with the change-route button.
     */
    private fun checkPoolingServiceSelect() {
        // A confirm after acceptance only closes the sheet.
        if (isSelected) {
            bottomSheetDialog?.dismiss()
        } else {

            var serviceTypeCount = 1
            var workPooling: WorkPooling? = null
            serviceType?.apply {
                howDoesItWork?.firstOrNull { (it.canBeSelected ?: 0) > 1 }?.let {
                    workPooling = it
                    serviceTypeCount = it.canBeSelected ?: 0
                }
            }

            // With a count above 1 the sheet stays open on the error layout; the title goes
            // INVISIBLE, so it still takes up its space.
            if (serviceTypeCount > 1) {
                llPoolingContentError?.visibility = View.VISIBLE
                llPoolingContentSlide?.visibility = View.GONE
                tvPoolingTitle?.visibility = View.INVISIBLE
                tvPoolingUnderstood?.visibility = View.GONE

                // A count of 2 offers joining the club, and 3 or 4 offer changing the route; any
                // other count leaves both buttons' visibility as it was.
                when (serviceTypeCount) {
                    2 -> {
                        tvPoolingJoinClub?.visibility = View.VISIBLE
                        tvPoolingChangeRoute?.visibility = View.GONE
                    }

                    3, 4 -> {
                        tvPoolingJoinClub?.visibility = View.GONE
                        tvPoolingChangeRoute?.visibility = View.VISIBLE
                    }
                }

                // The image, subtitle and description come from the matched entry's
                // canBeSelectedContent; when that is null the previous content remains.
                workPooling?.canBeSelectedContent?.let {
                    if (ivPoolingImage != null && !drawerActivity.isFinishing && !drawerActivity.isDestroyed) {
                        Glide.with(drawerActivity)
                            .load(it.image)
                            .dontAnimate()
                            .into(ivPoolingImage!!)
                    }
                    tvPoolingSubtitle?.text = it.title
                    tvPoolingDescription?.text = it.description
                }
            }

            // isSelected must be set before dismiss, because dismissing triggers the listener that
            // reports it to dismissBottomSheet.
            if (serviceTypeCount <= 1) {
                isSelected = true
                serviceCanBeSelected(serviceType)
                bottomSheetDialog?.dismiss()
            }
        }
    }

    abstract fun changeRoute()

    abstract fun joinClub()

    abstract fun serviceCanBeSelected(serviceType: ServiceType?)

    /**
     * Reports the named event through CleverTapUtils with the activity's current trip and
     * preference helper; the remaining arguments are fixed.
     */
    private fun callEventCleverTap(eventName: String) {
        CleverTapUtils.eventAction(
            drawerActivity, eventName,
            drawerActivity.currentTrip,
            drawerActivity.preferenceHelper,
            null,
            null,
            null,
            false,
            false
        )
    }

}
