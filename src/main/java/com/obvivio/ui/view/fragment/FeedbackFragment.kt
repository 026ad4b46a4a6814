/*
 * Runs the post-trip feedback screen. The view is inflated with data binding and bound to a view
 * model shared with the host activity. Favorite, profile-image and submit clicks are passed to
 * that view model. Driver card data is read from the drawer activity's current trip and from
 * CurrentTrip, then handed to the view model. The fragment collects view model state while its
 * view is started, and on success it returns to the map and clears the flag.
 */
package com.obvivio.ui.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.obvivio.R
import com.obvivio.databinding.FragmentFeedbackBinding
import com.obvivio.models.singleton.CurrentTrip
import com.obvivio.ui.view.components.view.DriverCard
import com.obvivio.ui.viewmodel.FeedbackViewModel
import com.obvivio.utils.Utils
import io.ktor.util.toUpperCasePreservingASCIIRules

class FeedbackFragment : BaseFragment() {

    /**
     * The view model is scoped to the host activity, so its instance and state outlive this
     * fragment's view and are shared with other fragments of that activity.
     */
    private val viewModel: FeedbackViewModel by activityViewModels()
    lateinit var bind: FragmentFeedbackBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        bind = DataBindingUtil.inflate(inflater, R.layout.fragment_feedback, container, false)
        return bind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        drawerActivity?.apply {
            supportActionBar?.show()
            setToolbarBackgroundWithElevation(
                shouldBeElevated = true,
                backgroundRes = R.drawable.toolbar_bg_rounded,
                elevationRes = R.dimen.toolbar_elevation
            )
            closedTripDialog()
            preferenceHelper?.putIsShowInvoice(true)
            setTitleOnToolbar(
                drawerActivity?.getString(R.string.text_feed_back)?.toUpperCasePreservingASCIIRules()!!
            )
            setToolbarNavigationIcon(R.drawable.ic_menu_clean)
            preferenceHelper?.putFareEstimateTrip(null)
        }

        bind.model = viewModel
        // The callback gets the new favorite value: true adds the CurrentTrip provider to
        // favorites and false removes it; drawerActivity!! throws if the fragment is detached when
        // pressed.
        bind.setOnFavoritePress { isFavorite ->
            val providerId = CurrentTrip.getInstance().getProviderId()
            if (isFavorite) {
                viewModel.addToFavorite(
                    activity = drawerActivity!!,
                    providerId = providerId
                )
            } else {
                viewModel.removeOfFavorite(activity = drawerActivity!!, providerId = providerId)
            }
        }

        bind.setOnProfileClick {
            drawerActivity?.apply {
                showImageProfileDialog(
                    drawerActivity?.currentTrip?.providerProfileImage
                )
            }
        }
        bind.setOnSubmit { viewModel.submit(activity = drawerActivity!!) }

        // Collection pauses while the view is below STARTED and is cancelled when the view is
        // destroyed, so bind is only touched while the view exists.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.state.collect {
                bind.state = it

                // Success is cleared right after navigating, so a state that is collected again
                // does not send the user to the map a second time.
                if (it.success) {
                    drawerActivity?.goToMapFragment()
                    viewModel.clearSuccess()
                }
            }
        }

        /* populate the card state */
        val cardName =
            "${drawerActivity?.currentTrip?.providerFirstName} ${drawerActivity?.currentTrip?.providerLastName}"

        // Missing trip fields become empty strings so the card always receives non-null text.
        val carModel = drawerActivity?.currentTrip?.providerCarModal ?: ""
        val carNumber = drawerActivity?.currentTrip?.providerCarNumber ?: ""
        val profileImage = drawerActivity?.currentTrip?.providerProfileImage ?: ""
        // Some locales format the rating with a comma as the decimal separator, so it is switched
        // to a dot before parsing; "4,5" becomes 4.5. A missing or unreadable rating falls back to 0.
        val rating = drawerActivity?.currentTrip?.rating?.replace(",", ".")?.toFloatOrNull() ?: 0.0f
        // Duration is the formatted CurrentTrip time, a space, then the localized minutes unit.
        val time = Utils.oneDigitString(CurrentTrip.getInstance().getTime()).plus(" ").plus(drawerActivity?.getString(R.string.text_unit_min))
        // Distance is the formatted CurrentTrip distance, a space, then the unit label that Utils
        // builds for the trip's unit.
        val distance = Utils.twoDigitString(CurrentTrip.getInstance().getDistance())
            .plus(" ").plus(Utils.showUnit(drawerActivity!!, CurrentTrip.getInstance().getUnit()))
        val isFavorite = CurrentTrip.getInstance().isFavouriteProvider

        val cardState = DriverCard.State(
            driverName = cardName,
            vehicleModel = carModel,
            plate = carNumber,
            imageUrl = profileImage,
            rating = rating,
            duration = time,
            distance = distance,
            isFavorite = isFavorite
        )

        // The card data goes to the view model, and the layout reaches it through bind.model.
        viewModel.setCardState(cardState)
    }

    /**
     * Clicks on this screen are handled by the binding callbacks above, so the base class's click
     * hook is left empty.
     */
    override fun onClick(v: View) {

    }
}
