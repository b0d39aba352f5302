package kz.fentabex.bizbirgemiz.stubs

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Stand-in for the app's server, which can't be had here: a small working HTTP server on
 * 127.0.0.1 that answers every call the app makes (storage.SubmissionRepository), holding its
 * state in memory. The app finds it through the string resource server_url
 * (http://127.0.0.1:8931/ by default, DEFAULT_PORT).
 *
 * - GET  /version      -> 200 {"minVersionCode": minVersion}
 * - POST /registration    {"tan": "..."}: each TAN given to the constructor is taken once and
 *   answered with a fresh random registration token, 200 {"registrationToken": "..."}; an unknown
 *   or already used TAN -> 400
 * - POST /keys            {"registrationToken": "...", "keys": [{"keyData": "<base64>",
 *   "rollingStartIntervalNumber": n, "rollingPeriod": n, "transmissionRiskLevel": n}]}: the keys
 *   are kept under the token, 200 {"keysAccepted": count}; a token this server did not issue
 *   -> 403; a malformed body -> 400
 *
 * Use: AppServerStub(AppServerStub.DEFAULT_PORT, 1, listOf("ABCDE12345")).start(), then stop().
 * Port 0 takes a free port (read it from port).
 */
class AppServerStub(
    private val requestedPort: Int,
    minVersion: Int,
    tans: Collection<String>
) {

    /**
     * One uploaded key as the server received it.
     */
    data class UploadedKey(
        val keyData: ByteArray,
        val rollingStartIntervalNumber: Int,
        val rollingPeriod: Int,
        val transmissionRiskLevel: Int
    ) {
        override fun equals(other: Any?): Boolean =
            other is UploadedKey &&
                keyData.contentEquals(other.keyData) &&
                rollingStartIntervalNumber == other.rollingStartIntervalNumber &&
                rollingPeriod == other.rollingPeriod &&
                transmissionRiskLevel == other.transmissionRiskLevel

        override fun hashCode(): Int =
            ((keyData.contentHashCode() * 31 + rollingStartIntervalNumber) * 31 + rollingPeriod) * 31 +
                transmissionRiskLevel
    }

    private class Response(val status: Int, val body: Any)

    /**
     * The lowest versionCode /version reports; may be changed while the server runs.
     */
    @Volatile
    var minVersion: Int = minVersion

    private val gson = Gson()
    private val lock = Any()
    private val unusedTans = HashSet(tans)
    private val keysByToken = LinkedHashMap<String, MutableList<UploadedKey>>()

    private var server: HttpServer? = null
    private var executor: ExecutorService? = null

    /**
     * The port the server listens on (the requested one until it has started).
     */
    val port: Int
        get() = server?.address?.port ?: requestedPort

    val url: String
        get() = "http://127.0.0.1:$port/"

    fun start(): AppServerStub {
        check(server == null) { "already started" }
        val httpServer = HttpServer.create(
            InetSocketAddress(InetAddress.getLoopbackAddress(), requestedPort), 0
        )
        httpServer.createContext("/version") { serve(it, "GET") { version() } }
        httpServer.createContext("/registration") { serve(it, "POST") { body -> registration(body) } }
        httpServer.createContext("/keys") { serve(it, "POST") { body -> uploadKeys(body) } }
        val threads = Executors.newSingleThreadExecutor { runnable ->
            Thread(runnable, "AppServerStub").apply { isDaemon = true }
        }
        httpServer.executor = threads
        httpServer.start()
        server = httpServer
        executor = threads
        return this
    }

    fun stop() {
        server?.stop(0)
        executor?.shutdownNow()
        server = null
        executor = null
    }

    /**
     * The registration tokens issued so far, in order.
     */
    fun allTokens(): List<String> = synchronized(lock) { keysByToken.keys.toList() }

    /**
     * The keys uploaded under the token, in the order received; empty for an unknown token.
     */
    fun keys(registrationToken: String): List<UploadedKey> =
        synchronized(lock) { keysByToken[registrationToken]?.toList() ?: emptyList() }

    private fun version() = Response(200, mapOf("minVersionCode" to minVersion))

    private fun registration(body: String): Response {
        val tan = jsonObject(body).string("tan")
        synchronized(lock) {
            if (tan == null || !unusedTans.remove(tan)) {
                return Response(400, mapOf("error" to "unknown or used TAN"))
            }
            val registrationToken = UUID.randomUUID().toString()
            keysByToken[registrationToken] = mutableListOf()
            return Response(200, mapOf("registrationToken" to registrationToken))
        }
    }

    private fun uploadKeys(body: String): Response {
        val request = jsonObject(body)
        val registrationToken = request.string("registrationToken")
        val known = synchronized(lock) { registrationToken != null && keysByToken.containsKey(registrationToken) }
        if (!known) {
            return Response(403, mapOf("error" to "unknown registration token"))
        }
        val keyArray = request.get("keys")?.takeIf { it.isJsonArray }?.asJsonArray
            ?: return Response(400, mapOf("error" to "keys missing"))
        val uploaded = keyArray.map { element ->
            val key = element.asJsonObject
            UploadedKey(
                Base64.getDecoder().decode(key.string("keyData") ?: throw JsonParseException("keyData missing")),
                key.int("rollingStartIntervalNumber"),
                key.int("rollingPeriod"),
                key.int("transmissionRiskLevel")
            )
        }
        synchronized(lock) { keysByToken.getValue(registrationToken!!).addAll(uploaded) }
        return Response(200, mapOf("keysAccepted" to uploaded.size))
    }

    private fun jsonObject(body: String): JsonObject {
        val element = JsonParser.parseString(body)
        if (!element.isJsonObject) throw JsonParseException("not a JSON object")
        return element.asJsonObject
    }

    private fun JsonObject.string(name: String): String? =
        get(name)?.takeIf { it.isJsonPrimitive }?.asString

    private fun JsonObject.int(name: String): Int {
        val element: JsonElement = get(name) ?: throw JsonParseException("$name missing")
        return element.asInt
    }

    /**
     * Answers one exchange: wrong method 405, a path below the context 404, a malformed body 400.
     */
    private fun serve(exchange: HttpExchange, method: String, answer: (body: String) -> Response) {
        try {
            val response = try {
                when {
                    exchange.requestURI.path.trimEnd('/') != exchange.httpContext.path ->
                        Response(404, mapOf("error" to "not found"))
                    exchange.requestMethod != method ->
                        Response(405, mapOf("error" to "method not allowed"))
                    else -> answer(exchange.requestBody.readBytes().toString(Charsets.UTF_8))
                }
            } catch (e: JsonParseException) {
                Response(400, mapOf("error" to "malformed request"))
            } catch (e: IllegalStateException) {
                Response(400, mapOf("error" to "malformed request"))
            } catch (e: IllegalArgumentException) {
                Response(400, mapOf("error" to "malformed request"))
            } catch (e: UnsupportedOperationException) {
                Response(400, mapOf("error" to "malformed request"))
            }
            val bytes = gson.toJson(response.body).toByteArray(Charsets.UTF_8)
            exchange.responseHeaders.set("Content-Type", "application/json; charset=utf-8")
            exchange.sendResponseHeaders(response.status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        } finally {
            exchange.close()
        }
    }

    companion object {
        /**
         * The port of the default server_url.
         */
        const val DEFAULT_PORT = 8931
    }
}
