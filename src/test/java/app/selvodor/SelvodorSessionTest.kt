package app.selvodor

import androidx.lifecycle.SavedStateHandle
import app.calrator.gate.SelvodorManager
import app.payment3.PaymentViewModel
import app.splash.SplashViewModel
import app.ui.state.StartedShop
import app.ui.state.serveRemoteConfig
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
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner

/** J43: the device-risk SDK's session as the started program drives it (ff_enable_selvodor_sdk on). */
@RunWith(RobolectricTestRunner::class)
class SelvodorSessionTest {
    private val shop = StartedShop()

    @After
    fun tearDown() = shop.close()

    /**
     * Remote Config serves the SDK flag as given, as after a fetch. The manager reads it once per instance,
     * so Koin drops its single: the next lookup builds a new one from the program's definition, as a new start would.
     */
    @OptIn(KoinInternalApi::class)
    private fun sdkEnabled(on: Boolean) {
        shop.koin.serveRemoteConfig(if (on) mapOf("ff_enable_selvodor_sdk" to "true") else emptyMap()) { it.isSelvodorSdkEnabled == on }
        shop.koin.instanceRegistry.instances.values.first { it.beanDefinition.primaryType == SelvodorManager::class }.dropAll()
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
