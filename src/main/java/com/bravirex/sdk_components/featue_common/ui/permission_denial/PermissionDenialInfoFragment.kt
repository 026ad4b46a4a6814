/*
 * Explains a permanently denied permission and sends the user to the system's app details
 * settings. The permission string comes from the destination's arguments: RECORD_AUDIO picks the
 * microphone texts, and anything else the camera texts. openedSettings links the button to
 * onResume, so once settings were opened, the next resume pops this screen and the user lands on
 * the screen before.
 */
package com.bravirex.sdk_components.featue_common.ui.permission_denial

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.core.os.bundleOf
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentPermissionDenialInfoBinding
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment

/**
 * A permission (camera, microphone) was denied for good: tells the user to grant it in the app's
 * settings, which the button opens; coming back goes to the screen before.
 */
class PermissionDenialInfoFragment : BaseVerificationFragment(R.layout.metamap_fragment_permission_denial_info) {

    override val screenName: String = "permissionDenialInfo"

    private val binding by viewBinding(MetamapFragmentPermissionDenialInfoBinding::bind)

    /**
     * Read lazily on first use in onViewCreated. A missing argument gives null and therefore the
     * camera texts.
     */
    private val permission by lazy { requireArguments().getString(ARG_PERMISSION) }

    private var openedSettings = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (permission == Manifest.permission.RECORD_AUDIO) {
            binding.tvTitle.setText(R.string.metamap_title_microphone_permission_denied)
            binding.tvSubtitle.setText(R.string.metamap_subtitle_microphone_permission_denied)
        } else {
            binding.tvTitle.setText(R.string.metamap_title_camera_permission_denied)
            binding.tvSubtitle.setText(R.string.metamap_subtitle_camera_permission_denied)
        }
        binding.btnActionPrimary.setText(R.string.metamap_label_go_to_settings)
        binding.btnActionPrimary.setOnClickListener {
            // Set before leaving, so the resume that follows the return from settings pops this
            // screen.
            openedSettings = true
            startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", requireContext().packageName, null))
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // A resume without a settings visit, such as the first display, leaves the screen in
        // place.
        if (openedSettings) navigation.back()
    }

    companion object {
        private const val ARG_PERMISSION = "ARG_PERMISSION"

        fun destination(permission: String) =
            MetamapDestination(R.id.toPermissionDenialInfo, bundleOf(ARG_PERMISSION to permission))
    }
}
