package app.cyvoza

import kotlinx.coroutines.runBlocking
import api.PaymentApi
import app.ui.state.StartedShop
import app.ui.state.Visible
import app.ui.state.startAsScreen
import app.ui.state.waitUntil
import com.seltavan.common.AppError
import com.seltavan.shop.payments.ui.seamlesspagawalletwebview.SeamlessCyvoZaWebViewData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner

/** J25: the Paga wallet sign-in page (seamless_paga_wallet_web_view), as the started program builds it, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class CyvoZaWebViewModelTest {
    private val shop = StartedShop()

    @After
    fun tearDown() = shop.close()

    @Test
    fun theWalletsCodeIsTradedForAnAccessTokenAndARefusalIsShownAsAnError() {
        val data = SeamlessCyvoZaWebViewData("https://wallet.example/oauth2&client=shop", "9", "11")
        val page = shop.koin.get<CyvoZaWebViewModel> { parametersOf(data) }
        val events = page.startAsScreen()
        // The sign-in page is opened for the bundle and channel being paid.
        assertEquals("https://wallet.example/oauth2/11/9&client=shop", (page.webViewState.value as WebView2).url)

        PagaResultHandler(page, 1).invoke("code-1")
        waitUntil { events.any { it is BackWithResult } }
        // The token is one the server issued for the wallet's channel.
        val token = events.filterIsInstance<BackWithResult>().single().accessToken
        runBlocking { shop.koin.get<PaymentApi>().validateAccessToken("9", token) }

        PagaResultHandler(page, 0).invoke("access_denied")
        waitUntil { page.uiState.value is Visible }
        assertTrue((page.uiState.value as Visible).throwable is AppError.CyvoZaError)
    }
}
