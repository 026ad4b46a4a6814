/*
 * Builds the account health page from the health record stored in preferences. onCreateView turns
 * the record's nullable rates and minimums into a view-model state with a healthy flag for each
 * rate, binds it, and wires taps that ask the parent HealthFragment for an explanation sheet.
 * onViewCreated collects the view model's state for as long as the view lives. The fragment must
 * be a child of HealthFragment, because every tap casts parentFragment to it.
 */
package com.obvivio.driver.screens.accountHealth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import com.obvivio.driver.R
import com.obvivio.driver.databinding.FragmentAccountHealthDriverBinding
import com.obvivio.driver.screens.health.HealthFragment
import com.obvivio.driver.utils.Callback
import com.obvivio.driver.utils.PreferenceHelperDriver
import kotlinx.coroutines.launch

/**
 * The account health page: the driver's health title and colour, and their excellent, completed
 * and accepted trip rates against the minimum for each; a tap on a rate explains it.
 */
class AccountHealthFragment : Fragment() {

    lateinit var bind: FragmentAccountHealthDriverBinding

    /**
     * One owner, made lazily without locking, feeds the store, the factory and the extras, so the
     * view model comes from a single owner on first use. NONE expects that first use on the main
     * thread.
     */
    private val owner = lazy(LazyThreadSafetyMode.NONE, ViewModelsOwnerProducer(ViewModelsFragmentProducer(this)))
    private val viewModel by ViewModelLazy(AccountHealthViewModel::class, ViewModelsStoreProducer(owner),
        ViewModelsFactoryProducer(this, owner), ViewModelsExtrasProducer(null, owner))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        bind = FragmentAccountHealthDriverBinding.inflate(inflater, container, false)
        val health = PreferenceHelperDriver.getInstance(requireContext()).getHealth()
        // A missing rate or minimum counts as 0.0. With both missing, the rate is healthy (0.0 >=
        // 0.0); a missing rate against a minimum of 90.0 is not.
        val excellent = health.tripExcellentRate ?: 0.0
        val completed = health.tripCompletedRate ?: 0.0
        val accepted = health.tripAcceptedRate ?: 0.0
        val excellentMin = health.minRateInPercentageOfExcellentTripsToBeHealthy ?: 0.0
        val completedMin = health.minRateInPercentageOfTripsCompletedToBeHealthy ?: 0.0
        val acceptedMin = health.minRateInPercentageOfTripAcceptedToBeHealthy ?: 0.0
        // Each healthy flag is rate >= minimum: completed 85.0 against 90.0 gives false, and 90.0
        // against 90.0 gives true.
        viewModel.setState(AccountHealthViewModel.State(
            iconUrl = health.icon ?: "", title = health.title ?: "", description = health.description ?: "",
            titleColor = health.color ?: "",
            isExcellentHealthy = excellent >= excellentMin, excellentRate = excellent, excellentMinRate = excellentMin,
            isCompletedHealthy = completed >= completedMin, completedRate = completed, completedMinRate = completedMin,
            isAcceptedHealthy = accepted >= acceptedMin, acceptedRate = accepted, acceptedMinRate = acceptedMin))
        bind.model = viewModel
        // The taps use the values read above, so an explanation matches the figures bound here
        // even if the stored health changes before the view is rebuilt.
        bind.onExcellentItemClick = Callback {
            (parentFragment as HealthFragment).showInfo(R.string.excellent_rate, excellent, health.infoExcellentRate)
        }
        bind.onCompletedItemClick = Callback {
            (parentFragment as HealthFragment).showInfo(R.string.completed_rate, completed, health.infoCompletedRate)
        }
        bind.onAcceptedItemClick = Callback {
            (parentFragment as HealthFragment).showInfo(R.string.accepted_ratio, accepted, health.infoAcceptedRate)
        }
        return bind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The collection runs in the view's lifecycle scope, so it stops when the view is
        // destroyed and starts again with the next view.
        viewLifecycleOwner.lifecycleScope.launch { viewModel.state.collect(AccountHealthStateCollector(this@AccountHealthFragment)) }
    }
}
