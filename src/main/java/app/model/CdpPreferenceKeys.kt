package app.model

/** Names of the customer's CDP (reward points) preferences kept on the server's profile. */
enum class CdpPreferenceKeys(val key: String) {
    AlwaysUseCdp("alwaysUseDiscountPoints"),
    ShowCdpFtueIntroDialog("showCdpFtueIntroDialog"),
    ShowCdpFtueWalletDialog("showCdpFtueWalletDialog"),
    ShowCdpFtueHowTo("showCdpFtueHowTo"),
}
