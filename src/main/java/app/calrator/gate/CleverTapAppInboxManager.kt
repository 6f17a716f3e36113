package app.calrator.gate

/** CleverTap's App Inbox (implemented by app.inbox.AppInboxSetup). */
interface CleverTapAppInboxManager {
    /** Sets the inbox up; run once at start. */
    fun initialize()
}
