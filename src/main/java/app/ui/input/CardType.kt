package app.ui.input

/** Card scheme detected from a card number's leading digits (CardTypeDetector). */
enum class CardType {
    Visa,
    MasterCard,
    Verve,
    Default,
}
