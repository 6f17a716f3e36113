package app.analytics3

import app.model.PaymentStatus

// The per-method flags the list trackers report, read from the analytics views of the methods.

/** A method can be used when its status is active. */
val PaymentMethodsAnalyticsData.isAvailable: Boolean get() = status == PaymentStatus.Active

/** Only a saved method can be the preferred one. */
val PaymentMethodsAnalyticsData.isDefault: Boolean get() = false

val SavedPaymentMethodsAnalyticsData.isAvailable: Boolean get() = status == PaymentStatus.Active

val SavedPaymentMethodsAnalyticsData.isDefault: Boolean get() = isPreferred

/** Every entry of the saved-methods list is a saved method. */
val SavedPaymentMethodsAnalyticsData.isSaved: Boolean get() = true
