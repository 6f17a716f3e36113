package app.payment.card

/** The card form's card type check helper; implemented by CardTypeDetector. */
interface CardTypeResolver
