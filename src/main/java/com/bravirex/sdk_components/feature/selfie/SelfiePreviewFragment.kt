/*
 * Shows a captured selfie, read from a file path passed in the fragment arguments, and lets the
 * user upload it or retake it. Upload hands the same path on to the upload screen and leaves the
 * file in place. Retake and the system back button both delete the file before going back, so a
 * discarded photo is not left on disk. The companion's destination stores the path under ARG_PATH,
 * and the lazy path property reads it back on first use.
 */
package com.bravirex.sdk_components.feature.selfie

import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment

import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentSelfiePreviewBinding
import com.bravirex.sdk_components.analytics.events.track
import com.bravirex.sdk_components.analytics.events.userAction.Clicked
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.core.utils.AppFileManager
import com.bravirex.sdk_components.core.utils.view_binding.FragmentViewBindingProperty
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar

import java.io.File

class SelfiePreviewFragment : BaseVerificationFragment(R.layout.metamap_fragment_selfie_preview) {
    companion object {
        private const val ARG_PATH = "ARG_PATH"

        fun destination(path: String): MetamapDestination =
            MetamapDestination(
                R.id.toSelfiePreview,
                Bundle().apply {
                    putString(ARG_PATH, path)
                }
            )
    }

    override val screenName: String = "selfiePreview"

    private val binding by FragmentViewBindingProperty { fragment: Fragment ->
        MetamapFragmentSelfiePreviewBinding.bind(fragment.requireView())
    }

    /**
     * Throws on first access if the fragment has no arguments (requireArguments) or if ARG_PATH is
     * missing (the !! assertion). The fragment must be opened through destination(path).
     */
    private val path by lazy { requireArguments().getString(ARG_PATH)!! }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The callback is enabled from the start and tied to this fragment's lifecycle. It
        // replaces the default back behaviour on this screen with delete-then-back.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    AppFileManager.removeFile(path)
                    navigation.back()
                }
            })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.ivMain) {
            // The image is loaded from a file URI built directly from the stored path.
            setImageURI(Uri.fromFile(File(path)))
        }

        with(binding.ivUploadCTA) {
            setOnClickListener {
                track(
                    UserActionEvent(
                        action = Clicked(),
                        screen = screenName,
                        subject = "uploadButton"
                    )
                )
                // The file is not deleted here because the upload screen receives the same path.
                navigation.navigateTo(SelfieUploadFragment.destination(path))
            }
        }

        with(binding.ivRetryCTA) {
            setOnClickListener {
                track(
                    UserActionEvent(
                        action = Clicked(),
                        screen = screenName,
                        subject = "retakeButton"
                    )
                )
                // Same cleanup as the back-press callback, so both ways of leaving backwards
                // remove the photo.
                AppFileManager.removeFile(path)
                navigation.back()
            }
        }
    }

    override fun configureToolbar(toolbar: MetamapToolbar) {
        toolbar.changeTheme(MetamapToolbar.Theme.NONE)
    }

    override fun initPoweredByView(poweredBy: View, isDarkMode: Boolean) {
        // The isDarkMode argument is ignored and false is always passed, so the powered-by view is
        // configured as non-dark on this screen.
        super.initPoweredByView(poweredBy, isDarkMode = false)
    }
}
