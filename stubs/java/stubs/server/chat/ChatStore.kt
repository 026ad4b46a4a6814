// State of the chat server stand-in (see ChatServer): customers and their sessions, conversations and their
// messages, with the JSON documents that the chat SDK reads. Messages go out on the real-time channels of
// PubSub as they are stored.
package stubs.server.chat

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.time.Instant
import java.util.Base64
import java.util.UUID

class Customer(val id: String, var externalId: String?) {
    var displayName: String? = null
    val emails = mutableListOf<String>()
    val phones = mutableListOf<String>()
    val custom = JsonObject()
}

/** A session of a device: its token names the customer chatting. */
class Session(val id: String, val token: String, var customerId: String, var identified: Boolean)

class Message(
    val id: String,
    val conversationId: String,
    val body: String,
    val direction: String,
    val senderId: String,
    val createdAt: Instant
)

class Conversation(val id: String, val customerId: String, val createdAt: Instant) {
    var title: String? = null
    val custom = JsonObject()
    val messages = mutableListOf<Message>()
    val responders = linkedSetOf<String>()
    var lockedAt: Instant? = null
    var lockReason: String? = null
    var lastReadAt: Instant? = null
    val channel: String get() = "cs-$id"
    val metaChannel: String get() = "cs-meta-$id"
}

/** Thrown by an operation that the request may not do; the server answers with the status. */
class ChatError(val status: Int, message: String) : Exception(message)

class ChatStore(val pubsub: PubSub) {
    val publishKey = "pub-${HelpCenterData.ORG_ID}"
    val subscribeKey = "sub-${HelpCenterData.ORG_ID}"

    private val customers = mutableMapOf<String, Customer>()
    private val sessions = mutableMapOf<String, Session>()
    private val conversations = mutableMapOf<String, Conversation>()

    /** Real-time access tokens granted, each to a customer. */
    private val realtimeTokens = mutableMapOf<String, String>()

    @Synchronized
    fun session(token: String?): Session? = token?.let { sessions[it] }

    /** The session of the token, or a new anonymous customer's session. */
    @Synchronized
    fun currentSession(token: String?): Session = session(token) ?: newSession()

    private fun newSession(): Session {
        val customer = Customer("cus-${shortId()}", null).also { customers[it.id] = it }
        return Session("tt-${shortId()}", "token-${UUID.randomUUID()}", customer.id, false).also { sessions[it.token] = it }
    }

    /**
     * Identifies the session's customer by the host app's JWT: the customer is the one with the
     * token's "externalId" (or "sub", or "email") claim, or with the token itself when it carries no
     * readable claims. The session belongs to that customer from now on.
     */
    @Synchronized
    fun identify(session: Session, jwt: String): Session {
        if (jwt.isBlank()) throw ChatError(401, "An empty token identifies no one")
        val externalId = claims(jwt)?.let { claims ->
            listOf("externalId", "sub", "email").firstNotNullOfOrNull { claim ->
                claims.get(claim)?.takeUnless { it.isJsonNull }?.asString
            }
        } ?: jwt
        val customer = customers.values.firstOrNull { it.externalId == externalId }
            ?: Customer("cus-${shortId()}", externalId).also { customers[it.id] = it }
        session.customerId = customer.id
        session.identified = true
        return session
    }

    private fun claims(jwt: String): JsonObject? = try {
        val payload = jwt.split('.').takeIf { it.size == 3 }?.get(1) ?: return null
        JsonParser.parseString(String(Base64.getUrlDecoder().decode(payload))).asJsonObject
    } catch (exception: RuntimeException) {
        null
    }

    @Synchronized
    fun customer(session: Session): Customer = customers.getValue(session.customerId)

    /** The customer that the host app's JWT identified, if any yet. */
    @Synchronized
    fun customerByExternalId(externalId: String): Customer? = customers.values.firstOrNull { it.externalId == externalId }

    @Synchronized
    fun describe(session: Session, body: JsonObject) {
        val customer = customer(session)
        body.getAsJsonArray("emails")?.forEach { customer.emails += it.asJsonObject.get("email").asString }
        body.getAsJsonArray("phones")?.forEach { customer.phones += it.asJsonObject.get("phone").asString }
        body.getAsJsonObject("custom")?.entrySet()?.forEach { (key, value) -> customer.custom.add(key, value) }
        customer.custom.get("nameStr")?.takeIf { it.isJsonPrimitive }?.let { customer.displayName = it.asString }
    }

    @Synchronized
    fun grantRealtimeToken(session: Session): String =
        "rt-${UUID.randomUUID()}".also { realtimeTokens[it] = session.customerId }

    /**
     * A granted token stays valid for as long as the server runs, because nothing here reads the
     * TTL sent with it or removes it. PubNub's access manager tokens, by contrast, stop working
     * once their TTL has passed.
     */
    @Synchronized
    fun isRealtimeTokenValid(token: String?): Boolean = token != null && token in realtimeTokens

    @Synchronized
    fun conversationsOf(session: Session): List<Conversation> =
        conversations.values.filter { it.customerId == session.customerId }.sortedByDescending { lastActivity(it) }

    @Synchronized
    fun conversation(session: Session, id: String): Conversation =
        conversations[id]?.takeIf { it.customerId == session.customerId } ?: throw ChatError(404, "No conversation $id")

    /** Every conversation, for whoever plays the agents. */
    @Synchronized
    fun allConversations(): List<Conversation> = conversations.values.sortedByDescending { lastActivity(it) }

    @Synchronized
    fun conversation(id: String): Conversation = conversations[id] ?: throw ChatError(404, "No conversation $id")

    /** Opens a conversation, with the agent messages it starts with, and tells the customer's channel. */
    @Synchronized
    fun createConversation(session: Session, body: JsonObject): Conversation {
        val conversation = Conversation("conv-${shortId()}", session.customerId, Instant.now())
        conversation.title = body.get("title")?.takeUnless { it.isJsonNull }?.asString
        body.getAsJsonObject("custom")?.entrySet()?.forEach { (key, value) -> conversation.custom.add(key, value) }
        conversations[conversation.id] = conversation
        body.getAsJsonArray("initialMessages")?.forEach { initial ->
            val text = initial.asJsonObject.getAsJsonObject("meta")?.getAsJsonObject("template")?.get("body")?.asString
            if (!text.isNullOrBlank()) addMessage(conversation, text, DIRECTION_OUT, HelpCenterData.agents.first().id)
        }
        publishConversation(conversation)
        return conversation
    }

    /** Stores the customer's message and sends it on the conversation's channel. */
    @Synchronized
    fun customerMessage(session: Session, conversationId: String, body: String?): Message {
        val conversation = conversation(session, conversationId)
        if (body.isNullOrBlank()) throw ChatError(400, "A message needs a body")
        if (conversation.lockedAt != null) throw ChatError(409, "The conversation is closed")
        return addMessage(conversation, body, DIRECTION_IN, session.customerId)
    }

    /** An agent's reply: stored and sent on the conversation's channel like any message. */
    @Synchronized
    fun agentReply(conversationId: String, body: String, agentId: String = HelpCenterData.agents.first().id): Message {
        val conversation = conversation(conversationId)
        if (body.isBlank()) throw ChatError(400, "A reply needs a body")
        if (HelpCenterData.agents.none { it.id == agentId }) throw ChatError(404, "No agent $agentId")
        conversation.responders += agentId
        return addMessage(conversation, body, DIRECTION_OUT, agentId)
    }

    @Synchronized
    fun endConversation(session: Session, conversationId: String, lockReason: String?): Conversation {
        val conversation = conversation(session, conversationId)
        if (conversation.lockedAt == null) {
            conversation.lockedAt = Instant.now()
            conversation.lockReason = lockReason
            publishConversation(conversation)
        }
        return conversation
    }

    @Synchronized
    fun describeConversation(session: Session, conversationId: String, custom: JsonObject?) {
        val conversation = conversation(session, conversationId)
        custom?.entrySet()?.forEach { (key, value) -> conversation.custom.add(key, value) }
    }

    @Synchronized
    fun markRead(session: Session, conversationId: String) {
        conversation(session, conversationId).lastReadAt = Instant.now()
    }

    private fun addMessage(conversation: Conversation, body: String, direction: String, senderId: String): Message {
        val message = Message("msg-${shortId()}", conversation.id, body, direction, senderId, Instant.now())
        conversation.messages += message
        pubsub.publish(conversation.channel, messageDocument(message), publisher = senderId)
        return message
    }

    private fun publishConversation(conversation: Conversation) {
        pubsub.publish(customerChannel(conversation.customerId), conversationDocument(conversation))
    }

    private fun customerChannel(customerId: String) = "cu-${HelpCenterData.ORG_ID}-$customerId"

    private fun lastActivity(conversation: Conversation): Instant =
        conversation.messages.lastOrNull()?.createdAt ?: conversation.createdAt

    fun sessionDocument(session: Session): JsonObject = document("tracking_token", session.id) {
        addProperty("trackingId", session.id)
        addProperty("token", session.token)
        addProperty("customerId", session.customerId)
        addProperty("orgId", HelpCenterData.ORG_ID)
        addProperty("identified", session.identified)
    }

    fun customerDocument(customer: Customer): JsonObject = document("customer", customer.id) {
        addProperty("displayName", customer.displayName)
        add("custom", customer.custom.deepCopy())
    }

    fun conversationDocument(conversation: Conversation): JsonObject =
        JsonObject().apply { add("data", conversationData(conversation)) }

    fun conversationListDocument(list: List<Conversation>): JsonObject =
        JsonObject().apply { add("data", JsonArray().apply { list.forEach { add(conversationData(it)) } }) }

    private fun conversationData(conversation: Conversation): JsonObject =
        data("chat_session", conversation.id) {
            addProperty("preview", conversation.messages.lastOrNull()?.body)
            addProperty("trackingId", null as String?)
            add("responders", JsonArray().apply { conversation.responders.forEach { add(it) } })
            addProperty("lastMessageAt", conversation.messages.lastOrNull()?.createdAt?.toString())
            addProperty("createdAt", conversation.createdAt.toString())
            addProperty("lockedAt", conversation.lockedAt?.toString())
            addProperty("lockedByCustomer", conversation.lockReason == LOCK_REASON_CUSTOMER)
            addProperty("lockReason", conversation.lockReason)
            add("pubnub", JsonObject().apply {
                addProperty("channel", conversation.channel)
                addProperty("metaChannel", conversation.metaChannel)
            })
            addProperty("isInAssistantMode", false)
            addProperty("deleted", false)
            addProperty("brand", HelpCenterData.BRAND_ID)
        }

    fun messageDocument(message: Message): JsonObject = document("chat_message", message.id, relationships = JsonObject().apply {
        add("conversation", reference("chat_session", message.conversationId))
        add("sentBy", reference(if (message.direction == DIRECTION_IN) "customer" else "user", message.senderId))
    }) {
        addProperty("body", message.body)
        addProperty("direction", message.direction)
        addProperty("createdAt", message.createdAt.toString())
    }

    fun userDocument(agent: Agent): JsonObject = document("user", agent.id) {
        addProperty("displayName", agent.displayName)
        add("displayImage", JsonNull.INSTANCE)
    }

    companion object {
        const val DIRECTION_IN = "in"
        const val DIRECTION_OUT = "out"
        const val LOCK_REASON_CUSTOMER = "customer-ended"

        private fun shortId() = UUID.randomUUID().toString().substring(0, 8)

        fun data(type: String, id: String, relationships: JsonObject? = null, attributes: JsonObject.() -> Unit) =
            JsonObject().apply {
                addProperty("type", type)
                addProperty("id", id)
                add("attributes", JsonObject().apply(attributes))
                relationships?.let { add("relationships", it) }
            }

        fun document(type: String, id: String, relationships: JsonObject? = null, attributes: JsonObject.() -> Unit) =
            JsonObject().apply { add("data", data(type, id, relationships, attributes)) }

        fun reference(type: String, id: String): JsonElement =
            JsonObject().apply { add("data", JsonObject().apply { addProperty("type", type); addProperty("id", id) }) }
    }
}
