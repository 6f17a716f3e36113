package app.deleteaccount

import account.AccountActionAdapter
import account.PersonalInformationViewModel
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.lifecycleScope
import app.help.ShowEditScreenCoroutine
import app.network.signIn
import app.ui.state.StartedShop
import app.ui.state.sheetHost
import app.ui.state.shows
import app.ui.state.startAsScreen
import app.ui.state.waitUntil
import account.Visible
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J34: once the account is deleted from personal information, the account-deleted sheet shows until its OK. */
@RunWith(RobolectricTestRunner::class)
class AccountDeletedSheetTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val shop = StartedShop()

    @After
    fun tearDown() = shop.close()

    @Test
    fun aDeletedAccountShowsTheSheetAndItsOkRunsTheScreensHandler() {
        shop.koin.signIn()
        val personalInformation = shop.koin.get<PersonalInformationViewModel>()
        personalInformation.startAsScreen()
        val activity = sheetHost()
        val fragments = activity.supportFragmentManager
        // The screen's effect: its delete events open the sheet, whose OK runs the screen's handler.
        val closed = AtomicInteger()
        val opener = ShowEditScreenCoroutine(fragments, "personal_information", { closed.incrementAndGet() }, personalInformation.deleteEvents.receiveAsFlow(), null)
        activity.lifecycleScope.launch(block = opener as suspend CoroutineScope.() -> Unit)

        AccountActionAdapter(personalInformation, 10)()
        waitUntil { personalInformation.deleteButtonState.value == Visible(0, true) }
        AccountActionAdapter(personalInformation, 3)()
        waitUntil { compose.shows("Account Deletion Successful") }
        assertEquals(true, fragments.findFragmentByTag(ComposeDialogHost.tagFor("personal_information")) is ComposeDialogHost)

        compose.onNodeWithText("OK").performClick()
        waitUntil { closed.get() == 1 && fragments.fragments.none { it is ComposeDialogHost } }
    }
}
