/*
 * Builds a PendingIntent whose creator package is set through Robolectric's shadow, hands it to
 * the receiver as the "_ci_" extra, sometimes with a "code" extra, and then reads back the
 * broadcasts the app recorded with action "code.received.action". Each test calls deliver one or
 * more times, then compares sentCodes against expected pairs of code and target package.
 */
package com.seltavan.shop.common.receiver

import android.app.Application
import android.app.PendingIntent
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The WhatsApp zero-tap code is passed on only when WhatsApp created the attached PendingIntent. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WhatsAppZeroTapBroadCastReceiverTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    private fun deliver(creatorPackage: String, code: String?) {
        val pendingIntent = PendingIntent.getActivity(app, 0, Intent(), PendingIntent.FLAG_IMMUTABLE)
        // The shadow's creator package is what the receiver sees as the PendingIntent's creator,
        // so this decides which case is tested.
        shadowOf(pendingIntent).setCreatorPackage(creatorPackage)
        val intent = Intent().putExtra("_ci_", pendingIntent)
        if (code != null) intent.putExtra("code", code)
        WhatsAppZeroTapBroadCastReceiver().onReceive(app, intent)
    }

    /**
     * Each code is paired with the broadcast's package, so the assertions also check that every
     * broadcast was addressed to this app.
     */
    private fun sentCodes() = shadowOf(app).broadcastIntents
        .filter { it.action == "code.received.action" }
        .map { it.getStringExtra("whatsapp_otp_code") to it.`package` }

    @Test
    fun aCodeFromWhatsAppOrWhatsAppBusinessIsBroadcastToTheApp() {
        deliver("com.whatsapp", "123456")
        deliver("com.whatsapp.w4b", null)
        assertEquals(listOf("123456" to app.packageName, "" to app.packageName), sentCodes())
    }

    @Test
    fun aCodeFromAnyOtherPackageIsDropped() {
        deliver("com.example.other", "123456")
        assertTrue(sentCodes().isEmpty())
    }
}
