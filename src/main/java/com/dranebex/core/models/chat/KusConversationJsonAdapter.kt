/*
 * Converts KusConversation objects to and from JSON with Moshi. fromJson reads each known key
 * through a delegate adapter built once in the constructor, and clears bits in a mask for the
 * defaultable properties it sees. If all of those were seen, it calls the primary constructor
 * directly; otherwise it uses a cached synthetic constructor that fills in defaults for the
 * missing ones. toJson writes all fourteen keys in a fixed order through the same delegates. The
 * JSON key pubnub maps to channelInfo, deleted to isDeleted and brand to brandId.
 */
package com.dranebex.core.models.chat

import com.dranebex.core.adapters.moshi.KusConvoPreview
import com.dranebex.core.adapters.moshi.KusOptionalDate
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class KusConversationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KusConversation>() {
    // Cached synthetic constructor used when some default values must be applied
    @Volatile
    private var constructorRef: Constructor<KusConversation>? = null

    /**
     * selectName returns the index of the matched key, and the when branches 0 to 13 in fromJson
     * depend on this exact order, so inserting a key here shifts every later branch.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "preview",
            "trackingId",
            "responders",
            "lastMessageAt",
            "createdAt",
            "lockedAt",
            "lockedByCustomer",
            "lockReason",
            "satisfaction",
            "pubnub",
            "rawJson",
            "isInAssistantMode",
            "deleted",
            "brand"
        )

    /**
     * The KusConvoPreview qualifier makes Moshi use the adapter registered for that annotation
     * rather than the plain one for KusConversationPreview.
     */
    @Suppress("UNCHECKED_CAST")
    private val nullableKusConversationPreviewAtKusConvoPreviewAdapter:
        JsonAdapter<KusConversationPreview?> = with(moshi) {
            adapter(
                KusConversationPreview::class.java,
                setOf(KusConvoPreview()),
                "preview"
            )
        }
    /**
     * One instance serves trackingId, lockReason, rawJson and brand; the name argument only labels
     * error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "trackingId")
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                String::class.java
            ),
            emptySet(),
            "responders"
        )
    /**
     * The KusOptionalDate qualifier selects a custom adapter, and this one instance decodes
     * lastMessageAt, createdAt and lockedAt into nullable Longs.
     */
    private val nullableLongAtKusOptionalDateAdapter: JsonAdapter<Long?> =
        moshi.adapter(
            Long::class.javaObjectType,
            setOf(KusOptionalDate()),
            "lastMessageAt"
        )
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "lockedByCustomer")
    private val nullableKusConversationCsatAdapter: JsonAdapter<KusConversationCsat?> =
        moshi.adapter(
            KusConversationCsat::class.java,
            emptySet(),
            "satisfaction"
        )
    /**
     * Non-null type: fromJson itself rejects a null or absent pubnub value.
     */
    private val kusChannelInfoAdapter: JsonAdapter<KusChannelInfo> =
        moshi.adapter(
            KusChannelInfo::class.java,
            emptySet(),
            "channelInfo"
        )
    /**
     * Adapter for a non-null Boolean, so a JSON null for isInAssistantMode is rejected in fromJson
     * rather than stored.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isInAssistantMode")

    /**
     * The capacity 37 is exactly the result's length: 21 for GeneratedJsonAdapter(, 15 for
     * KusConversation and 1 for the closing parenthesis.
     */
    override fun toString(): String {
        return StringBuilder(37).append("GeneratedJsonAdapter(KusConversation)")
            .toString()
    }

    override fun fromJson(reader: JsonReader): KusConversation? {
        var preview: KusConversationPreview? = null
        var trackingId: String? = null
        var responders: List<String>? = null
        var lastMessageAt: Long? = null
        var createdAt: Long? = null
        var lockedAt: Long? = null
        var lockedByCustomer: Boolean? = null
        var lockReason: String? = null
        var satisfaction: KusConversationCsat? = null
        var channelInfo: KusChannelInfo? = null
        var rawJson: String? = null
        // Starts at false, not null, so the non-null assertion in the direct constructor call
        // cannot fail; in the fallback path the still-set mask bit makes the constructor apply its
        // own default.
        var isInAssistantMode: Boolean? = false
        var deleted: Boolean? = null
        var brandId: String? = null
        // All bits start set. Each defaultable key that is read clears the bit for its parameter
        // position in the synthetic constructor: preview is parameter 1, so bit 2; responders is
        // 3, so bit 8; deleted is 15, so bit 0x8000. A bit left set makes that constructor use the
        // property's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped together with their values; a repeated key
            // overwrites the earlier value.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    preview = this.nullableKusConversationPreviewAtKusConvoPreviewAdapter.fromJson(
                        reader
                    )
                    mask0 = mask0 and 2.inv()
                }

                1 -> {
                    trackingId = this.nullableStringAdapter.fromJson(reader)
                }

                2 -> {
                    responders = this.nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }

                3 -> {
                    lastMessageAt =
                        this.nullableLongAtKusOptionalDateAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }

                4 -> {
                    createdAt =
                        this.nullableLongAtKusOptionalDateAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }

                5 -> {
                    lockedAt =
                        this.nullableLongAtKusOptionalDateAdapter.fromJson(reader)
                }

                6 -> {
                    lockedByCustomer = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }

                7 -> {
                    lockReason = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }

                8 -> {
                    satisfaction = this.nullableKusConversationCsatAdapter.fromJson(
                        reader
                    )
                }

                9 -> {
                    channelInfo = this.kusChannelInfoAdapter.fromJson(reader)
                    // Unlike most keys, pubnub may not be JSON null, because channelInfo is
                    // non-nullable.
                    if (channelInfo == null) {
                        val exception = Util.unexpectedNull(
                            "channelInfo",
                            "pubnub",
                            reader
                        )
                        throw exception
                    }
                }

                10 -> {
                    rawJson = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }

                11 -> {
                    isInAssistantMode = this.booleanAdapter.fromJson(reader)
                    if (isInAssistantMode == null) {
                        val exception = Util.unexpectedNull(
                            "isInAssistantMode",
                            "isInAssistantMode",
                            reader
                        )
                        throw exception
                    }
                    mask0 = mask0 and 0x4000.inv()
                }

                12 -> {
                    deleted = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }

                13 -> {
                    brandId = this.nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // 0xFFFF1E45 is -1 with exactly nine bits cleared: those of preview, responders,
        // lastMessageAt, createdAt, lockedByCustomer, lockReason, rawJson, isInAssistantMode and
        // deleted. So the direct call runs only when every one of those keys appeared.
        if (mask0 == 0xFFFF1E45.toInt()) {
            // An absent pubnub key is reported as a missing property, not as the unexpected-null
            // error raised while reading.
            if (channelInfo == null) {
                val exception = Util.missingProperty(
                    "channelInfo",
                    "pubnub",
                    reader
                )
                throw exception
            }
            return KusConversation(
                preview = preview,
                trackingId = trackingId,
                responders = responders,
                lastMessageAt = lastMessageAt,
                createdAt = createdAt,
                lockedAt = lockedAt,
                lockedByCustomer = lockedByCustomer,
                lockReason = lockReason,
                satisfaction = satisfaction,
                channelInfo = channelInfo,
                rawJson = rawJson,
                isInAssistantMode = isInAssistantMode!!,
                isDeleted = deleted,
                brandId = brandId
            )
        }
        // The reflective lookup runs once per adapter instance. Concurrent first calls may each do
        // the lookup, and the volatile field publishes whichever write lands last.
        var localConstructor = this.constructorRef
        if (localConstructor == null) {
            // These types must match the synthetic constructor's parameters in order: the declared
            // parameters, then the int mask, then the marker type. getDeclaredConstructor throws
            // if KusConversation's parameter list changes.
            localConstructor = KusConversation::class.java.getDeclaredConstructor(
                String::class.java,
                KusConversationPreview::class.java,
                String::class.java,
                List::class.java,
                Long::class.javaObjectType,
                Long::class.javaObjectType,
                Long::class.javaObjectType,
                Boolean::class.javaObjectType,
                String::class.java,
                KusConversationCsat::class.java,
                Int::class.javaPrimitiveType,
                Set::class.java,
                KusChannelInfo::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaObjectType,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            this.constructorRef = localConstructor
        }
        // Slot positions must follow the parameter list above. Slots 0, 10, 11 and 17 get null or
        // 0, and their mask bits (0, 10, 11 and 17) are never cleared, so the constructor applies
        // its own defaults there.
        val args = arrayOfNulls<Any?>(20)
        args[0] = null
        args[1] = preview
        args[2] = trackingId
        args[3] = responders
        args[4] = lastMessageAt
        args[5] = createdAt
        args[6] = lockedAt
        args[7] = lockedByCustomer
        args[8] = lockReason
        args[9] = satisfaction
        args[10] = 0
        args[11] = null
        if (channelInfo == null) {
            val exception = Util.missingProperty(
                "channelInfo",
                "pubnub",
                reader
            )
            throw exception
        }
        args[12] = channelInfo
        args[13] = rawJson
        args[14] = isInAssistantMode
        args[15] = deleted
        args[16] = brandId
        args[17] = null
        // Example: if the object held only pubnub, mask0 is still -1, so every defaultable
        // parameter takes its default.
        args[18] = mask0
        args[19] = null
        return localConstructor!!.newInstance(*args)
    }

    /**
     * A null top-level value throws instead of writing JSON null; wrap the adapter with nullSafe()
     * to allow it. Null properties go through the nullable delegates, and the writer's
     * serializeNulls setting decides whether their names appear.
     */
    override fun toJson(writer: JsonWriter, value_: KusConversation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("preview")
        this.nullableKusConversationPreviewAtKusConvoPreviewAdapter.toJson(
            writer,
            value_.preview
        )
        writer.name("trackingId")
        this.nullableStringAdapter.toJson(writer, value_.trackingId)
        writer.name("responders")
        this.nullableListOfStringAdapter.toJson(writer, value_.responders)
        writer.name("lastMessageAt")
        this.nullableLongAtKusOptionalDateAdapter.toJson(writer, value_.lastMessageAt)
        writer.name("createdAt")
        this.nullableLongAtKusOptionalDateAdapter.toJson(writer, value_.createdAt)
        writer.name("lockedAt")
        this.nullableLongAtKusOptionalDateAdapter.toJson(writer, value_.lockedAt)
        writer.name("lockedByCustomer")
        this.nullableBooleanAdapter.toJson(writer, value_.lockedByCustomer)
        writer.name("lockReason")
        this.nullableStringAdapter.toJson(writer, value_.lockReason)
        writer.name("satisfaction")
        this.nullableKusConversationCsatAdapter.toJson(writer, value_.satisfaction)
        // Written under pubnub, the same key fromJson reads channelInfo from.
        writer.name("pubnub")
        this.kusChannelInfoAdapter.toJson(writer, value_.channelInfo)
        writer.name("rawJson")
        this.nullableStringAdapter.toJson(writer, value_.rawJson)
        writer.name("isInAssistantMode")
        this.booleanAdapter.toJson(writer, value_.isInAssistantMode)
        writer.name("deleted")
        this.nullableBooleanAdapter.toJson(writer, value_.isDeleted)
        writer.name("brand")
        this.nullableStringAdapter.toJson(writer, value_.brandId)
        writer.endObject()
    }
}
