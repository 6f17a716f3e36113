package app.model

/** Why the help-and-contact screen was opened. */
enum class LoadedBundles {
    General,
    PaymentFailed,
}
