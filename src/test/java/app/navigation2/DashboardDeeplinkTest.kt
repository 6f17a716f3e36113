package app.navigation2

import app.auth2.AuthModalData
import app.deeplink.DeeplinkParser
import app.model.Defaults
import app.ui.state.StartedShop
import com.seltavan.shop.notifications.DeeplinkDestination
import com.seltavan.shop.ui.auth.AuthFlowType
import com.seltavan.shop.ui.auth.SuccessRedirectionTarget
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J39: a deep link reaches the dashboard's view model, as the started application's Koin builds it. */
@RunWith(RobolectricTestRunner::class)
class DashboardDeeplinkTest {
    private val shop = StartedShop()

    @After
    fun tearDown() = shop.close()

    @Test
    fun aLinkPicksATabAndAScreenAndSignedInOnlyPlacesAskToSignInFirst() {
        val viewModel = shop.koin.get<DashboardViewModel>()
        val navigation = viewModel.navigationEvents
        // The dashboard opens on the shop.
        assertEquals(ShopAction(), navigation.tryReceive().getOrNull())

        viewModel.handleDeeplink(DeeplinkParser.deeplinkFromUrl("https://shop.example/en-US/product/42?username=anna"))
        assertEquals(DashboardUiState.Shop, viewModel.selectedTab.value)
        assertEquals(ShopAction(PopToMainAndShowProductLoadingAction(Defaults.create("42"), "anna")), navigation.tryReceive().getOrNull())

        viewModel.handleDeeplink(DeeplinkDestination.Profile)
        assertEquals(DashboardUiState.Profile, viewModel.selectedTab.value)
        assertEquals(ProfileWithExtraAction(), navigation.tryReceive().getOrNull())

        // Signed out, gems and orders ask to sign in first and then return to where the link pointed.
        viewModel.handleDeeplink(DeeplinkDestination.Gems)
        viewModel.handleDeeplink(DeeplinkDestination.Refund)
        assertEquals(login(SuccessRedirectionTarget.GemsWallet), viewModel.loginRequests.tryReceive().getOrNull())
        assertEquals(login(SuccessRedirectionTarget.OrdersHistory), viewModel.loginRequests.tryReceive().getOrNull())
        assertEquals(null, navigation.tryReceive().getOrNull())
    }

    private fun login(target: SuccessRedirectionTarget) = AuthModalData(AuthFlowType.Login, null, null, null, false, target, 16)
}
