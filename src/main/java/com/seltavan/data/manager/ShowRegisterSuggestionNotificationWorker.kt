/*
 * Shows the register-suggestion notification as a WorkManager job and reports success as soon as
 * the notification call returns.
 */
package com.seltavan.data.manager

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.model.RegisterSuggestion
import app.calrator.gate.ReminderScheduler
import com.seltavan.shop.notifications.LocalNotificationHelper

class ShowRegisterSuggestionNotificationWorker(
    context: Context,
    params: WorkerParameters,
    private val notificationManager: ReminderScheduler
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        (notificationManager as LocalNotificationHelper).showNotification(RegisterSuggestion.INSTANCE)
        return Result.success()
    }
}
