/*
 * Application subclass that runs app-wide startup in a fixed order. CleverTap credentials and
 * lifecycle callbacks are set before super.onCreate and the isolated-process check, so they run in
 * every process. Isolated processes on API 28 and up stop there. Other processes then initialize
 * Firebase and App Check, start Koin, route Timber logging to Crashlytics and create notification
 * channels.
 */
package com.seltavan.shop

import android.app.Application
import android.os.Build
import android.os.Process
import com.clevertap.android.sdk.ActivityLifecycleCallback
import com.clevertap.android.sdk.CleverTapAPI
import com.google.firebase.FirebaseApp
import com.google.firebase.appcheck.FirebaseAppCheck
import com.google.firebase.crashlytics.FirebaseCrashlytics
import jn.a_2
import app.deeplink.CrashlyticsLogTree
import com.seltavan.shop.notifications.LocalNotificationHelper as NotificationHelper
import org.koin.android.ext.android.inject
import app.dispatch3.StartKoinBlock
import org.koin.core.context.startKoin
import timber.log.Timber
import org.koin.core.component.KoinComponent

class ShopApplication : Application(), KoinComponent {

    /**
     * Resolved lazily from Koin on first read, so it must not be touched before startKoin runs.
     */
    private val notificationHelper: NotificationHelper by inject()

    override fun onCreate() {
        CleverTapAPI.changeCredentials(
            getString(R.string.clevertap_application_id),
            getString(R.string.clevertap_token)
        )
        ActivityLifecycleCallback.register(this)

        super.onCreate()

        // Process.isIsolated exists only from API 28, so older devices always continue with full
        // initialization.
        if (Build.VERSION.SDK_INT >= 28) {
            // Avoid running initialization logic in isolated processes
            if (Process.isIsolated()) {
                return
            }
        }

        FirebaseApp.initializeApp(this)

        // Install the App Check provider factory
        FirebaseAppCheck.getInstance().installAppCheckProviderFactory(a_2.a)

        // Must precede the read of notificationHelper below, which resolves through this Koin
        // context.
        startKoin(StartKoinBlock(this))

        // FirebaseCrashlytics.getInstance needs the default FirebaseApp, initialized above.
        Timber.plant(CrashlyticsLogTree(FirebaseCrashlytics.getInstance()))

        notificationHelper.initChannels()
    }
}
