/*
 * Turns app-side suggestions and incoming remote messages into system notifications that open
 * MainActivity with a deeplink destination, and forwards a push token to the repository.
 * initChannels should run before showNotification on API 26 and later, because a notification
 * posted to a channel id that does not exist is not shown there. showNotification derives a
 * notification id, chooses title, text, channel and destination by the type of the suggestion,
 * builds the notification through buildNotification and posts it only when posting is permitted.
 * Each notification's tap target comes from createPendingIntent.
 */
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
import app.deeplink.resolve
import app.logging.CrashLogger
import app.model.RegisterSuggestion
import app.model.RemoteMessage2
import app.model.NotificationType as Type
import app.model.RegisterSuggestion as LocalSuggestion
import app.notifications.NotificationChannel2
import app.payments.NotificationsRepository
import app.calrator.gate.ReminderScheduler
import app.model.SuggestionBase
import com.seltavan.shop.R
import com.seltavan.shop.ui.main.MainActivity

/**
 * The suppression covers registerPushToken, whose catch logs the failure instead of rethrowing it.
 */
@Suppress("SwallowedException")
internal class LocalNotificationHelper constructor(
    private val context: Context,
    private val notificationsRepository: NotificationsRepository,
    private val deeplinkDestinationHelper: DeeplinkParser,
    private val dateTimeProvider: TimeUtils,
) : ReminderScheduler {
    /**
     * Extras are ignored when matching intents, so the request code is derived from the
     * destination; FLAG_UPDATE_CURRENT then only refreshes the PendingIntent of the same
     * destination.
     */
    private fun createPendingIntent(deeplinkDestination: DeeplinkDestination): PendingIntent {
        // FLAG_IMMUTABLE stops whoever fires the PendingIntent from changing the intent. The
        // destination object can only be passed to putExtra because it is Parcelable or
        // Serializable.
        return PendingIntent.getActivity(
            context,
            deeplinkDestination.hashCode(),
            Intent(context, MainActivity::class.java)
                .apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK }
                .apply { putExtra("EXTRA_DEEPLINK_DESTINATION", deeplinkDestination) },
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )
    }

    /**
     * Failures of syncToken are logged through CrashLogger and never reach the caller, so the
     * caller cannot tell whether the token was stored.
     */
    override suspend fun registerPushToken(notificationToken: String) {
        try {
            notificationsRepository.syncToken(notificationToken)
        } catch (failure: Throwable) {
            CrashLogger.log(failure)
        }
    }

    /** Creates every notification channel of the app (from API 26; channels that exist stay). */
    fun initChannels() {
        // Channels exist only from API 26, so older devices skip this step.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        NotificationManagerCompat.from(context).createNotificationChannels(
            NotificationChannel2.entries.map {
                // Every entry gets IMPORTANCE_DEFAULT. Android applies a channel's importance only
                // when the channel is first created, so changing it here does not affect installs
                // where the channel already exists.
                android.app.NotificationChannel(it.channelId(), it.channelName(), android.app.NotificationManager.IMPORTANCE_DEFAULT)
            },
        )
    }

    /**
     * Throws IllegalArgumentException for any suggestion that is neither
     * RegisterSuggestion.INSTANCE nor a RemoteMessage2. This happens while the id is computed,
     * before anything is built.
     */
    override fun showNotification(suggestion: SuggestionBase) {
        val nowDateTime: String = System.currentTimeMillis().toString()

        // The current millis are part of the hashed key, so repeated notifications of the same
        // content get different ids and stack instead of replacing each other. For example, at
        // millis 12345 a register suggestion hashes "local_notification_12345". A remote message
        // with the same subject and body at the same millisecond would reuse an id.
        val id: Int =
            when (suggestion) {
                RegisterSuggestion.INSTANCE ->
                    (PREFIX_LOCAL_NOTIFICATION + nowDateTime).hashCode()

                is RemoteMessage2 ->
                    (suggestion.subject + suggestion.body + nowDateTime).hashCode()

                else -> throw IllegalArgumentException("No notification for $suggestion")
            }

        // LocalSuggestion is an import alias of RegisterSuggestion, so this branch handles
        // RegisterSuggestion. Its inner whens only map INSTANCE.
        val notification: Notification =
            when (suggestion) {
                is LocalSuggestion -> {
                    buildNotification(
                        title =
                        context.getString(
                            when (suggestion) {
                                // The title resource is picked per suggestion, so a new local
                                // suggestion needs a branch here and in the text and channel
                                // whens.
                                RegisterSuggestion.INSTANCE -> {
                                    R.string.local_notification_register_suggestion_title
                                }

                                else -> throw IllegalArgumentException("No notification for $suggestion")
                            },
                        ),
                        text =
                        context.getString(
                            when (suggestion) {
                                // The text resource must match the title chosen above for the same
                                // suggestion.
                                RegisterSuggestion.INSTANCE -> {
                                    R.string.local_notification_register_suggestion_text
                                }

                                else -> throw IllegalArgumentException("No notification for $suggestion")
                            },
                        ),
                        channelId =
                        when (suggestion) {
                            RegisterSuggestion.INSTANCE -> {
                                // The register suggestion has no dedicated channel and posts to
                                // Z_OTHER.
                                NotificationChannel2.Z_OTHER.channelId()
                            }

                            else -> throw IllegalArgumentException("No notification for $suggestion")
                        },
                        intent =
                        createPendingIntent(
                            deeplinkDestination = when (suggestion) { RegisterSuggestion.INSTANCE -> DeeplinkDestination.Registration; else -> DeeplinkDestination.None },
                        ),
                    )
                }

                is RemoteMessage2 -> {
                    // Remote messages supply their own subject and body. Their destination is
                    // resolved from the type and extraInfo.
                    buildNotification(
                        title = suggestion.subject,
                        text = suggestion.body,
                        channelId =
                        when (suggestion.type) {
                            // This when is an exhaustive expression over the type enum, so adding
                            // a type fails to compile until it gets a channel here. VIP shares
                            // Z_OTHER.
                            Type.PAYMENT -> NotificationChannel2.PAYMENT.channelId()
                            Type.FULFILMENT -> NotificationChannel2.FULFILMENT.channelId()
                            Type.GEMS -> NotificationChannel2.GEMS.channelId()
                            Type.PROMO -> NotificationChannel2.PROMO.channelId()
                            Type.PRODUCT -> NotificationChannel2.PRODUCT.channelId()
                            Type.CART -> NotificationChannel2.CART.channelId()
                            Type.PROFILE -> NotificationChannel2.PROFILE.channelId()
                            Type.WALLET -> NotificationChannel2.WALLET.channelId()
                            Type.REWARD -> NotificationChannel2.REWARD.channelId()
                            Type.REFERRAL -> NotificationChannel2.REFERRAL.channelId()
                            Type.REFUND -> NotificationChannel2.REFUND.channelId()
                            Type.PROVIDER -> NotificationChannel2.PROVIDER.channelId()
                            Type.VIP -> NotificationChannel2.Z_OTHER.channelId()
                            Type.Z_OTHER -> NotificationChannel2.Z_OTHER.channelId()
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

                else -> throw IllegalArgumentException("No notification for $suggestion")
            }

        // Before API 33 no runtime permission is needed to post. From API 33 on, a missing
        // POST_NOTIFICATIONS grant means the notification is built but dropped without error.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS,
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Posting with an id that is already showing replaces that notification.
            NotificationManagerCompat.from(context).notify(id, notification)
        }
    }

    /**
     * Builds a notification on the given channel that opens the intent when tapped.
     */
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
                // Priority is used only on devices below API 26; from API 26 the channel's
                // importance decides instead.
                priority = NotificationCompat.PRIORITY_DEFAULT
                setSmallIcon(R.drawable.icon_carry_logo)
                setContentIntent(intent)
                // Tapping the notification also removes it from the shade.
                setAutoCancel(true)
            }.build()
    }

    companion object {
        /**
         * Used only in the hashed id key of local suggestions.
         */
        private const val PREFIX_LOCAL_NOTIFICATION: String = "local_notification_"
    }
}
