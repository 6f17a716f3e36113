package app.cdp3

/** The rewards first-use hints, in the order of their preference keys (app.model.CdpPreferenceKeys). */
enum class CdpFtueType {
    ShowIntroDialog,
    ShowWalletDialog,
    ShowCheckoutHowTo,
}
