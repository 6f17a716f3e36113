package com.seltavan.shop.notifications

import androidx.test.core.app.ApplicationProvider
import app.network.signIn
import app.splash.SplashViewModel
import app.ui.state.StartedShop
import app.ui.state.startAsScreen
import app.ui.state.waitUntil
import com.clevertap.android.sdk.CleverTapAPI
import com.clevertap.android.sdk.pushnotification.PushConstants
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** J38: a new push token reaches the server and CleverTap from the started program's messaging service. */
@RunWith(RobolectricTestRunner::class)
class PushTokenTest {
    private val shop = StartedShop()

    @After
    fun tearDown() = shop.close()

    private fun tokenPuts() = shop.server.received.filter { it.method == "PUT" && it.path.endsWith("accounts/devices/push-tokens") }

    @Test
    fun aNewTokenIsSentForTheDeviceAndSentAgainForTheCustomerAtTheNextStart() {
        Robolectric.buildService(SeltavanMessagingService::class.java).create().get().onNewToken("fcm-1")

        // A guest: the token goes to the server for the device, with no session, and to CleverTap.
        waitUntil { tokenPuts().isNotEmpty() }
        val guest = tokenPuts().single()
        assertEquals("{\"pushToken\":\"fcm-1\"}", guest.body)
        assertNull(guest.headers["accesstoken"])
        val cleverTap = CleverTapAPI.getDefaultInstance(ApplicationProvider.getApplicationContext())!!
        waitUntil { cleverTap.getDevicePushToken(PushConstants.PushType.FCM) == "fcm-1" }

        // Signed in, the start sends the kept token again under the session twice: its session restore
        // (LoginWithTokenUseCase's profile update) and its push-token step (PushTokenBlock) each send it.
        val session = shop.koin.signIn()
        shop.koin.get<SplashViewModel>().startAsScreen()
        waitUntil { tokenPuts().size >= 3 }
        assertEquals(listOf(guest.body to "Bearer $session", guest.body to "Bearer $session"), tokenPuts().drop(1).map { it.body to it.headers["accesstoken"] })
    }
}
