package data.manager

import android.app.Application
import api.FirebaseRepository
import app.analytics.event.AnalyticsEvent
import app.analytics.event.AppCheckMeasurementEvent
import app.analytics.event.EventParam
import app.cdp.wallet.FirebaseOkHttpClient
import app.core.AppDispatchers
import app.network.DatabaseOnServer
import app.startup.ScheduleRunner
import app.ui.state.RecordedEvents
import appinfo.AppInfoProvider
import checkout.SendAppCheckMeasurementEventUseCase
import com.google.firebase.appcheck.FirebaseAppCheck
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Start-up data (J01): AppInitializer reads the Realtime Database node android_v2 over REST through
 * FirebaseRepository from the server stand-in, with the App Check token when one is available.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppInitializerTest {
    private val database = DatabaseOnServer()
    private val server = database.server
    private val events = mutableListOf<AnalyticsEvent>()

    private val analytics = RecordedEvents(events)

    private val appInfo = object : AppInfoProvider {
        override fun getSdkVersion() = "1.41.2"
        override suspend fun getAdvertisingId(): String? = null
        override suspend fun getAppSetId(): String? = null
    }

    @After
    fun tearDown() = database.close()

    private fun initializer() = AppInitializer(
        FirebaseRepository(
            FirebaseOkHttpClient(OkHttpClient()), AppDispatchers(), appInfo,
            SendAppCheckMeasurementEventUseCase(analytics), ScheduleRunner(),
        ),
    )

    private fun reportedTokenState() =
        (events.single() as AppCheckMeasurementEvent).analyticsData.defaultAnalyticsParams.additionalParams[EventParam.VALUE]

    @Test
    fun startUpDataComesFromTheDatabaseNodeWithTheAppCheckToken() = runBlocking {
        FirebaseAppCheck.getInstance().installAppCheckProviderFactory(jn.a_2.a)
        val initializer = initializer()
        initializer.loadAppInitData()

        val data = initializer.getAppInitializationData()
        assertEquals("Basic c2hvcC1hcHA6c3RhbmQtaW4=", data.authHeader)
        assertEquals("stand-in-salt", data.apiHashSalt)
        assertEquals(listOf("NG", "EG", "ZA"), data.shopCountries.map { (it as app.model.Country2).countryCode })
        val request = server.received.single()
        assertEquals("/rtdb/android_v2.json", request.path)
        assertTrue(request.headers["x-firebase-appcheck"]!!.isNotBlank())
        assertEquals("SUCCESS", reportedTokenState())
    }

    @Test
    fun withoutAnAppCheckTokenTheReadStillRunsAndReportsIt() = runBlocking {
        val initializer = initializer()
        initializer.loadAppInitData()

        assertEquals("stand-in-ip-key", initializer.getAppInitializationData().ipProApiKey)
        assertNull(server.received.single().headers["x-firebase-appcheck"])
        assertEquals("NULL_TOKEN", reportedTokenState())
    }
}
