package notifications

/** The application's name for the local notifications (LocalNotificationHelper). */
typealias NotificationHelper = app.calrator.gate.ReminderScheduler
