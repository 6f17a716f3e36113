package com.seltavan.shop

import android.app.NotificationManager
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import app.checkout.SignOutHandler
import app.di4.ServerAddress
import app.notifications.NotificationChannel2
import com.google.firebase.FirebaseApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import stubs.server.ShopServer

/**
 * The program's start: the manifest's application (ShopApplication) runs its onCreate as the phone
 * would, with the server stand-in on this machine.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val server = ShopServer().start(0).also { ServerAddress.use(it.apiBaseUrl) }

    // Koin, WorkManager and the default FirebaseApp are process-wide; a new process would not
    // see this start's.
    @After
    fun tearDown() {
        stopKoin()
        WorkManagerImpl.setDelegate(null)
        FirebaseApp.getApps(ApplicationProvider.getApplicationContext()).forEach { it.delete() }
        ServerAddress.use(null)
        server.close()
    }

    @Test
    fun applicationStarts() {
        val app = ApplicationProvider.getApplicationContext<ShopApplication>()
        // onCreate created the notification channels through the Koin-built helper.
        val channels = app.getSystemService(NotificationManager::class.java)!!.notificationChannels
        assertEquals(NotificationChannel2.entries.size, channels.size)
        // A refused session (401) signs out through the handler ApiErrorInterceptor looks up.
        GlobalContext.get().get<SignOutHandler>()
    }
}
