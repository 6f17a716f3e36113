package app.analytics3

import app.model.PaymentStatus

/** A payment method's availability as sent in analytics (PAYMENT_METHOD_AVAILABILITY): its status value. */
fun PaymentStatus.analyticsValue(): String = value
