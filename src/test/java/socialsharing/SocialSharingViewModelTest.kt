package socialsharing

import app.model.PromoType
import app.model.PromptData
import app.network.signInWithProfile
import app.ui.state.StartedShop
import app.ui.state.startAsScreen
import app.ui.state.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner

/** The social sharing prompt (J37) as the started program builds it, for a signed-in customer. */
@RunWith(RobolectricTestRunner::class)
class SocialSharingViewModelTest {
    private val shop = StartedShop()

    @After
    fun tearDown() = shop.close()

    @Test
    fun aBundlesPromoCodePromptShowsForTheSignedInCustomer() {
        val profile = shop.koin.signInWithProfile()
        // A bundle with a promo code and a discount: the promo code is what the prompt is about.
        val viewModel = shop.koin.get<SocialSharingViewModel> { parametersOf(PromptData(true, true, false)) }
        viewModel.startAsScreen()
        waitUntil { viewModel.promptState.value is VisibleState }
        assertEquals(VisibleState(PromoType.PromoCode, profile!!.id), viewModel.promptState.value)
    }
}
