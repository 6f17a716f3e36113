package app.checkout2

/** The phone form's close (its back button, and load's event): the screen goes back without a result. */
object NavigateBack : CheckoutEvent()
