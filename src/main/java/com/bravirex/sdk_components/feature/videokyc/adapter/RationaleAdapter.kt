/*
 * Feeds a ViewPager2 with one RationalePageFragment per message. The adapter passes each message
 * in the page's arguments, and the page reads it in onViewCreated. Button clicks become states on
 * VideoKYCRationaleFragmentViewModel, which is shared at activity scope, so whatever observes that
 * model learns of a click without knowing which page fired it.
 */
package com.bravirex.sdk_components.feature.videokyc.adapter

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentRationaleBinding
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.feature.videokyc.data.RationaleMessage
import com.bravirex.sdk_components.feature.videokyc.viewmodel.VideoKYCRationaleFragmentViewModel
import com.bravirex.sdk_components.koin.androidx.viewmodel.ext.android.activityViewModel

/** The pages of the video KYC instructions, one per message. */
internal class RationaleAdapter(
    fragment: Fragment,
    private val messages: List<RationaleMessage>,
) : FragmentStateAdapter(fragment) {

    override fun getItemCount() = messages.size

    override fun createFragment(position: Int): Fragment = RationalePageFragment().apply {
        // The message is passed as a Parcelable argument rather than a constructor value because
        // FragmentStateAdapter may recreate pages from saved state, and arguments survive that.
        arguments = bundleOf(RationalePageFragment.ARG_MESSAGE to messages[position])
    }
}

/** A page: its buttons report their clicks to the rationale screen's view model. */
internal class RationalePageFragment : Fragment(R.layout.metamap_fragment_rationale) {

    private val binding by viewBinding(MetamapFragmentRationaleBinding::bind)

    /**
     * Scoped to the activity, so every page and the screen holding the pager share one instance.
     */
    private val viewModel by activityViewModel<VideoKYCRationaleFragmentViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter always sets this argument; the !! throws for a page created any other way.
        val message = requireArguments().getParcelable<RationaleMessage>(ARG_MESSAGE)!!
        binding.ivMessageImage.setImageResource(message.imageRes)
        binding.tvMessage.setText(message.messageRes)
        // Each button is shown only when its data is present; an absent button stays hidden,
        // though its listener is still set.
        binding.btnActionPrimary.isVisible = message.primaryButtonData != null
        message.primaryButtonData?.let { binding.btnActionPrimary.setText(it.textRes) }
        binding.btnActionSecondary.isVisible = message.secondaryButtonData != null
        message.secondaryButtonData?.let { binding.btnActionSecondary.setText(it.textRes) }
        binding.btnActionPrimary.setOnClickListener {
            viewModel.setState(VideoKYCRationaleFragmentViewModel.State.PrimaryButtonClick)
        }
        binding.btnActionSecondary.setOnClickListener {
            viewModel.setState(VideoKYCRationaleFragmentViewModel.State.SecondaryButtonClick)
        }
    }

    companion object {
        /**
         * Not private, because RationaleAdapter writes the argument under this key.
         */
        const val ARG_MESSAGE = "ARG_MESSAGE"
    }
}
