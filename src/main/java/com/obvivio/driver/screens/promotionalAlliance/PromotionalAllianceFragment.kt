/*
 * Builds the promotional alliance page from the ad fee stored in preferences. The fee's texts,
 * bullets and brand representation figures go into a view-model state bound to the layout. A tap
 * on the rate asks the parent HealthFragment for its explanation sheet, and the state is collected
 * for the lifetime of the view.
 */
package com.obvivio.driver.screens.promotionalAlliance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import com.obvivio.driver.R
import com.obvivio.driver.databinding.FragmentPromotionalAllianceDriverBinding
import com.obvivio.driver.screens.health.HealthFragment
import com.obvivio.driver.utils.Callback
import com.obvivio.driver.utils.PreferenceHelperDriver
import com.obvivio.driver.utils.Utils
import kotlinx.coroutines.launch

/**
 * The promotional alliance page: the ad fee's terms and bullet points, and the driver's brand
 * representation rate against the minimum that earns it; a tap on the rate explains it.
 */
class PromotionalAllianceFragment : Fragment() {

    lateinit var bind: FragmentPromotionalAllianceDriverBinding

    /**
     * As on the account health page, one lazily made owner feeds the store, the factory and the
     * extras. It takes no lock, so its first use is on the main thread.
     */
    private val owner = lazy(LazyThreadSafetyMode.NONE, OwnerProducer(FragmentProvider(this)))
    private val viewModel by ViewModelLazy(PromotionalAllianceViewModel::class, StoreProducer(owner),
        FactoryProducer(this, owner), ExtrasProducer(null, owner))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        bind = FragmentPromotionalAllianceDriverBinding.inflate(inflater, container, false)
        // A stored ad fee is a precondition: with none, !! throws here.
        val adFee = PreferenceHelperDriver.getInstance(requireContext()).getAdFeed()!!
        // Whether the minimum is met comes from the fee's own flag. Unlike the account health
        // page, rate and minRate are not compared here.
        viewModel.setState(PromotionalAllianceViewModel.State(
            title = adFee.title, description = Utils.fromHtml(adFee.description),
            rate = adFee.providerBrandRepresentationRate, minRate = adFee.minBrandRepresentationRateForAdFee,
            bulletIconUrl = adFee.bulletIcon, bulletPoints = adFee.bulletPoints,
            isBrandRepresentation = adFee.providerMeetsMinBrandRepresentationRate))
        bind.model = viewModel
        bind.onItemClick = Callback {
            (parentFragment as HealthFragment).showInfo(R.string.represented_rate,
                adFee.providerBrandRepresentationRate.toDouble(), adFee.info)
        }
        return bind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The collection runs in the view's lifecycle scope, so it ends with the view.
        viewLifecycleOwner.lifecycleScope.launch { viewModel.state.collect(StateCollector(this@PromotionalAllianceFragment)) }
    }
}
