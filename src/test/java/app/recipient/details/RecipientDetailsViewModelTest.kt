package app.recipient.details

import app.recipient.product.RecipientProductInfo
import app.ui.state.StartedShop
import app.ui.state.startAsScreen
import app.ui.state.waitUntil
import com.seltavan.data.network.model.SingleRecipientInputType
import com.seltavan.shop.ui.recipientdetails.ProductFlowType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner

/** J18: the recipients bottom sheet's holder as the started program builds it for a product. */
@RunWith(RobolectricTestRunner::class)
class RecipientDetailsViewModelTest {
    private val shop = StartedShop()

    @After
    fun tearDown() = shop.close()

    @Test
    fun theSheetKeepsItsProductAndCloses() {
        val info = RecipientProductInfo("1", "PlayZone Credits", null, null, null, SingleRecipientInputType(), ProductFlowType.Game, null)
        val viewModel = shop.koin.get<RecipientDetailsViewModel> { parametersOf(info) }
        assertSame(info, viewModel.recipientProductInfo)
        assertEquals(false, viewModel.savingState.value)
        val events = viewModel.startAsScreen()
        viewModel.load()
        waitUntil { events.isNotEmpty() }
        assertEquals(listOf(DismissAction.PRIMARY), events)
    }
}
