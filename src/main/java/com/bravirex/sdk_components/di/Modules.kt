/*
 * Koin module definitions. applicationModule holds shared services, repoModule the repositories,
 * viewModelModule the screens' view models, and apiModule the HTTP client and API wrappers. Inside
 * a definition, get() asks the container for the instance registered under the parameter's type,
 * so constructors are wired by type. Each single is built once, on first request. A type that no
 * loaded module registers fails only when it is first resolved, not when the modules load.
 */
package com.bravirex.sdk_components.di

import com.bravirex.sdk_components.analytics.events.SocketTracker
import com.bravirex.sdk_components.analytics.events.Tracker
import com.bravirex.sdk_components.analytics.events.WrappedEventDataMapper
import com.bravirex.sdk_components.common.CoroutineDispatcherProvider
import com.bravirex.sdk_components.common.api.MediaDownloadApi
import com.bravirex.sdk_components.common.repo.VideoRepo
import com.bravirex.sdk_components.featue_common.ui.camera.face_detection.FaceDetector
import com.bravirex.sdk_components.featue_common.ui.liveness.VideoUploadVm
import com.bravirex.sdk_components.feature.esign.ESignVM
import com.bravirex.sdk_components.feature.location.locationservice.LocationServiceProvider
import com.bravirex.sdk_components.feature.location.locationservice.MetaMapLocationProvider
import com.bravirex.sdk_components.feature.location.viewmodel.LocationViewModel
import com.bravirex.sdk_components.feature.videokyc.viewmodel.VideoKYCRationaleFragmentViewModel
import com.bravirex.sdk_components.feature.videokyc.viewmodel.VideoKYCViewModel
import com.bravirex.sdk_components.feature.webcontainer.WebVerificationVm
import com.bravirex.sdk_components.feature_data.esign.data.repo.ESignRepo
import com.bravirex.sdk_components.feature_data.location.remote.LocationUploadApi
import com.bravirex.sdk_components.common.DefaultDispatchers
import com.bravirex.sdk_components.common.api.MediaUploadApi
import com.bravirex.sdk_components.common.api.SkipApi
import com.bravirex.sdk_components.common.api.TranslationsApi
import com.bravirex.sdk_components.common.managers.merlin.MerlinManager
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.managers.request_manager.UrlManager
import com.bravirex.sdk_components.common.managers.request_manager.VerificationServerSetting
import com.bravirex.sdk_components.common.managers.socket.SocketManager
import com.bravirex.sdk_components.common.repo.CountriesRepo
import com.bravirex.sdk_components.common.repo.DocumentConsentRuntimeRepo
import com.bravirex.sdk_components.featue_common.navigation.NavigationDestinationFactory
import com.bravirex.sdk_components.featue_common.translations.TranslationsRepo
import com.bravirex.sdk_components.featue_common.ui.country_picker.CountryPickViewModel
import com.bravirex.sdk_components.featue_common.ui.country_picker.StateProvincePickViewModel
import com.bravirex.sdk_components.featue_common.ui.verification.VerificationActivity
import com.bravirex.sdk_components.featue_common.ui.verification.VerificationVm
import com.bravirex.sdk_components.feature.document.doc_hint.DocSkipVm
import com.bravirex.sdk_components.feature.document.required_doc.RequiredDocumentsVm
import com.bravirex.sdk_components.feature.document.viewmodel.DocUploadVm
import com.bravirex.sdk_components.feature.document.viewmodel.DocumentConsentViewModel
import com.bravirex.sdk_components.feature.email.EmailSharedVm
import com.bravirex.sdk_components.feature.email.email_submission.EmailSubmissionVm
import com.bravirex.sdk_components.feature.email.email_validation.EmailVerificationVm
import com.bravirex.sdk_components.feature.iprestrictions.VpnDetectedVM
import com.bravirex.sdk_components.feature.phonevalidation.vm.PhoneInputVM
import com.bravirex.sdk_components.feature.phonevalidation.vm.SmsCodeInputVM
import com.bravirex.sdk_components.feature.prefetch.DataPrefetchVm
import com.bravirex.sdk_components.feature.start_verification.StartVerificationViewModel
import com.bravirex.sdk_components.feature_data.document.data.remote.CustomDocUploadApi
import com.bravirex.sdk_components.feature_data.document.data.remote.DocumentUploadApi
import com.bravirex.sdk_components.feature_data.document.data.remote.UploadDocumentConsentApi
import com.bravirex.sdk_components.feature_data.document.data.repo.DocUploadRepository
import com.bravirex.sdk_components.feature_data.email.data.remote.EmailProcessApi
import com.bravirex.sdk_components.feature_data.email.domain.repo.EmailVerificationRepository
import com.bravirex.sdk_components.feature_data.phonevalidation.data.remote.PhoneInputApi
import com.bravirex.sdk_components.feature_data.phonevalidation.data.repo.PhoneVerificationRepo
import com.bravirex.sdk_components.feature_data.prefetch.data.remote.InitializationApi
import com.bravirex.sdk_components.koin.android.ext.koin.androidApplication
import com.bravirex.sdk_components.koin.androidx.viewmodel.dsl.viewModel
import com.bravirex.sdk_components.koin.dsl.module
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json

/** What lives as long as one verification: its data, socket, countries and navigation. */
val applicationModule = module {
    single { PrefetchDataHolder() }
    // The one Json every decoder gets: ignoreUnknownKeys lets server fields the models lack pass
    // without failing, and explicitNulls = false leaves null properties out of encoded output.
    single { Json { ignoreUnknownKeys = true; explicitNulls = false } }
    single { MerlinManager() }
    // Registered under Tracker, so callers asking for Tracker get this one; its event mapper is
    // built here rather than taken from the container.
    single<Tracker> { SocketTracker(get(), WrappedEventDataMapper(androidApplication(), get())) }
    // A single instance, so VideoRepo and every other holder read the same verification results
    // stream that sendAndAwaitProcessed filters.
    single { SocketManager(get(), get(), get()) }
    single { UrlManager(get()) }
    // Registered only under the interface type, so asking for DefaultDispatchers itself would not
    // resolve.
    single<CoroutineDispatcherProvider> { DefaultDispatchers() }
    single { CountriesRepo(androidApplication()) }
    // A single, so the uploaded-document list it holds is the same on every screen.
    single { DocumentConsentRuntimeRepo() }
    single<NavigationDestinationFactory> { DefaultNavigationDestinationFactory(get(), get()) }
    single { FaceDetector(androidApplication()) }
    // Callers ask for LocationServiceProvider; the implementation receives the application
    // context.
    single<LocationServiceProvider> { MetaMapLocationProvider(androidApplication()) }
    // The verification activity's scope (VerificationActivityScope), closed when the flow's screens are rebuilt.
    scope<VerificationActivity> { }
}

val repoModule = module {
    // Five dependencies resolved by type; a change to DocUploadRepository's constructor needs
    // matching get() calls here.
    single { DocUploadRepository(get(), get(), get(), get(), get()) }
    single { EmailVerificationRepository(get(), get(), get()) }
    single { PhoneVerificationRepo(get(), get(), get()) }
    single { TranslationsRepo(get()) }
    single { ESignRepo(androidApplication(), get(), get(), get(), get()) }
    // Takes MediaUploadApi from apiModule and SocketManager from applicationModule, so both
    // modules must be loaded for it to resolve.
    single { VideoRepo(get(), get()) }
}

val viewModelModule = module {
    // viewModel definitions give each ViewModelStoreOwner its own instance, kept across
    // configuration changes, unlike the singles above.
    viewModel { VerificationVm(get(), get()) }
    viewModel { DataPrefetchVm(get(), get(), get(), get(), get()) }
    viewModel { StartVerificationViewModel(get()) }
    viewModel { RequiredDocumentsVm(get()) }
    viewModel { CountryPickViewModel(get(), get()) }
    viewModel { StateProvincePickViewModel() }
    viewModel { DocSkipVm(get(), get()) }
    viewModel { DocUploadVm(get(), get(), get()) }
    viewModel { DocumentConsentViewModel(get(), get(), get()) }
    viewModel { EmailSharedVm(get()) }
    viewModel { EmailSubmissionVm(get(), get(), get()) }
    viewModel { EmailVerificationVm(get(), get()) }
    viewModel { PhoneInputVM(get(), get(), get()) }
    viewModel { SmsCodeInputVM(get(), get()) }
    viewModel { VpnDetectedVM(get()) }
    viewModel { ESignVM(get(), get()) }
    viewModel { LocationViewModel(get(), get(), get(), get()) }
    viewModel { VideoKYCRationaleFragmentViewModel() }
    // it.get() takes a value the screen passes as a parameter when it requests the view model; the
    // other arguments come from the container.
    viewModel { VideoKYCViewModel(get(), it.get(), get(), get()) }
    // Two arguments come from the caller's parameters; creation fails if they are not supplied.
    viewModel { VideoUploadVm(it.get(), it.get(), get(), get(), get()) }
    // UrlManager computes the web base URL anew each time this view model is created; the first
    // argument comes from the caller.
    viewModel { WebVerificationVm(it.get(), get(), get<UrlManager>().defineUrls().webVerificationBaseUrl) }
}

/**
 * The REST client: JSON bodies, errors for non-2xx answers, and requests relative to the API host
 * of the verification's environment (UrlManager), or to the server VerificationServerSetting names.
 */
val apiModule = module {
    // One HttpClient serves every API wrapper below. Its base URL is read from UrlManager only
    // once, when the client is first built.
    single {
        val urlManager = get<UrlManager>()
        val json = get<Json>()
        HttpClient(OkHttp) {
            expectSuccess = true
            // Requests and responses both go through the shared Json, so its settings apply both
            // ways.
            install(ContentNegotiation) { json(json) }
            install(DefaultRequest) {
                url("https://${urlManager.defineUrls().baseUrl}/")
            }
        }.also { VerificationServerSetting.redirect(it) }
    }
    // Each API wrapper is a single built over the shared client; any second argument is resolved
    // by type from the loaded modules.
    single { InitializationApi(get(), get()) }
    single { MediaUploadApi(get(), get()) }
    single { DocumentUploadApi(get(), get()) }
    single { CustomDocUploadApi(get(), get()) }
    single { UploadDocumentConsentApi(get()) }
    single { SkipApi(get()) }
    single { TranslationsApi(get(), get()) }
    single { EmailProcessApi(get()) }
    single { PhoneInputApi(get()) }
    single { MediaDownloadApi(get(), get()) }
    single { LocationUploadApi(get()) }
}
