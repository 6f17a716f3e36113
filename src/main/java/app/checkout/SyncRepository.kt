package app.checkout

import app.payments.PaymentRepository

/** Confirm3dsPaymentUseCase: the 3-D Secure screen confirms through its payment service. */
class SyncRepository(@JvmField val paymentService: PaymentRepository)
