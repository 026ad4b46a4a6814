/*
 * Builds the SDK's chat, knowledge-base and push objects lazily, keeps exactly one of each for the
 * whole process, and shares them between callers. These objects include one Moshi instance, one
 * OkHttp builder, the network managers, the repositories and the three public providers. A public
 * get…Provider call works down through private provide… methods. Each provide… method returns its
 * @Volatile field if it is set. Otherwise it takes this object's lock, checks the field again, and
 * calls a create… method. That method builds the object from other provide… results and stores it
 * in the field, so every later caller reuses it.
 */
package com.dranebex.core

import android.content.Context
import com.dranebex.core.adapters.moshi.KusChatSettingJsonAdapter
import com.dranebex.core.adapters.moshi.KusDateJsonAdapter
import com.dranebex.core.adapters.moshi.KusIdentityJsonAdapter
import com.dranebex.core.adapters.moshi.KusOptionalDateJsonAdapter
import com.dranebex.core.adapters.moshi.KusPubnubAuthJsonAdapter
import com.dranebex.core.adapters.moshi.KusScheduleJsonAdapter
import com.dranebex.core.adapters.moshi.KusSettingsVersionJsonAdapter
import com.dranebex.core.adapters.moshi.KusTrackingTokenJsonAdapter
import com.dranebex.core.adapters.moshi.KusUserJsonAdapter
import com.dranebex.core.adapters.moshi.chat.KusAssistantJsonAdapter
import com.dranebex.core.adapters.moshi.chat.KusChatMessageJsonAdapter
import com.dranebex.core.adapters.moshi.chat.KusChatSatisfactionFormJsonAdapter
import com.dranebex.core.adapters.moshi.chat.KusChatSatisfactionJsonAdapter
import com.dranebex.core.adapters.moshi.chat.KusConversationJsonAdapter
import com.dranebex.core.adapters.moshi.chat.KusConvoPreviewJsonAdapter
import com.dranebex.core.adapters.moshi.chat.KusCurrentCustomerJsonAdapter
import com.dranebex.core.adapters.moshi.chat.KusMessagePageJsonAdapter
import com.dranebex.core.adapters.moshi.chat.KusSessionStatsJsonAdapter
import com.dranebex.core.adapters.moshi.kb.KusKbArticleJsonAdapter
import com.dranebex.core.adapters.moshi.kb.KusKbCategoryJsonAdapter
import com.dranebex.core.adapters.moshi.kb.KusKnowledgeBaseJsonAdapter
import com.dranebex.core.listeners.KusListenerManagerImpl
import com.dranebex.core.models.chat.KusAnswerBlockMessageTemplate
import com.dranebex.core.models.chat.KusCsatCheckboxTemplate
import com.dranebex.core.models.chat.KusCsatQuestionTemplate
import com.dranebex.core.models.chat.KusCsatQuestionTemplateType
import com.dranebex.core.models.chat.KusCsatRadioTemplate
import com.dranebex.core.models.chat.KusCsatTextTemplate
import com.dranebex.core.models.chat.KusKbDeflectMessageTemplate
import com.dranebex.core.models.chat.KusListMessageTemplate
import com.dranebex.core.models.chat.KusMLLMessageTemplate
import com.dranebex.core.models.chat.KusMessageTemplate
import com.dranebex.core.models.chat.KusMessageTemplateType
import com.dranebex.core.models.chat.KusQuickReplyMessageTemplate
import com.dranebex.core.models.chat.KusTextMessageTemplate
import com.dranebex.core.network.interceptors.KusHeadersInterceptor
import com.dranebex.core.network.services.KusClientNetworkManager
import com.dranebex.core.network.services.KusPublicNetworkManager
import com.dranebex.core.network.services.KusPubnubApi
import com.dranebex.core.network.services.KusPubnubListener
import com.dranebex.core.network.services.KusPubnubService
import com.dranebex.core.network.services.KusTTNetworkManager
import com.dranebex.core.providers.KusChatProvider
import com.dranebex.core.providers.KusChatProviderImpl
import com.dranebex.core.providers.KusKbProvider
import com.dranebex.core.providers.KusKbProviderImpl
import com.dranebex.core.providers.KusPushRegistrationProvider
import com.dranebex.core.providers.KusPushRegistrationProviderImpl
import com.dranebex.core.repository.KusChatSettingRepository
import com.dranebex.core.repository.KusChatSettingRepositoryImpl
import com.dranebex.core.repository.KusCurrentUserRepository
import com.dranebex.core.repository.KusCurrentUserRepositoryImpl
import com.dranebex.core.repository.KusTrackingTokenRepository
import com.dranebex.core.repository.KusTrackingTokenRepositoryImpl
import com.dranebex.core.repository.chat.KusAssistantRepository
import com.dranebex.core.repository.chat.KusAssistantRepositoryImpl
import com.dranebex.core.repository.chat.KusChatMessageRepository
import com.dranebex.core.repository.chat.KusChatMessageRepositoryImpl
import com.dranebex.core.repository.chat.KusConversationRepository
import com.dranebex.core.repository.chat.KusConversationRepositoryImpl
import com.dranebex.core.repository.chat.KusPubnubRepository
import com.dranebex.core.repository.chat.KusPubnubRepositoryImpl
import com.dranebex.core.repository.chat.KusUserRepository
import com.dranebex.core.repository.chat.KusUserRepositoryImpl
import com.dranebex.core.repository.kb.KusKbRepository
import com.dranebex.core.repository.kb.KusKbRepositoryImpl
import com.dranebex.core.utils.ChatAssistantRulesEngine
import com.dranebex.core.utils.helpers.KusSharedPreferences
import com.dranebex.core.utils.helpers.KusSharedPreferencesImpl
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import java.util.Locale
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

/**
 * All lazy creation locks on this one object's monitor, so objects are built one at a time across
 * threads. Reading a field that is already set takes no lock. Because a JVM monitor is reentrant,
 * a create method that calls other provide methods while holding the lock does not block itself.
 * The lock does not stop a dependency loop, though: if two create methods needed each other, they
 * would recurse until the stack overflowed.
 */
internal object KusServiceLocator {
    /**
     * Read from DranebexCore once, when the object is first initialized. The three network
     * managers copy this value when they are built, so assigning a new value later only affects
     * managers that have not been created yet.
     */
    var baseUrl: String = DranebexCore.baseUrl()
    /**
     * Shared by the network managers, the chat message repository, the PubNub service and the chat
     * provider. The two PolymorphicJsonAdapterFactory entries choose a subclass from the JSON
     * string in "templateType" (message templates) or "displayType" (CSAT questions). That string
     * is matched against each enum's value. A label with no registered subtype makes decoding fail
     * with JsonDataException, because no default subtype is set.
     */
    val moshi: Moshi = Moshi
        .Builder()
        .add(KusSettingsVersionJsonAdapter())
        .add(KusChatSettingJsonAdapter())
        .add(KusDateJsonAdapter())
        .add(KusConvoPreviewJsonAdapter())
        .add(KusIdentityJsonAdapter())
        .add(KusScheduleJsonAdapter())
        .add(KusTrackingTokenJsonAdapter())
        .add(KusPubnubAuthJsonAdapter())
        .add(KusUserJsonAdapter())
        .add(KusCurrentCustomerJsonAdapter())
        .add(KusOptionalDateJsonAdapter())
        .add(KusConversationJsonAdapter())
        .add(KusChatMessageJsonAdapter())
        .add(KusMessagePageJsonAdapter())
        .add(KusKbCategoryJsonAdapter())
        .add(KusKbArticleJsonAdapter())
        .add(KusKnowledgeBaseJsonAdapter())
        .add(KusChatSatisfactionFormJsonAdapter())
        .add(KusChatSatisfactionJsonAdapter())
        .add(
            PolymorphicJsonAdapterFactory
                .of(KusMessageTemplate::class.java, "templateType")
                .withSubtype(KusTextMessageTemplate::class.java, KusMessageTemplateType.TEXT.value)
                .withSubtype(KusQuickReplyMessageTemplate::class.java, KusMessageTemplateType.QUICK_REPLY.value)
                .withSubtype(KusKbDeflectMessageTemplate::class.java, KusMessageTemplateType.DEFLECTION.value)
                .withSubtype(KusAnswerBlockMessageTemplate::class.java, KusMessageTemplateType.ANSWER_BUTTON_FEEDBACK.value)
                .withSubtype(KusMLLMessageTemplate::class.java, KusMessageTemplateType.MLL.value)
                .withSubtype(KusListMessageTemplate::class.java, KusMessageTemplateType.LIST.value)
        )
        .add(
            PolymorphicJsonAdapterFactory
                .of(KusCsatQuestionTemplate::class.java, "displayType")
                .withSubtype(KusCsatTextTemplate::class.java, KusCsatQuestionTemplateType.TEXT.value)
                .withSubtype(KusCsatRadioTemplate::class.java, KusCsatQuestionTemplateType.RADIO.value)
                .withSubtype(KusCsatCheckboxTemplate::class.java, KusCsatQuestionTemplateType.CHECKBOX.value)
        )
        .add(KusAssistantJsonAdapter())
        .add(KusSessionStatsJsonAdapter())
        .build()

    /**
     * Created once, with the locale from the SDK options, or null when getDranebexOptions()
     * returns null. This single instance is added to every HTTP builder, receives each new cache
     * from createHttpClient, and supplies the user agent string to the rules engine.
     */
    private val headersInterceptor = KusHeadersInterceptor(DranebexCore.getDranebexOptions()?.locale)

    /**
     * Readable from elsewhere in the module, but only module code may set it. Setting it to null
     * makes the next provideChatSettingRepository call build a new repository. Objects that were
     * built earlier keep the instance they were given.
     */
    @Volatile
    var chatSettingRepository: KusChatSettingRepository? = null
        internal set

    @Volatile
    private var ttNetworkManager: KusTTNetworkManager? = null

    @Volatile
    private var trackingTokenRepository: KusTrackingTokenRepository? = null

    /**
     * Unlike the neighbouring properties, its setter has no visibility limit. Any caller that can
     * reach this object can replace or clear the instance, and a cleared value is rebuilt on the
     * next provideCurrentUserRepository call.
     */
    @Volatile
    var currentUserRepository: KusCurrentUserRepository? = null

    /**
     * The PubNub service is handed this reference when it is built. Replacing the property
     * afterwards does not change the reference that service already holds.
     */
    @Volatile
    var pubnubRepository: KusPubnubRepository? = null
        internal set

    @Volatile
    private var clientNetworkManager: KusClientNetworkManager? = null

    /**
     * Holds a builder, not a built OkHttpClient. Every network manager receives this same mutable
     * builder instance.
     */
    @Volatile
    private var httpClientBuilder: OkHttpClient.Builder? = null

    @Volatile
    private var pubnubListener: KusPubnubListener? = null

    @Volatile
    private var conversationRepository: KusConversationRepository? = null

    @Volatile
    private var publicNetworkManager: KusPublicNetworkManager? = null

    @Volatile
    private var chatMessageRepository: KusChatMessageRepository? = null

    @Volatile
    private var pubnubService: KusPubnubApi? = null

    @Volatile
    private var listenerManager: KusListenerManagerImpl? = null

    @Volatile
    private var userRepository: KusUserRepository? = null

    @Volatile
    private var kbRepository: KusKbRepository? = null

    @Volatile
    private var assistantRepository: KusAssistantRepository? = null

    @Volatile
    private var chatProvider: KusChatProvider? = null

    @Volatile
    private var kbProvider: KusKbProvider? = null

    @Volatile
    private var pushRegistrationProvider: KusPushRegistrationProvider? = null

    @Volatile
    private var sharedPreferences: KusSharedPreferences? = null

    @Volatile
    private var chatAssistantRulesEngine: ChatAssistantRulesEngine? = null

    /**
     * Clears only the cached builder. The next provideHttpClient call builds a new builder with a
     * new Cache, but network managers that already exist keep the builder they were given.
     */
    fun resetHttpClient() {
        httpClientBuilder = null
    }

    /**
     * Lazy getter that every other provide… and get… method copies. The fast path reads the
     * volatile field without locking. The second null check inside synchronized stops two threads
     * that both saw null from building two builders. Whatever Context arrives on the first call is
     * the one used; later Context arguments are ignored once the field is set.
     */
    internal fun provideHttpClient(context: Context): OkHttpClient.Builder {
        return httpClientBuilder ?: synchronized(this) {
            httpClientBuilder ?: createHttpClient(context)
        }
    }

    /**
     * Puts the HTTP response cache in a directory private to the app. Android adds the prefix
     * "app_" to the name passed to getDir.
     */
    private fun createCache(context: Context): Cache {
        // getDir creates the directory if it is absent.
        val cacheDirectory = context.getDir("kus_network_cache", Context.MODE_PRIVATE)
        // The size limit is in bytes: 10 × 1024 × 1024 = 10,485,760.
        return Cache(cacheDirectory, 10L * 1024 * 1024) // 10MB
    }

    /**
     * Runs only under the lock, called from provideHttpClient. It stores its result in
     * httpClientBuilder itself, which is why the inner null check in provideHttpClient finds it on
     * later calls.
     */
    private fun createHttpClient(context: Context): OkHttpClient.Builder {
        val cache = createCache(context)
        // The interceptor is shared, so each rebuild after resetHttpClient hands it the newest
        // Cache instance.
        headersInterceptor.setCache(cache)

        // Connections give up after 10 seconds, while reads and writes allow 180 seconds each. The
        // headers interceptor is an application interceptor, so OkHttp runs it before consulting
        // the response cache.
        val builder = OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(180, TimeUnit.SECONDS)
            .writeTimeout(180, TimeUnit.SECONDS)
            .cache(cache)
            .addInterceptor(headersInterceptor)

        val logLevel = DranebexCore.logLevel()
        // Body-level HTTP logging is attached only when the log level is exactly 5. Any other
        // value, higher or lower, leaves it out.
        if (logLevel == 5) {
            val loggingInterceptor = HttpLoggingInterceptor()
            loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
            // Added after the headers interceptor, so the logger sees each request as the headers
            // interceptor passed it on.
            builder.addInterceptor(loggingInterceptor)
        }

        // Written while the caller still holds the lock, so a thread waiting on synchronized finds
        // the builder and does not create a second one.
        httpClientBuilder = builder

        return builder
    }

    /**
     * Builds the client manager on first use. This manager also needs the tracking token
     * repository, so the first call can also create the TT network manager, shared preferences and
     * that repository.
     */
    private fun provideClientKusNetworkManager(context: Context): KusClientNetworkManager {
        return clientNetworkManager ?: synchronized(this) {
            clientNetworkManager ?: createClientKusNetworkManager(context)
        }
    }

    private fun createClientKusNetworkManager(context: Context): KusClientNetworkManager {
        val kusClientNetworkManager = KusClientNetworkManager(
            provideHttpClient(context),
            moshi,
            baseUrl,
            provideTrackingTokenRepository(context)
        )
        clientNetworkManager = kusClientNetworkManager
        return kusClientNetworkManager
    }

    /**
     * Builds the public manager on first use. Unlike the client manager, it takes the Context
     * itself and no tracking token repository. Its chatService and kbService feed the chat setting
     * and knowledge-base repositories.
     */
    private fun providePublicKusNetworkManager(context: Context): KusPublicNetworkManager {
        return publicNetworkManager ?: synchronized(this) {
            publicNetworkManager ?: createPublicKusNetworkManager(context)
        }
    }

    private fun createPublicKusNetworkManager(context: Context): KusPublicNetworkManager {
        val kusPublicNetworkManager = KusPublicNetworkManager(
            provideHttpClient(context),
            moshi,
            baseUrl,
            context
        )
        publicNetworkManager = kusPublicNetworkManager
        return kusPublicNetworkManager
    }

    /**
     * Builds the TT manager on first use. It must not depend on the tracking token repository:
     * that repository is built from this manager's ttService, so such a dependency would form a
     * creation loop.
     */
    private fun provideKusTTNetworkManager(context: Context): KusTTNetworkManager {
        return ttNetworkManager ?: synchronized(this) {
            ttNetworkManager ?: createKusTTNetworkManager(context)
        }
    }

    private fun createKusTTNetworkManager(context: Context): KusTTNetworkManager {
        val kusTTNetworkManager = KusTTNetworkManager(
            provideHttpClient(context),
            moshi,
            baseUrl
        )
        ttNetworkManager = kusTTNetworkManager
        return kusTTNetworkManager
    }

    /**
     * Visible to the rest of the module. It is built from the TT network manager's ttService and
     * the shared preferences.
     */
    internal fun provideTrackingTokenRepository(context: Context): KusTrackingTokenRepository {
        return trackingTokenRepository ?: synchronized(this) {
            trackingTokenRepository ?: createTrackingTokenRepository(context)
        }
    }

    private fun createTrackingTokenRepository(context: Context): KusTrackingTokenRepository {
        val kusTrackingTokenRepository = KusTrackingTokenRepositoryImpl(
            provideKusTTNetworkManager(context).ttService,
            provideSharedPreferences(context)
        )
        trackingTokenRepository = kusTrackingTokenRepository
        return kusTrackingTokenRepository
    }

    /**
     * Same lazy pattern, backed by the chatSettingRepository property, so a value set through that
     * property is returned here.
     */
    private fun provideChatSettingRepository(context: Context): KusChatSettingRepository {
        return chatSettingRepository ?: synchronized(this) {
            chatSettingRepository ?: createChatSettingRepository(context)
        }
    }

    /**
     * Uses the public network manager's chatService, so creating it never builds the client or TT
     * managers.
     */
    private fun createChatSettingRepository(context: Context): KusChatSettingRepository {
        val kusChatSettingRepository = KusChatSettingRepositoryImpl(
            providePublicKusNetworkManager(context).chatService
        )
        chatSettingRepository = kusChatSettingRepository
        return kusChatSettingRepository
    }

    private fun providePubnubRepository(context: Context): KusPubnubRepository {
        return pubnubRepository ?: synchronized(this) {
            pubnubRepository ?: createPubnubRepository(context)
        }
    }

    /**
     * Uses the client network manager's pubnubService. Building it therefore also builds the
     * tracking token repository if it is missing.
     */
    private fun createPubnubRepository(context: Context): KusPubnubRepository {
        val kusPubnubRepository = KusPubnubRepositoryImpl(
            provideClientKusNetworkManager(context).pubnubService
        )
        pubnubRepository = kusPubnubRepository
        return kusPubnubRepository
    }

    private fun provideCurrentUserRepository(context: Context): KusCurrentUserRepository {
        return currentUserRepository ?: synchronized(this) {
            currentUserRepository ?: createCurrentUserRepository(context)
        }
    }

    /**
     * Uses the client manager's chatService, which is the same instance that the user, assistant
     * and conversation repositories receive.
     */
    private fun createCurrentUserRepository(context: Context): KusCurrentUserRepository {
        val kusCurrentUserRepository =
            KusCurrentUserRepositoryImpl(provideClientKusNetworkManager(context).chatService)
        currentUserRepository = kusCurrentUserRepository
        return kusCurrentUserRepository
    }

    private fun provideConversationRepository(context: Context): KusConversationRepository {
        return conversationRepository ?: synchronized(this) {
            conversationRepository ?: createConversationRepository(context)
        }
    }

    /**
     * Kotlin evaluates the arguments left to right. A first call therefore builds the client
     * manager, then the PubNub service, then the user repository (and through it the assistant
     * repository), then the chat setting repository, all inside one held lock.
     */
    private fun createConversationRepository(context: Context): KusConversationRepository {
        val kusConversationRepository = KusConversationRepositoryImpl(
            provideClientKusNetworkManager(context).chatService,
            providePubNubService(context),
            provideUserRepository(context),
            provideChatSettingRepository(context),
        )
        conversationRepository = kusConversationRepository
        return kusConversationRepository
    }

    /**
     * Visible to the rest of the module. The PubNub listener and the chat provider get this same
     * instance through it.
     */
    internal fun provideChatMessageRepository(context: Context): KusChatMessageRepository {
        return chatMessageRepository ?: synchronized(this) {
            chatMessageRepository ?: createChatMessageRepository(context)
        }
    }

    /**
     * Depends on the conversation repository, which must not depend back on this repository, or
     * creation would loop.
     */
    private fun createChatMessageRepository(context: Context): KusChatMessageRepository {
        val kusChatMessageRepository = KusChatMessageRepositoryImpl(
            moshi,
            provideClientKusNetworkManager(context).chatService,
            providePubNubService(context),
            provideConversationRepository(context),
            provideUserRepository(context)
        )
        chatMessageRepository = kusChatMessageRepository
        return kusChatMessageRepository
    }

    private fun providePubNubService(context: Context): KusPubnubApi {
        return pubnubService ?: synchronized(this) {
            pubnubService ?: createPubNubService(context)
        }
    }

    /**
     * Combines the tracking token, chat setting and PubNub repositories with shared preferences.
     * Exposed only as KusPubnubApi, the same instance goes to the conversation and chat message
     * repositories, the listener, the chat provider and the push registration provider.
     */
    private fun createPubNubService(context: Context): KusPubnubApi {
        val kusPubNubService = KusPubnubService(
            context,
            moshi,
            provideTrackingTokenRepository(context),
            provideChatSettingRepository(context),
            providePubnubRepository(context),
            provideSharedPreferences(context)
        )
        pubnubService = kusPubNubService
        return kusPubNubService
    }

    internal fun providePubNubListener(context: Context): KusPubnubListener {
        return pubnubListener ?: synchronized(this) {
            pubnubListener ?: createPubNubListener(context)
        }
    }

    /**
     * Receives the same listener manager instance as the chat provider. This is the only other
     * shown user of that listener manager.
     */
    private fun createPubNubListener(context: Context): KusPubnubListener {
        val kusPubnubListener = KusPubnubListener(
            provideChatMessageRepository(context),
            provideConversationRepository(context),
            provideUserRepository(context),
            provideTrackingTokenRepository(context),
            providePubNubService(context),
            provideListenerManager()
        )
        pubnubListener = kusPubnubListener
        return kusPubnubListener
    }

    private fun provideUserRepository(context: Context): KusUserRepository {
        return userRepository ?: synchronized(this) {
            userRepository ?: createUserRepository(context)
        }
    }

    /**
     * Needs the assistant repository, so the first user repository call also creates it.
     */
    private fun createUserRepository(context: Context): KusUserRepository {
        val kusUserRepository = KusUserRepositoryImpl(
            provideClientKusNetworkManager(context).chatService,
            provideAssistantRepository(context)
        )
        userRepository = kusUserRepository
        return kusUserRepository
    }

    private fun provideKBRepository(context: Context): KusKbRepository {
        return kbRepository ?: synchronized(this) {
            kbRepository ?: createKBRepository(context)
        }
    }

    private fun createKBRepository(context: Context): KusKbRepository {
        // Built from the public network manager's kbService. It shares that manager with the chat
        // setting repository.
        val kusKbRepository = KusKbRepositoryImpl(providePublicKusNetworkManager(context).kbService)
        kbRepository = kusKbRepository
        return kusKbRepository
    }

    private fun provideAssistantRepository(context: Context): KusAssistantRepository {
        return assistantRepository ?: synchronized(this) {
            assistantRepository ?: createAssistantRepository(context)
        }
    }

    private fun createAssistantRepository(context: Context): KusAssistantRepository {
        // Uses the client manager's chatService. The user repository and the chat provider both
        // receive this single instance.
        val kusAssistantRepository =
            KusAssistantRepositoryImpl(provideClientKusNetworkManager(context).chatService)
        assistantRepository = kusAssistantRepository
        return kusAssistantRepository
    }

    /**
     * Public entry point for chat. The first call resolves eleven constructor arguments, each
     * through its own provide method in the order written. Together they build nearly the whole
     * graph in one locked pass.
     */
    fun getChatProvider(context: Context): KusChatProvider {
        return chatProvider ?: synchronized(this) {
            chatProvider ?: createChatProvider(context)
        }
    }

    private fun createChatProvider(context: Context): KusChatProvider {
        val kusChatProvider = KusChatProviderImpl(
            moshi,
            provideChatSettingRepository(context),
            provideTrackingTokenRepository(context),
            provideConversationRepository(context),
            provideChatMessageRepository(context),
            provideUserRepository(context),
            provideCurrentUserRepository(context),
            providePubNubService(context),
            provideListenerManager(),
            provideAssistantRepository(context),
            provideChatAssistantRulesEngine(context),
        )
        chatProvider = kusChatProvider
        return kusChatProvider
    }

    fun getKBProvider(context: Context): KusKbProvider {
        return kbProvider ?: synchronized(this) {
            kbProvider ?: createKBProvider(context)
        }
    }

    /**
     * Needs only the knowledge-base and chat setting repositories. Its first call builds the
     * public network manager and the HTTP builder, but not the client or TT managers and not the
     * PubNub service.
     */
    private fun createKBProvider(context: Context): KusKbProvider {
        val kusKBProvider = KusKbProviderImpl(
            provideKBRepository(context),
            provideChatSettingRepository(context)
        )
        kbProvider = kusKBProvider
        return kusKBProvider
    }

    fun getPushRegistrationProvider(context: Context): KusPushRegistrationProvider {
        return pushRegistrationProvider ?: synchronized(this) {
            pushRegistrationProvider ?: createPushNotificationProvider(context)
        }
    }

    /**
     * Needs the PubNub service, so its first call also builds the tracking token, chat setting and
     * PubNub repositories, shared preferences, and all three network managers.
     */
    private fun createPushNotificationProvider(context: Context): KusPushRegistrationProvider {
        val kusPushRegistrationProvider = KusPushRegistrationProviderImpl(
            providePubNubService(context),
            provideSharedPreferences(context)
        )
        pushRegistrationProvider = kusPushRegistrationProvider
        return kusPushRegistrationProvider
    }

    /**
     * Takes no Context because the listener manager is built with no arguments.
     */
    private fun provideListenerManager(): KusListenerManagerImpl {
        return listenerManager ?: synchronized(this) {
            listenerManager ?: createListenerManager()
        }
    }

    private fun createListenerManager(): KusListenerManagerImpl {
        val kusListenerManagerImpl = KusListenerManagerImpl()
        listenerManager = kusListenerManagerImpl
        return kusListenerManagerImpl
    }

    private fun provideSharedPreferences(context: Context): KusSharedPreferences {
        return sharedPreferences ?: synchronized(this) {
            sharedPreferences ?: createSharedPreferences(context)
        }
    }

    /**
     * Keeps the Context from the first caller for as long as this object lives. A later Context
     * passed to provideSharedPreferences is ignored.
     */
    private fun createSharedPreferences(context: Context): KusSharedPreferences {
        val preferences = KusSharedPreferencesImpl(context)
        sharedPreferences = preferences
        return preferences
    }

    /**
     * Reads the locale from the Context's current configuration on every call. It is used only
     * when the engine is first built, so later locale changes never reach an existing engine.
     */
    private fun provideChatAssistantRulesEngine(context: Context): ChatAssistantRulesEngine {
        val config = context.resources.configuration
        val locale = config.locale

        // The user agent string comes from the same headers interceptor that every HTTP builder
        // uses. It is fixed into the engine when the engine is built.
        return chatAssistantRulesEngine ?: synchronized(this) {
            chatAssistantRulesEngine ?: createChatAssistantRulesEngine(
                locale,
                headersInterceptor.getUserAgentHeaderValue(),
            )
        }
    }

    private fun createChatAssistantRulesEngine(
        locale: Locale,
        userAgentString: String
    ): ChatAssistantRulesEngine {
        // Built under the lock held by provideChatAssistantRulesEngine. Storing it in the field
        // before returning makes later calls return this instance.
        val engine = ChatAssistantRulesEngine(
            locale,
            userAgentString
        )
        chatAssistantRulesEngine = engine
        return engine
    }
}
