/*
 * Drives a pooling information bottom sheet. initBottomSheet builds the dialog and binds its
 * views, and it must run before any show call, because every later view access is a null-safe call
 * that otherwise does nothing. showSlideInfo and showSelectedInfo fill the same dialog in two
 * layouts and record the service type. The confirm button then checks that service's items for a
 * blocking level. Subclasses receive the outcome through the abstract callbacks, and every
 * dismissal reports whether a selection was confirmed.
 */
package com.obvivio.viewmanager

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.rd.PageIndicatorView
import com.obvivio.MainDrawerActivity
import com.obvivio.R
import com.obvivio.adapter.PoolingInfoPageAdapter
import com.obvivio.models.kotlin.ServiceType
import com.obvivio.models.kotlin.WorkPooling
import com.obvivio.utils.CleverTapUtils

abstract class BottomSheetPoolingManager(private val drawerActivity: MainDrawerActivity) {
  /**
   * Null until initBottomSheet runs; every view field below is looked up from this dialog's
   * content view.
   */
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

  /**
   * True once the confirm button accepted the service. showSlideInfo resets it and
   * showSelectedInfo does not, so a confirm after that path may just close the sheet.
   */
  private var isSelected: Boolean = false
  /**
   * Service whose items checkPoolingServiceSelect inspects. showSelectedInfo sets it only when the
   * service has a non-null item list.
   */
  private var serviceType: ServiceType? = null

  fun initBottomSheet() {
    bottomSheetDialog = BottomSheetDialog(drawerActivity, R.style.BottomSheetDialog)
    bottomSheetDialog?.setContentView(R.layout.bottom_pooling_info)

    /** INITIALIZE View Components */
    tvPoolingTitle = bottomSheetDialog?.findViewById(R.id.tvPoolingTitle)
    ivPoolingClose = bottomSheetDialog?.findViewById(R.id.ivPoolingClose)

    llPoolingContentError = bottomSheetDialog?.findViewById(R.id.llPoolingContentError)
    llPoolingContentSlide = bottomSheetDialog?.findViewById(R.id.llPoolingContentSlide)
    ivPoolingImage = bottomSheetDialog?.findViewById(R.id.ivPoolingImage)
    tvPoolingSubtitle = bottomSheetDialog?.findViewById(R.id.tvPoolingSubtitle)
    tvPoolingDescription = bottomSheetDialog?.findViewById(R.id.tvPoolingDescription)
    tvPoolingUnderstood = bottomSheetDialog?.findViewById(R.id.tvPoolingUnderstood)
    tvPoolingChangeRoute = bottomSheetDialog?.findViewById(R.id.tvPoolingChangeRoute)
    tvPoolingJoinClub = bottomSheetDialog?.findViewById(R.id.tvPoolingJoinClub)
    vpPoolingContent = bottomSheetDialog?.findViewById(R.id.vpPoolingContent)
    pivPoolingContent = bottomSheetDialog?.findViewById(R.id.pivPoolingContent)

    /** SET View Components Events */
    bottomSheetDialog?.setOnDismissListener { dismissBottomSheet(isSelected) }
    ivPoolingClose?.setOnClickListener { hideBottomSheet() }
    tvPoolingUnderstood?.setOnClickListener { checkPoolingServiceSelect() }
    tvPoolingChangeRoute?.setOnClickListener { changeRoute() }
    tvPoolingJoinClub?.setOnClickListener { joinClub() }
  }

  /** CLOSE Sheet */
  fun hideBottomSheet() {
    bottomSheetDialog?.dismiss()
  }

  /**
   * Slide layout: a pager over the service's items, with the page indicator following the selected
   * page and only the confirm button visible.
   */
  fun showSlideInfo(serviceType: ServiceType?) {
    this.serviceType = serviceType
    isSelected = false

    /** CONFIG VIEW */
    tvPoolingTitle?.visibility = View.VISIBLE
    llPoolingContentError?.visibility = View.GONE
    llPoolingContentSlide?.visibility = View.VISIBLE
    tvPoolingUnderstood?.visibility = View.VISIBLE
    tvPoolingChangeRoute?.visibility = View.GONE
    tvPoolingJoinClub?.visibility = View.GONE

    tvPoolingTitle?.text = serviceType?.name
    vpPoolingContent?.adapter =
      PoolingInfoPageAdapter(drawerActivity, serviceType?.howDoesItWork)
    vpPoolingContent?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
      override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
      ) {
      }

      override fun onPageSelected(position: Int) {
        pivPoolingContent?.setSelected(position)
      }

      override fun onPageScrollStateChanged(state: Int) {
      }

    })

    bottomSheetDialog?.show()

  }

  /** SHOW Information */
  fun showSelectedInfo(serviceType: ServiceType?) {
    /** CLEVER TAP EVENT */
    callEventCleverTap("Pooling_Info_Is_Clicked")

    // When the service or its item list is null, nothing is configured and the dialog is not
    // shown, but the analytics event above has already been sent.
    serviceType?.also { itService ->
      itService.howDoesItWork?.apply {

        /** CONFIG VIEW */
        tvPoolingTitle?.visibility = View.VISIBLE
        llPoolingContentError?.visibility = View.VISIBLE
        llPoolingContentSlide?.visibility = View.GONE
        tvPoolingUnderstood?.visibility = View.VISIBLE
        tvPoolingChangeRoute?.visibility = View.GONE
        tvPoolingJoinClub?.visibility = View.GONE

        tvPoolingTitle?.text = itService.name
        this@BottomSheetPoolingManager.serviceType = itService
        // Only the first item marked to be shown before creating the trip is used
        for (itWork in this) {
          // Example: flags [false, true, true] use the second item. With no flagged item, the
          // image and description keep whatever the previous showing left.
          if (itWork.infoBeforeCreateTrip) {
            /** IMAGE */
            ivPoolingImage?.also { itImageView ->
              if (!drawerActivity.isFinishing && !drawerActivity.isDestroyed) {
                /** SET LOAD IMAGE */
                Glide.with(drawerActivity)
                  .load(itWork.image)
                  .dontAnimate()
                  .into(itImageView)
              }
            }
            /** DESCRIPTION */
            tvPoolingDescription?.text = itWork.description

            break
          }
        }

        bottomSheetDialog?.show()
      }
    }
  }

  /**
   * Confirm handler: the first item whose canBeSelected exceeds 1 blocks selection and turns the
   * sheet into an error screen; otherwise the service is accepted.
   */
  private fun checkPoolingServiceSelect() {
    if (!isSelected) {
      var levelSelect: Int = 1
      var howDoesItWorkSelect: WorkPooling? = null

      /** CHECK selection */
      serviceType?.also { itServiceType ->
        itServiceType.howDoesItWork?.also { itHowDoesItWork ->
          for (itWork in itHowDoesItWork) {
            // A null item or a null level counts as 1 and is skipped. Example: levels [null, 1, 3]
            // stop at 3, so the change-route button appears.
            if ((itWork?.canBeSelected ?: 1) > 1) {
              levelSelect = itWork.canBeSelected ?: 2
              howDoesItWorkSelect = itWork
              break
            }
          }

          /** CONFIG VIEW ERROR */
          if (levelSelect > 1) {
            llPoolingContentError?.visibility = View.VISIBLE
            llPoolingContentSlide?.visibility = View.GONE
            tvPoolingTitle?.visibility = View.INVISIBLE
            tvPoolingUnderstood?.visibility = View.GONE
            // Level 2 offers joining the club and levels 3 or 4 offer a route change. Any higher
            // level leaves both buttons as they were, with the confirm button hidden.
            when (levelSelect) {
              2 -> {
                tvPoolingJoinClub?.visibility = View.VISIBLE
                tvPoolingChangeRoute?.visibility = View.GONE
              }
              3, 4 -> {
                tvPoolingJoinClub?.visibility = View.GONE
                tvPoolingChangeRoute?.visibility = View.VISIBLE
              }
            }
            // The blocking item's own error content replaces the image, subtitle and description;
            // without it, the previous texts remain.
            howDoesItWorkSelect?.also { itHowDoesItWorkSelect ->
              itHowDoesItWorkSelect.canBeSelectedContent?.also { itContentError ->
                /** IMAGE */
                ivPoolingImage?.also { itImageView ->
                  if (!drawerActivity.isFinishing && !drawerActivity.isDestroyed) {
                    /** SET LOAD IMAGE */
                    Glide.with(drawerActivity)
                      .load(itContentError.image)
                      .dontAnimate()
                      .into(itImageView)
                  }
                }

                /** TITLE */
                tvPoolingSubtitle?.text = itContentError.title

                /** DESCRIPTION */
                tvPoolingDescription?.text = itContentError.description
              }
            }
          }
        }
      }

      /** RESOLVE selection */
      if (levelSelect <= 1) {
        // Set before dismissing so the dismiss listener reports true. A null service also reaches
        // this point, because the level then stays at 1.
        isSelected = true
        serviceCanBeSelected(serviceType)
        bottomSheetDialog?.dismiss()
      }
    } else {
      // Already confirmed: a further press only closes the sheet and does not call
      // serviceCanBeSelected again.
      bottomSheetDialog?.dismiss()
    }
  }

  /**
   * Sends the named event with the activity's current trip and preferences; the remaining
   * arguments are always fixed nulls and false.
   */
  private fun callEventCleverTap(eventValue: String) {
    /** SEND CleverTap event */
    CleverTapUtils.eventAction(
      drawerActivity,
      eventValue,
      drawerActivity.currentTrip,
      drawerActivity.preferenceHelper,
      null,
      null,
      null,
      false,
      false
    )
  }

  /**
   * Called only when the confirm button finds no blocking level, just before the dialog is
   * dismissed.
   */
  abstract fun serviceCanBeSelected(serviceType: ServiceType?)
  /**
   * Receives the selection flag on each dismissal of the dialog.
   */
  abstract fun dismissBottomSheet(isSelected: Boolean)
  /**
   * Targets of the join-club and change-route buttons, which only the error screen makes visible,
   * for level 2 and levels 3 or 4 respectively.
   */
  abstract fun joinClub()
  abstract fun changeRoute()
}
