/*
 * Builds a fixed list of three view items for the loaded country, all sharing one Available state
 * whose values are constants apart from the currency code. The country is loaded once, and its
 * currency code goes into both the Available state and the EarnPointsUpTo summary. The caller gets
 * the items in this order: card, payment methods, then payment summary.
 */
package app.cdp2

import app.checkout.CountryLoader
import app.pager.ui.CdpCardView
import app.pager.ui.PaymentMethodsView
import app.pager.ui.PaymentSummaryView
import app.payment.ui.Available
import eligibility.status.EarnPointsUpTo
import java.math.BigDecimal

class CountrySummaryProvider(
    private val getSelectedCountryUseCase: CountryLoader,
) : CountrySummarySource {
    override suspend fun loadSummary(): List<Any> {
        val loadCountry = getSelectedCountryUseCase.loadCountry()
        val available =
            Available(
                checkEnabledForUserData =
                    true,
                checkCdpDiscountPointsAmount =
                    50L,
                isCdpEnabled =
                    true,
                checkCdpAdditionalAmount =
                    BigDecimal(500),
                checkCdpCurrencySymbol =
                    loadCountry.currencyCode,
                checkCdpPointsLimit =
                    16,
                false,
            )
        val items =
            listOf(
                CdpCardView(available),
                PaymentMethodsView(available),
                PaymentSummaryView(
                    EarnPointsUpTo(
                        10L,
                        BigDecimal(100),
                        loadCountry.currencyCode,
                        10,
                    ),
                    BigDecimal(100),
                    BigDecimal(10),
                ),
            )
        return items
    }
}
