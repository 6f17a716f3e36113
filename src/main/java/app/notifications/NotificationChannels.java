/*
 * Static helpers that wrap Android framework calls for notification channels, canvas clipping and
 * WebView renderer priority, so that callers reach each one through a single method. The channel
 * factories differ only in how the importance is chosen: passed in, fixed at 3
 * (IMPORTANCE_DEFAULT), or fixed at 4 (IMPORTANCE_HIGH). Two channel ids recur as constants, one
 * for a fallback channel and one for an availability channel, and each has a matching create and
 * lookup helper.
 */
package app.notifications;

import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.webkit.WebView;

public abstract class NotificationChannels {
    public static void clipOutBounds(Canvas canvas, RectF rectF) {
        canvas.clipOutRect(rectF);
    }

    public static void initializeDefault() {
    }

    public static void initializeLegacy() {
    }

    public static void setRendererPriority(WebView webView) {
        // Priority 2 is WebView.RENDERER_PRIORITY_IMPORTANT; false keeps that priority even while
        // the view is not visible.
        webView.setRendererPriorityPolicy(2, false);
    }

    public static NotificationChannelGroup createChannelGroup(String str, CharSequence charSequence) {
        return new NotificationChannelGroup(str, charSequence);
    }

    public static NotificationChannel createNamedChannel(String str, CharSequence charSequence, int i) {
        return new NotificationChannel(str, charSequence, i);
    }

    public static NotificationChannel createChannelWithImportance(String str, String str2, int i) {
        return new NotificationChannel(str, str2, i);
    }

    public static void enableLights(NotificationChannel notificationChannel) {
        notificationChannel.enableLights(true);
    }

    public static void enableVibration(NotificationChannel notificationChannel) {
        notificationChannel.enableVibration(true);
    }

    public static NotificationChannel getFallbackChannel(NotificationManager notificationManager) {
        // Returns null when no channel with this id has been created on the manager.
        return notificationManager.getNotificationChannel("fcm_fallback_notification_channel");
    }

    public static NotificationChannel createAvailabilityChannel(String str) {
        return new NotificationChannel("com.google.android.gms.availability", str, 4);
    }

    public static NotificationChannel createChannel(String str, String str2) {
        return new NotificationChannel(str, str2, 3);
    }

    public static NotificationChannel createFallbackChannel(String str) {
        return new NotificationChannel("fcm_fallback_notification_channel", str, 3);
    }

    public static NotificationChannel getAvailabilityChannel(NotificationManager notificationManager) {
        // Like getFallbackChannel, this yields null until the availability channel has been
        // registered.
        return notificationManager.getNotificationChannel("com.google.android.gms.availability");
    }
}
