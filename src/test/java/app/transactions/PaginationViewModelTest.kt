package app.transactions

import app.checkout.GemTransferUseCase
import app.checkout.GemsUpdater
import app.network.dto.VerifyOtpRequestBody
import app.network.signIn
import app.payments.GemsTransactionType
import app.payments.ProfileRepository
import app.repository.ProfileApi
import app.ui.state.StartedShop
import app.ui.state.startAsScreen
import app.ui.state.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Gems history (J30): the gems_transaction_history view model as the started program builds it, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class PaginationViewModelTest {
    private val shop = StartedShop()

    @After
    fun tearDown() = shop.close()

    /** A transfer to the other seed customer, its code asked for and entered. */
    private fun transfer(amount: Long) = runBlocking {
        shop.koin.get<GemTransferUseCase>().loadGemTransferFlag()
        (shop.koin.get<ProfileRepository>() as ProfileApi).service.addMfa(VerifyOtpRequestBody(shop.server.lastCode()))
        shop.koin.get<GemsUpdater>().updateGems("ben@shop.example", amount)
    }

    private fun PaginationViewModel.rows(): List<*> = (stateFlow.value as LoadedState).listItems

    @Test
    fun transactionsLoadPageByPageEachWithItsCounterpart() {
        shop.koin.signIn()
        for (amount in 10L..30L) transfer(amount)
        val viewModel = shop.koin.get<PaginationViewModel>()
        viewModel.startAsScreen()

        // The first page: the 20 latest, and a loading row while more remain.
        waitUntil { viewModel.stateFlow.value is LoadedState }
        assertEquals((30L downTo 11L).toList(), viewModel.rows().filterIsInstance<TransactionEntry>().map { it.amount })
        assertTrue(viewModel.rows().last() is BottomLoading)
        val latest = viewModel.rows().first() as TransactionEntry
        assertEquals(GemsTransactionType.TransferOut, latest.type)
        assertEquals(EmailDescription("ben@shop.example"), latest.descriptionType)
        assertFalse(latest.isReversal)
        // Scrolled to the loading row: the first transfer joins and the loading row goes.
        ScreenActionRef(viewModel, 0).invoke()
        waitUntil { viewModel.rows().none { it is BottomLoading } }
        assertEquals((30L downTo 10L).toList(), viewModel.rows().map { (it as TransactionEntry).amount })
    }

    @Test
    fun noTransactionsShowTheEmptyPageWhoseButtonGoesShopping() {
        shop.koin.signIn()
        val viewModel = shop.koin.get<PaginationViewModel>()
        val events = viewModel.startAsScreen()
        waitUntil { viewModel.stateFlow.value === PlaceholderState.EMPTY }
        // Pull to refresh needs a list.
        ScreenActionRef(viewModel, 1).invoke()
        assertTrue(viewModel.stateFlow.value === PlaceholderState.EMPTY)
        ScreenActionRef(viewModel, 2).invoke()
        waitUntil { events.isNotEmpty() }
        assertEquals(listOf(PaginationEvent.GO_SHOPPING), events)
    }
}
