/*
 * Shows the loading screen for the start of a verification while DataPrefetchVm works, and shows
 * the error panel when it fails. State changes reach the fragment through
 * DataPrefetchStateCollector. The collector is given this fragment and calls back into its
 * internal methods to start or stop shimmering, swap labels or show the error. startShimmering
 * owns a single ShimmeringCountDownTimer, which is replaced on each start and cancelled on stop
 * and in onDestroyView. The retry button calls prefetch on the same view model, which puts the
 * state back to loading.
 */
package com.bravirex.sdk_components.feature.prefetch

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentDataPrefetchBinding
import com.bravirex.sdk_components.common.models.api.response.RequestErrorType
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.feature_data.prefetch.domain.model.DataPrefetchState
import com.bravirex.sdk_components.widget.shimmer_layout.ShimmerLayout
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import kotlinx.coroutines.launch

/**
 * The first screen of a verification: shimmers while the verification starts (DataPrefetchVm),
 * then hands on to the start screen, or shows the error with a retry.
 */
internal class DataPrefetchFragment : BaseVerificationFragment(R.layout.metamap_fragment_data_prefetch) {

    override val screenName: String = "dataPrefetch"

    /**
     * Internal rather than private, like the timer and toolbar below, so the collector and timer,
     * which are given this fragment, can reach them.
     */
    internal val binding by viewBinding(MetamapFragmentDataPrefetchBinding::bind)

    internal var countDownTimer: ShimmeringCountDownTimer? = null

    internal val metamapToolbar: MetamapToolbar?
        get() = verificationActivity?.toolbar

    /**
     * lazy takes DataPrefetchVmInitializer as its initializer. With the activity as owner, the
     * view model is scoped to the activity rather than this fragment, and the activity's intent
     * extras are given as its saved state.
     */
    private val dataPrefetchVm: DataPrefetchVm by lazy(
        DataPrefetchVmInitializer(
            fragment = this,
            qualifier = null,
            state = { requireActivity().intent.extras },
            owner = { requireActivity() },
            parameters = null,
        )
    )

    /**
     * Rebuilt from binding on each access, so it can be read only while the view exists.
     */
    private val shimmers: List<ShimmerLayout>
        get() = with(binding) {
            listOf(titleShimmer, subTitleShimmer, termsFirstLineShimmer, termsSecondLineShimmer, primaryButtonShimmer)
        }

    override fun configureToolbar(toolbar: MetamapToolbar) {
        super.configureToolbar(toolbar)
        toolbar.setBackImageVisible(false)
        toolbar.setLogoShimmeringVisible(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.errorComponent.btnActionPrimary.setOnClickListener { dataPrefetchVm.prefetch() }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view falls below STARTED and restarts on return, and each
            // restart first receives the StateFlow's current value.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                dataPrefetchVm.state.collect(DataPrefetchStateCollector(this@DataPrefetchFragment))
            }
        }
    }

    override fun onDestroyView() {
        // The timer was given this fragment, so it is stopped before the views it may touch are
        // destroyed.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroyView()
    }

    internal fun startShimmering() {
        shimmers.forEach {
            it.isVisible = true
            it.startShimmerAnimation()
        }
        binding.loadingInfoTV.isVisible = true
        binding.connectionSlowInfoTV.isVisible = false
        // Cancelling the previous timer first keeps at most one running when loading restarts
        // after a retry.
        countDownTimer?.cancel()
        countDownTimer = ShimmeringCountDownTimer(SLOW_CONNECTION_MS, SLOW_CONNECTION_MS, this).also { it.start() }
    }

    internal fun stopShimmering() {
        countDownTimer?.cancel()
        countDownTimer = null
        shimmers.forEach { it.stopShimmerAnimation() }
    }

    /** Swaps the loading line for the slow-connection line, or back. */
    internal fun startAnimatingLabels(from: TextView, to: TextView) {
        // The target is set transparent before it is made visible, so it fades in from nothing
        // rather than appearing at full opacity first.
        from.animate().alpha(0f).withEndAction {
            from.isVisible = false
            to.alpha = 0f
            to.isVisible = true
            to.animate().alpha(1f).start()
        }.start()
    }

    internal fun showError(state: DataPrefetchState.ErrorState) {
        shimmers.forEach { it.isVisible = false }
        binding.loadingInfoTV.isVisible = false
        binding.connectionSlowInfoTV.isVisible = false
        with(binding.errorComponent) {
            root.visibility = View.VISIBLE
            // Only an unknown-host error gets the no-internet title; every other type gets the
            // generic title, with the same message in both cases.
            val noInternet = state.errorType is RequestErrorType.UnknownHostError
            tvErrorTitle.setText(
                if (noInternet) R.string.metamap_label_no_internet_connection_title else R.string.metamap_label_something_went_wrong
            )
            tvErrorMessage.setText(R.string.metamap_label_check_your_internet)
            btnActionPrimary.setText(R.string.metamap_label_retry)
        }
    }

    private companion object {
        /**
         * 5000 ms, that is five seconds, given to the timer as both of its durations.
         */
        const val SLOW_CONNECTION_MS = 5000L
    }
}
