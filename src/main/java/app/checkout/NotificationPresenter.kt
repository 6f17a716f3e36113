package app.checkout

import app.calrator.gate.CalraTorProvider

/** The theme holder given to Compose: its preferences give the saved theme mode. */
class NotificationPresenter(calraTorProvider: CalraTorProvider) {
    @JvmField
    val preferences: CalraTorProvider = calraTorProvider
}
