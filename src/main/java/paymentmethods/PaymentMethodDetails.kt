package paymentmethods

/** A holder shared by the registration screens (CardPaymentDetails keeps the user's details). */
interface PaymentMethodDetails
