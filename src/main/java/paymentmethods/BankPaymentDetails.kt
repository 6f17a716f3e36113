package paymentmethods

/** A holder shared by the registration screens (BankPaymentMethodDetails keeps the signed-in user and missing info). */
interface BankPaymentDetails
