package app.selvodor

import app.analytics.event.ScreenName
import app.calrator.gate.SelvodorManager
import app.jalrafen.SelvodorSyncBase
import app.model.RemoteConfig
import app.prefs.servedRemoteConfig
import app.splash.SplashViewModel
import app.ui.state.StartedShop
import app.ui.state.startAsScreen
import app.ui.state.waitUntil
import com.sytalor.library.internal.Impl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/** J43: the device-risk SDK's session as the started program drives it (ff_enable_selvodor_sdk on). */
@RunWith(RobolectricTestRunner::class)
class SelvodorSessionTest {
    private val shop = StartedShop()

    @After
    fun tearDown() = shop.close()

    /** The built-in remote config values with the SDK flag as given, as the config repository serves them from its cache. */
    private fun sdkEnabled(on: Boolean) {
        val flags = RemoteConfig(
            2, 5, 30, 7, 3, 5, 120, "", "", "", "", "", "", "SHOP_OLD", "",
            false, on, false, false, false, false, false, false, false, false,
            false, false, false, false, false, false, false, false, false, false,
            false, false, false, false, false, false, false, false, false, false,
        )
        val repository = servedRemoteConfig(flags)
        shop.koin.loadModules(listOf(module { single<SelvodorManager> { SelvodorManagerImpl(androidApplication(), get(), repository) } }), allowOverride = true)
    }

    /** A screen over the session steps, as the payment screens extend it. */
    private class PaymentScreen(manager: SelvodorManager) : SelvodorSyncBase(manager, app.coroutines.EmptyCoroutineScope()) {
        override fun getScreenName(): ScreenName? = null
        override fun load() {}

        /** The session's id as the payment sends it (runSync), read off the main thread. */
        fun finish(): String? {
            val id = CoroutineScope(Dispatchers.IO).async { runSync() }
            waitUntil { id.isCompleted }
            return runBlocking { id.await() }
        }
    }

    @Test
    fun theStartInitialisesTheSdkAndAScreenBeginsASessionWhoseIdFinishingGives() {
        sdkEnabled(true)
        // The start-up hands the merchant number of the database's android_v2 node to the SDK.
        shop.koin.get<SplashViewModel>().startAsScreen()
        waitUntil { Impl.merchantNumber == 100000 }

        // Shown, the screen cancels any earlier session and begins one.
        val screen = PaymentScreen(shop.koin.get())
        screen.trackView()
        waitUntil { Impl.session != null }
        val session = Impl.session

        // With the flag off no step reaches the SDK: the running session stays.
        sdkEnabled(false)
        assertNull(PaymentScreen(shop.koin.get()).finish())
        assertEquals(session, Impl.session)

        // Finishing gives the session's id.
        assertEquals(session, screen.finish())
    }
}
