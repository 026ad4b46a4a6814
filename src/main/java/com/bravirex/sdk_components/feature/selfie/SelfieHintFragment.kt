/*
 * Shows the selfie hint screen and, when the primary button is pressed, logs the click and opens
 * the selfie camera screen. The companion builds the navigation destination for this screen with
 * an empty argument bundle, since the screen reads no arguments.
 */
package com.bravirex.sdk_components.feature.selfie

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentSelfieHintBinding
import com.bravirex.sdk_components.analytics.events.track
import com.bravirex.sdk_components.analytics.events.userAction.Clicked
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.core.utils.view_binding.FragmentViewBindingProperty
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment

class SelfieHintFragment : BaseVerificationFragment(R.layout.metamap_fragment_selfie_hint) {
    companion object {
        fun destination(): MetamapDestination = MetamapDestination(R.id.toSelfieHint, Bundle())
    }

    /**
     * Also used as the screen field of every user-action event this fragment tracks.
     */
    override val screenName: String = "selfieHint"

    /**
     * Binds from requireView(), which throws if the fragment has no view, so binding is only
     * usable from onViewCreated until the view is destroyed.
     */
    private val binding by FragmentViewBindingProperty { fragment: Fragment ->
        MetamapFragmentSelfieHintBinding.bind(fragment.requireView())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnActionPrimary.setOnClickListener {
            track(
                UserActionEvent(
                    action = Clicked(),
                    screen = screenName,
                    subject = "capturePhotoButton"
                )
            )
            // Navigation happens after the click event is tracked, inside the same listener.
            navigation.navigateTo(SelfieCameraFragment.destination())
        }
    }
}
