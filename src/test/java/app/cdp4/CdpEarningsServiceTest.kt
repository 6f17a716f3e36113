package app.cdp4

import app.earn.rewardsOn
import app.model.CartProductInfo
import app.model.CartSingleProduct
import app.model.PromoCode
import app.network.signIn
import app.ui.state.StartedShop
import app.ui.state.waitUntil
import eligibility.status.BannerItem
import eligibility.status.EarnPointsUpTo
import eligibility.status.Loading
import eligibility.status.SignInRequired
import java.math.BigDecimal
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import payment2.PaymentSummary

/** J32: the rewards points a seamless payment earns (its earning card), as the started program builds it, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class CdpEarningsServiceTest {
    private val shop = StartedShop()
    private val scope = shop.stepScope

    @After
    fun tearDown() = shop.close()

    @Test
    fun aPaymentEarnsPointsForWhatIsPaidAfterItsPromoCodeAndAGuestIsAskedToSignIn() {
        shop.koin.rewardsOn()
        shop.koin.signIn()
        val card = shop.koin.get<CdpEarningsCalculator>()
        val shown = CopyOnWriteArrayList<BannerItem?>()
        // Two 4,000 naira bundles in the cart (10 points at the server's rate), one point to 100 naira, and a 800 naira code.
        val cart = CartSingleProduct(CartProductInfo("1", "11", 2, BigDecimal(4000)), 1, BigDecimal("0.01"), true)
        val summary = PaymentSummary("₦", BigDecimal(8000), BigDecimal.ZERO, BigDecimal.ZERO, null, PromoCode("WELCOME10", BigDecimal(800)), null, false)

        card.restartPaymentFlow(scope, true, false, cart, summary) { shown += it }
        waitUntil { shown.size == 2 }
        // 7,200 of 8,000 paid: 9 points, worth 900 naira, 13 % of the payment.
        assertEquals(listOf(Loading.INSTANCE, EarnPointsUpTo(9, BigDecimal("900.0000"), "₦", 13)), shown)
        // A code covering the whole price leaves nothing to pay: no points, and the card still shows.
        val free = PaymentSummary("₦", BigDecimal(8000), BigDecimal.ZERO, BigDecimal.ZERO, null, PromoCode("FREE100", BigDecimal(8000)), null, false)
        card.restartPaymentFlow(scope, true, false, cart, free) { shown += it }
        waitUntil { shown.size == 4 }
        assertEquals(EarnPointsUpTo(0, BigDecimal("0.0000"), "₦", 0), shown.last())

        card.restartPaymentFlow(scope, false, false, cart, summary) { shown += it }
        waitUntil { shown.size == 6 }
        assertEquals(SignInRequired.INSTANCE, shown.last())
    }
}
