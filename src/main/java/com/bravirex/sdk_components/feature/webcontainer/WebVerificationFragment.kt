/*
 * Hosts a web step in a WebView with JavaScript and DOM storage turned on. A bridge object, built
 * from the view model's callback and the step type, is exposed to the page before the view model's
 * URL is loaded. The view model then drives the screen through its state flow, which is collected
 * while the view is alive. The progress bar shows only in Loading, and Success or Skip opens the
 * next step. Interrupt cancels the verification, and either error kind resets the state and opens
 * the generic error screen. The type argument must be set through destination, or reading it
 * throws.
 */
package com.bravirex.sdk_components.feature.webcontainer

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentWebVerificationBinding
import com.bravirex.sdk_components.common.mappers.toErrorScreenData
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.koin.androidx.viewmodel.ext.android.viewModel
import com.bravirex.sdk_components.koin.core.parameter.parametersOf
import kotlinx.coroutines.launch

/**
 * A step the merchant runs in its own web page (a "merlin"): the page talks back through the
 * AndroidBridge, and its answer ends the step.
 */
internal class WebVerificationFragment : BaseVerificationFragment(R.layout.metamap_fragment_web_verification) {

    override val screenName: String = "webVerification"

    private val binding by viewBinding(MetamapFragmentWebVerificationBinding::bind)

    /**
     * Lazy, so the arguments are read only when first needed. The !! throws if the fragment was
     * created without a type in its arguments.
     */
    private val type by lazy { requireArguments().getString(ARG_TYPE)!! }

    private val webVerificationVm: WebVerificationVm by viewModel { parametersOf(type) }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.wvWebVerification) {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = WebViewClient()
            // Registered before loadUrl, so the page that loads next can find the object under
            // BRIDGE_NAME.
            addJavascriptInterface(AndroidBridge(webVerificationVm.WebCallback(), type), BRIDGE_NAME)
            loadUrl(webVerificationVm.createWebUrl())
        }
        // Tied to the view's lifecycle scope, so collection stops when the view is destroyed and a
        // recreated view starts it again.
        viewLifecycleOwner.lifecycleScope.launch {
            webVerificationVm.state.collect { state ->
                binding.pbProgress.isVisible = state is WebVerificationVm.State.Loading
                when (state) {
                    is WebVerificationVm.State.Success, is WebVerificationVm.State.Skip -> navigation.openNextStep()
                    is WebVerificationVm.State.Interrupt -> navigation.cancelVerification()
                    is WebVerificationVm.State.Error, is WebVerificationVm.State.ErrorTimeOut -> {
                        // Reset before navigating, so that a later collection of the state does
                        // not meet the same error and open the error screen a second time.
                        webVerificationVm.resetState()
                        navigation.navigateTo(BaseErrorFragment.destination(MediaVerificationError.OTHER.toErrorScreenData(requireContext())))
                    }
                    else -> Unit
                }
            }
        }
    }

    companion object {
        private const val ARG_TYPE = "ARG_TYPE"
        /**
         * The page reaches the bridge as a global object with this name.
         */
        private const val BRIDGE_NAME = "Android"

        /**
         * The type travels in the arguments bundle and is handed to the view model through
         * parametersOf.
         */
        fun destination(type: String) = MetamapDestination(R.id.toWebVerification, bundleOf(ARG_TYPE to type))
    }
}
