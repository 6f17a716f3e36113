package app.packageselection

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.lifecycleScope
import app.help.MfFeedbackOpenLambda
import app.model.Id2
import app.model.ProductIdentifier
import app.model.Subscription
import app.ui.state.StartedShop
import app.ui.state.sheetHost
import app.ui.state.shows
import app.ui.state.waitUntil
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J16: a TV bundle's screen opens the package selection sheet; the package chosen there goes back to the screen. */
@RunWith(RobolectricTestRunner::class)
class PackageSelectionSheetTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val shop = StartedShop()

    @After
    fun tearDown() = shop.close()

    @Test
    fun theSheetListsTheBundlesPackagesAndHandsTheChosenOneBack() {
        val activity = sheetHost()
        val fragments = activity.supportFragmentManager
        // The screen's effect: each bundle its openPackageSelection sends opens the sheet, whose choice comes back.
        val openPackageSelection = Channel<ProductIdentifier>(Channel.UNLIMITED)
        val chosen = CopyOnWriteArrayList<Subscription>()
        val opener = MfFeedbackOpenLambda(fragments, "product_bundle", null, { it: Subscription -> chosen += it }, openPackageSelection.receiveAsFlow())
        activity.lifecycleScope.launch(block = opener as suspend CoroutineScope.() -> Unit)

        openPackageSelection.trySend(Id2("41"))
        waitUntil { compose.shows("French bouquet") }
        assertEquals(true, fragments.findFragmentByTag(PaymentComposeHost.tagFor("product_bundle")) is PaymentComposeHost)
        compose.onNodeWithText("French bouquet").performClick()
        compose.onNodeWithText("SELECT PACKAGE").performClick()
        waitUntil { chosen.isNotEmpty() && fragments.fragments.none { it is PaymentComposeHost } }
        assertEquals(listOf("COMPACT", "FRENCH"), chosen.single().let { listOf(it.bouquetCode, it.addonCode) })
    }
}
