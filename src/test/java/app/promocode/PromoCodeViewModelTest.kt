/*
 * Runs the seamless promo code view model through the started shop's Koin graph. The
 * DirectPaymentRepository summary is set to 4,000 before the view model is fetched, and codes are
 * typed and applied through handler objects. An accepted code sends back one result event, and a
 * refused code leaves the screen with the server's error and no further event.
 */
package app.promocode

import app.ui.state.StartedShop
import app.ui.state.Visible
import app.ui.state.startAsScreen
import app.ui.state.waitUntil
import com.seltavan.common.AppError
import com.seltavan.common.ErrorDetails
import com.seltavan.shop.payments.ui.seamlesspromocode.SeamlessPromoCodeResult
import java.math.BigDecimal
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import payment2.DirectPaymentRepository
import payment2.PaymentSummary

/** J28: the seamless payment's promo code (seamless_promo_code), as the started program builds it, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class PromoCodeViewModelTest {
    private val shop = StartedShop()

    @After
    fun tearDown() = shop.close()

    @Test
    fun anAcceptedCodeGoesBackWithItsDiscountAndAnUnknownOneShowsTheServersError() {
        // The payment's summary: 4,000 naira.
        shop.koin.get<DirectPaymentRepository>().updatePaymentDetails(
            PaymentSummary("₦", BigDecimal(4000), BigDecimal.ZERO, BigDecimal.ZERO, null, null, null, false))
        val viewModel = shop.koin.get<PromoCodeViewModel>()
        val events = viewModel.startAsScreen()
        // Each handler is given the target method's name and JVM signature; type(text) calls
        // promoCodeChangeRequested(text), and apply() calls applyButtonClicked.
        val type = PromoCodeInputHandler(1, viewModel, PromoCodeViewModel::class.java, "promoCodeChangeRequested", "promoCodeChangeRequested(Ljava/lang/String;)V", 0)
        val apply = PromoCodeInitializer(0, viewModel, PromoCodeViewModel::class.java, "applyButtonClicked", "applyButtonClicked()V", 0)

        // WELCOME10 takes 10 % off the subtotal.
        type("welcome10")
        apply()
        waitUntil { events.isNotEmpty() }
        // 10 % of the 4,000 subtotal is 400.0, and the code typed in lower case comes back
        // upper-cased as WELCOME10.
        assertEquals(listOf(BackWithResult(SeamlessPromoCodeResult("WELCOME10", BigDecimal("400.0")))), events)

        type("NOPE")
        apply()
        waitUntil { viewModel.uiState.value is Visible }
        // A refused code shows the error in the Visible ui state as an ApiError that carries the
        // server's message and code.
        val refused = (viewModel.uiState.value as Visible).throwable as AppError.Network.ApiError
        assertEquals(ErrorDetails("This promo code is not valid", "INVALID_PROMO_CODE"), refused.details)
        // The refusal adds no event, so only the first result remains, and loading has ended.
        assertEquals(1, events.size)
        assertTrue(viewModel.loadingState.value == false)
    }
}
