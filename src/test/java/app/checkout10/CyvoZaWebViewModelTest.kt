package app.checkout10

import kotlinx.coroutines.runBlocking
import api.PaymentApi
import app.cyvoza.WebView2
import app.model.BuyNow
import app.model.BuyNowProductInfo
import app.ui.state.StartedShop
import app.ui.state.startAsScreen
import app.ui.state.waitUntil
import java.math.BigDecimal
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import payment2.DirectPaymentData
import payment2.DirectPaymentRepository
import payment2.PaymentSummary

/** J25: the direct payment's Paga wallet sign-in page (direct_seamless_paga_wallet_web_view), as the started program builds it, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class CyvoZaWebViewModelTest {
    private val shop = StartedShop()

    @After
    fun tearDown() = shop.close()

    @Test
    fun theWalletsCodeBecomesTheDirectPaymentsAccessTokenAndClosingAnErrorLeavesThePage() {
        val payment = shop.koin.get<DirectPaymentRepository>()
        payment.submitPayment(
            PaymentSummary("₦", BigDecimal(4000), BigDecimal.ZERO, BigDecimal.ZERO, null, null, null, false),
            BuyNow(BuyNowProductInfo("1", "11", 1, null, "12345678", null, null), null, false),
            DirectPaymentData("9", null, "Ada", "Obi", "ada@shop.example", null, null, null, null, null, null, null, null, false, false,
                "https://wallet.example/oauth2&client=shop", null, false, null, null),
            false,
        )
        val page = shop.koin.get<CyvoZaWebViewModel>()
        val events = page.startAsScreen()
        // The sign-in page is opened for the bundle being bought and the wallet's channel.
        assertEquals("https://wallet.example/oauth2/11/9&client=shop", (page.webViewState.value as WebView2).url)

        PagaResultHandler(page, 1).invoke("code-1")
        waitUntil { events.any { it is DirectPaymentLoadingAction } }
        // The token the server trades the code for is kept on the payment; the rest of it is unchanged.
        val data = payment.getDirectPaymentData()!!
        runBlocking { shop.koin.get<PaymentApi>().validateAccessToken("9", data.pagaV1AccessToken!!) }
        assertEquals("ada@shop.example", data.email)

        // Closing the page's error dialog leaves the page.
        page.dismissError()
        waitUntil { events.any { it is BackAction } }
    }
}
