/*
 * Shows a three-page video KYC instruction pager with a dot indicator, then opens the camera
 * screen. Button presses do not arrive through direct listeners: they come as states from an
 * activity-scoped view model, and this fragment handles each click state and then resets it to
 * Initial. A secondary click moves the pager forward one page. A primary click navigates to the
 * camera, passing the flow data read from this fragment's arguments.
 */
package com.bravirex.sdk_components.feature.videokyc.fragment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentVideoKycRationaleBinding
import com.bravirex.sdk_components.common.models.clean.videokyc.VideoKycFlowData
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.feature.videokyc.adapter.RationaleAdapter
import com.bravirex.sdk_components.feature.videokyc.data.RationaleFragmentButtonData
import com.bravirex.sdk_components.feature.videokyc.data.RationaleMessage
import com.bravirex.sdk_components.feature.videokyc.viewmodel.VideoKYCRationaleFragmentViewModel
import com.bravirex.sdk_components.feature.videokyc.viewmodel.VideoKYCRationaleFragmentViewModel.State
import com.bravirex.sdk_components.koin.androidx.viewmodel.ext.android.activityViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class VideoKYCRationaleFragment : BaseVerificationFragment(R.layout.metamap_fragment_video_kyc_rationale) {

    companion object {
        private const val ARG_VIDEO_KYC_FRAG_KEY = "argVideoConsent"
        /**
         * Stores the flow data under the same key that consent reads, so both must keep using
         * ARG_VIDEO_KYC_FRAG_KEY.
         */
        fun destination(videoKYCFlowData: VideoKycFlowData) =
            MetamapDestination(R.id.videoKYCRationaleFragment, bundleOf(ARG_VIDEO_KYC_FRAG_KEY to videoKYCFlowData))
    }

    override val screenName: String = "videoConsentRational"
    private val binding by viewBinding(MetamapFragmentVideoKycRationaleBinding::bind)
    /**
     * The view model is scoped to the activity, so its state lives longer than this fragment's
     * view.
     */
    internal val viewModel by activityViewModel<VideoKYCRationaleFragmentViewModel>()
    /**
     * The pager is looked up through the binding on every access, so it can only be used while the
     * view exists.
     */
    private val rationaleMessagePager: ViewPager2
        get() = binding.root.findViewById(R.id.rationaleMessagePager)
    /**
     * Arguments are read on first use. If the parcelable is missing, this falls back to a
     * default-built VideoKycFlowData instead of throwing.
     */
    private val consent by lazy {
        requireArguments().getParcelable<VideoKycFlowData>(ARG_VIDEO_KYC_FRAG_KEY) ?: VideoKycFlowData("")
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rationaleMessagePager.adapter = RationaleAdapter(this, rationaleMessageList())
        // The tab callback is empty, so the tabs have no text and only act as page dots that
        // follow the pager.
        TabLayoutMediator(binding.pageIndicator, rationaleMessagePager) { _: TabLayout.Tab, _ -> }.attach()
        registerObserver()
    }

    /**
     * The first two pages set only secondaryButtonData with Next, while the third passes camera
     * button data positionally.
     */
    private fun rationaleMessageList() = listOf(
        RationaleMessage(
            R.drawable.metamap_ic_videokyc_rationale_essage_1,
            R.string.metamap_label_video_kyc_instruction_1,
            secondaryButtonData = RationaleFragmentButtonData(R.string.metamap_label_next)
        ), RationaleMessage(
            R.drawable.metamap_ic_videokyc_rationale_essage_2,
            R.string.metamap_label_video_kyc_instruction_2,
            secondaryButtonData = RationaleFragmentButtonData(R.string.metamap_label_next)
        ), RationaleMessage(
            R.drawable.metamap_ic_videokyc_rationale_essage_3,
            R.string.metamap_lable_video_kyc_instruction_3,
            RationaleFragmentButtonData(R.string.metamap_button_open_camera, R.drawable.metamap_ic_camera)
        )
    )

    private fun registerObserver() {
        // Collection runs in the view lifecycle's scope, so it stops with the view and starts
        // again when the view is recreated.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collect {
                when (it) {
                    is State.PrimaryButtonClick -> {
                        openCameraButtonClickListener()
                        // Resetting to Initial stops a handled click from being handled again if
                        // the last value reaches a later collector.
                        viewModel.setState(State.Initial)
                    }
                    is State.SecondaryButtonClick -> {
                        nextButtonClickListener()
                        viewModel.setState(State.Initial)
                    }
                    else -> Unit
                }
            }
        }
    }

    internal fun nextButtonClickListener() = with(rationaleMessagePager) {
        // With three pages, index 1 moves to 2, but at index 2 the check 3 < 3 fails and nothing
        // happens. With no adapter, the count falls back to 0, so the pager never moves.
        if (currentItem + 1 < adapter?.itemCount ?: 0) setCurrentItem(currentItem + 1, true)
    }

    internal fun openCameraButtonClickListener() {
        navigation.navigateTo(VideoKYCCameraFragment.destination(consent))
    }
}
