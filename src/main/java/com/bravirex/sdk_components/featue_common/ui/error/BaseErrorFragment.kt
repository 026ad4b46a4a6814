/*
 * Shows a full-screen error built from a parcelled ErrorScreenInputData. Callers navigate with
 * destination(), and the fragment lazily reads that data back. The data fills the image, title,
 * message, button label and analytics names. Through mediaVerificationId it also sets isCloseable,
 * which the primary button, the system back press and the toolbar arrow all share, so each either
 * cancels the verification or goes back.
 */
package com.bravirex.sdk_components.featue_common.ui.error

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentBaseErrorBinding
import com.bravirex.sdk_components.analytics.events.track
import com.bravirex.sdk_components.analytics.events.userAction.Clicked
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.VerificationErrorAction
import com.bravirex.sdk_components.core.utils.loadImageResource
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.error.ErrorScreenConstants.ERROR_FRAGMENT_INPUT_DATA_KEY
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar

internal class BaseErrorFragment : BaseVerificationFragment(R.layout.metamap_fragment_base_error) {

    /**
     * Falls back to defaultErrorData() when the parcel is absent, but requireArguments() still
     * throws if no arguments bundle exists; being lazy, the fallback's requireContext() runs only
     * on first access.
     */
    private val errorData by lazy {
        requireArguments().getParcelable<ErrorScreenInputData>(ERROR_FRAGMENT_INPUT_DATA_KEY) ?: defaultErrorData()
    }

    override val screenName: String by lazy { errorData.analytics.errorScreenName }

    /**
     * True when the error looked up by mediaVerificationId asks to close, so exits cancel the
     * whole verification instead of popping one screen.
     */
    private val isCloseable by lazy {
        MediaVerificationError.byId(errorData.mediaVerificationId).verificationErrorAction ==
                VerificationErrorAction.CLOSE
    }

    private val primaryButtonAnalyticsName by lazy { errorData.analytics.primaryButtonName }

    private val binding by viewBinding(MetamapFragmentBaseErrorBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val data = errorData
        val mediaError = data.verificationError
        with(binding.errorComponent) {
            ivErrorImage.loadImageResource(data.drawableResource)
            // A response code becomes a prefix: code 404 with heading "Upload failed" gives "(404)
            // Upload failed".
            val title = buildString {
                mediaError.responseCode?.let { append("($it) ") }
                append(data.heading)
            }
            val message = buildString {
                // Only a code-less OTHER error with a non-empty id gets the id appended, e.g.
                // subheading "Try again" and id "x" give "Try again (x)"; otherwise the subheading
                // stands alone.
                if (mediaError.responseCode == null && mediaError == MediaVerificationError.OTHER && mediaError.id.isNotEmpty()) {
                    append(data.subHeading)
                    append(" (${mediaError.id})")
                } else {
                    append(data.subHeading)
                }
            }
            tvErrorTitle.text = title
            tvErrorMessage.text = message
            btnActionPrimary.text = data.primaryButtonName
            btnActionPrimary.setOnClickListener {
                track(UserActionEvent(Clicked(), screenName, primaryButtonAnalyticsName))
                if (isCloseable) navigation.cancelVerification() else navigation.back()
            }
        }
        if (isCloseable) {
            // Bound to viewLifecycleOwner so it is dropped with the view; when not closeable no
            // callback is added and back keeps its default handling.
            requireActivity().onBackPressedDispatcher
                .addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        navigation.cancelVerification()
                    }
                })
        }
    }

    override fun configureToolbar(toolbar: MetamapToolbar) {
        // super runs first so the cancel handler below is set last.
        super.configureToolbar(toolbar)
        if (isCloseable) {
            toolbar.onBackClick {
                navigation.cancelVerification()
            }
        }
    }

    /**
     * Generic retry screen from string resources, taking the base analytics and
     * MediaVerificationError.OTHER defaults of prepareBaseErrorScreenData.
     */
    private fun defaultErrorData(): ErrorScreenInputData {
        return prepareBaseErrorScreenData(
            R.drawable.metamap_ic_error_other,
            requireContext().getString(R.string.metamap_label_something_went_wrong),
            requireContext().getString(R.string.metamap_label_check_your_internet),
            requireContext().getString(R.string.metamap_label_retry)
        )
    }

    companion object {

        /**
         * Uses the same key errorData reads, so the fragment opened via R.id.toBaseError receives
         * this data.
         */
        fun destination(fragmentArgument: ErrorScreenInputData): MetamapDestination {
            return MetamapDestination(
                R.id.toBaseError,
                bundleOf(ERROR_FRAGMENT_INPUT_DATA_KEY to fragmentArgument)
            )
        }
    }
}
