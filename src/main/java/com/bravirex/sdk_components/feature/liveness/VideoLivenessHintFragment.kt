/*
 * Shows a bundled hint video on a loop and waits for the user to start video liveness capture.
 * When the primary button is tapped, it records a click event and then navigates to the capture
 * screen. destination() gives the navigation target for this screen; it passes an empty argument
 * bundle.
 */
package com.bravirex.sdk_components.feature.liveness

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentVideoLivenessHintBinding
import com.bravirex.sdk_components.analytics.events.track
import com.bravirex.sdk_components.analytics.events.userAction.Clicked
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.core.utils.view_binding.FragmentViewBindingProperty
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment

class VideoLivenessHintFragment : BaseVerificationFragment(
    R.layout.metamap_fragment_video_liveness_hint
) {

    override val screenName: String = "videoLivenessHint"

    /**
     * Bound from requireView(), so binding can only be used after the view exists, as it is in
     * onViewCreated.
     */
    private val binding: MetamapFragmentVideoLivenessHintBinding by FragmentViewBindingProperty { fragment: Fragment ->
        MetamapFragmentVideoLivenessHintBinding.bind(fragment.requireView())
    }

    companion object {
        fun destination(): MetamapDestination =
            MetamapDestination(R.id.toVideoLivenessHint, Bundle().apply {})
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The URI combines the app's package name with the raw resource id, which lets the player
        // read a video packaged inside the app.
        binding.rvvLivenessHint.playLooping(
            Uri.parse(
                "android.resource://" + requireContext().packageName + "/" + R.raw.ic_liveness
            )
        )
        binding.btnActionPrimary.setOnClickListener {
            // The event is tracked before navigation, and screenName is used as the screen label.
            track(UserActionEvent(Clicked(), screenName, "captureVideoLivenessButton"))
            navigation.navigateTo(
                VideoLivenessFragment.destination()
            )
        }
    }
}
