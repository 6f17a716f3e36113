package paymentroute

/** The payment nav host's start as the payment sheet (app/ui/auth/AuthScreenRenderer.kt) names it. */
typealias PaymentStartDestination = app.forms.PaymentMainRoute
