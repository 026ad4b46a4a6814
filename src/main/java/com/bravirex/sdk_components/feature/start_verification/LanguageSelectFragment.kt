/*
 * Shows the language list and applies the chosen language when the primary button is pressed.
 * onViewCreated builds a LanguageAdapter seeded with the current LocaleManager language id and the
 * prefetched config button color, falling back to an accent color resource. The button handler
 * reads the adapter's selection, logs a click, sets the new locale, then goes back, closes the
 * navigation scope and recreates the activity.
 */
@file:OptIn(KoinInternalApi::class)

package com.bravirex.sdk_components.feature.start_verification

import com.bravirex.sdk_components.koin.core.annotation.KoinInternalApi
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentSelectLanguageBinding
import com.bravirex.sdk_components.analytics.events.track
import com.bravirex.sdk_components.analytics.events.userAction.Clicked
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.common.managers.LocaleManager
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.core.utils.view_binding.FragmentViewBindingProperty
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.koin.android.ext.android.getKoinScope
import kotlin.LazyThreadSafetyMode

internal class LanguageSelectFragment :
    BaseVerificationFragment(R.layout.metamap_fragment_select_language) {

    override val screenName: String = "languageSelect"

    /**
     * The binding is made from requireView() when first used, so it must only be read once the
     * fragment has a view, as in onViewCreated.
     */
    private val binding by FragmentViewBindingProperty { fragment: Fragment ->
        MetamapFragmentSelectLanguageBinding.bind(fragment.requireView())
    }

    /**
     * Resolved from the Koin scope on first access and then cached; SYNCHRONIZED ensures that
     * concurrent first accesses create only one value.
     */
    private val prefetchDataHolder by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<PrefetchDataHolder>()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // config may be null, and then the radio tint comes from the metamap_color_accent resource
        // instead of the configured button color.
        val prefetchedData = prefetchDataHolder.prefetchedData
        val adapter = LanguageAdapter(
            LocaleManager.languageId,
            prefetchedData.config?.buttonColor ?: ContextCompat.getColor(
                view.context,
                R.color.metamap_color_accent
            )
        )
        binding.rvLanguages.adapter = adapter

        binding.btnActionPrimary.setOnClickListener {
            // The selection is read at click time, so it is the last row tapped, or the initial
            // LocaleManager id if no row was tapped.
            val languageId = adapter.selectedLanguageId
            UserActionEvent(
                action = Clicked(),
                screen = screenName,
                subject = "startButton"
            ).track()

            // requireActivity() is still called after navigation.back() and
            // navigationScope.close(), so the fragment must stay attached through those calls or
            // it throws IllegalStateException.
            LocaleManager.setNewLocale(requireActivity(), languageId)
            navigation.back()
            navigationScope.close()
            requireActivity().recreate()
        }
    }

    companion object {
        /**
         * Uses an empty Bundle because the fragment reads no arguments.
         */
        fun destination() = MetamapDestination(R.id.toLanguageSelect, Bundle())
    }
}
