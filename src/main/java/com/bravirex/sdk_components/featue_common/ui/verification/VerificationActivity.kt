package com.bravirex.sdk_components.featue_common.ui.verification

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.Metadata
import com.bravirex.metamap_sdk.databinding.MetamapActivityVerificationBinding
import com.bravirex.sdk_components.common.koin.SdkKoinComponent
import com.bravirex.sdk_components.common.managers.LocaleManager
import com.bravirex.sdk_components.common.models.clean.prefetch.Config
import com.bravirex.sdk_components.featue_common.navigation.MetamapNavigation
import com.bravirex.sdk_components.featue_common.navigation.NavigationDestinationFactory
import com.bravirex.sdk_components.koin.androidx.viewmodel.ext.android.viewModel
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar

/**
 * Runs one verification: its navigation host starts with the data prefetch screen, then walks
 * the flow's steps. Finishes with RESULT_OK when the flow is passed, RESULT_CANCELED when the
 * user leaves it; both results carry the identity and verification ids.
 */
class VerificationActivity : AppCompatActivity(), SdkKoinComponent {

    val verificationVm: VerificationVm by viewModel()

    private lateinit var binding: MetamapActivityVerificationBinding

    private var metamapNavigation: MetamapNavigation? = null

    /** The flow's navigation, made once the room is joined and the flow's steps are known. */
    val navigation: MetamapNavigation?
        get() {
            if (metamapNavigation == null && verificationVm.hasVerificationFlow) {
                metamapNavigation = MetamapNavigation(this, getKoin().get<NavigationDestinationFactory>())
            }
            return metamapNavigation
        }

    internal val toolbar: MetamapToolbar
        get() = binding.toolbar

    internal val poweredBy: View
        get() = binding.llPoweredBy

    override fun onCreate(savedInstanceState: Bundle?) {
        // The language that the merchant fixes in its metadata; with none, the user's pick (LanguageSelectFragment) stays.
        Config.fromJsonString(intent.getStringExtra(ARG_METADATA) ?: "{}").fixedLanguage?.let { LocaleManager.setNewLocale(this, it.id) }
        super.onCreate(savedInstanceState)
        binding = MetamapActivityVerificationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (savedInstanceState == null) {
            // The flow's navigation host, starting with the data prefetch screen; it takes the back button.
            val navHost = NavHostFragment.create(R.navigation.metamap_flow_navigation)
            supportFragmentManager.beginTransaction()
                .replace(R.id.nav_host_fragment, navHost)
                .setPrimaryNavigationFragment(navHost)
                .commitNow()
        }
    }

    companion object {
        const val ARG_CLIENT_ID = "ARG_CLIENT_ID"
        const val ARG_FLOW_ID = "ARG_FLOW_ID"
        const val ARG_METADATA = "ARG_METADATA"

        fun intent(context: Context, clientId: String, flowId: String?, metadata: Metadata?): Intent =
            Intent(context, VerificationActivity::class.java)
                .putExtra(ARG_CLIENT_ID, clientId)
                .putExtra(ARG_FLOW_ID, flowId)
                .putExtra(ARG_METADATA, metadata?.toJsonString())
    }
}
