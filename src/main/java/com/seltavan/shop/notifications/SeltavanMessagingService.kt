/*
 * Receives Firebase push messages and new tokens. A message's data map is copied into a Bundle,
 * then either handed to CleverTap when the SDK recognises it or turned into a RemoteMessage2 for
 * the notification center. Tokens go to the push repository on a coroutine scope. Dependencies
 * come lazily from Koin, and notificationCenter and pushRepository both resolve the
 * ReminderScheduler type under two import aliases.
 */
package com.seltavan.shop.notifications

import android.os.Bundle
import com.clevertap.android.sdk.CleverTapAPI
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.seltavan.common.launchWithCallbacks
import org.koin.core.component.KoinComponent as RouteProvider
import org.koin.core.Koin as KoinApplication
import app.coroutines.LockedCoroutineScope
import app.model.NotificationType
import app.model.RemoteMessage2
import app.calrator.gate.ReminderScheduler as LocalNotificationCenter
import app.calrator.gate.ReminderScheduler as PushRepository
import kotlin.LazyThreadSafetyMode

class SeltavanMessagingService : FirebaseMessagingService(), RouteProvider {

    /**
     * Created on first use from the secondary field of AppDispatchers, which is resolved through
     * Koin.
     */
    private val scope: LockedCoroutineScope by lazy { LockedCoroutineScope(getScope().get<app.core.AppDispatchers>().secondary) }
    private val notificationCenter: LocalNotificationCenter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getScope().get<LocalNotificationCenter>()
    }
    private val pushRepository: PushRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getScope().get<PushRepository>()
    }

    override fun onMessageReceived(message: RemoteMessage) {
        // Messages with no data payload are dropped before any Bundle is built or any SDK call is
        // made.
        if (message.data.isEmpty()) {
            return
        }

        val bundle = Bundle()

        // Every data entry is copied as a string extra, because CleverTap inspects the payload as
        // a Bundle.
        message.data.forEach { (key, value) -> bundle.putString(key, value) }

        val info = CleverTapAPI.getNotificationInfo(bundle)

        // CleverTap pushes are rendered by the SDK; everything else goes to the local notification center
        if (info.fromCleverTap) {
            CleverTapAPI.createNotification(applicationContext, bundle)
            CleverTapAPI.getDefaultInstance(applicationContext)?.pushNotificationViewedEvent(bundle)
        } else {
            // The "type" value is matched against each NotificationType's toString(); a missing or
            // unmatched type falls back to Z_OTHER.
            val notificationType =
                NotificationType.values().find { it.toString() == (message.data["type"] ?: "") }
                    ?: NotificationType.Z_OTHER

            // Absent keys become empty strings rather than nulls.
            val rm = RemoteMessage2(
                message.data["subject"] ?: "",
                message.data["body"] ?: "",
                notificationType,
                message.data["extraInfo"] ?: "",
                message.data["imageUrl"] ?: "",
            )
            notificationCenter.showNotification(rm)

        }
    }

    override fun onNewToken(token: String) {
        scope.launchWithCallbacks {
           pushRepository.registerPushToken(token)
        }
    }

    /**
     * getKoin() is read on every call, but each lazy property keeps the instance it got on first
     * access.
     */
    fun getScope(): KoinApplication = getKoin()
}
