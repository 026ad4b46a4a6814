/*
 * Converts the KusChatSetting model to and from JSON with Moshi, handing each property to a child
 * adapter that is resolved once, when the adapter is built. fromJson reads the object key by key
 * and matches each name against a fixed option list. It keeps every value in a local variable and
 * clears one bit of an int mask for each property that has a default. After the object closes, it
 * calls the primary constructor when every defaulted property was present; otherwise it calls a
 * default-arguments constructor, found by reflection, that receives the mask. toJson writes the
 * same JSON names in the same order, so written output reads back into the same fields, and the
 * cached constructor is the only state kept between calls.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only while the fields below are initialised, to resolve child
 * adapters; after that the adapter keeps no per-call state except constructorRef.
 */
internal class KusChatSettingJsonAdapter(moshi: Moshi) : JsonAdapter<KusChatSetting>() {

    /**
     * selectName returns the index of a name in this list, and the when branches 0 to 27 in
     * fromJson depend on that order, so inserting or reordering a name means renumbering those
     * branches. Three JSON names differ from the Kotlin names: offhoursDisplay feeds availability,
     * waitMessage feeds defaultWaitMessage, and activeForm is written from activeFormId.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "widgetType",
        "teamName",
        "teamIconUrl",
        "greeting",
        "activeForm",
        "activeAssistant",
        "enabled",
        "kbId",
        "brandId",
        "offhoursDisplay",
        "offhoursImageUrl",
        "offhoursMessage",
        "volumeControl",
        "waitMessage",
        "closableChat",
        "singleSessionChat",
        "noHistory",
        "showBrandingIdentifier",
        "showTypingIndicatorCustomerWeb",
        "showTypingIndicatorWeb",
        "sharedPubNubKeySet",
        "orgPubNubKeysets",
        "assistantRules",
        "disableAttachments",
        "outboundChatEnabled",
        "sentry",
        "rawJson",
    )
    /**
     * One String? adapter serves every nullable string property; the trailing "id" is only the
     * property name Moshi reports for this adapter, even when it reads other strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "id")
    private val kusPreferredViewAdapter: JsonAdapter<KusPreferredView> = moshi.adapter(
        KusPreferredView::class.java, emptySet(), "widgetType")
    /**
     * The primitive boolean adapter is used for the four required flags, and fromJson checks each
     * result for null so that a JSON null fails with unexpectedNull instead of reaching the
     * constructor.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType, emptySet(), "enabled")
    private val kusChatAvailabilityAdapter: JsonAdapter<KusChatAvailability> =
        moshi.adapter(KusChatAvailability::class.java, emptySet(), "availability")
    private val nullableKusVolumeControlSettingAdapter: JsonAdapter<KusVolumeControlSetting?> =
        moshi.adapter(KusVolumeControlSetting::class.java, emptySet(), "volumeControl")
    /**
     * The boxed Boolean adapter serves the five optional flags, so a JSON null is kept as null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.java, emptySet(), "showBrandingIdentifier")
    private val pubNubKeySetAdapter: JsonAdapter<KusChatSetting.PubNubKeySet> =
        moshi.adapter(KusChatSetting.PubNubKeySet::class.java, emptySet(), "sharedPubNubKeySet")
    /**
     * The list adapters are built from parameterized types, so each element is decoded by the
     * adapter Moshi resolves for the element class rather than as a generic map.
     */
    private val nullableListOfPubNubKeySetAdapter:
        JsonAdapter<List<KusChatSetting.PubNubKeySet>?> = moshi.adapter(Types.newParameterizedType(
        List::class.java, KusChatSetting.PubNubKeySet::class.java), emptySet(), "orgPubNubKeysets")
    private val nullableListOfKusAssistantRuleAdapter: JsonAdapter<List<KusAssistantRule>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, KusAssistantRule::class.java),
        emptySet(), "assistantRules")
    private val nullableKusSentryConfigAdapter: JsonAdapter<KusSentryConfig?> =
        moshi.adapter(KusSentryConfig::class.java, emptySet(), "sentry")
    /**
     * rawJson accepts any JSON value and holds it in Moshi's standard representation: maps, lists,
     * strings, numbers, booleans or null.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> =
        moshi.adapter(Any::class.java, emptySet(), "rawJson")

    /**
     * Holds the default-arguments constructor after the first fromJson call that lacks a defaulted
     * property. It is volatile so other threads see the stored reference; two threads that race
     * here may both look it up, which only repeats the reflection.
     */
    @Volatile
    private var constructorRef: Constructor<KusChatSetting>? = null

    /**
     * A capacity of 36 matches the result exactly: 21 characters up to the opening parenthesis, 14
     * for the class name and 1 for the closing one.
     */
    override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("KusChatSetting").append(')') }

    override fun fromJson(reader: JsonReader): KusChatSetting {

        // Every local starts as null. For required properties the null checks inside the loop make
        // a null after the loop mean the key was absent; for nullable ones it means absent or
        // explicitly null.
        var id: String? = null
        var widgetType: KusPreferredView? = null
        var teamName: String? = null
        var teamIconUrl: String? = null
        var greeting: String? = null
        var activeForm: String? = null
        var activeAssistant: String? = null
        var enabled: Boolean? = null
        var kbId: String? = null
        var brandId: String? = null
        var availability: KusChatAvailability? = null
        var offhoursImageUrl: String? = null
        var offhoursMessage: String? = null
        var volumeControl: KusVolumeControlSetting? = null
        var defaultWaitMessage: String? = null
        var closableChat: Boolean? = null
        var singleSessionChat: Boolean? = null
        var noHistory: Boolean? = null
        var showBrandingIdentifier: Boolean? = null
        var showTypingIndicatorCustomerWeb: Boolean? = null
        var showTypingIndicatorWeb: Boolean? = null
        var sharedPubNubKeySet: KusChatSetting.PubNubKeySet? = null
        var orgPubNubKeysets: List<KusChatSetting.PubNubKeySet>? = null
        var assistantRules: List<KusAssistantRule>? = null
        var disableAttachments: Boolean? = null
        var outboundChatEnabled: Boolean? = null
        var sentry: KusSentryConfig? = null
        var rawJson: Any? = null
        // A cleared bit marks a property with a default value that was present in the JSON
        var mask0 = -1
        // The mask starts at -1, with all bits set, which asks for every default. Bit n matches
        // constructor parameter n, so clearing bit 2 marks teamName as supplied.
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown names give -1. A duplicate key overwrites the local with the later value and
            // clears the same bit again.
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                }

                1 -> {
                    // widgetType has no default, so an explicit null throws here, and absence is
                    // reported later by missingProperty.
                    widgetType = kusPreferredViewAdapter.fromJson(reader)
                    if (widgetType == null) {
                        throw Util.unexpectedNull("widgetType", "widgetType", reader)
                    }
                }

                2 -> {
                    teamName = nullableStringAdapter.fromJson(reader)
                    // 0xfffffffb clears only bit 2, the position of teamName. Because teamName is
                    // nullable, a JSON null still counts as present and replaces the default with
                    // null.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    teamIconUrl = nullableStringAdapter.fromJson(reader)
                }

                4 -> {
                    greeting = nullableStringAdapter.fromJson(reader)
                }

                5 -> {
                    activeForm = nullableStringAdapter.fromJson(reader)
                }

                6 -> {
                    activeAssistant = nullableStringAdapter.fromJson(reader)
                }

                7 -> {
                    // enabled, closableChat, singleSessionChat and noHistory follow the same
                    // pattern: they are required, take no mask bit, and throw on an explicit null.
                    enabled = booleanAdapter.fromJson(reader)
                    if (enabled == null) {
                        throw Util.unexpectedNull("enabled", "enabled", reader)
                    }
                }

                8 -> {
                    kbId = nullableStringAdapter.fromJson(reader)
                }

                9 -> {
                    brandId = nullableStringAdapter.fromJson(reader)
                }

                10 -> {
                    // availability is non-null but has a default: an explicit null throws, while a
                    // missing key leaves bit 10 set so the constructor supplies the default.
                    availability = kusChatAvailabilityAdapter.fromJson(reader)
                    if (availability == null) {
                        throw Util.unexpectedNull("availability", "offhoursDisplay", reader)
                    }
                    // 0xfffffbff clears bit 10, the position of availability among the constructor
                    // parameters.
                    mask0 = mask0 and 0xfffffbff.toInt()
                }

                11 -> {
                    offhoursImageUrl = nullableStringAdapter.fromJson(reader)
                }

                12 -> {
                    offhoursMessage = nullableStringAdapter.fromJson(reader)
                }

                13 -> {
                    // volumeControl, like the other nullable properties without a mask bit, is
                    // simply left null when its key is missing.
                    volumeControl = nullableKusVolumeControlSettingAdapter.fromJson(reader)
                }

                14 -> {
                    defaultWaitMessage = nullableStringAdapter.fromJson(reader)
                }

                15 -> {
                    closableChat = booleanAdapter.fromJson(reader)
                    if (closableChat == null) {
                        throw Util.unexpectedNull("closableChat", "closableChat", reader)
                    }
                }

                16 -> {
                    singleSessionChat = booleanAdapter.fromJson(reader)
                    if (singleSessionChat == null) {
                        throw Util.unexpectedNull("singleSessionChat",
                                "singleSessionChat", reader)
                    }
                }

                17 -> {
                    noHistory = booleanAdapter.fromJson(reader)
                    if (noHistory == null) {
                        throw Util.unexpectedNull("noHistory", "noHistory", reader)
                    }
                }

                18 -> {
                    showBrandingIdentifier = nullableBooleanAdapter.fromJson(reader)
                    // These three flags clear bits 18, 19 and 20 (0xfffbffff, 0xfff7ffff,
                    // 0xffefffff), and a JSON null is kept rather than replaced by the default.
                    mask0 = mask0 and 0xfffbffff.toInt()
                }

                19 -> {
                    showTypingIndicatorCustomerWeb = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }

                20 -> {
                    showTypingIndicatorWeb = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffefffff.toInt()
                }

                21 -> {
                    // sharedPubNubKeySet is required and has no default, so null throws here and
                    // absence throws after the loop.
                    sharedPubNubKeySet = pubNubKeySetAdapter.fromJson(reader)
                    if (sharedPubNubKeySet == null) {
                        throw Util.unexpectedNull("sharedPubNubKeySet",
                                "sharedPubNubKeySet", reader)
                    }
                }

                22 -> {
                    orgPubNubKeysets = nullableListOfPubNubKeySetAdapter.fromJson(reader)
                }

                23 -> {
                    assistantRules = nullableListOfKusAssistantRuleAdapter.fromJson(reader)
                }

                24 -> {
                    disableAttachments = nullableBooleanAdapter.fromJson(reader)
                    // disableAttachments, outboundChatEnabled and sentry clear bits 24, 25 and 26
                    // in turn.
                    mask0 = mask0 and 0xfeffffff.toInt()
                }

                25 -> {
                    outboundChatEnabled = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfdffffff.toInt()
                }

                26 -> {
                    sentry = nullableKusSentryConfigAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfbffffff.toInt()
                }

                27 -> {
                    rawJson = nullableAnyAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown keys are dropped by skipping both the name and its whole value,
                    // including nested objects or arrays, so extra payload fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xf8e3fbfb is -1 with exactly bits 2, 10, 18, 19, 20, 24, 25 and 26 cleared, so equality
        // means every defaulted property appeared. For example, a payload missing only sentry
        // leaves bit 26 set, gives 0xfce3fbfb, and takes the reflective branch.
        if (mask0 == 0xf8e3fbfb.toInt()) {
            // The cast of availability holds on this branch, because bit 10 is cleared only after
            // branch 10 has rejected null. Required properties still throw missingProperty when
            // absent.
            return KusChatSetting(
                id,
                widgetType ?: throw Util.missingProperty(
                    "widgetType", "widgetType", reader),
                teamName,
                teamIconUrl,
                greeting,
                activeForm,
                activeAssistant,
                enabled ?: throw Util.missingProperty(
                    "enabled", "enabled", reader),
                kbId,
                brandId,
                availability as KusChatAvailability,
                offhoursImageUrl,
                offhoursMessage,
                volumeControl,
                defaultWaitMessage,
                closableChat ?: throw Util.missingProperty(
                    "closableChat", "closableChat", reader),
                singleSessionChat ?: throw Util.missingProperty(
                    "singleSessionChat", "singleSessionChat", reader),
                noHistory ?: throw Util.missingProperty(
                    "noHistory", "noHistory", reader),
                showBrandingIdentifier,
                showTypingIndicatorCustomerWeb,
                showTypingIndicatorWeb,
                sharedPubNubKeySet ?: throw Util.missingProperty(
                    "sharedPubNubKeySet", "sharedPubNubKeySet", reader),
                orgPubNubKeysets,
                assistantRules,
                disableAttachments,
                outboundChatEnabled,
                sentry,
                rawJson)
        } else {
            // The parameter types must match the default-arguments constructor exactly: primitive
            // boolean for the required flags, java.lang.Boolean for the nullable ones, then the
            // Int mask and the marker class. Any mismatch makes getDeclaredConstructor throw
            // NoSuchMethodException.
            val localConstructor: Constructor<KusChatSetting> = this.constructorRef ?:
                    KusChatSetting::class.java.getDeclaredConstructor(
                            String::class.java,
                            KusPreferredView::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            Boolean::class.javaPrimitiveType,
                            String::class.java,
                            String::class.java,
                            KusChatAvailability::class.java,
                            String::class.java,
                            String::class.java,
                            KusVolumeControlSetting::class.java,
                            String::class.java,
                            Boolean::class.javaPrimitiveType,
                            Boolean::class.javaPrimitiveType,
                            Boolean::class.javaPrimitiveType,
                            java.lang.Boolean::class.java,
                            java.lang.Boolean::class.java,
                            java.lang.Boolean::class.java,
                            KusChatSetting.PubNubKeySet::class.java,
                            List::class.java,
                            List::class.java,
                            java.lang.Boolean::class.java,
                            java.lang.Boolean::class.java,
                            KusSentryConfig::class.java,
                            Any::class.java,
                            Integer.TYPE,
                            Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // Here availability may be null; with bit 10 still set, the constructor substitutes
            // its default. The trailing null fills the marker parameter, and a failure inside the
            // constructor surfaces as the reflection exception thrown by newInstance.
            return localConstructor.newInstance(
                id,
                widgetType ?: throw Util.missingProperty(
                    "widgetType", "widgetType", reader),
                teamName,
                teamIconUrl,
                greeting,
                activeForm,
                activeAssistant,
                enabled ?: throw Util.missingProperty(
                    "enabled", "enabled", reader),
                kbId,
                brandId,
                availability,
                offhoursImageUrl,
                offhoursMessage,
                volumeControl,
                defaultWaitMessage,
                closableChat ?: throw Util.missingProperty(
                    "closableChat", "closableChat", reader),
                singleSessionChat ?: throw Util.missingProperty(
                        "singleSessionChat", "singleSessionChat", reader),
                noHistory ?: throw Util.missingProperty(
                        "noHistory", "noHistory", reader),
                showBrandingIdentifier,
                showTypingIndicatorCustomerWeb,
                showTypingIndicatorWeb,
                sharedPubNubKeySet ?: throw Util.missingProperty(
                    "sharedPubNubKeySet", "sharedPubNubKeySet", reader),
                orgPubNubKeysets,
                assistantRules,
                disableAttachments,
                outboundChatEnabled,
                sentry,
                rawJson,
                mask0,
                null)
        }
    }

    /**
     * Writes all 28 names in option order whatever their values; whether null values actually
     * appear in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: KusChatSetting?) {
        // A null top-level value is rejected here, so callers that need to write null wrap this
        // adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("widgetType")
        kusPreferredViewAdapter.toJson(writer, value.widgetType)
        writer.name("teamName")
        nullableStringAdapter.toJson(writer, value.teamName)
        writer.name("teamIconUrl")
        nullableStringAdapter.toJson(writer, value.teamIconUrl)
        writer.name("greeting")
        nullableStringAdapter.toJson(writer, value.greeting)
        writer.name("activeForm")
        // activeFormId is written under activeForm, the key fromJson reads into the same
        // constructor position.
        nullableStringAdapter.toJson(writer, value.activeFormId)
        writer.name("activeAssistant")
        nullableStringAdapter.toJson(writer, value.activeAssistant)
        writer.name("enabled")
        booleanAdapter.toJson(writer, value.enabled)
        writer.name("kbId")
        nullableStringAdapter.toJson(writer, value.kbId)
        writer.name("brandId")
        nullableStringAdapter.toJson(writer, value.brandId)
        writer.name("offhoursDisplay")
        // availability goes out under offhoursDisplay, so the read-side name mapping holds on a
        // round trip.
        kusChatAvailabilityAdapter.toJson(writer, value.availability)
        writer.name("offhoursImageUrl")
        nullableStringAdapter.toJson(writer, value.offHoursImageUrl)
        writer.name("offhoursMessage")
        nullableStringAdapter.toJson(writer, value.offHoursMessage)
        writer.name("volumeControl")
        nullableKusVolumeControlSettingAdapter.toJson(writer, value.volumeControl)
        writer.name("waitMessage")
        // defaultWaitMessage is written as waitMessage, matching option index 14.
        nullableStringAdapter.toJson(writer, value.defaultWaitMessage)
        writer.name("closableChat")
        booleanAdapter.toJson(writer, value.closableChat)
        writer.name("singleSessionChat")
        booleanAdapter.toJson(writer, value.singleSessionChat)
        writer.name("noHistory")
        booleanAdapter.toJson(writer, value.noHistory)
        writer.name("showBrandingIdentifier")
        nullableBooleanAdapter.toJson(writer, value.showBrandingIdentifier)
        writer.name("showTypingIndicatorCustomerWeb")
        nullableBooleanAdapter.toJson(writer, value.showTypingIndicatorCustomerWeb)
        writer.name("showTypingIndicatorWeb")
        nullableBooleanAdapter.toJson(writer, value.showTypingIndicatorWeb)
        writer.name("sharedPubNubKeySet")
        pubNubKeySetAdapter.toJson(writer, value.sharedPubNubKeySet)
        writer.name("orgPubNubKeysets")
        nullableListOfPubNubKeySetAdapter.toJson(writer, value.orgPubNubKeysets)
        writer.name("assistantRules")
        nullableListOfKusAssistantRuleAdapter.toJson(writer, value.assistantRules)
        writer.name("disableAttachments")
        nullableBooleanAdapter.toJson(writer, value.disableAttachments)
        writer.name("outboundChatEnabled")
        nullableBooleanAdapter.toJson(writer, value.outboundChatEnabled)
        writer.name("sentry")
        nullableKusSentryConfigAdapter.toJson(writer, value.sentry)
        writer.name("rawJson")
        // rawJson is written back through the Any adapter, so whatever structure was read is
        // emitted again under its own key.
        nullableAnyAdapter.toJson(writer, value.rawJson)
        writer.endObject()
    }
}
