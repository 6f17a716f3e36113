/*
 * Sets _profileNavigationEvent from seamlessPaymentCdpFtueHelper options, returning early unless
 * the feature check and showCdpFtueHowTo both pass.
 */
package app.payment3

suspend fun PaymentViewModel.CheckoutLoadCoroutine() {
    if (!isCdpEnabledUseCase.isFeatureEnabled(true)) return

    val cdpFtuePreferences = getCdpFtuePreferenceUseCase()

    if (!cdpFtuePreferences.showCdpFtueHowTo) return

    val data = seamlessPaymentCdpFtueHelper.buildPaymentOptions()
    _profileNavigationEvent.value = ProfileNavigationEvent(data)
}
