// Stand-in for the chat service's server (the organisation's Dranebex REST APIs and its real-time network),
// which can't be had. It does the work that the chat SDK (com.dranebex) calls for: sessions and customers
// identified by the host app's JWT, conversations opened and their messages stored and sent on the real-time
// channels (PubSub, served to the PubNub stand-in client), agents' replies posted by a test or a person
// (POST /agent/conversations/{id}/messages), and the help center from its own data (HelpCenterData).
//
// Start: mvn -q compile exec:java -Dexec.mainClass=stubs.server.chat.ChatServer [-Dchatserver.port=8089]
// and run the app with -Ddranebex.baseUrl=http://127.0.0.1:8089 (the one setting that points the SDK here).
package stubs.server.chat

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Instant
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class ChatServer(port: Int = 0) {
    val pubsub = PubSub()
    val store = ChatStore(pubsub)

    private val executor: ExecutorService = Executors.newCachedThreadPool { runnable ->
        Thread(runnable, "chat-server").apply { isDaemon = true }
    }
    private val http: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
        createContext("/") { exchange -> handle(exchange) }
        executor = this@ChatServer.executor
    }

    /** Where the server listens, to give the SDK as the dranebex.baseUrl setting. */
    val baseUrl: String get() = "http://127.0.0.1:${http.address.port}"

    fun start(): ChatServer = apply { http.start() }

    fun stop() {
        http.stop(0)
        executor.shutdownNow()
    }

    /** For tests: how long the answer to a customer's message waits after the message went out on its channel. */
    @Volatile var messageAnswerDelayMs = 0L

    /** An agent's reply in the conversation, as an agent would send it. */
    fun postAgentReply(conversationId: String, body: String): Message = store.agentReply(conversationId, body)

    private class Request(val exchange: HttpExchange) {
        val method: String = exchange.requestMethod
        val segments: List<String> = exchange.requestURI.rawPath.split('/').filter { it.isNotEmpty() }
            .map { URLDecoder.decode(it, "UTF-8") }
        val query: Map<String, String> = exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.contains('=') }
            .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        val body: JsonElement? by lazy {
            exchange.requestBody.readBytes().decodeToString().takeIf { it.isNotBlank() }?.let { JsonParser.parseString(it) }
        }
        val bodyObject: JsonObject get() = body?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
        fun header(name: String): String? = exchange.requestHeaders.getFirst(name)
        fun matches(method: String, vararg pattern: String): Boolean =
            this.method == method && segments.size == pattern.size &&
                pattern.indices.all { pattern[it] == "*" || pattern[it] == segments[it] }
    }

    private fun handle(exchange: HttpExchange) {
        val request = Request(exchange)
        val (status, body) = try {
            route(request)
        } catch (error: ChatError) {
            error.status to JsonObject().apply { addProperty("error", error.message) }
        } catch (error: RuntimeException) {
            400 to JsonObject().apply { addProperty("error", error.toString()) }
        }
        val bytes = (body?.toString() ?: "").toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) } else exchange.close()
    }

    private fun route(r: Request): Pair<Int, JsonElement?> {
        val s = r.segments
        return when {
            s.firstOrNull() == "pubsub" -> realtime(r)
            s.firstOrNull() == "kb" -> helpCenter(r)
            r.matches("GET", "c", "v1", "tracking", "tokens", "current") ->
                200 to store.sessionDocument(store.currentSession(r.header(TRACKING_TOKEN_HEADER)))
            r.matches("GET", "c", "v1", "chat", "settings") -> 200 to settingsDocument(r.query["brandId"])
            r.matches("GET", "c", "v1", "agent", "conversations") || r.matches("GET", "agent", "conversations") ->
                200 to agentView()
            r.matches("POST", "agent", "conversations", "*", "messages") ->
                200 to store.messageDocument(store.agentReply(s[2], r.bodyObject.get("body")?.asString.orEmpty()))
            else -> client(r, session(r))
        }
    }

    /** The calls made for a customer: they need the session's tracking token. */
    private fun client(r: Request, session: Session): Pair<Int, JsonElement?> {
        val s = r.segments
        return when {
            r.matches("POST", "c", "v2", "pubnub", "auth") -> 200 to pubnubAuthDocument(session)
            r.matches("POST", "c", "v1", "identity") ->
                200 to store.sessionDocument(store.identify(session, r.bodyObject.get("authToken")?.asString.orEmpty()))
            r.matches("POST", "c", "v1", "customers", "current", "describe") -> {
                store.describe(session, r.bodyObject)
                200 to JsonObject()
            }
            r.matches("GET", "c", "v1", "customers", "current") -> 200 to store.customerDocument(store.customer(session))
            r.matches("GET", "c", "v1", "chat", "users", "*") -> {
                val agent = HelpCenterData.agents.firstOrNull { it.id == s[4] } ?: throw ChatError(404, "No user ${s[4]}")
                200 to store.userDocument(agent)
            }
            r.matches("GET", "c", "v1", "chat", "conversations") -> {
                val page = r.query["page"]?.toIntOrNull() ?: 1
                val pageSize = r.query["pageSize"]?.toIntOrNull() ?: 20
                val list = store.conversationsOf(session).drop((page - 1) * pageSize).take(pageSize)
                200 to store.conversationListDocument(list)
            }
            r.matches("POST", "c", "v1", "chat", "conversations") ->
                200 to store.conversationDocument(store.createConversation(session, r.bodyObject))
            r.matches("GET", "c", "v1", "chat", "conversations", "*") ->
                200 to store.conversationDocument(store.conversation(session, s[4]))
            r.matches("PUT", "c", "v1", "chat", "conversations", "*") -> {
                val lockReason = r.bodyObject.get("lockReason")?.takeUnless { it.isJsonNull }?.asString
                200 to store.conversationDocument(store.endConversation(session, s[4], lockReason))
            }
            r.matches("POST", "c", "v1", "chat", "conversations", "*", "messages") -> {
                val body = r.bodyObject.get("body")?.takeUnless { it.isJsonNull }?.asString
                val message = store.customerMessage(session, s[4], body)
                Thread.sleep(messageAnswerDelayMs)
                200 to store.messageDocument(message)
            }
            r.matches("POST", "c", "v1", "chat", "conversations", "*", "describe") -> {
                store.describeConversation(session, s[4], r.bodyObject.getAsJsonObject("custom"))
                200 to JsonObject()
            }
            r.matches("PUT", "c", "v1", "chat", "conversations", "*", "read") -> {
                store.markRead(session, s[4])
                200 to JsonObject()
            }
            else -> throw ChatError(404, "No route ${r.method} /${s.joinToString("/")}")
        }
    }

    private fun session(r: Request): Session =
        store.session(r.header(TRACKING_TOKEN_HEADER)) ?: throw ChatError(401, "No valid tracking token")

    private fun settingsDocument(brandId: String?): JsonObject {
        if (brandId != null && brandId != HelpCenterData.BRAND_ID) throw ChatError(404, "No brand $brandId")
        return ChatStore.document("chat_settings", "settings-${HelpCenterData.ORG_ID}") {
            addProperty("widgetType", "kb")
            addProperty("teamName", HelpCenterData.TEAM_NAME)
            addProperty("teamIconUrl", null as String?)
            addProperty("greeting", HelpCenterData.GREETING)
            addProperty("enabled", true)
            addProperty("kbId", HelpCenterData.KNOWLEDGE_BASE_ID)
            addProperty("brandId", HelpCenterData.BRAND_ID)
            addProperty("offhoursDisplay", "online")
            addProperty("offhoursMessage", "Volvemos pronto")
            add("volumeControl", JsonObject().apply { addProperty("enabled", false) })
            addProperty("waitMessage", HelpCenterData.WAIT_MESSAGE)
            addProperty("closableChat", true)
            addProperty("singleSessionChat", false)
            addProperty("noHistory", false)
            addProperty("showBrandingIdentifier", true)
            addProperty("showTypingIndicatorCustomerWeb", true)
            addProperty("showTypingIndicatorWeb", true)
            add("sharedPubNubKeySet", pubnubKeySet())
            add("orgPubNubKeysets", JsonArray().apply { add(pubnubKeySet()) })
            add("assistantRules", JsonArray())
            addProperty("disableAttachments", true)
            addProperty("outboundChatEnabled", false)
            add("sentry", JsonObject().apply { addProperty("enabled", false) })
        }
    }

    private fun pubnubKeySet() = JsonObject().apply {
        addProperty("publishKey", store.publishKey)
        addProperty("subscribeKey", store.subscribeKey)
    }

    private fun pubnubAuthDocument(session: Session) = ChatStore.document("pubnub_auth", session.id) {
        addProperty("ttl", REALTIME_TOKEN_TTL_MS)
        add("sharedKeyset", JsonObject().apply { addProperty("token", store.grantRealtimeToken(session)) })
        add("orgKeysets", JsonArray().apply {
            add(pubnubKeySet().apply { addProperty("token", store.grantRealtimeToken(session)) })
        })
    }

    /** The real-time network's calls, made by the PubNub stand-in client: they need a granted token. */
    private fun realtime(r: Request): Pair<Int, JsonElement?> {
        val s = r.segments
        if (s.getOrNull(1) != store.subscribeKey) throw ChatError(404, "No keyset ${s.getOrNull(1)}")
        // Only whether the token was ever granted is checked here: the channels asked for and the
        // customer the token went to are never compared with it, so any granted token reaches
        // every channel of the keyset. PubNub's access manager differs, since its tokens cover
        // only the channels they were granted for.
        if (!store.isRealtimeTokenValid(r.query["auth"])) throw ChatError(403, "No valid access token")
        val uuid = r.query["uuid"]
        return when {
            r.matches("POST", "pubsub", "*", "publish", "*") -> {
                val message = r.body ?: throw ChatError(400, "Nothing to publish")
                val timetoken = pubsub.publish(s[3], message, r.query["signal"] == "true", uuid)
                200 to JsonObject().apply { addProperty("timetoken", timetoken) }
            }
            r.matches("GET", "pubsub", "*", "subscribe") -> {
                val channels = r.query["channels"].orEmpty().split(',').filter { it.isNotEmpty() }.toSet()
                val after = r.query["tt"]?.toLongOrNull() ?: 0L
                if (after == 0L) return 200 to pollAnswer(pubsub.now(), emptyList())
                val timeoutMs = (r.query["timeout"]?.toLongOrNull() ?: 20L) * 1000
                val (timetoken, entries) = pubsub.poll(channels, after, timeoutMs)
                200 to pollAnswer(timetoken, entries)
            }
            r.matches("GET", "pubsub", "*", "history", "*") -> {
                val entries = pubsub.history(
                    s[3], r.query["start"]?.toLongOrNull(), r.query["end"]?.toLongOrNull(),
                    r.query["count"]?.toIntOrNull() ?: 100
                )
                200 to JsonObject().apply {
                    add("messages", JsonArray().apply {
                        entries.forEach { entry ->
                            add(JsonObject().apply { add("entry", entry.message); addProperty("timetoken", entry.timetoken) })
                        }
                    })
                    addProperty("startTimetoken", entries.firstOrNull()?.timetoken ?: 0L)
                    addProperty("endTimetoken", entries.lastOrNull()?.timetoken ?: 0L)
                }
            }
            r.matches("GET", "pubsub", "*", "fetch") -> {
                val max = r.query["max"]?.toIntOrNull() ?: 25
                val withActions = r.query["actions"] == "true"
                200 to JsonObject().apply {
                    add("channels", JsonObject().apply {
                        r.query["channels"].orEmpty().split(',').filter { it.isNotEmpty() }.forEach { channel ->
                            add(channel, JsonArray().apply {
                                pubsub.history(channel, null, null, max).forEach { add(fetchItem(it, withActions)) }
                            })
                        }
                    })
                }
            }
            r.matches("POST", "pubsub", "*", "actions", "*") -> {
                val body = r.bodyObject
                val actionTimetoken = pubsub.addAction(
                    s[3], body.get("messageTimetoken").asLong, body.get("type").asString, body.get("value").asString, uuid
                ) ?: throw ChatError(404, "No message to mark")
                200 to JsonObject().apply { addProperty("actionTimetoken", actionTimetoken) }
            }
            r.matches("POST", "pubsub", "*", "push", "*") -> {
                synchronized(pubsub.pushRegistrations) {
                    pubsub.pushRegistrations.getOrPut(s[3]) { mutableSetOf() } +=
                        r.query["add"].orEmpty().split(',').filter { it.isNotEmpty() }
                }
                200 to JsonObject()
            }
            r.matches("DELETE", "pubsub", "*", "push", "*") -> {
                synchronized(pubsub.pushRegistrations) { pubsub.pushRegistrations.remove(s[3]) }
                200 to JsonObject()
            }
            else -> throw ChatError(404, "No route ${r.method} /${s.joinToString("/")}")
        }
    }

    private fun pollAnswer(timetoken: Long, entries: List<PubSub.Entry>) = JsonObject().apply {
        addProperty("timetoken", timetoken)
        add("messages", JsonArray().apply {
            entries.forEach { entry ->
                add(JsonObject().apply {
                    addProperty("channel", entry.channel)
                    add("message", entry.message)
                    addProperty("timetoken", entry.timetoken)
                    addProperty("signal", entry.signal)
                    addProperty("publisher", entry.publisher)
                })
            }
        })
    }

    private fun fetchItem(entry: PubSub.Entry, withActions: Boolean) = JsonObject().apply {
        add("message", entry.message)
        addProperty("timetoken", entry.timetoken)
        addProperty("uuid", entry.publisher)
        if (withActions) {
            add("actions", JsonObject().apply {
                entry.actions.forEach { (type, values) ->
                    add(type, JsonObject().apply {
                        values.forEach { (value, marks) ->
                            add(value, JsonArray().apply {
                                marks.forEach { (uuid, actionTimetoken) ->
                                    add(JsonObject().apply { addProperty("uuid", uuid); addProperty("actionTimetoken", actionTimetoken) })
                                }
                            })
                        }
                    })
                }
            })
        }
    }

    /** The help center: its categories and articles in the language asked for (or the default one). */
    private fun helpCenter(r: Request): Pair<Int, JsonElement?> {
        val s = r.segments
        val lang = language(r.query["lang"])
        return when {
            r.matches("GET", "kb", "v1", "categories", "root") -> 200 to categoryDocument(HelpCenterData.ROOT_CATEGORY_ID, lang)
            r.matches("GET", "kb", "v1", "categories", "*") -> 200 to categoryDocument(s[3], lang)
            r.matches("GET", "kb", "v1", "articles", "search") -> {
                val term = r.query["term"]?.lowercase()
                val page = r.query["page"]?.toIntOrNull() ?: 1
                val pageSize = r.query["pageSize"]?.toIntOrNull() ?: 20
                val found = HelpCenterData.articles.filter { it.lang == lang }.filter {
                    term == null || it.title.lowercase().contains(term) || it.htmlBody.lowercase().contains(term)
                }
                200 to articleListDocument(found.drop((page - 1) * pageSize).take(pageSize))
            }
            r.matches("GET", "kb", "v1", "articles", "featured") ->
                200 to articleListDocument(HelpCenterData.articles.filter { it.lang == lang }.take(3))
            r.matches("GET", "kb", "v1", "articles", "*") -> {
                val article = HelpCenterData.articles.firstOrNull { it.articleId == s[3] && it.lang == lang }
                    ?: HelpCenterData.articles.firstOrNull { it.articleId == s[3] && it.lang == HelpCenterData.DEFAULT_LANG }
                    ?: throw ChatError(404, "No article ${s[3]}")
                200 to JsonObject().apply { add("data", articleData(article)) }
            }
            r.matches("GET", "kb", "v1", "settings") -> 200 to ChatStore.document("knowledge_base", HelpCenterData.KNOWLEDGE_BASE_ID) {
                add("domain", null)
                addProperty("subdomain", "ayuda")
                addProperty("baseUrl", "$baseUrl/kb")
            }
            else -> throw ChatError(404, "No route ${r.method} /${s.joinToString("/")}")
        }
    }

    /** The language's code ("es" of "es-VE"), when the help center has articles in it. */
    private fun language(lang: String?): String {
        val code = lang?.substringBefore('-')?.lowercase()
        return if (HelpCenterData.articles.any { it.lang == code }) code!! else HelpCenterData.DEFAULT_LANG
    }

    private fun categoryDocument(categoryId: String, lang: String): JsonObject {
        val category = HelpCenterData.categories.firstOrNull { it.id == categoryId }
            ?: throw ChatError(404, "No category $categoryId")
        val subcategories = HelpCenterData.categories.filter { it.parent == category.id }
        val articles = HelpCenterData.articles.filter { it.categoryId == category.id && it.lang == lang }
        return JsonObject().apply {
            add("data", categoryData(category, subcategories.map { it.id }, articles.map { it.id }))
            add("included", JsonArray().apply {
                subcategories.forEach { sub ->
                    val subArticles = HelpCenterData.articles.filter { it.categoryId == sub.id && it.lang == lang }
                    add(categoryData(sub, emptyList(), subArticles.map { it.id }))
                }
                articles.forEach { add(articleData(it)) }
            })
        }
    }

    private fun categoryData(category: Category, categoryPositions: List<String>, positions: List<String>) =
        ChatStore.data("kb_category", category.id) {
            addProperty("title", category.title)
            addProperty("description", category.description)
            addProperty("disabled", false)
            add("positions", JsonArray().apply { positions.forEach { add(it) } })
            add("categoryPositions", JsonArray().apply { categoryPositions.forEach { add(it) } })
            addProperty("parent", category.parent)
            addProperty("createdAt", CREATED.toString())
            addProperty("updatedAt", CREATED.toString())
            addProperty("published", true)
            addProperty("deleted", false)
        }

    private fun articleListDocument(articles: List<Article>) =
        JsonObject().apply { add("data", JsonArray().apply { articles.forEach { add(articleData(it)) } }) }

    private fun articleData(article: Article) = ChatStore.data("kb_article", article.id) {
        addProperty("article", article.articleId)
        addProperty("title", article.title)
        addProperty("htmlBody", article.htmlBody)
        addProperty("lang", article.lang)
        addProperty("published", true)
        addProperty("scope", "public")
        addProperty("updatedAt", CREATED.toString())
        addProperty("version", 1)
        addProperty("kbUrl", "$baseUrl/kb/${article.lang}/${article.articleId}")
        addProperty("knowledgeBaseId", HelpCenterData.KNOWLEDGE_BASE_ID)
        addProperty("slug", article.articleId.removePrefix("art-"))
        addProperty("hash", Integer.toHexString(article.htmlBody.hashCode()))
    }

    /** The conversations and their messages, for whoever plays the agents. */
    private fun agentView() = JsonObject().apply {
        add("conversations", JsonArray().apply {
            store.allConversations().forEach { conversation ->
                add(JsonObject().apply {
                    addProperty("id", conversation.id)
                    addProperty("customerId", conversation.customerId)
                    addProperty("closed", conversation.lockedAt != null)
                    add("messages", JsonArray().apply {
                        conversation.messages.forEach { message ->
                            add(JsonObject().apply {
                                addProperty("direction", message.direction)
                                addProperty("body", message.body)
                                addProperty("createdAt", message.createdAt.toString())
                            })
                        }
                    })
                })
            }
        })
    }

    companion object {
        const val TRACKING_TOKEN_HEADER = "x-dranebex-tracking-token"
        const val REALTIME_TOKEN_TTL_MS = 3_600_000.0
        private val CREATED: Instant = Instant.parse("2024-01-15T10:00:00Z")

        /** Starts the server on the port that -Dchatserver.port gives (8089 by default) and serves until stopped. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = ChatServer(System.getProperty("chatserver.port")?.toIntOrNull() ?: 8089).start()
            println("Chat server stand-in at ${server.baseUrl}: run the app with -D${"dranebex.baseUrl"}=${server.baseUrl}")
            println("An agent replies with: curl -X POST ${server.baseUrl}/agent/conversations/<id>/messages -d '{\"body\":\"…\"}'")
            println("Conversations: curl ${server.baseUrl}/agent/conversations")
            Thread.currentThread().join()
        }
    }
}
