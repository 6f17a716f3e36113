/*
 * Each test builds the messaging service through Robolectric, gives it a RemoteMessage carrying
 * only data, and reads what NotificationManager's shadow recorded. The shown notification's title
 * and channel are checked. Its content intent's saved Intent is then checked for the
 * DeeplinkDestination under "EXTRA_DEEPLINK_DESTINATION". setUp grants POST_NOTIFICATIONS before
 * any push. tearDown stops Koin and clears WorkManager's delegate after each test, because both
 * are process-wide.
 */
package com.seltavan.shop.notifications

import android.Manifest
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import androidx.core.content.IntentCompat
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A push reaches the messaging service of the started application (ShopApplication), which shows
 * it through the app's notification helper.
 */
@RunWith(RobolectricTestRunner::class)
class SeltavanMessagingServiceTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * A getter, so every read returns the notifications posted up to that moment rather than a
     * list taken once.
     */
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    @Before
    fun setUp() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    @After
    fun tearDown() {
        stopKoin()
        WorkManagerImpl.setDelegate(null)
    }

    /**
     * A new service is built for each push, and create() runs its onCreate before the message
     * arrives.
     */
    private fun push(data: Map<String, String>) =
        Robolectric.buildService(SeltavanMessagingService::class.java).create().get()
            .onMessageReceived(RemoteMessage.Builder("shop").setData(data).build())

    @Test
    fun aProductPushIsShownOnItsChannelAndOpensTheProduct() {
        // The type "PRODUCT" leads to the "product" channel, and the extraInfo "42" becomes
        // Product("42", null).
        push(mapOf("type" to "PRODUCT", "subject" to "Top-up ready", "body" to "Your voucher is in", "extraInfo" to "42"))

        val shown = notifications.single()
        assertEquals("Top-up ready", shown.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("product", shown.channelId)
        val opens = shadowOf(shown.contentIntent).savedIntent
        assertEquals(DeeplinkDestination.Product("42", null), IntentCompat.getParcelableExtra(opens, "EXTRA_DEEPLINK_DESTINATION", DeeplinkDestination::class.java))
    }

    @Test
    fun anUnknownTypeGoesToTheOtherChannelAndALinkIsParsed() {
        // The type "promo" has no channel of its own, so the push lands on "other". Its extraInfo
        // is a link, and the productBundle/7 path becomes ProductBundle("7", null).
        push(mapOf("type" to "promo", "subject" to "Sale", "extraInfo" to "https://shop.example/en-US/productBundle/7"))

        val shown = notifications.single()
        assertEquals("other", shown.channelId)
        val opens = shadowOf(shown.contentIntent).savedIntent
        assertEquals(DeeplinkDestination.ProductBundle("7", null), IntentCompat.getParcelableExtra(opens, "EXTRA_DEEPLINK_DESTINATION", DeeplinkDestination::class.java))
    }

    @Test
    fun aMessageWithoutDataShowsNothing() {
        // A message with an empty data map posts no notification at all.
        push(emptyMap())

        assertTrue(notifications.isEmpty())
    }
}
