package app.calrator.gate

/** The reminders to finish registering (data.manager.WorkManagerScheduler schedules them with WorkManager). */
interface RegistrationRemindersManager {
    /** Cancels every pending reminder; a signed-in customer needs none. */
    fun unscheduleAllReminders()
}
