/*
 * Shows the voice liveness hint screen with its title, and when the primary button is pressed it
 * records an analytics click under this screen's name and moves on to the video liveness recording
 * screen. The layout goes to the base fragment and is bound lazily through viewBinding. The
 * companion builds the navigation destination that other screens use to reach this one.
 */
package com.bravirex.sdk_components.feature.voice_liveness

import android.os.Bundle
import android.view.View
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentVoiceLivenessHintBinding
import com.bravirex.sdk_components.analytics.events.track
import com.bravirex.sdk_components.analytics.events.userAction.Clicked
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.feature.liveness.VideoLivenessFragment

/**
 * How to record the voice liveness video (say the numbers shown while recording), then the
 * recording screen.
 */
internal class VoiceLivenessHintFragment : BaseVerificationFragment(R.layout.metamap_fragment_voice_liveness_hint) {

    /**
     * Overrides the base fragment's screen name and is also passed as the screen of the click
     * event below.
     */
    override val screenName: String = "voiceLivenessHint"

    private val binding by viewBinding(MetamapFragmentVoiceLivenessHintBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvTitle.setText(R.string.metamap_label_voiceliveness_title)
        binding.btnActionPrimary.setOnClickListener {
            track(UserActionEvent(Clicked(), screenName, "startRecordingButton"))
            navigation.navigateTo(VideoLivenessFragment.destination())
        }
    }

    companion object {
        /**
         * Carries an empty Bundle, because this screen reads no arguments.
         */
        fun destination() = MetamapDestination(R.id.toVoiceLivenessHint, Bundle())
    }
}
