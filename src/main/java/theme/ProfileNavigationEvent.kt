package theme

import app.checkout.NotificationPresenter

/**
 * Default of ThemeKt.defaultTheme: the theme holder must be provided by the screen's host, so
 * reading it without one fails.
 */
class ProfileNavigationEvent : () -> NotificationPresenter {
    override fun invoke(): NotificationPresenter = error("No theme holder provided (ThemeKt.defaultTheme)")

    companion object {
        @JvmField
        val defaultValue = ProfileNavigationEvent()
    }
}
