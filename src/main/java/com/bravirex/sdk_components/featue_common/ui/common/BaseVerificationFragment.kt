/*
 * Base for the verification flow's screens. Each screen reaches its host activity through
 * verificationActivity, and from it the navigation, view model and flow. It restyles the shared
 * toolbar and the "powered by" view when its view is created, and records its screenName as the
 * last screen on every resume. The accessors differ when the host is missing: verificationActivity
 * gives null, while navigation and verificationVm throw, so those two must only be read while
 * attached to a VerificationActivity. Subclasses override configureToolbar and initPoweredByView
 * to change the defaults.
 */
package com.bravirex.sdk_components.featue_common.ui.common

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.common.koin.SdkKoinComponent
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.models.clean.verification.VerificationFlow
import com.bravirex.sdk_components.di.VerificationActivityScope
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.featue_common.ui.error.prepareBaseErrorScreenData
import com.bravirex.sdk_components.featue_common.navigation.MetamapNavigation
import com.bravirex.sdk_components.featue_common.ui.verification.VerificationActivity
import com.bravirex.sdk_components.featue_common.ui.verification.VerificationVm
import com.bravirex.sdk_components.koin.core.component.inject
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar

/**
 * A screen of the verification flow, shown in VerificationActivity's navigation host. Each screen
 * sets up the activity's toolbar and "powered by" line, and names itself for analytics.
 */
abstract class BaseVerificationFragment(@LayoutRes layoutId: Int) : Fragment(layoutId), SdkKoinComponent {

    abstract val screenName: String

    private val prefetchDataHolder: PrefetchDataHolder by inject()

    val verificationActivity: VerificationActivity?
        get() = activity as? VerificationActivity

    /**
     * checkNotNull throws IllegalStateException with this message when the host is not a
     * VerificationActivity or its navigation is null.
     */
    val navigation: MetamapNavigation
        get() = checkNotNull(verificationActivity?.navigation) { "The verification flow is not known yet" }

    /**
     * requireNotNull throws IllegalArgumentException when the host is not a VerificationActivity.
     */
    val verificationVm: VerificationVm
        get() = requireNotNull(verificationActivity).verificationVm

    val verificationFlow: VerificationFlow
        get() = verificationVm.verificationFlow

    /** Back on a screen that may not return to the step before: asks whether to leave instead. */
    val blockBackToPreviousStep: OnBackPressedCallback = object : OnBackPressedCallback(false) {
        // The callback is created disabled. It has no effect until a screen enables it and adds it
        // to the back dispatcher; from then on it replaces the usual pop.
        override fun handleOnBackPressed() {
            navigation.navigateTo(ExitFragment.destination())
        }
    }

    /** The Koin scope of the verification activity; closed when the flow's screens are rebuilt. */
    val navigationScope: VerificationActivityScope by lazy { VerificationActivityScope() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Outside a VerificationActivity the toolbar and "powered by" setup is skipped rather than
        // failing.
        verificationActivity?.let { activity ->
            configureToolbar(activity.toolbar)
            // Every screen starts with the regular text color. Dark screens pass true through
            // their own override.
            initPoweredByView(activity.poweredBy, false)
        }
    }

    override fun onResume() {
        super.onResume()
        // Written on every resume, so the holder names the screen in front, also after returning
        // from another screen or app.
        prefetchDataHolder.lastScreenName = screenName
    }

    /** The default bar: visible, with a back arrow that goes back like the system button. */
    open fun configureToolbar(toolbar: MetamapToolbar) {
        toolbar.changeTheme(MetamapToolbar.Theme.DEFAULT)
        toolbar.setBackImageVisible(true)
        // Routing the arrow through the dispatcher lets any enabled back callback, such as
        // blockBackToPreviousStep, handle it as well.
        toolbar.onBackClick { requireActivity().onBackPressedDispatcher.onBackPressed() }
    }

    /** The "powered by" line, light on dark screens (camera, previews) and dark on the others. */
    open fun initPoweredByView(poweredBy: View, isDarkMode: Boolean) {
        val color = ContextCompat.getColor(
            poweredBy.context,
            if (isDarkMode) R.color.metamap_primary_text_inverse else R.color.metamap_primary_text
        )
        // The ?. call leaves the view unchanged when it has no tvPoweredBy text view.
        poweredBy.findViewById<TextView>(R.id.tvPoweredBy)?.setTextColor(color)
    }

    /**
     * Runs action when the device has requiredBytes free for a recording; otherwise shows the
     * SDK's error screen for a full disk.
     */
    fun checkFullDiskSpace(action: () -> Unit, requiredBytes: Long) {
        // usableSpace counts bytes on the volume of the app's files directory, and equal counts as
        // enough: with requiredBytes 100 and 100 bytes free, the action runs.
        if (requireContext().filesDir.usableSpace >= requiredBytes) {
            action()
        } else {
            navigation.navigateTo(
                BaseErrorFragment.destination(
                    prepareBaseErrorScreenData(
                        R.drawable.metamap_ic_error_other,
                        getString(R.string.metamap_label_out_of_space_error_title),
                        getString(R.string.metamap_label_out_of_space_error_description),
                        getString(R.string.metamap_label_retry)
                    )
                )
            )
        }
    }
}
