/*
 * Relays a one-time code: reads a PendingIntent from the "_ci_" extra and, if its creator package
 * is among OtpIntentFactory.getOtpReceiver(), broadcasts an intent built from the "code" extra.
 */
package com.seltavan.shop.common.receiver

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.settings3.OtpIntentFactory

class WhatsAppZeroTapBroadCastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val pendingIntent: PendingIntent? =
            intent.getParcelableExtra("_ci_")

        // Only forward the code when the attached PendingIntent comes from a trusted package
        if (pendingIntent?.creatorPackage in OtpIntentFactory.getOtpReceiver()) {

            val otp = intent.getStringExtra("code")
            // A missing "code" extra is forwarded as an empty string.
            val otpIntent = OtpIntentFactory.createOtpIntent(context, otp ?: "")
            context.sendBroadcast(otpIntent)
        }
    }
}
