/*
 * Runs the electricity-token bundle screen against the server. The view model is resolved with a
 * bundle id, started, and waited on until it stops submitting. updateAmount feeds the meter
 * number, as the final asserts show. The amount check and price update are called directly on
 * helpers, as the amount field would call them. A buy-now with a refused meter number puts the
 * server's message in uiState, while a valid one gives DirectPaymentRepository a BuyNow summary.
 */
package app.bundle.ui

import app.checkout11.PriceRangeLimit
import app.checkout12.CartAnalyticsEvent
import app.model.BuyNow
import app.model.Id2
import app.ui.state.StartedShop
import app.ui.state.Visible
import app.ui.state.startAsScreen
import app.ui.state.waitUntil
import checkout5.BottomButtonsState
import java.math.BigDecimal
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import payment2.DirectPaymentRepository

/** J16: a Vas2Net electricity token (product_vas2net_electricity_client_details, seed bundle 101), as the started program builds it, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class ProductBundleViewModelTest {
    private val shop = StartedShop()

    @After
    fun tearDown() = shop.close()

    @Test
    fun theServerRefusesAnInvalidMeterAndBuyNowPaysTheTypedAmountForAValidOne() {
        val viewModel = shop.koin.get<ProductBundleViewModel> { parametersOf(Id2("101"), null, null) }
            .also { it.startAsScreen(); waitUntil { !it.isSubmittingState.value } }
        assertEquals(listOf("Ikeja Electricity", "recipient_identifier_label_meter_number"), listOf(viewModel.messageState.value, viewModel.errorState.value))
        viewModel.updateAmount("12AB")
        // As the screen's amount field: checked, then the price to pay follows it.
        val checked = viewModel.variableInputStepStateHelper.validateAmount(true, "20", PriceRangeLimit(BigDecimal.ONE, BigDecimal(100)))
        viewModel.productBundleInfoViewStateHelper.updatePriceForPayment(viewModel.selectedPaymentMethod!!, checked, BigDecimal(20))
        // Buy-now is submitted only after the bottom buttons become enabled.
        waitUntil { (viewModel.productBundleBottomButtonsHelper.state.value as BottomButtonsState).buttonsEnabled }
        viewModel.submitBundle(CartAnalyticsEvent.BUY_NOW)
        waitUntil { viewModel.uiState.value is Visible }
        assertTrue((viewModel.uiState.value as Visible).throwable.message!!.contains("Invalid meter number"))

        viewModel.updateAmount("")
        viewModel.updateAmount("45700012345")
        viewModel.submitBundle(CartAnalyticsEvent.BUY_NOW)
        val payment = shop.koin.get<DirectPaymentRepository>()
        waitUntil { payment.paymentSummary != null }
        val bought = (payment.paymentSummary as BuyNow).buyNowProductInfo
        // The paid amount is still the 20 set earlier; only the meter number changed between the
        // two submissions.
        assertEquals(listOf("101", "45700012345", BigDecimal(20)), listOf(bought.productBundleId, bought.recipientIdentifier, bought.userInputAmount))
    }
}
