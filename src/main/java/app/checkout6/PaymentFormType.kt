package app.checkout6

/** The inputs a payment channel of the one-page checkout asks for (CardInput, SavedCard, ChipperInput, NotSavedPhone, CapitecPayInput, NoValidationRule). */
interface PaymentFormType {
    // All of its fields pass their checks.
    fun isSaved(): Boolean
}
