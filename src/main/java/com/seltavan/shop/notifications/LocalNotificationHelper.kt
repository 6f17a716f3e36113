package com.seltavan.shop.notifications

import android.Manifest
import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.data.TimeUtils
import app.deeplink.DeeplinkParser
import app.logging.CrashLogger
import app.model.LocalSuggestion
import app.model.RegisterSuggestion
import app.model.RemoteMessage2
import app.model.Type
import app.notifications.NotificationChannel2
import app.payments.NotificationsRepository
import app.calrator.gate.ReminderScheduler
import app.suggestion.SuggestionBase
import com.seltavan.shop.R
import com.seltavan.shop.ui.main.MainActivity

/**
 * Token sync failures are logged rather than rethrown, which is why the swallowed-exception
 * warning is suppressed.
 */
@Suppress("SwallowedException")
internal class LocalNotificationHelper constructor(
    private val context: Context,
    private val notificationsRepository: NotificationsRepository,
    private val deeplinkDestinationHelper: DeeplinkParser,
    private val dateTimeProvider: TimeUtils,
) : ReminderScheduler {
    /**
     * Component and request code never vary, and extras are ignored when matching intents, so
     * every call yields the same PendingIntent and FLAG_UPDATE_CURRENT overwrites its destination
     * extra.
     */
    private fun createPendingIntent(deeplinkDestination: DeeplinkDestination): PendingIntent {
        return PendingIntent.getActivity(
            context,
            0,
            Intent(context, MainActivity::class.java)
                .apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK }
                .apply { putExtra("EXTRA_DEEPLINK_DESTINATION", deeplinkDestination) },
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )
    }

    override suspend fun registerPushToken(notificationToken: String) {
        // Never throws to the caller; a failed sync is only reported to CrashLogger and is not
        // retried here.
        try {
            notificationsRepository.syncToken(notificationToken)
        } catch (failure: Throwable) {
            CrashLogger.log(failure)
        }
    }

    /** Creates every notification channel of the app (from API 26; channels that exist stay). */
    fun initChannels() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        NotificationManagerCompat.from(context).createNotificationChannels(
            NotificationChannel2.entries.map {
                android.app.NotificationChannel(it.channelId(), it.channelName(), android.app.NotificationManager.IMPORTANCE_DEFAULT)
            },
        )
    }

    override fun showNotification(suggestion: SuggestionBase) {
        // The current time is mixed into each id so repeated identical suggestions get separate
        // ids instead of replacing one another.
        val nowDateTime: String = System.currentTimeMillis().toString()

        // No else branch, so a new suggestion kind will not compile until it is given an id rule.
        val id: Int =
            when (suggestion) {
                RegisterSuggestion ->
                    (PREFIX_LOCAL_NOTIFICATION + nowDateTime).hashCode()

                is RemoteMessage2 ->
                    (suggestion.subject + suggestion.body + nowDateTime).hashCode()
            }

        val notification: Notification =
            when (suggestion) {
                is LocalSuggestion -> {
                    buildNotification(
                        title =
                        context.getString(
                            when (suggestion) {
                                RegisterSuggestion -> {
                                    R.string.local_notification_register_suggestion_title
                                }
                            },
                        ),
                        text =
                        context.getString(
                            when (suggestion) {
                                RegisterSuggestion -> {
                                    R.string.local_notification_register_suggestion_text
                                }
                            },
                        ),
                        channelId =
                        when (suggestion) {
                            RegisterSuggestion -> {
                                NotificationChannel2.Z_OTHER.channelId()
                            }
                        },
                        intent =
                        createPendingIntent(
                            deeplinkDestination = when (suggestion) { RegisterSuggestion -> DeeplinkDestination.Registration },
                        ),
                    )
                }

                is RemoteMessage2 -> {
                    buildNotification(
                        title = suggestion.subject,
                        text = suggestion.body,
                        channelId =
                        when (suggestion.type) {
                            Type.Payment -> NotificationChannel2.PAYMENT.channelId()
                            Type.Fulfillment -> NotificationChannel2.FULFILMENT.channelId()
                            Type.Gems -> NotificationChannel2.GEMS.channelId()
                            Type.Promo -> NotificationChannel2.PROMO.channelId()
                            Type.Product -> NotificationChannel2.PRODUCT.channelId()
                            Type.Cart -> NotificationChannel2.CART.channelId()
                            Type.Profile -> NotificationChannel2.PROFILE.channelId()
                            Type.Wallet -> NotificationChannel2.WALLET.channelId()
                            Type.Reward -> NotificationChannel2.REWARD.channelId()
                            Type.Referral -> NotificationChannel2.REFERRAL.channelId()
                            Type.Refund -> NotificationChannel2.REFUND.channelId()
                            Type.Provider -> NotificationChannel2.PROVIDER.channelId()
                            Type.NoType -> NotificationChannel2.Z_OTHER.channelId()
                        },
                        intent =
                        createPendingIntent(
                            deeplinkDestination =
                            deeplinkDestinationHelper.resolve(
                                type = suggestion.type,
                                extraInfo = suggestion.extraInfo,
                            ),
                        ),
                    )
                }
            }

        // POST_NOTIFICATIONS is a runtime permission only from API 33; without a grant, the
        // notification is silently skipped and no permission is requested.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS,
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            NotificationManagerCompat.from(context).notify(id, notification)
        }
    }

    private fun buildNotification(
        title: String,
        text: String,
        channelId: String,
        intent: PendingIntent,
    ): Notification {
        return NotificationCompat
            .Builder(context, channelId).apply {
                setContentTitle(title)
                setContentText(text)
                // Priority only applies below API 26; from API 26 the channel's importance decides
                // instead.
                priority = NotificationCompat.PRIORITY_DEFAULT
                setSmallIcon(R.drawable.icon_carry_logo)
                setContentIntent(intent)
                // Dismissed on tap, so it does not linger after the deeplink opens.
                setAutoCancel(true)
            }.build()
    }

    companion object {
        private const val PREFIX_LOCAL_NOTIFICATION: String = "local_notification_"
    }
}
