/*
 * Starts a local ShopServer from a copy of the seed JSON in which the rtdb android_v2 node has
 * both Algolia fields set to JSON null, and makes it the default database. A hand-built
 * FirebaseRepository and the managers on top of it feed PurchaseSync, which is called twice with
 * an items-viewed event. The server's request log must then show two reads of the start-up node
 * and no request under /insights/. Koin holds only a Json instance, and each test ends by stopping
 * Koin, clearing the Firebase instances and closing the server.
 */
package data.manager

import android.app.Application
import api.FirebaseRepository
import app.analytics.event.ItemsViewedEvent
import app.cdp.wallet.FirebaseOkHttpClient
import app.core.AppDispatchers
import app.network.asDefaultDatabase
import app.repository.DatabaseManagers
import app.startup.ScheduleRunner
import app.ui.state.RecordedEvents
import appinfo.AppInfoProvider
import checkout.SendAppCheckMeasurementEventUseCase
import com.google.firebase.FirebaseApp
import java.io.File
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.ShopServer

/** The search events' Insights client (PurchaseSync) is made from the Algolia keys of the start-up data, read from the database stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PurchaseSyncTest {
    // The seed with a start-up node (android_v2) whose Algolia keys are null.
    private val seed = Json.parseToJsonElement(File("stubs/server/seed.json").readText()).jsonObject
    private val rtdb = seed.getValue("rtdb").jsonObject
    /**
     * Adding the map to the node's entries replaces the two keys if they exist and adds them
     * otherwise. JsonNull keeps the keys present but null, rather than absent.
     */
    private val node = JsonObject(rtdb.getValue("android_v2").jsonObject + mapOf("algolia_app_id" to JsonNull, "algolia_app_key" to JsonNull))
    /**
     * The edited seed goes to a temporary file, so the shared seed.json on disk is left unchanged.
     * deleteOnExit removes the copy when the JVM exits.
     */
    private val server = ShopServer(File.createTempFile("seed", ".json").apply { deleteOnExit(); writeText(JsonObject(seed + ("rtdb" to JsonObject(rtdb + ("android_v2" to node)))).toString()) })
        .start().also { it.asDefaultDatabase() }

    /**
     * Returns a fixed SDK version and no advertising or app set id; the suspend functions return
     * at once.
     */
    private val appInfo = object : AppInfoProvider {
        override fun getSdkVersion() = "1.41.2"
        override suspend fun getAdvertisingId(): String? = null
        override suspend fun getAppSetId(): String? = null
    }

    init {
        // Koin starts in the constructor, before the test body, with one Json that ignores unknown
        // keys and leaves out default values. Anything resolving Json from the global context gets
        // this instance.
        startKoin { modules(module { single { Json { ignoreUnknownKeys = true; encodeDefaults = false } } }) }
    }

    @After
    fun tearDown() {
        stopKoin()
        FirebaseApp.clearInstancesForTest()
        server.close()
    }

    @Test
    fun withoutAlgoliaKeysNoSearchEventIsSentAndEachReadsTheStartUpDataAgain() {
        // Every collaborator is built by hand, not taken from Koin; RecordedEvents collects into
        // an empty list.
        val rest = FirebaseRepository(FirebaseOkHttpClient(OkHttpClient()), AppDispatchers(), appInfo, SendAppCheckMeasurementEventUseCase(RecordedEvents(mutableListOf())), ScheduleRunner())
        val sync = PurchaseSync(DatabaseManagers(AppInitializer(rest), CountryRepository(AppDispatchers(), rest)))

        // Each call gets its own runBlocking, so the second call starts only after the first has
        // finished.
        repeat(2) { runBlocking { sync.syncPurchases(ItemsViewedEvent(listOf("1"), "user-1")) } }
        // Counting by path shows whether the start-up node was read on both calls: the expected
        // value is 2, and a result kept from the first call would give 1.
        assertEquals(2, server.received.count { it.path == "/rtdb/android_v2.json" })
        assertEquals(0, server.received.count { it.path.startsWith("/insights/") })
    }
}
