package app.checkout

import app.model.AccountStatus
import app.model.Country
import app.model.CustomerAddress
import app.model.CustomerInfo
import app.model.CustomerName
import app.model.CustomerNumber
import app.model.DueDate
import app.model.Municipality
import app.model.Name
import app.model.Nickname
import app.model.OutstandingCharges
import app.model.PlayerName
import app.model.ProductBundle
import app.model.ProductType
import app.model.RecipientExtraInfo
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The order summary's rows for each validation type. */
class CheckoutUseCasesTest {

    private fun summary(info: CustomerInfo, type: ProductType, providerId: Int? = null) = ValidationItemsBuilder.buildValidationItems(
        info,
        ProductBundle(
            "b1", "bundle-1", "Bundle", "Product", null, "p1", true, BigDecimal.ONE, BigDecimal.ONE, "₦", "₦",
            BigDecimal.ONE, 1, null, null, null, null, 1, true, null, false, BigDecimal.ONE, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            arrayListOf<Any>(), "g1", null, providerId, null, null, null, false, arrayListOf<Any>(),
        ),
        type,
    )?.properties

    @Test
    fun theOrderSummaryListsTheRecipientDetailsEachValidationTypeShows() {
        val player = CustomerInfo("12345678", null, null, null, null, null, "Ada99", "ada_player", "Nigeria", null)
        // Games show the nickname and country, or only the player name for provider 23; betting both.
        assertEquals(listOf(Nickname("Ada99"), Country("Nigeria")), summary(player, ProductType.GAME))
        assertEquals(listOf(PlayerName("ada_player")), summary(player, ProductType.GAME, 23))
        assertEquals(listOf(PlayerName("ada_player"), Country("Nigeria")), summary(player, ProductType.BETTING))
        // Electricity always has four rows: what the lookup lacks is blank, charges zero.
        val meter = CustomerInfo("0101", "Ada Obi", null, null, null, null, null, null, null, null)
        assertEquals(
            listOf(CustomerName("Ada Obi"), CustomerAddress(""), Municipality(""), OutstandingCharges("₦", BigDecimal.ZERO)),
            summary(meter, ProductType.BLUE_LABEL_ELECTRICITY),
        )
        // VAS2Net electricity bills list only the details given, and no zero amount due.
        val bill = RecipientExtraInfo(null, "Ada Obi", " ", "C-9", "ACTIVE", null, BigDecimal.ZERO, "2026-01-31", null, null, null, null)
        assertEquals(
            listOf(Name("Ada Obi"), CustomerNumber("C-9"), AccountStatus("ACTIVE"), DueDate("2026-01-31")),
            summary(CustomerInfo("0101", null, null, null, null, null, null, null, null, bill), ProductType.VAS2NET_ELECTRICITY),
        )
        // Other kinds have no recipient summary.
        assertNull(summary(player, ProductType.AIRTIME))
    }
}
