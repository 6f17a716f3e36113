/*
 * Builds the payment screen's sections from fixed figures. Only the currency code comes from the
 * loaded country. One eligibility value is shared by the card and payment-methods sections. The
 * summary section carries its own constant points, cashback and totals.
 */
package app.cdp4

import app.checkout.CountryLoader
import app.pager.ui.PaymentSection
import app.payment.ui.CdpEligibilityStatus
import eligibility.status.CashbackSummary

class PaymentOptionsProvider(val selectedCountryUseCase: CountryLoader) : PaymentOptionsSource {
    override suspend fun buildPaymentOptions(): List<PaymentSection> {
        // The country is loaded only to supply currencyCode, which is used both for the
        // eligibility status and for the summary.
        val country = selectedCountryUseCase.loadCountry()
        // The card view and the payment methods view share one eligibility status
        val eligibility = CdpEligibilityStatus.Available(
                isEligible = true,
                currentMonthEarnings = 50L,
                hasReachedMonthlyCap = true,
                monthlyCap = 500.toBigDecimal(),
                currencySymbol = country.currencyCode,
                16,
                false
        )
        // Sections are returned in the order card, payment methods, then summary.
        return listOf(PaymentSection.CdpCardView(
            eligibility
        ), PaymentSection.PaymentMethodsView(eligibility
    ), PaymentSection.PaymentSummaryView(
            CashbackSummary.EarnPointsUpTo(
                pointsToEarn = 10,
                cashbackValue = 100.toBigDecimal(),
                currencySymbol = country.currencyCode,
                percentageOfTotal = 10
            ),
            totalPayable = 100.toBigDecimal(),
            pointsToBurn = 10.toBigDecimal()
        )
        )
    }
}
