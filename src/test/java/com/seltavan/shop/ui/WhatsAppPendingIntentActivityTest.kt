/*
 * Opens WhatsAppPendingIntentActivity with an intent that carries a PendingIntent under "_ci_" and
 * a code under "code". The PendingIntent's creator package is set through its Robolectric shadow.
 * With "com.whatsapp" as creator, the test expects one broadcast with action
 * "code.received.action" holding the code, a started MainActivity with the same code, and the
 * activity finishing. With any other creator, only the finish is expected.
 */
package com.seltavan.shop.ui

import android.app.Application
import android.app.PendingIntent
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.seltavan.shop.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J40: WhatsApp's OTP intent: the code goes to the app's receivers and to the main activity. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WhatsAppPendingIntentActivityTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Only create() is run, not setup(), so the checks see what onCreate alone does. The
     * PendingIntent targets an empty Intent, and the tests vary only its creator package.
     */
    private fun open(creatorPackage: String) = Robolectric.buildActivity(
        WhatsAppPendingIntentActivity::class.java,
        Intent(app, WhatsAppPendingIntentActivity::class.java)
            .putExtra("_ci_", PendingIntent.getActivity(app, 0, Intent(), PendingIntent.FLAG_IMMUTABLE).also { shadowOf(it).setCreatorPackage(creatorPackage) })
            .putExtra("code", "654321"),
    ).create().get()

    @Test
    fun aCodeFromWhatsAppIsBroadcastAndOpensTheMainActivity() {
        val activity = open("com.whatsapp")

        // single throws unless exactly one broadcast has this action, so a repeated send also
        // fails the test.
        assertEquals("654321", shadowOf(app).broadcastIntents.single { it.action == "code.received.action" }.getStringExtra("whatsapp_otp_code"))
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertEquals("654321", next.getStringExtra("code"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun anIntentNotCreatedByWhatsAppClosesTheActivity() {
        val activity = open("com.example.other")

        assertTrue(activity.isFinishing)
        // nextStartedActivity is null when nothing was started, so this shows that a foreign
        // creator leads to no launch at all.
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
