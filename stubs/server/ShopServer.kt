// Stand-in for the shop's server, for the tests and the run command: the REST API that the 19
// Retrofit interfaces of src/main/java/api call (under /api/), and the Firebase Realtime Database
// REST nodes the app reads (android_v2, social_proof, providers, under /rtdb/). It runs on this
// machine (the JDK's HttpServer), keeps its state in memory, seeded from stubs/server/seed.json,
// and checks what the client signs (RequestSigningInterceptor's headers, the access token), the
// Firebase ID token of a log-in or registration (issued by the Firebase Auth stand-in for that user),
// the one-time codes and reset link hashes it sends (kept in its outbox; each valid once).
// Payments it creates stay pending until a test calls setPaymentPaid (cards the seed lists under
// threeDSecureCards ask for 3-D Secure first, mobile money for a code; bank transfers answer with
// where to pay). It also stands in for the outside IP lookup service the start asks (under /json/)
// and for Algolia's search API on the products index (under /algolia/).
package stubs.server

import com.google.firebase.auth.IssuedIdTokens
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.MessageDigest
import java.security.SecureRandom
import java.time.Duration
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put

class ShopServer(seedFile: File = File("stubs/server/seed.json")) : AutoCloseable {
    private companion object {
        const val MAX_ITEMS = 10
        // How many recipients a customer may save for one product (the list's `total`).
        const val RECIPIENT_LIMIT = 5
        // Gems a US dollar buys (bundles' gemsExchangeRate).
        const val GEMS_PER_DOLLAR = 100
        // Days reward points stay valid after the customer last earned some.
        const val POINTS_VALID_DAYS = 90L

        /** Now, to the second, as the server writes dates. */
        fun now(): String = Instant.now().truncatedTo(ChronoUnit.SECONDS).toString()
    }


    /** One request as the stand-in received it (the tests read the headers the client sent). */
    class Received(val method: String, val path: String, val headers: Map<String, String>, val body: String)

    /** An error reply in the shape ApiErrorInterceptor reads: {"errorCode", "errorMessage"}. */
    class ApiException(val status: Int, val code: String, message: String) : Exception(message)

    private val seed: JsonObject = Json.parseToJsonElement(seedFile.readText()).jsonObject
    private val rtdb = seed.obj("rtdb")
    private val androidV2 = rtdb.obj("android_v2")
    private val authorizationHeader = androidV2.str("authorization_header")
    private val hashSalt = androidV2.str("api_hash_salt")
    private val ids = AtomicLong(5000)
    private var server: HttpServer? = null

    val received: MutableList<Received> = CopyOnWriteArrayList()

    /** A message the stand-in "sent" (none leaves this machine): to whom, what for, and its code (or the reset link's hash). */
    class Sent(val to: String, val purpose: String, val code: String)

    /** Every message sent, in order; the tests read the codes here. */
    val outbox: MutableList<Sent> = CopyOnWriteArrayList()

    /** Called with each message as it is sent (the run command prints it). */
    @Volatile var onSend: ((Sent) -> Unit)? = null

    /** The code of the last message sent (to [to], when given). */
    fun lastCode(to: String? = null): String =
        outbox.lastOrNull { to == null || it.to.equals(to, true) }?.code ?: throw IllegalStateException("no code sent" + (to?.let { " to $it" } ?: ""))

    // The code each request issued, by what it is for ("email:<account>", "payment:<reference>" ...), valid once.
    private val codes = HashMap<String, String>()
    // The reset links' hashes forgot-password issued, each for one account, valid once.
    private val resetHashes = HashMap<String, Account>()
    // The wallet access tokens issued, each for one payment channel.
    private val walletTokens = HashMap<String, String>()
    private val random = SecureRandom()

    // In-memory state.
    private val accounts = seed.arr("accounts").map { Account(it.jsonObject) }.toMutableList()
    private val sessions = HashMap<String, Account>()
    private val pushTokens = HashMap<String, String>()
    private val payments = LinkedHashMap<String, Payment>()
    private val carts = HashMap<String, Cart>()
    private val soldOut: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** A cart line: [quantity] of one bundle for one recipient, at the [amount] typed for a variable-price bundle (US dollars). */
    class CartLine(val id: String, val bundleId: String, var quantity: Int, var recipientIdentifier: String?, val amount: Double? = null)

    class Cart(val id: String) {
        val lines = mutableListOf<CartLine>()
    }
    private val settings = seed.obj("settings").mapValues { it.value.jsonPrimitive.content }

    class Account(seed: JsonObject) {
        val id = seed.str("id")
        var email: String? = seed.strOrNull("email")
        var password: String? = seed.strOrNull("password")
        val firebaseId = seed.str("firebaseId")
        var profile: MutableMap<String, JsonElement> = seed.toMutableMap().apply {
            listOf("password", "firebaseId", "gems", "discountPoints", "preferences", "recipients", "paymentCredentials", "orders").forEach { remove(it) }
        }
        var gems = seed.long("gems")
        var discountPoints = seed.long("discountPoints")
        val gemTransactions = mutableListOf<JsonObject>()
        val discountPointTransactions = mutableListOf<JsonObject>()
        val preferences = LinkedHashMap<String, String>().apply {
            seed.arr("preferences").forEach { put(it.jsonObject.str("name"), it.jsonObject.str("value")) }
        }
        val recipients = seed.arr("recipients").map { it.jsonObject.toMutableMap() }.toMutableList()
        val paymentCredentials = seed.arr("paymentCredentials").map { it.jsonObject.toMutableMap() }.toMutableList()
        /** The seed's orders (newest first; each made its createdDaysAgo days before the start), then each paid one. */
        val orders = (seed["orders"]?.jsonArray ?: JsonArray(emptyList())).map { o ->
            JsonObject(o.jsonObject - "createdDaysAgo" + ("createdDate" to JsonPrimitive(Instant.now().minus(o.jsonObject.long("createdDaysAgo"), ChronoUnit.DAYS).truncatedTo(ChronoUnit.SECONDS).toString())))
        }.toMutableList()
        /** When the reward points expire: POINTS_VALID_DAYS after they were last earned (the seed's, at the start). */
        var pointsExpireAt: Instant = Instant.now().plus(POINTS_VALID_DAYS, ChronoUnit.DAYS)
        var mfaVerified = false

        fun profileJson() = JsonObject(profile)
    }

    class Payment(val reference: String, val account: Account?, val request: JsonObject, val amount: Double, val currencySymbol: String, val channelCode: String) {
        /** What it pays: the bought-now bundle or the cart's lines, each with its amount. */
        var lines: List<Pair<CartLine, Double>> = emptyList()
        /** Reward points the order earns once paid: one per US dollar of its price, as bundles and carts show. */
        var points = 0L
        @Volatile var status = "PENDING"
        /** A card the seed lists under threeDSecureCards waits for the 3-D Secure confirmation. */
        var awaitsThreeDSecure = false
        /** Gems a gems payment holds from its payer: kept once it is paid, given back if it fails. */
        var gemsHeld = 0L
        /** Reward points the payment spends, held the same way. */
        var pointsHeld = 0L
        /** The 3-D Secure check's id, issued with the payment; only it confirms the check. */
        val threeDSecureTxId = "3DS-" + UUID.randomUUID()
        /** Mobile money waits for the code sent to the customer's phone. */
        var awaitsOtp = channelCode == "MOBILE_MONEY"
        /** A bank transfer's instructions hold for a day: not paid by then, it has failed. */
        val expiresAt = System.currentTimeMillis() / 1000 + 24 * 3600
        var failure = "Declined by the bank"
    }

    /** Starts on 127.0.0.1 at [port] (0 picks a free one). */
    fun start(port: Int = 0): ShopServer {
        val s = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        s.createContext("/") { exchange -> exchange.use { handle(it) } }
        s.start()
        server = s
        return this
    }

    val port: Int get() = server!!.address.port

    /** The base URL the app's api_base_url setting takes to reach this stand-in. */
    val apiBaseUrl: String get() = "http://127.0.0.1:$port/api/"

    /** The URL the app's firebase_database_url setting takes to reach this stand-in. */
    val databaseUrl: String get() = "http://127.0.0.1:$port/rtdb"

    /** The URL the app's ip_info_url setting takes to reach this stand-in. */
    val ipInfoUrl: String get() = "http://127.0.0.1:$port/json/"

    /** The test's own call: the bundle is sold out (false) or back in stock; bundle lists and cart lines of it show it. */
    fun setInStock(bundleId: String, inStock: Boolean) {
        if (inStock) soldOut.remove(bundleId) else soldOut.add(bundleId)
    }

    /** The test's own call: the payment with this reference was declined. */
    @Synchronized
    fun setPaymentFailed(reference: String) {
        val payment = payments[reference] ?: throw IllegalArgumentException("no payment $reference")
        if (payment.status == "PENDING") payment.account?.let { it.gems += payment.gemsHeld; it.discountPoints += payment.pointsHeld }
        payment.gemsHeld = 0
        payment.pointsHeld = 0
        payment.status = "FAILED"
    }

    /** The test's own call: the payment with this reference is now paid. */
    @Synchronized
    fun setPaymentPaid(reference: String) {
        val payment = payments[reference] ?: throw IllegalArgumentException("no payment $reference")
        if (expired(payment)) throw IllegalStateException("the bank transfer $reference failed: ${payment.failure}")
        payment.status = "SUCCESS"
        payment.account?.let { account ->
            val order = buildJsonObject {
                put("gemsAmount", 0)
                put("id", ids.incrementAndGet())
                put("reference", reference)
                put("createdDate", now())
                put("total", payment.amount)
                put("amountPaid", payment.amount)
                put("currencySymbol", payment.currencySymbol)
                put("items", buildJsonArray {
                    payment.lines.forEach { (line, amount) ->
                        add(buildJsonObject {
                            put("id", ids.incrementAndGet())
                            put("quantity", line.quantity)
                            put("recipientIdentifier", line.recipientIdentifier)
                            put("imageLocation", JsonNull)
                            put("productBundleId", line.bundleId)
                            put("productBundleName", bundle(line.bundleId)?.str("name"))
                            put("productName", product(bundle(line.bundleId)?.str("productId"))?.str("name"))
                            put("amount", amount)
                            put("amountPaid", amount)
                            put("amountPaidCurrencySymbol", payment.currencySymbol)
                        })
                    }
                })
            }
            account.orders.add(0, order)
            // A gems pack credits its gems: the bundle's dollar price at the gems exchange rate, per item.
            val gems = payment.lines.sumOf { (line, _) ->
                val bundle = bundle(line.bundleId)!!
                if (product(bundle.str("productId"))?.strOrNull("type") != "SELTAVAN_GEMS") 0L
                else (bundle.getValue("price").jsonPrimitive.doubleOrNull!! * GEMS_PER_DOLLAR).toLong() * line.quantity
            }
            if (gems > 0) {
                account.gems += gems
                account.gemTransactions.add(0, buildJsonObject {
                    put("id", ids.incrementAndGet()); put("amount", gems); put("type", "GEMS_PACK"); put("status", "COMPLETED")
                    put("createdDate", now())
                })
            }
            val earned = payment.points
            account.discountPoints += earned
            if (earned > 0) account.pointsExpireAt = Instant.now().plus(POINTS_VALID_DAYS, ChronoUnit.DAYS)
            // The points it spent (a PURCHASE), then the points it earned.
            if (payment.pointsHeld > 0) account.discountPointTransactions.add(0, buildJsonObject {
                put("id", ids.incrementAndGet()); put("amount", payment.pointsHeld); put("source", "PURCHASE")
                put("status", "EARNED"); put("createdDate", now())
            })
            account.discountPointTransactions.add(0, buildJsonObject {
                put("id", ids.incrementAndGet()); put("amount", earned); put("source", "PURCHASE_EARNED")
                put("status", "EARNED"); put("createdDate", now())
            })
        }
    }

    fun paymentStatus(reference: String): String? = payments[reference]?.status

    /** A pending bank transfer past its expiry time fails (giving back what it held); whether it has. */
    @Synchronized
    private fun expired(p: Payment): Boolean {
        if (p.channelCode == "BANK_TRANSFER" && p.status == "PENDING" && System.currentTimeMillis() / 1000 >= p.expiresAt) {
            setPaymentFailed(p.reference)
            p.failure = "The time to pay ran out"
        }
        return p.channelCode == "BANK_TRANSFER" && p.status == "FAILED"
    }

    override fun close() {
        server?.stop(0)
        server = null
    }

    // ---- HTTP plumbing ----

    private fun handle(exchange: HttpExchange) {
        val method = exchange.requestMethod
        val rawPath = exchange.requestURI.rawPath
        val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        val headers = exchange.requestHeaders.entries.associate { it.key.lowercase() to it.value.joinToString(",") }
        received.add(Received(method, rawPath, headers, body))
        val query = parseQuery(exchange.requestURI.rawQuery)
        if (method == "GET" && listOf("/pay/", "/wallet/", "/payment/").any { rawPath.startsWith(it) }) return page(exchange, rawPath)
        val (status, reply) = try {
            when {
                // Stands in for the outside IP lookup service the start-up's Country step asks: the
                // caller's address and its country, from the seed's ipCountries address prefixes.
                rawPath == "/json/" && method == "GET" -> 200 to ipInfo(exchange.remoteAddress.address.hostAddress)
                rawPath.startsWith("/rtdb/") && method == "GET" -> Pair<Int, JsonElement?>(200, database(rawPath.removePrefix("/rtdb/")))
                // Stands in for Algolia's search API (the setting algolia_search_url): POST 1/indexes/<index>/query.
                rawPath.startsWith("/algolia/1/indexes/") && rawPath.endsWith("/query") && method == "POST" ->
                    200 to algoliaSearch(rawPath.removePrefix("/algolia/1/indexes/").removeSuffix("/query"), headers, jsonBody(body))
                // Stands in for Algolia Insights (the setting algolia_insights_url): POST 1/events.
                rawPath == "/insights/1/events" && method == "POST" -> 200 to algoliaEvents(headers, jsonBody(body))
                rawPath.startsWith("/api/") -> {
                    checkClient(method, headers, body)
                    200 to synchronized(this) { api(method, rawPath.removePrefix("/api/").trimEnd('/'), query, headers, body) }
                }
                else -> throw ApiException(404, "NOT_FOUND", "No such resource")
            }
        } catch (e: ApiException) {
            Pair<Int, JsonElement?>(e.status, buildJsonObject { put("errorCode", e.code); put("errorMessage", e.message) })
        }
        val bytes = if (reply == null) ByteArray(0) else reply.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(if (reply == null && status == 200) 204 else status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.write(bytes)
    }

    /**
     * The providers' pages a payment opens in the app's web view. A PayPal payment's pay page
     * (/pay/<reference>/, its authorizationUrl) links to "success" and "cancel": success returns to
     * /payment/success (/payment/failure for a payment that has failed), cancel to /payment/failure.
     * The Paga wallet's sign-in page (/wallet/oauth2/...) returns its authorization code
     * ("done?code=...") or a refusal ("done?error=access_denied").
     */
    private fun page(exchange: HttpExchange, path: String) {
        val seg = path.trim('/').split('/')
        val payment = if (seg[0] == "pay") synchronized(this) { seg.getOrNull(1)?.let { payments[it] } } else null
        val (status, location, html) = when {
            seg[0] == "pay" && payment == null -> Triple(404, null, "No such payment")
            seg[0] == "pay" && seg.size == 2 -> Triple(200, null, "Pay ${payment!!.currencySymbol}${payment.amount}: <a href=\"success\">Pay</a> <a href=\"cancel\">Cancel</a>")
            seg[0] == "pay" && seg.size == 3 && seg[2] == "success" -> Triple(302, if (payment!!.status == "FAILED") "/payment/failure" else "/payment/success", "")
            seg[0] == "pay" && seg.size == 3 && seg[2] == "cancel" -> Triple(302, "/payment/failure", "")
            seg[0] == "wallet" && seg.getOrNull(1) == "oauth2" -> Triple(200, null, "Paga wallet: <a href=\"done?code=" + UUID.randomUUID() + "\">Allow</a> <a href=\"done?error=access_denied\">Deny</a>")
            path == "/payment/success" || path == "/payment/failure" -> Triple(200, null, path.substringAfterLast('/'))
            else -> Triple(404, null, "Not found")
        }
        val bytes = "<html><body>$html</body></html>".toByteArray()
        exchange.responseHeaders.add("Content-Type", "text/html")
        location?.let { exchange.responseHeaders.add("Location", it) }
        exchange.sendResponseHeaders(status, if (status == 302) -1 else bytes.size.toLong())
        if (status != 302) exchange.responseBody.write(bytes)
    }

    private fun parseQuery(raw: String?): Map<String, String> =
        raw.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            val k = it.substringBefore('='); val v = it.substringAfter('=', "")
            URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
        }

    /** An address no prefix places fails as the service answers for one it can't place: no countryCode. */
    private fun ipInfo(address: String): JsonElement = buildJsonObject {
        put("query", address)
        val country = seed.arr("ipCountries").map { it.jsonObject }.firstOrNull { address.startsWith(it.str("prefix")) }
        if (country == null) { put("status", "fail"); put("message", "reserved range") }
        else { put("status", "success"); put("countryCode", country.str("countryCode")) }
    }

    /** The Realtime Database REST form: GET /rtdb/<node>.json. */
    private fun database(path: String): JsonElement {
        val node = path.removeSuffix(".json")
        // Only a node right under the root is looked up, and query parameters such as auth,
        // shallow or orderBy are ignored. So a deeper path like android_v2/x.json gives null in
        // this stub, while the Realtime Database REST API returns the value at that nested path
        // and applies those parameters.
        return rtdb[node] ?: JsonNull
    }

    /**
     * Algolia's query on the index products, with the keys the android_v2 node gives: every word of
     * the text starts a word of the name, a `countries.code:` facet filter keeps that country's
     * products, the matched starts are highlighted with <em>, and clickAnalytics asks for a queryID.
     */
    private fun algoliaSearch(index: String, headers: Map<String, String>, b: JsonObject): JsonObject {
        // A wrong key is answered in handle's {"errorCode","errorMessage"} shape. Algolia's error
        // replies carry {"message","status"} instead, so a client reading Algolia's error fields
        // finds nothing here.
        if (headers["x-algolia-application-id"] != androidV2.str("algolia_app_id") || headers["x-algolia-api-key"] != androidV2.str("algolia_app_key")) {
            throw ApiException(403, "FORBIDDEN", "Invalid Application-ID or API key")
        }
        if (index != "products") throw ApiException(404, "NOT_FOUND", "Index does not exist")
        // Only the top-level query, facetFilters and clickAnalytics fields are read. Parameters
        // sent url-encoded inside a "params" string are ignored in this stub, while Algolia reads
        // them there as well.
        val words = b.strOrNull("query").orEmpty().lowercase().split(' ').filter { it.isNotBlank() }
        // Each facetFilters element is read as a nested array, as in [["countries.code:NG"]]. A
        // flat list of strings, which Algolia also accepts as an AND of filters, is not taken
        // here. Facet filters other than countries.code: are dropped, where Algolia would apply
        // them.
        val country = b["facetFilters"]?.jsonArray?.flatMap { it.jsonArray }?.map { it.jsonPrimitive.content }
            ?.firstOrNull { it.startsWith("countries.code:") }?.substringAfter(':')
        fun start(word: String) = words.filter { word.lowercase().startsWith(it) }.maxByOrNull { it.length }
        // Every typed word must be a prefix of some word of the product name, and no other
        // attribute is searched. Algolia by default treats only the last word as a prefix,
        // tolerates typos and searches the index's configured attributes, so its hits can differ
        // from these.
        val hits = products(country).filter { p -> words.all { w -> p.str("name").split(' ').any { it.lowercase().startsWith(w) } } }.map { p ->
            val highlighted = p.str("name").split(' ').joinToString(" ") { w -> start(w)?.let { "<em>${w.take(it.length)}</em>${w.drop(it.length)}" } ?: w }
            buildJsonObject {
                put("objectID", p.str("id")); put("id", p.long("id")); put("name", p.str("name"))
                put("imageLocation", p.strOrNull("imageLocation")); put("displayType", p.strOrNull("displayType"))
                // The highlight carries only value and matchLevel. Algolia's _highlightResult also
                // gives matchedWords, covers each searchable attribute, and reports "partial" when
                // only some words match.
                put("_highlightResult", buildJsonObject { put("name", buildJsonObject { put("value", highlighted); put("matchLevel", if (words.isEmpty()) "none" else "full") }) })
            }
        }
        return buildJsonObject {
            // Every matching product comes back in one page, whatever page or hitsPerPage the body
            // asks for. Algolia returns at most hitsPerPage hits for the page requested, with
            // nbPages counted from them. params is left empty here, while Algolia echoes the
            // parameters it used.
            put("hits", JsonArray(hits)); put("nbHits", hits.size); put("page", 0); put("nbPages", 1); put("hitsPerPage", 20)
            put("processingTimeMS", 1); put("query", b.strOrNull("query").orEmpty()); put("params", "")
            if (b["clickAnalytics"]?.jsonPrimitive?.booleanOrNull == true) put("queryID", UUID.randomUUID().toString().replace("-", ""))
        }
    }

    /**
     * Algolia Insights' events call, with the search's keys: each event names a known type, an event
     * name, the index and a user token, and its object ids; a click after a search gives one position
     * for each object. The events are kept only as the request in [received].
     */
    private fun algoliaEvents(headers: Map<String, String>, b: JsonObject): JsonObject {
        // As in algoliaSearch, this refusal uses the {"errorCode","errorMessage"} shape rather
        // than Insights' own {"status","message"} error body.
        if (headers["x-algolia-application-id"] != androidV2.str("algolia_app_id") || headers["x-algolia-api-key"] != androidV2.str("algolia_app_key")) {
            throw ApiException(401, "UNAUTHORIZED", "Invalid credentials")
        }
        val events = b.arr("events").map { it.jsonObject }
        // Only an empty list is refused in this stub. A request with more than 1000 events passes
        // here, while Insights refuses it.
        if (events.isEmpty()) throw ApiException(422, "INVALID_EVENT", "events must hold 1 to 1000 events")
        for (e in events) {
            if (e.str("eventType") !in setOf("click", "conversion", "view")) throw ApiException(422, "INVALID_EVENT", "Unknown eventType")
            e.str("eventName"); e.str("index"); e.str("userToken")
            // An event carrying filters instead of objectIDs is refused here despite the message,
            // whereas Insights accepts such an event.
            val objects = e.arr("objectIDs").size
            if (objects == 0) throw ApiException(422, "INVALID_EVENT", "objectIDs or filters are required")
            if (e.str("eventType") == "click" && e.strOrNull("queryID") != null && e.arr("positions").size != objects) {
                throw ApiException(422, "INVALID_EVENT", "positions must match objectIDs")
            }
        }
        return buildJsonObject { put("status", 200); put("message", "OK") }
    }

    /** What RequestSigningInterceptor adds to every call, and the signature over POST/PUT bodies. */
    private fun checkClient(method: String, headers: Map<String, String>, body: String) {
        if (headers["authorization"] != authorizationHeader) throw ApiException(401, "INVALID_CLIENT", "Unknown client")
        if (headers["x-platform"] != "AND") throw ApiException(400, "INVALID_PLATFORM", "Unknown platform")
        if (headers["x-device-id"].isNullOrBlank()) throw ApiException(400, "MISSING_DEVICE_ID", "Missing device id")
        if (!(headers["x-app-version"] ?: "").matches(Regex("AND-.+\\(\\d+\\)"))) throw ApiException(400, "INVALID_APP_VERSION", "Unknown app version")
        if (method == "POST" || method == "PUT") {
            val time = headers["x-client-time"] ?: throw ApiException(400, "MISSING_SIGNATURE", "Missing client time")
            val data = headers["x-client-data"] ?: throw ApiException(400, "MISSING_SIGNATURE", "Missing client data")
            val expected = Base64.getEncoder().encodeToString(
                MessageDigest.getInstance("SHA-256").digest((body + hashSalt + time).toByteArray())
            )
            if (data != expected) throw ApiException(400, "INVALID_SIGNATURE", "The request signature does not match")
        }
    }

    private fun session(headers: Map<String, String>): Account? {
        val value = headers["accesstoken"] ?: return null
        if (!value.startsWith("Bearer ")) throw ApiException(401, "INVALID_TOKEN", "Malformed access token")
        return sessions[value.removePrefix("Bearer ")] ?: throw ApiException(401, "SESSION_EXPIRED", "The session has expired")
    }

    private fun account(headers: Map<String, String>): Account =
        session(headers) ?: throw ApiException(401, "UNAUTHORIZED", "Sign in first")

    private fun newSession(account: Account): JsonObject {
        val token = UUID.randomUUID().toString()
        sessions[token] = account
        return buildJsonObject { put("authToken", token); put("profile", account.profileJson()) }
    }

    private fun jsonBody(body: String): JsonObject =
        runCatching { Json.parseToJsonElement(body).jsonObject }.getOrElse { throw ApiException(400, "INVALID_BODY", "The body is not JSON") }

    // ---- the REST API ----

    private fun api(method: String, path: String, q: Map<String, String>, h: Map<String, String>, body: String): JsonElement? {
        val seg = path.split('/')
        return when {
            // Start-up: app versions, session, push token, settings.
            method == "GET" && path == "app-versions" -> appVersion(q.req("name"), q.req("platform"))
            method == "POST" && path == "accounts/login" -> login(h, jsonBody(body))
            method == "GET" && path == "accounts/login" -> newSessionFor(account(h), h)
            method == "GET" && path == "accounts/logout" -> { session(h); h["accesstoken"]?.let { sessions.remove(it.removePrefix("Bearer ")) }; null }
            method == "POST" && path == "accounts/register" -> register(h, jsonBody(body))
            method == "POST" && path == "accounts/password/forgot" -> forgotPassword(jsonBody(body).str("email"))
            method == "POST" && path == "accounts/password/reset" -> resetPassword(jsonBody(body))
            method == "PUT" && path == "accounts/devices/push-tokens" -> {
                val token = jsonBody(body).str("pushToken")
                pushTokens[session(h)?.id ?: h.getValue("x-device-id")] = token
                null
            }
            method == "GET" && path == "settings" -> setting(q["name"])

            // Accounts and profile.
            method == "GET" && path == "accounts/customers/email/validate" -> validateEmail(q.req("email"))
            method == "GET" && path == "accounts/customers/username/validate" -> validateUsername(q.req("username"))
            method == "GET" && path == "accounts/customers/phone/validate" -> validatePhone(q.req("dialCode"), q.req("phone"))
            method == "GET" && path == "accounts/customers/email" -> customerByEmail(account(h), q.req("email"))
            method == "GET" && path == "accounts/profile/preferences" -> account(h).let { a ->
                buildJsonObject { put("customerPreferences", JsonArray(a.preferences.map { pref(it.key, it.value) })) }
            }
            method == "GET" && seg.size == 4 && path.startsWith("accounts/profile/preferences/") -> account(h).let { a ->
                pref(seg[3], a.preferences[seg[3]] ?: throw ApiException(404, "PREFERENCE_NOT_FOUND", "No such preference"))
            }
            method == "PUT" && path == "accounts/profile/preferences" -> account(h).let { a ->
                val b = jsonBody(body)
                (b["customerPreferences"]?.jsonArray?.map { it.jsonObject } ?: listOf(b)).forEach { a.preferences[it.str("name")] = it.str("value") }
                null
            }
            method == "PUT" && path == "accounts/profile/language" -> updateProfile(account(h), jsonBody(body), "languageCode")
            method == "PUT" && path == "accounts/profile" -> updateProfile(account(h), jsonBody(body), null)
            method == "PUT" && path == "accounts/profile/chat" -> updateProfile(account(h), jsonBody(body), null)
            method == "POST" && path == "accounts/profile/email" -> account(h).let { a ->
                checkOtp("email:${a.id}", jsonBody(body)); a.profile["emailVerificationStatus"] = JsonPrimitive("VERIFIED"); newSession(a)
            }
            method == "PUT" && path == "accounts/profile/email" -> account(h).let { a ->
                val email = jsonBody(body).str("email")
                if (accounts.any { it !== a && it.email.equals(email, true) }) throw ApiException(409, "EMAIL_TAKEN", "This email is already in use")
                a.email?.let { com.google.firebase.auth.FirebaseAuth.getInstance().setEmail(it, email) }
                a.email = email; a.profile["email"] = JsonPrimitive(email); a.profile["emailVerificationStatus"] = JsonPrimitive("PENDING")
                sendCode("email:${a.id}", email, "e-mail change code"); null
            }
            method == "POST" && path == "accounts/profile/email/verify" -> account(h).let { a ->
                checkOtp("email:${a.id}", jsonBody(body)); a.profile["emailVerificationStatus"] = JsonPrimitive("VERIFIED"); a.profileJson()
            }
            method == "GET" && path == "accounts/profile/email/verify/resend" -> account(h).let { a -> sendCode("email:${a.id}", a.email!!, "e-mail verification code"); null }
            method == "PUT" && path == "accounts/profile/phone" -> account(h).let { a ->
                val b = jsonBody(body)
                a.profile["phone"] = JsonPrimitive(b.str("phone")); a.profile["dialCode"] = JsonPrimitive(b.str("dialCode"))
                a.profile["phoneVerificationStatus"] = JsonPrimitive("PENDING")
                sendCode("phone:${a.id}", phoneOf(a), "phone verification code"); null
            }
            method == "POST" && path == "accounts/profile/phone" -> account(h).let { a ->
                checkOtp("phone:${a.id}", jsonBody(body)); a.profile["phoneVerificationStatus"] = JsonPrimitive("VERIFIED"); a.profileJson()
            }
            method == "PUT" && path == "accounts/profile/password" -> account(h).let { a -> a.password = jsonBody(body).str("password"); null }
            method == "GET" && path == "accounts/profile/mfa" -> account(h).let { a -> sendCode("mfa:${a.id}", a.email!!, "verification code"); null }
            method == "POST" && path == "accounts/profile/mfa" -> account(h).let { a -> checkOtp("mfa:${a.id}", jsonBody(body)); a.mfaVerified = true; null }
            method == "POST" && path == "accounts/profile/link" -> account(h).let { a -> linkProvider(a, jsonBody(body), true) }
            method == "POST" && path == "accounts/profile/unlink" -> account(h).let { a -> linkProvider(a, jsonBody(body), false) }
            method == "DELETE" && path == "accounts/profile" -> account(h).let { a ->
                accounts.remove(a); sessions.values.removeAll { it === a }; null
            }

            // Catalog.
            method == "GET" && path == "product-categories" -> categories(q["countryCode"])
            method == "GET" && path == "products" -> buildJsonObject {
                put("products", JsonArray(products(q.req("countryCode")).filter { q["providerId"] == null || it.strOrNull("providerId") == q["providerId"] }))
            }
            method == "GET" && path == "products/promos" -> buildJsonObject {
                val promoted = seed.arr("bundles").map { it.jsonObject }.filter { it.strOrNull("promoType") != null }.map { it.str("productId") }
                put("products", JsonArray(products(q["countryCode"]).filter { it.str("id") in promoted }))
            }
            method == "GET" && path == "products/bundles" -> bundles(q["countryCode"]) { b ->
                (q["productId"] == null || b.str("productId") == q["productId"]) &&
                    (q["status"] == null || b.str("status") == q["status"]) &&
                    // USER asks for every bundle a customer can buy, with a promo type or not.
                    (q["type"] == null || q["type"] == "USER" || b.strOrNull("promoType") == q["type"])
            }
            method == "GET" && seg.size == 4 && path.startsWith("products/bundles/slug/") ->
                bundleJson(seed.arr("bundles").map { it.jsonObject }.firstOrNull { it.str("urlSlug") == seg[3] } ?: notFound("bundle"), q["countryCode"])
            method == "GET" && seg.size == 3 && path.startsWith("products/bundles/") ->
                bundleJson(bundle(seg[2]) ?: notFound("bundle"), q["countryCode"])
            method == "GET" && seg.size == 3 && path.startsWith("products/slug/") ->
                productJson(seed.arr("products").map { it.jsonObject }.firstOrNull { it.str("urlSlug") == seg[2] } ?: notFound("product"))
            method == "GET" && seg.size == 2 && seg[0] == "products" -> productJson(product(seg[1]) ?: notFound("product"))
            method == "GET" && path == "cms/banners" -> banners { it.str("productId") == q["productId"] || q["productId"].isNullOrEmpty() }
            method == "GET" && path == "cms/banners/provider" -> banners { it.str("productId") in q["productIds"].orEmpty().split(',') }
            method == "GET" && path == "cms/faqs" -> buildJsonObject {
                put("faqs", JsonArray(seed.arr("faqs").map { it.jsonObject }
                    .filter { it.str("type") == q["type"] && (q["productId"].isNullOrEmpty() || it.str("productId") == q["productId"]) }
                    .map { it.only("id", "title", "description") }))
            }
            method == "GET" && path == "cms/content" -> buildJsonObject {
                put("content", seed.obj("cms")[q["type"]]?.jsonPrimitive?.content ?: notFound("content"))
            }
            method == "GET" && path == "otp-methods" -> buildJsonObject {
                put("otpMethods", JsonArray(seed.arr("otpMethods").toList()))
            }

            // Recipients.
            method == "GET" && path == "customers/products/recipients" -> account(h).let { a ->
                val items = a.recipients.filter { it["productId"]?.jsonPrimitive?.content == q.req("productId") }.map { recipientJson(it) }
                buildJsonObject { put("items", JsonArray(items)); put("total", RECIPIENT_LIMIT) }
            }
            method == "GET" && path == "customers/products/recipients/default" -> account(h).let { a ->
                a.recipients.firstOrNull { (q["productId"] == null || it["productId"]?.jsonPrimitive?.content == q["productId"]) && it["isDefault"]?.jsonPrimitive?.booleanOrNull == true }
                    ?.let { recipientJson(it) } ?: notFound("recipient")
            }
            method == "POST" && path == "customers/products/recipients" -> account(h).let { a -> saveRecipient(a, null, jsonBody(body)) }
            method == "PUT" && seg.size == 4 && path.startsWith("customers/products/recipients/") -> account(h).let { a -> saveRecipient(a, seg[3], jsonBody(body)) }
            method == "DELETE" && seg.size == 4 && path.startsWith("customers/products/recipients/") -> account(h).let { a ->
                if (!a.recipients.removeAll { it["id"]?.jsonPrimitive?.content == seg[3] }) notFound("recipient"); null
            }

            // Order checks.
            method == "GET" && path == "orders/limit-validation" -> { bundle(q.req("productBundleId")) ?: notFound("bundle"); if (q.req("quantity").toInt() > 10) throw ApiException(422, "ORDER_LIMIT_EXCEEDED", "At most 10 items per order"); null }
            method == "GET" && path == "orders/user-validation" -> validateRecipient(q.req("recipientIdentifier"), q.req("productId"), q["countryCode"], q["email"])
            method == "GET" && path == "orders/phone-validation" -> { validPhone(q.req("phoneNumber")); null }

            // Cart.
            method == "GET" && path == "cart" -> cartJson(cart(h), q.req("countryCode"), session(h) != null)
            method == "POST" && path == "cart" -> jsonBody(body).let { b ->
                val c = cart(h)
                val errors = addToCart(c, b.str("productBundleId"), b["quantity"]?.jsonPrimitive?.intOrNull ?: 1, b.strOrNull("recipientIdentifier"), b.str("countryCode"), b["userInputAmount"]?.jsonPrimitive?.doubleOrNull)
                cartJson(c, b.str("countryCode"), session(h) != null, errors)
            }
            method == "PUT" && path == "cart" -> jsonBody(body).let { b ->
                val c = cart(h)
                val line = c.lines.firstOrNull { it.id == b.str("itemId") } ?: notFound("cart item")
                val quantity = b["quantity"]?.jsonPrimitive?.intOrNull ?: line.quantity
                val errors = if (quantity !in 1..MAX_ITEMS) listOf(cartError("INVALID_QUANTITY", "Choose between 1 and $MAX_ITEMS")) else {
                    line.quantity = quantity; b.strOrNull("recipientIdentifier")?.let { line.recipientIdentifier = it }; emptyList()
                }
                cartJson(c, b.str("countryCode"), session(h) != null, errors)
            }
            method == "DELETE" && seg.size == 2 && seg[0] == "cart" -> cart(h).let { c ->
                if (!c.lines.removeAll { it.id == seg[1] }) notFound("cart item")
                cartJson(c, q.req("countryCode"), session(h) != null)
            }
            method == "POST" && seg.size == 4 && path.startsWith("customer/cart/reorder/") -> account(h).let { a ->
                val order = a.orders.firstOrNull { it.str("reference") == seg[3] } ?: notFound("order")
                val c = cart(h)
                val country = a.profile["countryCode"]?.jsonPrimitive?.contentOrNull ?: "NG"
                val errors = order.arr("items").map { it.jsonObject }.flatMap { item ->
                    addToCart(c, item.str("productBundleId"), item["quantity"]?.jsonPrimitive?.intOrNull ?: 1, item.strOrNull("recipientIdentifier"), country)
                }
                cartJson(c, country, true, errors)
            }

            // Payments.
            method == "GET" && path == "payments/channels/groupings" -> channelGroupings(q["countryCode"], q["productBundleId"], q["quantity"]?.toIntOrNull() ?: 1)
            method == "GET" && path == "payments/options/bins/validate" -> { if (!q.req("binNumber").all { it.isDigit() } || q.req("binNumber").length < 6) throw ApiException(422, "INVALID_BIN", "Unknown card number"); null }
            method == "POST" && path == "payments" -> createPayment(session(h), jsonBody(body)) { cart(h) }
            method == "GET" && path == "payments/status" -> {
                val p = payments[q.req("reference")] ?: notFound("payment")
                expired(p)
                buildJsonObject { put("message", p.status); put("detailedMessage", when (p.status) { "SUCCESS" -> "Paid"; "FAILED" -> p.failure; else -> "Waiting for the payment" }) }
            }
            method == "PUT" && seg.size == 3 && path.startsWith("payments/update/") -> {
                val p = payments[seg[2]] ?: notFound("payment")
                val b = jsonBody(body)
                if (p.awaitsOtp) checkCode("payment:${p.reference}", b.strOrNull("value")?.takeIf { b.strOrNull("field") == "otp" })
                p.awaitsOtp = false
                paymentJson(p)
            }
            method == "POST" && path == "payments/threedsecure/confirm" -> {
                val b = jsonBody(body)
                val p = payments[b.strOrNull("transactionId")] ?: notFound("payment")
                // Only the check the payment asked for, with the id issued for it, and once.
                if (!p.awaitsThreeDSecure || b.strOrNull("txId") != p.threeDSecureTxId) throw ApiException(422, "INVALID_3DS", "This 3-D Secure check is not the payment's")
                p.awaitsThreeDSecure = false
                paymentJson(p)
            }
            // The wallet's sign-in code is traded for an access token issued for that payment channel.
            method == "GET" && path == "payments/access-token" -> {
                // A cart's payment names no bundle (0).
                q.req("authorizationCode"); q.req("productBundleId").takeIf { it != "0" }?.let { bundle(it) ?: notFound("bundle") }
                val token = "wallet-" + UUID.randomUUID()
                walletTokens[token] = q.req("channelId")
                buildJsonObject { put("accessToken", token) }
            }
            method == "GET" && path == "payments/access-token/validate" -> {
                if (walletTokens[q.req("accessToken")] != q.req("channelId")) throw ApiException(401, "INVALID_ACCESS_TOKEN", "The wallet access token is not valid")
                val a = session(h)
                buildJsonObject {
                    put("userDetails", buildJsonObject {
                        put("firstName", a?.profile?.get("firstName") ?: JsonNull); put("lastName", a?.profile?.get("lastName") ?: JsonNull)
                        put("phoneNumber", a?.profile?.get("phone") ?: JsonNull); put("email", a?.profile?.get("email") ?: JsonNull)
                    })
                }
            }
            method == "GET" && path == "customers/payments/credentials" -> account(h).let { a ->
                buildJsonObject {
                    put("customerPaymentCredentials", buildJsonObject {
                        a.paymentCredentials.groupBy { it["paymentChannelId"]!!.jsonPrimitive.content }.forEach { (k, v) -> put(k, JsonArray(v.map { JsonObject(it) })) }
                    })
                }
            }
            method == "PUT" && seg.size == 4 && path.startsWith("customers/payments/credentials/") -> account(h).let { a ->
                val c = a.paymentCredentials.firstOrNull { it["id"]?.jsonPrimitive?.content == seg[3] } ?: notFound("credential")
                val b = jsonBody(body)
                // One credential is the preferred one: making another preferred takes it from the rest.
                b["defaultPaymentCredential"]?.let { d -> if (d.jsonPrimitive.booleanOrNull == true) a.paymentCredentials.forEach { it["defaultPaymentCredential"] = JsonPrimitive(false) }; c["defaultPaymentCredential"] = d }
                // Only the fields the update carries change; the card stays as saved.
                b["paymentCredential"]?.jsonObject?.let { u -> c["paymentCredential"] = JsonObject(c.getValue("paymentCredential").jsonObject + u.filterValues { it !is JsonNull }) }
                null
            }
            method == "DELETE" && seg.size == 4 && path.startsWith("customers/payments/credentials/") -> account(h).let { a ->
                if (!a.paymentCredentials.removeAll { it["id"]?.jsonPrimitive?.content == seg[3] }) notFound("credential"); null
            }
            method == "GET" && path == "customers/promo-code/orders" -> {
                val promo = promo(q.req("code"))
                val amount = q["amount"]?.toDoubleOrNull() ?: 0.0
                buildJsonObject { put("promoCode", promo.str("code")); put("discountAmount", amount * promo.long("percentOff") / 100) }
            }

            // Orders.
            method == "GET" && path == "customers/orders" -> account(h).let { a -> page(a.orders.filter { o -> q["searchTerm"].isNullOrEmpty() || o.toString().contains(q["searchTerm"]!!, true) }, q, "orders") }

            // Gems.
            method == "GET" && path == "gems" -> buildJsonObject { put("balance", account(h).gems) }
            method == "GET" && path == "gems/fees" -> {
                val fees = seed.obj("gemFees")
                if (q["transactionType"] != fees.str("transactionType")) notFound("fees")
                buildJsonObject { put("feeType", "PERCENT_FEE"); put("amount", fees.long("percentFee")) }
            }
            method == "GET" && path == "gems/transactions" -> account(h).let { a ->
                val size = q.req("size").toInt(); val pageNo = q.req("page").toInt()
                val items = a.gemTransactions.filter { q["searchTerm"].isNullOrEmpty() || it.toString().contains(q["searchTerm"]!!, true) }
                buildJsonObject {
                    put("items", JsonArray(items.drop(pageNo * size).take(size))); put("page", pageNo); put("hasMore", items.size > (pageNo + 1) * size)
                }
            }
            method == "POST" && path == "gems/send" -> account(h).let { a -> sendGems(a, jsonBody(body)) }

            // Reward (discount) points.
            method == "GET" && path == "customers/discount-points" -> account(h).let { a -> discountPoints(a, q.req("countryCode")) }
            method == "GET" && path == "customers/discount-points/transactions" -> account(h).let { a ->
                val size = q.req("size").toInt(); val pageNo = q.req("page").toInt()
                buildJsonObject {
                    put("currentPage", pageNo); put("hasNext", a.discountPointTransactions.size > (pageNo + 1) * size)
                    put("transactions", JsonArray(a.discountPointTransactions.drop(pageNo * size).take(size)))
                }
            }
            method == "GET" && path == "discount-points/reward" -> {
                val p = payments[q.req("orderReference")] ?: notFound("order")
                val earned = if (p.status == "SUCCESS") p.points else 0
                buildJsonObject { put("amount", earned); put("discountPointsEarned", p.status == "SUCCESS"); put("fiatAmount", earned / 10.0); put("fiatAmountCurrencyCode", "USD") }
            }
            method == "POST" && path == "discount-points/earn/calculate" -> {
                val b = jsonBody(body)
                val rate = currency(b.strOrNull("countryCode")).long("rate")
                // A fixed-price bundle bought now comes with no amount: its price counts. A variable-price one's amount is the
                // client's typed amount, in US dollars (as linePrice takes it); a line of the caller's cart comes with its local price.
                val cartPrices = cart(h).lines.mapNotNull { l -> bundle(l.bundleId)?.let { l.bundleId to linePrice(it, l.amount, rate) } }
                val total = b.arr("items").map { it.jsonObject }.sumOf {
                    val bundle = bundle(it.strOrNull("productBundleId"))
                    val amount = it["amount"]?.jsonPrimitive?.doubleOrNull?.let { a -> if (bundle?.get("fixedPrice")?.jsonPrimitive?.booleanOrNull == false && (it.strOrNull("productBundleId") to a) !in cartPrices) a * rate else a }
                    (amount ?: ((bundle?.get("price")?.jsonPrimitive?.doubleOrNull ?: 0.0) * rate)) * (it["quantity"]?.jsonPrimitive?.intOrNull ?: 1)
                }
                buildJsonObject { put("discountPointsToEarn", (total / rate).toLong()) }
            }
            else -> throw ApiException(404, "NOT_FOUND", "No endpoint $method /$path")
        }
    }

    // ---- endpoint work ----

    private fun appVersion(name: String, platform: String): JsonObject {
        if (platform != "AND") throw ApiException(400, "INVALID_PLATFORM", "Unknown platform")
        val versions = seed.obj("appVersions")
        val status = when {
            compareVersions(name, versions.str("minimum")) < 0 -> "FORCED_UPGRADE"
            compareVersions(name, versions.str("current")) < 0 -> "OPTIONAL_UPGRADE"
            else -> "CURRENT"
        }
        return buildJsonObject { put("status", status); put("upgradeMessage", versions.str("upgradeMessage")) }
    }

    private fun compareVersions(a: String, b: String): Int {
        val x = a.substringBefore('+').split('.').map { it.toIntOrNull() ?: 0 }
        val y = b.split('.').map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(x.size, y.size)) {
            val c = (x.getOrElse(i) { 0 }).compareTo(y.getOrElse(i) { 0 })
            if (c != 0) return c
        }
        return 0
    }

    /**
     * The Firebase user the sign-in's ID token was issued for (the Firebase Auth stand-in's
     * IssuedIdTokens): its id and e-mail. A token this machine never issued, or one issued for
     * another user than the body's firebaseId, is refused.
     */
    private fun firebaseUser(h: Map<String, String>, b: JsonObject): Pair<String, String?> {
        val user = IssuedIdTokens.verify(h["x-firebase-token"]) ?: throw ApiException(401, "INVALID_FIREBASE_TOKEN", "The Firebase token is not valid")
        if (user[0] != b.strOrNull("firebaseId")) throw ApiException(401, "INVALID_FIREBASE_TOKEN", "The Firebase token was issued for another user")
        return user[0] to user[1]
    }

    /** The account of the token's Firebase user, else the one of the token's e-mail. */
    private fun login(h: Map<String, String>, b: JsonObject): JsonObject {
        val (uid, email) = firebaseUser(h, b)
        val account = accounts.firstOrNull { it.firebaseId == uid }
            ?: accounts.firstOrNull { email != null && it.email.equals(email, true) }
            ?: throw ApiException(404, "ACCOUNT_NOT_FOUND", "No account for this sign-in")
        return newSession(account)
    }

    private fun newSessionFor(account: Account, h: Map<String, String>): JsonObject =
        buildJsonObject { put("authToken", h.getValue("accesstoken").removePrefix("Bearer ")); put("profile", account.profileJson()) }

    private fun register(h: Map<String, String>, b: JsonObject): JsonObject {
        firebaseUser(h, b)
        val email = b.str("email")
        if (accounts.any { it.email.equals(email, true) }) throw ApiException(409, "EMAIL_TAKEN", "This email is already in use")
        val account = Account(buildJsonObject {
            put("id", "c-" + ids.incrementAndGet()); put("email", email); put("firebaseId", b.str("firebaseId"))
            put("firstName", b["firstName"] ?: JsonNull); put("lastName", b["lastName"] ?: JsonNull); put("userName", JsonNull)
            put("countryCode", b["countryCode"] ?: JsonNull); put("countryName", JsonNull); put("languageCode", "en")
            put("phone", JsonNull); put("dialCode", JsonNull)
            put("emailVerificationStatus", if (b["emailVerified"]?.jsonPrimitive?.booleanOrNull == true) "VERIFIED" else "PENDING")
            put("phoneVerificationStatus", "UNVERIFIED")
            put("authProviders", buildJsonArray { add(buildJsonObject { put("authProvider", b.str("authProvider")); put("authProviderName", b.str("authProvider")) }) })
            put("gems", 0); put("discountPoints", 0); put("preferences", JsonArray(emptyList())); put("recipients", JsonArray(emptyList()))
        })
        accounts.add(account)
        if (account.profile["emailVerificationStatus"]?.jsonPrimitive?.contentOrNull != "VERIFIED") sendCode("email:${account.id}", email, "e-mail verification code")
        return newSession(account)
    }

    /** Mails an account's e-mail a reset link with a new hash; an e-mail no account has gets nothing (and is not told). */
    private fun forgotPassword(email: String): JsonElement? {
        val account = accounts.firstOrNull { it.email.equals(email, true) } ?: return null
        val hash = UUID.randomUUID().toString().replace("-", "")
        resetHashes[hash] = account
        sent(account.email!!, "password reset link", hash)
        return null
    }

    /** Only a hash forgot-password issued resets, once, the password of the account it was issued for. */
    private fun resetPassword(b: JsonObject): JsonElement? {
        val account = resetHashes.remove(b.str("hash")) ?: throw ApiException(422, "INVALID_RESET_LINK", "This reset link is not valid")
        account.password = b.str("password")
        com.google.firebase.auth.FirebaseAuth.getInstance().setPassword(account.email!!, b.str("password"))
        return null
    }

    private fun setting(name: String?): JsonObject {
        val key = name ?: settings.keys.first()
        return buildJsonObject { put("name", key); put("value", settings[key] ?: notFound("setting")) }
    }

    private fun validEmail(email: String) {
        if (!email.matches(Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))) throw ApiException(422, "INVALID_EMAIL", "This email is not valid")
    }

    private fun validateEmail(email: String): JsonElement? {
        validEmail(email)
        if (accounts.any { it.email.equals(email, true) }) throw ApiException(409, "EMAIL_TAKEN", "This email is already in use")
        return null
    }

    private fun validateUsername(name: String): JsonElement? {
        if (accounts.any { it.profile["userName"]?.jsonPrimitive?.contentOrNull.equals(name, true) }) throw ApiException(400, "0509", "This username is taken")
        return null
    }

    private fun validPhone(phone: String) {
        if (!phone.matches(Regex("\\d{7,12}"))) throw ApiException(422, "INVALID_PHONE", "This phone number is not valid")
    }

    private fun validatePhone(dialCode: String, phone: String): JsonElement? {
        validPhone(phone)
        if (accounts.any { it.profile["phone"]?.jsonPrimitive?.contentOrNull == phone && it.profile["dialCode"]?.jsonPrimitive?.contentOrNull == dialCode }) {
            throw ApiException(409, "PHONE_TAKEN", "This phone number is already in use")
        }
        return null
    }

    private fun customerByEmail(me: Account, email: String): JsonObject {
        val other = accounts.firstOrNull { it !== me && it.email.equals(email, true) } ?: notFound("customer")
        return buildJsonObject {
            put("firstName", other.profile["firstName"] ?: JsonNull); put("lastName", other.profile["lastName"] ?: JsonNull)
            put("imageLocation", other.profile["imageLocation"] ?: JsonNull)
        }
    }

    /** Keeps [code] as the message's and puts the message in the outbox. */
    private fun sent(to: String, purpose: String, code: String) {
        val message = Sent(to, purpose, code)
        outbox.add(message)
        onSend?.invoke(message)
    }

    /** Sends a new six-digit code for [key] (the one it replaces is no longer valid). */
    private fun sendCode(key: String, to: String, purpose: String) {
        val code = "%06d".format(random.nextInt(1_000_000))
        codes[key] = code
        sent(to, purpose, code)
    }

    /** The code last sent for [key], once: a wrong or used code is refused. */
    private fun checkCode(key: String, given: String?) {
        if (given == null || codes[key] != given) throw ApiException(422, "INVALID_OTP", "The code is not valid")
        codes.remove(key)
    }

    private fun checkOtp(key: String, b: JsonObject) = checkCode(key, b.str("otp"))

    private fun phoneOf(a: Account) = "+" + a.profile["dialCode"]?.jsonPrimitive?.contentOrNull.orEmpty() + a.profile["phone"]?.jsonPrimitive?.contentOrNull.orEmpty()

    private fun updateProfile(a: Account, b: JsonObject, only: String?): JsonObject {
        b.forEach { (k, v) -> if ((only == null || k == only) && k != "id" && k != "email") a.profile[k] = v }
        return a.profileJson()
    }

    private fun linkProvider(a: Account, b: JsonObject, link: Boolean): JsonObject {
        val provider = b.str("authProvider")
        val providers = a.profile["authProviders"]?.jsonArray?.map { it.jsonObject }.orEmpty().filter { it.str("authProvider") != provider }
        a.profile["authProviders"] = JsonArray(if (link) providers + buildJsonObject { put("authProvider", provider); put("authProviderName", provider) } else providers)
        return a.profileJson()
    }

    private fun pref(name: String, value: String) = buildJsonObject { put("name", name); put("value", value) }

    private fun currency(countryCode: String?) = seed.obj("currencies")[countryCode ?: "NG"]?.jsonObject ?: seed.obj("currencies").obj("NG")

    private fun product(id: String?): JsonObject? = seed.arr("products").map { it.jsonObject }.firstOrNull { it.str("id") == id }

    private fun bundle(id: String?): JsonObject? = seed.arr("bundles").map { it.jsonObject }.firstOrNull { it.str("id") == id }

    private fun products(countryCode: String?): List<JsonObject> =
        seed.arr("products").map { it.jsonObject }.filter { p -> countryCode == null || countryCode in p.arr("countryCodes").map { it.jsonPrimitive.content } }

    private fun productJson(p: JsonObject) = JsonObject(p)

    private fun categories(countryCode: String?): JsonObject = buildJsonObject {
        put("productCategories", JsonArray(seed.arr("categories").map { it.jsonObject }
            .filter { c -> countryCode == null || countryCode in c.arr("countryCodes").map { it.jsonPrimitive.content } }
            .map { c ->
                buildJsonObject {
                    put("id", c.long("id")); put("urlSlug", c.str("urlSlug")); put("displayOrder", c.long("displayOrder")); put("name", c.str("name"))
                    put("products", JsonArray(c.arr("productIds").mapNotNull { product(it.jsonPrimitive.content) }.map { p ->
                        buildJsonObject {
                            put("id", p.long("id")); put("urlSlug", p.str("urlSlug")); put("displayOrder", p.long("displayOrder"))
                            put("displayType", p.str("displayType")); put("imageLocation", p["imageLocation"] ?: JsonNull); put("name", p.str("name"))
                            put("parentInStock", true); put("inStock", p["inStock"]?.jsonPrimitive?.booleanOrNull ?: true)
                            put("promoLabel", p["promoLabel"] ?: JsonNull); put("vipPromoLabel", p["vipPromoLabel"] ?: JsonNull)
                            put("type", p["type"] ?: JsonNull); put("validationType", p.str("validationType"))
                        }
                    }))
                }
            }))
    }

    private fun bundles(countryCode: String?, filter: (JsonObject) -> Boolean): JsonObject = buildJsonObject {
        put("productBundles", JsonArray(seed.arr("bundles").map { it.jsonObject }
            .filter { b -> countryCode == null || countryCode in b.arr("countryCodes").map { it.jsonPrimitive.content } }
            .filter(filter).map { bundleJson(it, countryCode) }))
    }

    /** A bundle in ProductBundleDto's wire shape, priced in the country's currency. */
    private fun bundleJson(b: JsonObject, countryCode: String?): JsonObject {
        val cur = currency(countryCode)
        val p = product(b.str("productId"))
        val price = b["price"]!!.jsonPrimitive.doubleOrNull!!
        return buildJsonObject {
            put("id", b.long("id")); put("urlSlug", b.str("urlSlug")); put("name", b.str("name"))
            put("product", buildJsonObject { put("name", p?.str("name")); put("secondaryName", p?.get("secondaryName") ?: JsonNull) })
            put("productId", b.long("productId")); put("fixedPrice", b["fixedPrice"]?.jsonPrimitive?.booleanOrNull ?: true)
            put("localPrice", price * cur.long("rate")); put("price", price)
            put("localCurrencySymbol", cur.str("symbol")); put("currencySymbol", "$"); put("exchangeRate", cur.long("rate"))
            put("quantity", 1); put("imageLocation", p?.get("imageLocation") ?: JsonNull); put("description", JsonNull)
            put("externalId", b["externalId"] ?: JsonNull); put("externalId2", JsonNull); put("maxItemsAllowed", 10)
            put("inStock", b.str("id") !in soldOut && b["inStock"]?.jsonPrimitive?.booleanOrNull != false); put("parentInStock", true)
            put("gemsPrice", b["gemsPrice"] ?: JsonNull); put("buyWithGems", b["gemsPrice"] != null); put("gemsExchangeRate", GEMS_PER_DOLLAR)
            listOf("discountAmount", "discountPrice", "discountType", "maxPrice", "minPrice", "localMaxPrice", "localMinPrice",
                "serviceFee", "serviceFixedFee", "servicePercentFee", "maxServiceFee", "label", "labelValue", "promoLabel", "promo",
                "vipPromoLabel", "vipPointsMultiplier", "vipPointsAvailable", "vipExchangeRate", "productAddons", "serviceFeeDetails").forEach { put(it, b[it] ?: JsonNull) }
            put("digitalCurrency", p?.get("digitalCurrency") ?: JsonNull)
            put("displayInShop", true); put("status", b.str("status")); put("socialUrl", p?.get("socialUrl") ?: JsonNull)
            put("providerId", p?.get("providerId")?.jsonPrimitive?.intOrNull)
            put("discountPointsToEarn", (price).toLong()); put("discountPointsRewardRate", 1)
            // Points per unit of the local currency, as the wallet values them (10 points a dollar).
            put("localDiscountPointsExchangeRate", 10.0 / cur.long("rate"))
            put("fields", JsonNull)
        }
    }

    private fun banners(filter: (JsonObject) -> Boolean): JsonObject = buildJsonObject {
        put("banners", JsonArray(seed.arr("banners").map { it.jsonObject }.filter(filter)
            .map { it.only("countryCodes", "displayOrder", "id", "imageLocation", "url") }))
    }

    private fun recipientJson(r: Map<String, JsonElement>) = buildJsonObject {
        put("id", r.getValue("id")); put("productId", r.getValue("productId").jsonPrimitive.content.toLong())
        put("alias", r["nickname"] ?: r["alias"] ?: JsonNull)
        put("defaultRecipient", r["isDefault"]?.jsonPrimitive?.booleanOrNull ?: false)
        put("productRecipientData", r["productRecipientData"] ?: buildJsonObject { put("recipientIdentifier", r["recipientIdentifier"] ?: JsonNull) })
    }

    private fun saveRecipient(a: Account, id: String?, b: JsonObject): JsonObject {
        val existing = id?.let { rid -> a.recipients.firstOrNull { it["id"]?.jsonPrimitive?.content == rid } ?: notFound("recipient") }
        val r = existing ?: mutableMapOf<String, JsonElement>("id" to JsonPrimitive(ids.incrementAndGet())).also { a.recipients.add(it) }
        r["productId"] = JsonPrimitive(b.str("productId"))
        r["nickname"] = b["alias"] ?: JsonNull
        r["productRecipientData"] = b["productRecipientData"] ?: JsonObject(emptyMap())
        val isDefault = b["defaultRecipient"]?.jsonPrimitive?.booleanOrNull ?: false
        if (isDefault) a.recipients.filter { it["productId"] == r["productId"] }.forEach { it["isDefault"] = JsonPrimitive(false) }
        r["isDefault"] = JsonPrimitive(isDefault || a.recipients.none { it !== r && it["productId"] == r["productId"] })
        return recipientJson(r)
    }

    private fun validateRecipient(identifier: String, productId: String, countryCode: String?, email: String?): JsonObject {
        val p = product(productId) ?: notFound("product")
        if (p.str("validationInputType") == "PHONE") validPhone(identifier)
        if (identifier.isBlank()) throw ApiException(422, "INVALID_RECIPIENT", "Enter a recipient")
        // A Showmax recipient is a phone number after its country's dial code; an e-mail sent is in a valid form.
        if (p.str("type") == "SHOWMAX_TV") {
            val country = seed.obj("rtdb").obj("android_v2").arr("shop_countries").map { it.jsonObject }.first { it.str("countryCode") == (countryCode ?: "NG") }
            validPhone(identifier.removePrefix(country.str("dialCode")))
        }
        if (!email.isNullOrEmpty()) validEmail(email)
        // An electricity meter number is digits only.
        if (p.str("type").endsWith("ELECTRICITY") && !identifier.all { it.isDigit() }) throw ApiException(422, "INVALID_RECIPIENT", "Invalid meter number")
        return buildJsonObject {
            put("recipientIdentifier", identifier); put("freeTokens", JsonNull); put("customerInfo", JsonNull); put("recipientExtraInfo", JsonNull)
        }
    }

    /** The signed-in customer's cart, or a guest's cart kept per device. */
    private fun cart(h: Map<String, String>): Cart {
        val owner = session(h)?.id ?: ("device:" + (h["x-device-id"] ?: throw ApiException(400, "MISSING_DEVICE_ID", "Missing device id")))
        return carts.getOrPut(owner) { Cart("C" + ids.incrementAndGet()) }
    }

    private fun cartError(code: String, message: String) = buildJsonObject { put("code", code); put("message", message) }

    /** Adds [quantity] of a bundle for a recipient, at a typed [amount]; what the cart refuses comes back as errors. */
    private fun addToCart(c: Cart, bundleId: String, quantity: Int, recipient: String?, countryCode: String, amount: Double? = null): List<JsonObject> {
        val b = bundle(bundleId) ?: notFound("bundle")
        // The cart refuses a recipient that its user-validation refuses for the bundle's product.
        try { validateRecipient(recipient.orEmpty(), b.str("productId"), countryCode, null) } catch (e: ApiException) { return listOf(cartError(e.code, e.message!!)) }
        if (countryCode !in b.arr("countryCodes").map { it.jsonPrimitive.content }) return listOf(cartError("NOT_AVAILABLE", "${b.str("name")} is not sold in this country"))
        if (b["inStock"]?.jsonPrimitive?.booleanOrNull == false || bundleId in soldOut) return listOf(cartError("OUT_OF_STOCK", "${b.str("name")} is out of stock"))
        try { linePrice(b, amount, 1) } catch (e: ApiException) { return listOf(cartError(e.code, e.message!!)) }
        val line = c.lines.firstOrNull { it.bundleId == bundleId && it.recipientIdentifier == recipient && it.amount == amount }
        val total = quantity + (line?.quantity ?: 0)
        if (quantity < 1 || total > MAX_ITEMS) return listOf(cartError("INVALID_QUANTITY", "Choose between 1 and $MAX_ITEMS"))
        if (line != null) line.quantity = total else c.lines.add(CartLine("I" + ids.incrementAndGet(), bundleId, quantity, recipient, amount))
        return emptyList()
    }

    /** The cart priced in the country's currency, in the shape of the app's cart.Cart. */
    private fun cartJson(c: Cart, countryCode: String, signedIn: Boolean, errors: List<JsonObject> = emptyList()): JsonObject {
        val cur = currency(countryCode)
        val rate = cur.long("rate")
        var total = 0.0
        var points = 0L
        val items = c.lines.mapNotNull { line ->
            val b = bundle(line.bundleId) ?: return@mapNotNull null
            val p = product(b.str("productId"))
            val price = linePrice(b, line.amount, rate)
            total += price * line.quantity
            points += (price / rate).toLong() * line.quantity
            buildJsonObject {
                put("id", line.id); put("productId", b.str("productId")); put("productBundleId", line.bundleId)
                put("productName", p?.str("name")); put("productBundleName", b.str("name")); put("recipientIdentifier", line.recipientIdentifier)
                put("promoLabel", p?.get("promoLabel") ?: JsonNull); put("price", price); put("originalPrice", price)
                put("imageLocation", p?.get("imageLocation") ?: JsonNull); put("maxQuantity", MAX_ITEMS); put("quantity", line.quantity)
                put("inStock", line.bundleId !in soldOut && b["inStock"]?.jsonPrimitive?.booleanOrNull != false); put("totalServiceFee", 0); put("currencySymbol", cur.str("symbol"))
            }
        }
        return buildJsonObject {
            put("id", c.id); put("countryCode", countryCode); put("items", JsonArray(items))
            put("originalPrice", total); put("totalPrice", total); put("serviceFee", 0); put("discount", 0)
            put("currencySymbol", cur.str("symbol")); put("totalDiscountPointsToEarn", if (signedIn) points else 0)
            // Points per unit of the local currency, as the bundles' localDiscountPointsExchangeRate.
            put("discountPointExchangeRate", 10.0 / rate); put("canEarnDiscountPoints", signedIn)
            put("errors", JsonArray(errors))
        }
    }

    private fun channelGroupings(countryCode: String?, bundleId: String?, quantity: Int): JsonObject {
        // The Gems channel carries what the bundle costs in gems (null where it can't be bought with gems).
        val gemsPrice = bundleId?.let { id -> bundle(id)?.get("gemsPrice")?.jsonPrimitive?.longOrNull }?.let { it * quantity }
        val channels = seed.arr("paymentChannels").map { it.jsonObject }
            .filter { c -> countryCode == null || countryCode in c.arr("countryCodes").map { it.jsonPrimitive.content } }
        val cur = currency(countryCode)
        fun root(c: JsonObject) = buildJsonObject {
            put("id", c.long("id"))
            put("paymentOption", buildJsonObject { put("id", c.long("id")); put("name", c.str("name")); put("code", c.str("code")); put("status", "ACTIVE") })
            put("channel", buildJsonObject {
                put("id", c.long("id")); put("name", c.str("name")); put("code", c.str("code")); put("currencyCode", cur.str("code"))
                put("currencySymbol", cur.str("symbol")); put("paymentMethod", c.str("paymentMethod")); put("imageLocation", JsonNull)
            })
            put("countryCodes", c["countryCodes"]!!); put("currencyCode", cur.str("code")); put("currencySymbol", cur.str("symbol"))
            put("convenienceFee", JsonNull)
            put("paymentMethodType", buildJsonObject { put("id", c.long("id")); put("canSaveCredentials", c.str("code") == "CARD"); put("canEditCredential", c["canEditCredential"] ?: JsonPrimitive(false)); put("code", c.str("paymentMethodType")) })
            // The Paga wallet's OAuth2 sign-in page (the app puts the bundle and channel after oauth2).
            put("authorizationUrl", if (c.str("code") == "PAGA") JsonPrimitive("http://127.0.0.1:$port/wallet/oauth2&client=shop") else JsonNull)
            put("displayOrder", c.long("displayOrder")); put("gemsPrice", if (c.str("code") == "GEMS") JsonPrimitive(gemsPrice) else JsonNull)
            put("status", "ACTIVE"); put("integrationType", c["integrationType"] ?: if (c.str("code") == "CARD") JsonPrimitive("S2S") else JsonNull)
        }
        return buildJsonObject {
            put("data", buildJsonObject {
                put("groups", JsonArray(seed.arr("paymentGroups").map { it.jsonObject }.map { g ->
                    buildJsonObject {
                        put("id", g.long("id")); put("name", g.str("name")); put("imageLocation", g["imageLocation"] ?: JsonNull)
                        put("channels", JsonArray(g.arr("channels").mapNotNull { id -> channels.firstOrNull { it.str("id") == id.jsonPrimitive.content } }.map { root(it) }))
                    }
                }))
                put("channels", JsonArray(channels.map { root(it) }))
            })
        }
    }

    private fun promo(code: String) = seed.arr("promoCodes").map { it.jsonObject }.firstOrNull { it.str("code").equals(code, true) }
        ?: throw ApiException(422, "INVALID_PROMO_CODE", "This promo code is not valid")

    /**
     * A line's price in the country's currency, as the app shows it: a fixed-price bundle's local price, or the price after
     * its discount (none for a free one); a variable-price bundle the amount the client asks (in US dollars, within the
     * bundle's range) at the country's rate.
     */
    private fun linePrice(bundle: JsonObject, amountUsd: Double?, rate: Long): Double {
        val listed = bundle.getValue("price").jsonPrimitive.doubleOrNull!! * rate
        if (bundle["fixedPrice"]?.jsonPrimitive?.booleanOrNull == false) {
            val usd = amountUsd ?: return listed
            val (min, max) = listOf("minPrice", "maxPrice").map { bundle.getValue(it).jsonPrimitive.doubleOrNull!! }
            if (usd < min || usd > max) throw ApiException(422, "INVALID_AMOUNT", "Enter an amount between $min and $max")
            return usd * rate
        }
        return when (bundle.strOrNull("discountType")?.uppercase()) {
            "FREE" -> 0.0
            "PERCENT", "AMOUNT" -> bundle["discountPrice"]?.jsonPrimitive?.doubleOrNull ?: listed
            else -> listed
        }
    }

    private fun createPayment(a: Account?, b: JsonObject, cart: () -> Cart): JsonObject {
        val channel = seed.arr("paymentChannels").map { it.jsonObject }.firstOrNull { it.str("id") == b.strOrNull("channelId") }
        // A payment without a bundle (bought now) pays the session's cart, all its lines.
        val lines = b.strOrNull("productBundleId")?.let { listOf(CartLine("I" + ids.incrementAndGet(), it, b["quantity"]?.jsonPrimitive?.intOrNull ?: 1, b.strOrNull("recipientIdentifier"), b["amount"]?.jsonPrimitive?.doubleOrNull)) }
            ?: cart().lines.map { CartLine(it.id, it.bundleId, it.quantity, it.recipientIdentifier, it.amount) }.ifEmpty { notFound("bundle") }
        val items = lines.map { (bundle(it.bundleId) ?: notFound("bundle")) to it.quantity }
        val cur = currency(b.strOrNull("countryCode"))
        val rate = cur.long("rate")
        val amounts = lines.zip(items).map { (line, item) -> linePrice(item.first, line.amount, rate) * line.quantity }
        // The subtotal less the promo code's share of it, then less the points spent (a point is worth a tenth of a
        // dollar; they pay at most what is left), as the payment summary shows them.
        val promoDiscount = b.strOrNull("promoCode")?.let { amounts.sum() * promo(it).long("percentOff") / 100 } ?: 0.0
        val pointsDiscount = if (a == null || b["payWithDiscountPoints"]?.jsonPrimitive?.booleanOrNull != true) 0.0
            else minOf(amounts.sum() - promoDiscount, a.discountPoints / 10.0 * rate)
        val pointsHeld = a?.let { minOf(it.discountPoints, Math.ceil(pointsDiscount * 10 / rate).toLong()) } ?: 0L
        val amount = amounts.sum() - promoDiscount - pointsDiscount
        // A payment the points cover in full needs no payment method.
        if (channel == null && (pointsDiscount == 0.0 || amount > 0)) throw ApiException(422, "INVALID_CHANNEL", "Choose a payment method")
        // The provider forms' details (the Pay ID and the voucher PIN travel as idNumber): Kuda Bank and Chipper send
        // the payment request to the customer's app, Capitec Pay to the app of the phone, ID or account number given, and
        // a 1ForYou voucher's PIN must be one the seed lists; each payment then waits for the customer.
        fun given(vararg names: String) = names.any { !b.strOrNull(it).isNullOrBlank() }
        when (channel?.str("code")) {
            "KUDA_BANK" -> if (!given("idNumber") || !given("paymentPhone")) throw ApiException(422, "INVALID_PAYMENT_DETAILS", "Enter your Kuda Pay ID and phone number")
            "CHIPPER" -> if (!given("paymentEmail", "paymentPhone")) throw ApiException(422, "INVALID_PAYMENT_DETAILS", "Enter the e-mail or phone number of your Chipper account")
            "CAPITEC_PAY" -> if (!given("paymentPhone", "idNumber", "accountNumber")) throw ApiException(422, "INVALID_PAYMENT_DETAILS", "Enter your phone, ID or account number")
            "ONE_FOR_YOU" -> if (b.strOrNull("idNumber") !in seed.arr("oneForYouVouchers").map { it.jsonPrimitive.content }) throw ApiException(422, "INVALID_VOUCHER", "This voucher PIN is not valid")
            // The Paga wallet pays with the access token its sign-in gave for this channel.
            "PAGA" -> if (b.strOrNull("accessToken")?.let { walletTokens[it] } != channel?.str("id")) throw ApiException(422, "INVALID_ACCESS_TOKEN", "Sign in to your Paga wallet")
        }
        var gemsHeld = 0L
        if (channel?.str("code") == "GEMS") {
            val account = a ?: throw ApiException(401, "UNAUTHORIZED", "Sign in first")
            val cost = items.sumOf { (bundle, quantity) -> (bundle["gemsPrice"]?.jsonPrimitive?.longOrNull ?: throw ApiException(422, "GEMS_NOT_ACCEPTED", "This bundle cannot be bought with gems")) * quantity }
            if (account.gems < cost) throw ApiException(422, "INSUFFICIENT_GEMS", "Not enough gems")
            account.gems -= cost
            gemsHeld = cost
        }
        val payment = Payment("TX" + ids.incrementAndGet(), a, b, amount, cur.str("symbol"), channel?.str("code") ?: "DISCOUNT_POINTS")
        payment.lines = lines.zip(amounts)
        payment.gemsHeld = gemsHeld
        a?.let { it.discountPoints -= pointsHeld }
        payment.pointsHeld = pointsHeld
        payment.points = (amounts.sum() / rate).toLong()
        payment.awaitsThreeDSecure = b.strOrNull("cardNumber") in seed.arr("threeDSecureCards").map { it.jsonPrimitive.content }
        payments[payment.reference] = payment
        if (payment.awaitsOtp) sendCode("payment:${payment.reference}", b.strOrNull("paymentPhone") ?: b.strOrNull("phone") ?: a?.let { phoneOf(it) } ?: "the customer's phone", "payment code")
        if (b.strOrNull("productBundleId") == null) cart().lines.clear()
        if (channel == null) setPaymentPaid(payment.reference)
        // A saved credential paid with "set as preferred" ticked becomes the preferred one.
        a?.paymentCredentials?.firstOrNull { b["defaultPaymentCredential"]?.jsonPrimitive?.booleanOrNull == true && it["customerPaymentCredentialToken"]?.jsonPrimitive?.content == b.strOrNull("customerPaymentCredentialToken") }
            ?.let { c -> a.paymentCredentials.forEach { it["defaultPaymentCredential"] = JsonPrimitive(false) }; c["defaultPaymentCredential"] = JsonPrimitive(true) }
        if (a != null && channel != null && b["saveCustomerPaymentCredential"]?.jsonPrimitive?.booleanOrNull == true && b.strOrNull("cardNumber") != null) {
            if (b["defaultPaymentCredential"]?.jsonPrimitive?.booleanOrNull == true) a.paymentCredentials.forEach { it["defaultPaymentCredential"] = JsonPrimitive(false) }
            a.paymentCredentials.add(mutableMapOf(
                "id" to JsonPrimitive(ids.incrementAndGet()), "paymentChannelId" to JsonPrimitive(channel.long("id")),
                "defaultPaymentCredential" to JsonPrimitive(b["defaultPaymentCredential"]?.jsonPrimitive?.booleanOrNull ?: false),
                "paymentCredential" to buildJsonObject {
                    put("cardNumber", "**** " + b.str("cardNumber").takeLast(4)); put("expiryMonth", b["expiryMonth"] ?: JsonNull)
                    put("expiryYear", b["expiryYear"] ?: JsonNull); put("kudaPayId", JsonNull); put("email", JsonNull)
                    put("phoneNumber", JsonNull); put("idNumber", JsonNull); put("accountNumber", JsonNull)
                },
                "customerPaymentCredentialToken" to JsonPrimitive(UUID.randomUUID().toString()),
            ))
        }
        return paymentJson(payment)
    }

    /**
     * A pending card payment may ask for 3-D Secure, mobile money for the code sent to the phone
     * (status "otp"), and a pending bank transfer says where to send the money.
     */
    private fun paymentJson(p: Payment) = buildJsonObject {
        val transfer = p.channelCode == "BANK_TRANSFER" && p.status == "PENDING"
        put("transactionReference", p.reference); put("status", if (p.awaitsOtp) "otp" else p.status)
        // A PayPal payment is made on the provider's pay page (page()).
        put("authorizationUrl", if (p.channelCode == "PAYPAL" && p.status == "PENDING") JsonPrimitive("http://127.0.0.1:$port/pay/${p.reference}/") else JsonNull)
        put("threeDSecure", JsonNull)
        put("threeDSecureV2", if (!p.awaitsThreeDSecure) JsonNull else buildJsonObject {
            put("acsUrl", JsonNull); put("creq", JsonNull); put("sessionData", JsonNull); put("transactionId", p.reference)
            put("txId", p.threeDSecureTxId); put("tdsMethodContent", "<html><body>3-D Secure check for ${p.reference}</body></html>")
        })
        put("paymentInstructionV2", if (!transfer) JsonNull else buildJsonArray {
            val bank = seed.obj("bankTransfer")
            fun step(message: String, value: String, copy: Boolean) = buildJsonObject {
                put("instructionMessage", message); put("instructionValue", value); put("clickToCopy", copy)
            }
            add(buildJsonObject {
                put("instructionPrompt", "Transfer ${p.currencySymbol}${p.amount} before the time runs out"); put("displayStepNumbers", true)
                put("instructionSteps", buildJsonArray {
                    add(step("Bank", bank.str("bank"), false)); add(step("Account number", bank.str("accountNumber"), true))
                    add(step("Amount", p.amount.toString(), true))
                })
                put("note", step("Use this reference", p.reference, true))
            })
        })
        put("expiryTimeStamp", if (transfer) JsonPrimitive(p.expiresAt) else JsonNull)
        put("message", JsonNull); put("amount", p.amount); put("currencySymbol", p.currencySymbol)
        put("customerMessage", if (p.awaitsOtp) "Enter the code we sent to your phone" else null)
    }

    private fun sendGems(a: Account, b: JsonObject): JsonElement? {
        val amount = b.long("amount")
        val to = accounts.firstOrNull { it !== a && it.email.equals(b.str("recipientEmail"), true) } ?: notFound("customer")
        if (seed.obj("settings")["enableGemsTransferVerification"]?.jsonPrimitive?.content == "true" && !a.mfaVerified) {
            throw ApiException(403, "VERIFICATION_REQUIRED", "Verify the transfer with the code we sent")
        }
        // The fee is taken from the amount sent: the recipient gets the rest.
        val fee = amount * seed.obj("gemFees").long("percentFee") / 100
        if (amount <= 0 || a.gems < amount) throw ApiException(422, "INSUFFICIENT_GEMS", "Not enough gems")
        a.gems -= amount
        to.gems += amount - fee
        a.mfaVerified = false
        fun entry(type: String, amount: Long) = buildJsonObject {
            put("id", ids.incrementAndGet()); put("amount", amount); put("type", type); put("status", "COMPLETED")
            put("recipientEmail", to.email); put("senderEmail", a.email); put("createdDate", now())
        }
        a.gemTransactions.add(0, entry("TRANSFER_OUT", amount))
        to.gemTransactions.add(0, entry("TRANSFER_IN", amount - fee))
        return null
    }

    private fun discountPoints(a: Account, countryCode: String): JsonObject {
        if (Instant.now() >= a.pointsExpireAt) a.discountPoints = 0
        val cur = currency(countryCode)
        val balance = buildJsonObject {
            put("amount", a.discountPoints / 10.0 * cur.long("rate")); put("balance", a.discountPoints)
            put("currencySymbol", cur.str("symbol")); put("countryCode", countryCode)
            put("expiryInDays", Math.ceil(Duration.between(Instant.now(), a.pointsExpireAt).seconds / 86400.0).toLong())
        }
        return buildJsonObject { put("activeBalance", balance); put("balances", buildJsonArray { add(balance) }); put("availableEarnings", a.discountPoints) }
    }

    private fun page(items: List<JsonObject>, q: Map<String, String>, key: String): JsonObject {
        val size = q.req("size").toInt(); val pageNo = q.req("page").toInt()
        return buildJsonObject {
            put("currentPage", pageNo); put("hasNext", items.size > (pageNo + 1) * size)
            put(key, JsonArray(items.drop(pageNo * size).take(size)))
        }
    }

    private fun notFound(what: String): Nothing = throw ApiException(404, what.uppercase() + "_NOT_FOUND", "No such $what")

    private fun Map<String, String>.req(name: String): String = this[name] ?: throw ApiException(400, "MISSING_PARAMETER", "Missing $name")
}

private fun JsonObject.obj(name: String): JsonObject = getValue(name).jsonObject
private fun JsonObject.arr(name: String): JsonArray = this[name]?.jsonArray ?: JsonArray(emptyList())
private fun JsonObject.str(name: String): String = strOrNull(name) ?: throw ShopServer.ApiException(400, "MISSING_FIELD", "Missing $name")
private fun JsonObject.strOrNull(name: String): String? = (this[name] as? JsonPrimitive)?.contentOrNull
private fun JsonObject.long(name: String): Long = getValue(name).jsonPrimitive.longOrNull ?: getValue(name).jsonPrimitive.doubleOrNull!!.toLong()
private fun JsonObject.only(vararg names: String) = JsonObject(filterKeys { it in names })
