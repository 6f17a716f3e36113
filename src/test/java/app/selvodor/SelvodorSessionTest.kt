package app.selvodor

import androidx.lifecycle.SavedStateHandle
import app.calrator.gate.SelvodorManager
import app.payment3.PaymentViewModel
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
import org.koin.core.parameter.parametersOf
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

    /** The payment hub (seamless_payment_main), not started: the program's screen that sends the session's id with a payment. */
    private fun paymentHub() = shop.koin.get<PaymentViewModel> { parametersOf(SavedStateHandle()) }

    /** The session's id as the hub sends it with the payment (SubmitPaymentCoroutine), read off the main thread. */
    private fun PaymentViewModel.reference(): String? {
        val id = CoroutineScope(Dispatchers.IO).async { fetchReference() }
        waitUntil { id.isCompleted }
        return runBlocking { id.await() }
    }

    @Test
    fun theStartInitialisesTheSdkAndAScreenBeginsASessionWhoseIdFinishingGives() {
        sdkEnabled(true)
        // The start-up hands the merchant number of the database's android_v2 node to the SDK.
        shop.koin.get<SplashViewModel>().startAsScreen()
        waitUntil { Impl.merchantNumber == 100000 }

        // Shown, the screen cancels any earlier session and begins one.
        val screen = paymentHub()
        screen.trackView()
        waitUntil { Impl.session != null }
        val session = Impl.session

        // With the flag off no step reaches the SDK: the running session stays.
        sdkEnabled(false)
        assertNull(paymentHub().reference())
        assertEquals(session, Impl.session)

        // Finishing gives the session's id.
        assertEquals(session, screen.reference())
    }
}
