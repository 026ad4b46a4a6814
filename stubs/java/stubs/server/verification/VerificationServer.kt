// Stand-in for the verification SDK's back end (com.bravirex), which can't be had: its REST API (the
// hosts of UrlManager: token, verification, inputs, media upload) and its socket.io room (SocketManager:
// Engine.IO 3 over a websocket), on one local port. Only what the SDK calls. Point the SDK at it with the
// system property bravirex.server.url (VerificationServerSetting). A verification that the SDK reports passed
// is reported completed, with the metadata the app gave, to the merchant's webhook when it has one. Run alone:
//   mvn -q exec:java -Dexec.mainClass=stubs.server.verification.VerificationServerKt -Dexec.args="8090 flows.json"
package stubs.server.verification

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.URL
import java.net.URLDecoder
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import javax.imageio.ImageIO

/**
 * A merchant's application (client id) with its flows: each flow is the JSON the socket gives for it
 * on joining a verification's room (steps, verification patterns, supported countries).
 */
class VerificationServer(private val port: Int = 0) {

    private class Verification(val id: String, val identity: String, val flowId: String, val flow: JsonObject,
                               val metadata: JsonElement?, val webhook: String?) {
        val inputs = ConcurrentHashMap<String, JsonObject>()
        val codes = ConcurrentHashMap<String, String>()
    }

    private class Room(val output: OutputStream) {
        @Volatile var verificationId: String? = null
    }

    private val merchants = ConcurrentHashMap<String, String>()
    private val webhooks = ConcurrentHashMap<String, String>()
    private val flows = ConcurrentHashMap<String, JsonObject>()
    private val tokens = ConcurrentHashMap<String, String>()
    private val verifications = ConcurrentHashMap<String, Verification>()
    private val rooms = CopyOnWriteArrayList<Room>()
    private val analytics = CopyOnWriteArrayList<String>()
    private val random = SecureRandom()
    private val json = Json { ignoreUnknownKeys = true }
    private lateinit var serverSocket: ServerSocket

    val baseUrl: String get() = "http://127.0.0.1:${serverSocket.localPort}"

    /** A merchant's application; webhook: the merchant's address that hears of each verification completed. */
    fun addMerchant(clientId: String, businessName: String, webhook: String? = null) {
        merchants[clientId] = businessName
        webhook?.let { webhooks[clientId] = it }
    }

    fun addFlow(flowId: String, flow: JsonObject) {
        flows[flowId] = flow
    }

    /** The code the server "sent" (by e-mail or SMS) for the verification's input; null before one was asked for. */
    fun sentCode(verificationId: String, inputId: String): String? = verifications[verificationId]?.codes?.get(inputId)

    /** The inputs of a verification as the server holds them (status 200: answered, with the data received). */
    fun inputs(verificationId: String): Map<String, JsonObject> = verifications[verificationId]?.inputs.orEmpty()

    fun verificationIds(): Set<String> = verifications.keys

    /** The names of the analytics events received on the stats socket, in order. */
    fun analyticsEvents(): List<String> = analytics.toList()

    fun start(): VerificationServer {
        serverSocket = ServerSocket(port, 50, InetAddress.getLoopbackAddress())
        Thread({
            while (!serverSocket.isClosed) {
                val socket = runCatching { serverSocket.accept() }.getOrNull() ?: break
                Thread({ serve(socket) }, "verification-server-conn").apply { isDaemon = true }.start()
            }
        }, "verification-server").apply { isDaemon = true }.start()
        return this
    }

    fun stop() {
        serverSocket.close()
        rooms.forEach { runCatching { it.output.close() } }
    }

    // region HTTP

    private class Request(val method: String, val path: String, val query: Map<String, String>, val headers: Map<String, String>, val body: ByteArray)

    private fun serve(socket: Socket) {
        socket.use { handle(it) }
    }

    private fun handle(socket: Socket) {
        val input = socket.getInputStream().buffered()
        val output = socket.getOutputStream()
        val request = readRequest(input) ?: return
        if (request.headers["upgrade"].equals("websocket", ignoreCase = true)) {
            serveWebSocket(request, input, output)
            return
        }
        val (status, body, after) = runCatching { route(request) }.getOrElse {
            Triple(500, error("server.error"), null)
        }
        val bytes = body.toString().toByteArray()
        // Every answer closes the connection and gives only OK or Error as the reason phrase,
        // where a usual HTTP/1.1 server keeps the connection open for further requests and sends
        // the standard phrase of the status, such as Not Found for 404.
        output.write(
            ("HTTP/1.1 $status ${if (status < 400) "OK" else "Error"}\r\nContent-Type: application/json\r\n" +
                "Content-Length: ${bytes.size}\r\nConnection: close\r\n\r\n").toByteArray()
        )
        output.write(bytes)
        output.flush()
        after?.invoke()
    }

    private fun readRequest(input: InputStream): Request? {
        val head = readHead(input) ?: return null
        val lines = head.split("\r\n")
        val (method, target) = lines[0].split(" ").let { it[0] to it[1] }
        val headers = lines.drop(1).filter { ':' in it }.associate { it.substringBefore(':').trim().lowercase() to it.substringAfter(':').trim() }
        val body = when {
            headers["content-length"] != null -> input.readNBytes(headers.getValue("content-length").toInt())
            headers["transfer-encoding"].equals("chunked", ignoreCase = true) -> readChunked(input)
            else -> ByteArray(0)
        }
        val path = target.substringBefore('?')
        val query = if ('?' in target) parseForm(target.substringAfter('?')) else emptyMap()
        return Request(method, path, query, headers, body)
    }

    private fun readHead(input: InputStream): String? {
        val out = ByteArrayOutputStream()
        var matched = 0
        val end = "\r\n\r\n"
        while (matched < 4) {
            val b = input.read()
            if (b < 0) return null
            out.write(b)
            matched = if (b.toChar() == end[matched]) matched + 1 else if (b.toChar() == '\r') 1 else 0
        }
        return out.toString(Charsets.ISO_8859_1.name()).trimEnd()
    }

    private fun readChunked(input: InputStream): ByteArray {
        val out = ByteArrayOutputStream()
        while (true) {
            val size = readLine(input).substringBefore(';').trim().toInt(16)
            if (size == 0) {
                readLine(input)
                return out.toByteArray()
            }
            out.write(input.readNBytes(size))
            readLine(input)
        }
    }

    private fun readLine(input: InputStream): String {
        val out = ByteArrayOutputStream()
        while (true) {
            val b = input.read()
            if (b < 0 || b == '\n'.code) return out.toString(Charsets.ISO_8859_1.name()).trimEnd('\r')
            out.write(b)
        }
    }

    private fun parseForm(text: String): Map<String, String> = text.split('&').filter { '=' in it }.associate {
        URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
    }

    private fun error(code: String) = buildJsonObject { put("code", code) }

    private fun route(request: Request): Triple<Int, JsonElement, (() -> Unit)?> {
        val parts = request.path.trim('/').split('/')
        return when {
            request.method == "POST" && request.path == "/oauth/token" -> token(request)
            request.method == "POST" && request.path == "/verifications" -> createVerification(request)
            request.method == "POST" && request.path == "/verification/v1/signals" -> Triple(200, JsonObject(emptyMap()), null)
            request.method == "POST" && request.path == "/file" -> upload(request)
            parts.size == 4 && parts[0] == "verifications" && parts[2] == "inputs" && request.method == "POST" ->
                dataInput(request, parts[1], parts[3])
            parts.size == 5 && parts[0] == "verifications" && parts[4] == "skip" && request.method == "PUT" ->
                skip(request, parts[1], parts[3])
            else -> Triple(404, error("input.not.found"), null)
        }
    }

    private fun token(request: Request): Triple<Int, JsonElement, (() -> Unit)?> {
        val form = parseForm(request.body.toString(Charsets.UTF_8))
        val clientId = form["application_key"]
        val businessName = clientId?.let { merchants[it] } ?: return Triple(401, error("invalid_client"), null)
        val token = newId()
        tokens[token] = clientId
        return Triple(200, buildJsonObject {
            put("access_token", token)
            put("merchant", buildJsonObject { put("_id", "merchant-$clientId"); put("businessName", businessName) })
        }, null)
    }

    private fun createVerification(request: Request): Triple<Int, JsonElement, (() -> Unit)?> {
        val token = request.headers["authorization"]?.removePrefix("Basic ")?.trim()
        if (token == null || !tokens.containsKey(token)) return Triple(401, error("invalid_token"), null)
        val body = json.parseToJsonElement(request.body.toString(Charsets.UTF_8)).jsonObject
        // no flow named (none, or an empty id, as the rider's loyalty step sends): the first one
        val flowId = (body["flowId"] as? JsonPrimitive)?.contentOrNull?.ifEmpty { null } ?: flows.keys.firstOrNull()
        val flow = flowId?.let { flows[it] } ?: return Triple(404, error("flow.not.found"), null)
        val identity = (body["identityId"] as? JsonPrimitive)?.contentOrNull ?: newId()
        val verification = Verification(newId(), identity, flowId, flow, body["metadata"], webhooks[tokens.getValue(token)])
        verifications[verification.id] = verification
        return Triple(200, buildJsonObject { put("_id", verification.id); put("identity", identity) }, null)
    }

    /** A media input (document page, selfie, video): checked, then answered on the socket. */
    private fun upload(request: Request): Triple<Int, JsonElement, (() -> Unit)?> {
        val fields = parseMultipart(request)
        val verification = fields["verificationId"]?.let { verifications[it.toString(Charsets.UTF_8)] }
            ?: return Triple(404, error("input.not.found"), null)
        val inputId = fields["inputId"]?.toString(Charsets.UTF_8) ?: return Triple(400, error("validation.error"), null)
        val file = fields.entries.firstOrNull { it.key in MEDIA_KEYS }?.value ?: return Triple(400, error("media.not.found"), null)
        val errorCode = when {
            inputId == "document-photo" || inputId == "custom-document" -> pictureError(file, "documentPhoto.noDocument", "documentPhoto.smallImageSize")
            inputId == "selfie-photo" -> pictureError(file, "selfiePhoto.noFace", "selfiePhoto.noFace")
            else -> if (file.isEmpty()) "media.not.found" else null
        }
        val data = buildJsonObject {
            put("inputId", inputId)
            fields["documentType"]?.let { put("documentType", it.toString(Charsets.UTF_8)) }
            fields["country"]?.let { put("country", it.toString(Charsets.UTF_8)) }
        }
        return Triple(200, JsonObject(emptyMap()), { answer(verification, inputId, data, errorCode) })
    }

    /** A picture the server can read, at least 100 px on each side; else why it is refused. */
    private fun pictureError(bytes: ByteArray, unreadable: String, tooSmall: String): String? {
        val image = runCatching { ImageIO.read(ByteArrayInputStream(bytes)) }.getOrNull() ?: return unreadable
        return if (image.width < MIN_PICTURE_SIDE || image.height < MIN_PICTURE_SIDE) tooSmall else null
    }

    /** E-mail and phone ownership (a code sent, then checked), and the inputs that are only stored. */
    private fun dataInput(request: Request, verificationId: String, inputId: String): Triple<Int, JsonElement, (() -> Unit)?> {
        val verification = verifications[verificationId] ?: return Triple(404, error("input.not.found"), null)
        val body = json.parseToJsonElement(request.body.toString(Charsets.UTF_8)).jsonObject
        return when (inputId) {
            "email-ownership-validation" -> {
                val data = body["inputData"]?.jsonObject ?: return Triple(400, error("validation.error"), null)
                ownership(verification, inputId, data["email"].text(), data["verificationCode"].text(), EMAIL_PATTERN, "emailAddressWithConfirmationCode")
            }
            "phone-ownership-validation" -> {
                val data = body["data"]?.jsonObject ?: return Triple(400, error("validation.error"), null)
                val number = "+${data["dialingCode"].text()}${data["phoneNumber"].text()?.filter(Char::isDigit)}"
                ownership(verification, inputId, number, data["phoneVerificationCode"].text(), PHONE_PATTERN, "phoneNumberWithConfirmationCode")
            }
            else -> Triple(200, JsonObject(emptyMap()), { answer(verification, inputId, body, null) })
        }
    }

    private fun ownership(
        verification: Verification,
        inputId: String,
        address: String?,
        code: String?,
        pattern: Regex,
        errorPrefix: String,
    ): Triple<Int, JsonElement, (() -> Unit)?> {
        val data = buildJsonObject { put("inputId", inputId); put("address", address) }
        if (address == null || !pattern.matches(address)) {
            val error = if (errorPrefix.startsWith("email")) "$errorPrefix.invalidEmail" else "$errorPrefix.invalidPhoneNumber"
            return Triple(200, JsonObject(emptyMap()), { answer(verification, inputId, data, error) })
        }
        if (code == null) {
            verification.codes[inputId] = (random.nextInt(CODE_RANGE) + CODE_BASE).toString()
            return Triple(200, JsonObject(emptyMap()), { answer(verification, inputId, data, null) })
        }
        val error = if (code == verification.codes[inputId]) null else "$errorPrefix.wrongConfirmationCode"
        return Triple(200, JsonObject(emptyMap()), { answer(verification, inputId, data, error) })
    }

    private fun skip(request: Request, verificationId: String, inputId: String): Triple<Int, JsonElement, (() -> Unit)?> {
        val verification = verifications[verificationId] ?: return Triple(404, error("input.not.found"), null)
        return Triple(200, JsonObject(emptyMap()), { answer(verification, inputId, buildJsonObject { put("inputId", inputId) }, "input.skipped") })
    }

    private fun JsonElement?.text(): String? = (this as? JsonPrimitive)?.contentOrNull

    private fun parseMultipart(request: Request): Map<String, ByteArray> {
        val boundary = request.headers["content-type"]?.substringAfter("boundary=", "")?.trim('"') ?: return emptyMap()
        val body = request.body
        val delimiter = "--$boundary".toByteArray()
        val fields = LinkedHashMap<String, ByteArray>()
        var start = indexOf(body, delimiter, 0)
        while (start >= 0) {
            val partStart = start + delimiter.size + 2
            val next = indexOf(body, delimiter, partStart)
            if (next < 0) break
            val part = body.copyOfRange(partStart, next - 2)
            val headerEnd = indexOf(part, "\r\n\r\n".toByteArray(), 0)
            if (headerEnd >= 0) {
                val headers = part.copyOfRange(0, headerEnd).toString(Charsets.UTF_8)
                val name = Regex("name=\"?([^\";\\r\\n]+)\"?").find(headers)?.groupValues?.get(1)
                if (name != null && name !in fields) fields[name] = part.copyOfRange(headerEnd + 4, part.size)
            }
            start = next
        }
        return fields
    }

    private fun indexOf(data: ByteArray, pattern: ByteArray, from: Int): Int {
        outer@ for (i in from..data.size - pattern.size) {
            for (j in pattern.indices) if (data[i + j] != pattern[j]) continue@outer
            return i
        }
        return -1
    }

    // endregion

    // region socket

    /** Records the input's answer and reports it to the verification's room (verification.input.processed). */
    private fun answer(verification: Verification, inputId: String, data: JsonObject, errorCode: String?) {
        val input = buildJsonObject {
            put("id", inputId)
            put("status", if (errorCode == null) 200 else 0)
            put("data", data)
            errorCode?.let { put("error", error(it)) }
        }
        verification.inputs[inputId] = input
        val payload = buildJsonObject {
            put("id", verification.identity)
            put("data", data)
            errorCode?.let { put("error", error(it)) }
        }
        emit(verification.id, "verification.input.processed", payload)
    }

    private fun emit(verificationId: String, event: String, payload: JsonElement) {
        rooms.filter { it.verificationId == verificationId }.forEach { room ->
            sendText(room.output, "42$FLOW_NAMESPACE," + buildJsonArray { add(JsonPrimitive(event)); add(payload) })
        }
    }

    private fun serveWebSocket(request: Request, input: InputStream, output: OutputStream) {
        val token = request.query["token"]
        if (token == null || !tokens.containsKey(token)) {
            output.write("HTTP/1.1 401 Unauthorized\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".toByteArray())
            return
        }
        // Sec-WebSocket-Version is not checked here, whereas RFC 6455 has a server refuse the
        // handshake, for instance with 426 Upgrade Required, when the client asks for a version
        // other than 13.
        val accept = Base64.getEncoder().encodeToString(
            MessageDigest.getInstance("SHA-1").digest((request.headers["sec-websocket-key"] + WS_GUID).toByteArray())
        )
        output.write("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: $accept\r\n\r\n".toByteArray())
        output.flush()
        val room = Room(output)
        rooms += room
        try {
            // No ping timeout is enforced here, so the socket stays open however long the client
            // goes without pinging, whereas an Engine.IO 3 server closes it once pingInterval plus
            // pingTimeout pass with no ping.
            sendText(output, "0" + buildJsonObject {
                put("sid", newId()); put("upgrades", JsonArray(emptyList())); put("pingInterval", PING_INTERVAL); put("pingTimeout", PING_TIMEOUT)
            })
            sendText(output, "40")
            while (true) {
                val message = readFrame(input, output) ?: break
                onEngineMessage(room, message)
            }
        } finally {
            rooms -= room
        }
    }

    /**
     * An Engine.IO close packet and a namespace disconnect are ignored here, where a Socket.IO
     * server would drop the socket or leave the namespace; the room stays in rooms until the
     * websocket itself ends.
     */
    private fun onEngineMessage(room: Room, message: String) {
        when {
            message == "2" -> sendText(room.output, "3")
            // Any namespace is accepted here, whereas a Socket.IO server answers a connect to a
            // namespace it does not serve with an error packet.
            message.startsWith("40/") -> {
                val namespace = message.substring(2).substringBefore(',')
                sendText(room.output, "40$namespace")
            }
            message.startsWith("42/") -> {
                val namespace = message.substring(2).substringBefore(',')
                val packet = json.parseToJsonElement(message.substring(message.indexOf('[')).trim()) as JsonArray
                val event = packet[0].jsonPrimitive.content
                if (namespace == STATS_NAMESPACE) {
                    analytics += event
                    val data = packet.getOrNull(1) as? JsonObject
                    if (event == "verification" && (data?.get("data") as? JsonObject)?.get("uploadState").text() == "passed") {
                        data?.get("verificationId").text()?.let { verifications[it] }?.let(::completed)
                    }
                }
                if (namespace == FLOW_NAMESPACE && event == "joinRoom") {
                    val verificationId = packet.getOrNull(1)?.jsonObject?.get("room").text()
                    val verification = verificationId?.let { verifications[it] }
                    if (verification == null) {
                        sendText(room.output, "42$FLOW_NAMESPACE," + buildJsonArray { add(JsonPrimitive("joinRoom.failed")); add(error("input.not.found")) })
                    } else {
                        room.verificationId = verification.id
                        sendText(room.output, "42$FLOW_NAMESPACE," + buildJsonArray { add(JsonPrimitive("joinRoom.completed")); add(roomData(verification)) })
                    }
                }
            }
        }
    }

    /** Tells the merchant's webhook, as the service's webhooks do, that the verification is completed. */
    private fun completed(verification: Verification) {
        val webhook = verification.webhook ?: return
        val body = buildJsonObject {
            put("eventName", "verification_completed")
            put("flowId", verification.flowId)
            put("resource", "$baseUrl/v2/verifications/${verification.id}")
            verification.metadata?.let { put("metadata", it) }
        }
        runCatching {
            val connection = URL(webhook).openConnection() as HttpURLConnection
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(body.toString().toByteArray()) }
            connection.responseCode
            connection.disconnect()
        }
    }

    private fun roomData(verification: Verification) = buildJsonObject {
        put("data", buildJsonObject {
            put("flow", JsonObject(verification.flow + ("_id" to JsonPrimitive(verification.flowId))))
            put("inputs", JsonArray(verification.inputs.values.toList()))
            put("webContainerConfigs", JsonArray(emptyList()))
        })
    }

    private fun readFrame(input: InputStream, output: OutputStream): String? {
        val message = ByteArrayOutputStream()
        while (true) {
            val b0 = input.read()
            val b1 = input.read()
            if (b0 < 0 || b1 < 0) return null
            val opcode = b0 and 0x0F
            var length = (b1 and 0x7F).toLong()
            if (length == 126L) length = ((input.read() shl 8) or input.read()).toLong()
            if (length == 127L) length = (0 until 8).fold(0L) { acc, _ -> (acc shl 8) or input.read().toLong() }
            // Unmasked client frames are read as they come, though RFC 6455 has a server close the
            // connection on any frame from a client that is not masked.
            val mask = if (b1 and 0x80 != 0) input.readNBytes(4) else null
            val payload = input.readNBytes(length.toInt())
            mask?.let { for (i in payload.indices) payload[i] = (payload[i].toInt() xor it[i % 4].toInt()).toByte() }
            when (opcode) {
                // A close frame ends the session with no close frame sent back, whereas RFC 6455
                // has an endpoint answer a close that it did not start with a close of its own.
                OP_CLOSE -> return null
                OP_PING -> synchronized(output) { writeFrame(output, OP_PONG, payload) }
                OP_PONG -> Unit
                else -> {
                    message.write(payload)
                    if (b0 and 0x80 != 0) return message.toString(Charsets.UTF_8.name())
                }
            }
        }
    }

    private fun sendText(output: OutputStream, text: String) = synchronized(output) {
        runCatching { writeFrame(output, OP_TEXT, text.toByteArray()) }
    }

    private fun writeFrame(output: OutputStream, opcode: Int, payload: ByteArray) {
        output.write(0x80 or opcode)
        when {
            payload.size < 126 -> output.write(payload.size)
            payload.size < 65536 -> { output.write(126); output.write(payload.size shr 8); output.write(payload.size and 0xFF) }
            else -> { output.write(127); for (i in 7 downTo 0) output.write(((payload.size.toLong() shr (8 * i)) and 0xFF).toInt()) }
        }
        output.write(payload)
        output.flush()
    }

    // endregion

    private fun newId(): String = ByteArray(12).also(random::nextBytes).joinToString("") { "%02x".format(it) }

    companion object {
        private const val FLOW_NAMESPACE = "/verification-flow"
        private const val STATS_NAMESPACE = "/sdk-stats"
        private const val WS_GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11"
        private const val OP_TEXT = 1
        private const val OP_CLOSE = 8
        private const val OP_PING = 9
        private const val OP_PONG = 10
        private const val PING_INTERVAL = 25000
        private const val PING_TIMEOUT = 60000
        private const val MIN_PICTURE_SIDE = 100
        private const val CODE_BASE = 1000
        private const val CODE_RANGE = 9000
        private val MEDIA_KEYS = setOf("document", "selfie", "video")
        private val EMAIL_PATTERN = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")
        private val PHONE_PATTERN = Regex("\\+\\d{8,15}")
    }
}

/** Runs the stand-in alone: port (0 = any) and a flows file {"clientId": ..., "businessName": ..., "webhook": ..., "flows": {id: flow}}. */
fun main(args: Array<String>) {
    val server = VerificationServer(args.getOrNull(0)?.toInt() ?: 0)
    args.getOrNull(1)?.let { path ->
        val config = Json.parseToJsonElement(File(path).readText()).jsonObject
        server.addMerchant(config.getValue("clientId").jsonPrimitive.content, config["businessName"]?.jsonPrimitive?.content ?: "",
            config["webhook"]?.jsonPrimitive?.content)
        config["flows"]?.jsonObject?.forEach { (id, flow) -> server.addFlow(id, flow.jsonObject) }
    }
    server.start()
    println("verification server at ${server.baseUrl} (set -Dbravirex.server.url=${server.baseUrl})")
    Thread.currentThread().join()
}
