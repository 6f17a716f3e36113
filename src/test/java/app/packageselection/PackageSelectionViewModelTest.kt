/*
 * Checks the package-selection view model for bundle 41 on its own. Two add-on rows load while
 * Next is disabled. Selection is single and toggles off when the chosen row is tapped again. Next
 * emits one SubscriptionSelected carrying the chosen bouquet code, add-on code, name and price.
 */
package app.packageselection

import app.model.Id2
import app.ui.state.StartedShop
import app.ui.state.startAsScreen
import app.ui.state.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner

/** J16: picking a TV bundle's add-on package (the package selection sheet), as the started program builds it, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class PackageSelectionViewModelTest {
    private val shop = StartedShop()

    @After
    fun tearDown() = shop.close()

    @Test
    fun oneAddOnAtATimeIsChosenAndNextHandsItOn() {
        val viewModel = shop.koin.get<PackageSelectionViewModel> { parametersOf(Id2("41")) }
        val events = viewModel.startAsScreen()
        // Read again on every call so that each assertion sees the latest list value, not a copy
        // taken earlier.
        fun items() = viewModel.bundleState.value as List<SubscriptionItem>
        waitUntil { items().isNotEmpty() && viewModel.isNextEnabled.value == false }
        assertEquals(listOf("HD PVR access+1", "French bouquet+1"), items().map { it.id })

        // Choosing another row clears the first; choosing the chosen row again clears it.
        val click = ItemListUpdater(1, viewModel, PackageSelectionViewModel::class.java, "onItemClicked", "onItemClicked(Lapp/packageselection/SubscriptionItem;)V", 0)
        click(items()[0])
        click(items()[1])
        waitUntil { viewModel.isNextEnabled.value == true }
        // After row 0 and then row 1 are tapped, only row 1 is selected, which gives false, true.
        assertEquals(listOf(false, true), items().map { it.isSelected })
        click(items()[1])
        waitUntil { viewModel.isNextEnabled.value == false }
        assertEquals(null, viewModel.selectedSubscription)

        click(items()[1])
        ButtonActionFunction(viewModel, 1)()
        waitUntil { events.isNotEmpty() }
        val chosen = (events.single() as SubscriptionSelected).subscription
        assertEquals(listOf("COMPACT", "FRENCH", "French bouquet"), listOf(chosen.bouquetCode, chosen.addonCode, chosen.subscriptionName))
        // compareTo ignores scale, so 5, 5.0 and 5.00 all pass.
        assertEquals(0, chosen.totalPrice.compareTo("5".toBigDecimal()))
    }
}
