package app.selvodor

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.analytics.event.ScreenName
import app.calrator.gate.SelvodorManager
import app.config.remote.RemoteConfigRepository
import app.core.AppDispatchers
import app.identifier.AppSetIdProvider
import app.jalrafen.SelvodorSyncBase
import app.model.RemoteConfig
import app.prefs.BaseRemindersStore
import app.splash.SplashViewModel
import app.ui.state.StartedShop
import app.ui.state.startAsScreen
import app.ui.state.waitUntil
import com.google.android.gms.appset.AppSet
import com.sytalor.library.internal.Impl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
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

    private class Cache(val stored: RemoteConfig) : BaseRemindersStore<RemoteConfig?>(AppDispatchers().secondary) {
        override suspend fun clearStorage() {}
        override suspend fun loadFromStorage(): RemoteConfig = stored
        override suspend fun saveToStorage(value: RemoteConfig?) {}
    }

    /** The built-in remote config values with the SDK flag as given, as the config repository serves them from its cache. */
    private fun sdkEnabled(on: Boolean) = runBlocking {
        val flags = RemoteConfig(
            2, 5, 30, 7, 3, 5, 120, "", "", "", "", "", "", "SHOP_OLD", "",
            false, on, false, false, false, false, false, false, false, false,
            false, false, false, false, false, false, false, false, false, false,
            false, false, false, false, false, false, false, false, false, false,
        )
        val context = ApplicationProvider.getApplicationContext<Application>()
        val repository = RemoteConfigRepository(AppSetIdProvider(context, AppSet.getClient(context), AppDispatchers()), Cache(flags))
        withTimeout(5_000) { while (repository.getConfig() != flags) delay(10) }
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

        // Finishing gives the session's id once.
        assertEquals(session, screen.finish())
        assertNull(screen.finish())
    }
}
