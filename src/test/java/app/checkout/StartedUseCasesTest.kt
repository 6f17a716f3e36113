package app.checkout

import app.model.EmailWithTransactionReference
import app.model.Value
import app.network.signIn
import app.payments.PaymentRepository
import app.repository.GemsRepository
import app.ui.state.StartedShop
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Use cases as serviceModule builds them in the started program, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class StartedUseCasesTest {
    private val shop = StartedShop()

    @After
    fun tearDown() = shop.close()

    @Test
    fun theGemsBalanceIsRefreshedOnlyForASignedInCustomer() = runBlocking(Dispatchers.IO) {
        val balance = shop.koin.get<GemsRepository>().gemsBalanceCache.flow
        val refresh = shop.koin.get<GemsSyncUseCase>()
        refresh()
        assertNull(balance.value)
        shop.koin.signIn()
        refresh()
        assertEquals(Value(2500L), balance.value)
    }

    @Test
    fun aGuestsPaymentReferenceReplacesTheOneKeptForTheSameEmail() = runBlocking(Dispatchers.IO) {
        val keep = shop.koin.get<PaymentCardReplacer>()
        keep.replacePaymentCard("ORD-1", "ada@shop.example")
        keep.replacePaymentCard("ORD-2", "ben@shop.example")
        keep.replacePaymentCard("ORD-3", "ada@shop.example")
        // One reference an e-mail, the newest last.
        assertEquals(
            listOf(EmailWithTransactionReference("ben@shop.example", "ORD-2"), EmailWithTransactionReference("ada@shop.example", "ORD-3")),
            shop.koin.get<PaymentRepository>().getPaymentOptions(),
        )
    }
}
