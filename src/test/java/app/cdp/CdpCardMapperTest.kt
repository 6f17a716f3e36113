package app.cdp

import app.checkout.CdpRepositoryHolder
import app.network.signIn
import app.ui.state.StartedShop
import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J32: spending rewards points at checkout, the card's discount from the customer's balance on the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class CdpCardMapperTest {
    private val shop = StartedShop()

    @After
    fun tearDown() = shop.close()

    @Test
    fun theBalanceCoversAtMostThePaymentAndCountsAsNothingWithoutARate() {
        shop.koin.signIn()
        // Ada's 300 points, ten to the naira: 3,000 naira.
        val balance = runBlocking { shop.koin.get<CdpRepositoryHolder>().cdpRepository.getCdp("NG") }
        val card = shop.koin.get<CdpCardMapper>()
        val rate = BigDecimal("0.1")

        assertEquals(CdpCardData(100, BigDecimal(2000), true), card.calculate(BigDecimal(2000), rate, balance))
        assertEquals(CdpCardData(50, BigDecimal("3000.0000"), false), card.calculate(BigDecimal(6000), rate, balance))
        assertEquals(CdpCardData(0, BigDecimal.ZERO, false), card.calculate(BigDecimal(6000), null, balance))
    }
}
