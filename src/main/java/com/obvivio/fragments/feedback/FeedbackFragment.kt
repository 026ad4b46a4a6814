/*
 * Shows the post-trip feedback screen: it inflates the layout, restyles the drawer activity's
 * toolbar, and wires the binding's favorite, profile and submit callbacks to the activity-scoped
 * FeedbackViewModel. The view model's state flow is collected while the view is started; each
 * emission is pushed into the binding, and a success flag sends the user to the map and is then
 * cleared. The driver card is filled once from the current trip data held by the activity and the
 * CurrentTrip singleton.
 */
package com.obvivio.fragments.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.obvivio.BaseAppCompatActivity
import com.obvivio.MainDrawerActivity
import com.obvivio.R
import com.obvivio.databinding.FragmentFeedbackBinding
import com.obvivio.fragments.BaseFragments
import com.obvivio.fragments.feedback.components.DriverCard
import com.obvivio.models.singleton.CurrentTrip
import com.obvivio.utils.Utils
import io.ktor.util.toUpperCasePreservingASCIIRules
import kotlin.text.replace

class FeedbackFragment : BaseFragments(){

    lateinit var bind: FragmentFeedbackBinding
    /**
     * Scoped to the activity, so the view model and its state outlive this fragment's view.
     */
    val viewModel by activityViewModels<FeedbackViewModel>()
    
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root itself.
        bind = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_feedback,
            container,
            false
        )
        return bind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        drawerActivity.run {
           supportActionBar?.show()
           setToolbarBackgroundWithElevation(true, R.drawable.toolbar_bg_rounded, R.dimen.toolbar_elevation)
           closedTripDialog()
           preferenceHelper?.putIsShowInvoice(true)
           setTitleOnToolbar(this.getString(R.string.text_feed_back).toUpperCasePreservingASCIIRules())
           setToolbarNavigationIcon(R.drawable.ic_menu_clean)
           preferenceHelper?.putFareEstimateTrip(null)
        }
        bind.apply {
            model = viewModel
            setOnFavoritePress { isFavorite ->
                val providerId = CurrentTrip.getInstance().providerId
                // A true flag adds the trip's provider to favorites; false removes it.
                when(isFavorite){
                    true -> viewModel.addToFavorite(drawerActivity, providerId)
                    else -> viewModel.removeOfFavorite(drawerActivity, providerId)
                }
            }
            setOnProfileClick { drawerActivity.showImageProfileDialog(drawerActivity.currentTrip?.providerProfileImage) }
            setOnSubmit{ viewModel.submit(drawerActivity) }
        }

        // launchWhenStarted pauses collection while the view is stopped, and the view lifecycle
        // scope cancels it when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.state.collect {
                bind.state = it
                if(it.success){
                    drawerActivity.goToMapFragment()
                    // Without resetting the flag here, every later emission still carrying success
                    // would navigate again.
                    viewModel.clearSuccess()
                }
            }
        }

        // The rating accepts a comma decimal, e.g. "4,5" becomes 4.5; unparsable or missing text
        // gives 0.
        viewModel.setCardState(
            DriverCard.State(
                name = "${drawerActivity.currentTrip?.providerFirstName} ${drawerActivity.currentTrip?.providerLastName}",
                carModel = drawerActivity.currentTrip?.providerCarModal ?: "",
                carNumber = drawerActivity.currentTrip?.providerCarNumber ?: "",
                carPicture = drawerActivity.currentTrip?.providerProfileImage ?: "",
                rating = drawerActivity.currentTrip?.rating?.replace(",", ".")?.toFloatOrNull() ?: 0f,
                time = Utils.oneDigitString(CurrentTrip.getInstance().time)+" "+drawerActivity.getString(R.string.text_unit_min),
                distance = Utils.twoDigitString(CurrentTrip.getInstance().distance)+" "+Utils.showUnit(drawerActivity, CurrentTrip.getInstance().unit),
                isFavorite = CurrentTrip.getInstance().isFavouriteProvider
            ))
    }

    override fun onClick(v: View) {

    }
}
