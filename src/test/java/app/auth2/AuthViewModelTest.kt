package app.auth2

import androidx.lifecycle.viewModelScope
import app.earn.rewardsOn
import app.ui.state.StartedShop
import app.ui.state.waitUntil
import com.seltavan.shop.ui.auth.AuthFlowType
import com.seltavan.shop.ui.auth.CdpDialogType
import kotlinx.coroutines.Job
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner

/** J03 the sign-in bottom sheet: its rewards dialog for the suggested e-mail, behind ff_enable_cdp. */
@RunWith(RobolectricTestRunner::class)
class AuthViewModelTest {
    private val shop = StartedShop()

    @After
    fun tearDown() = shop.close()

    @Test
    fun theRewardsDialogShowsForTheSuggestedEmailOnlyWhileRewardsAreOn() {
        // The payment success screen's sign-in button opens the sheet with the payer's e-mail, as not registered.
        fun sheet(): AuthViewModel {
            val data = AuthModalData(AuthFlowType.Welcome, "ada@shop.example", CdpDialogType.NotRegisteredUser, null, false, null, 48)
            return shop.koin.get<AuthViewModel> { parametersOf(data) }.also { sheet ->
                sheet.onInitialize()
                waitUntil { sheet.viewModelScope.coroutineContext[Job]!!.children.none() }
            }
        }

        // Rewards off (the built-in value): the dialog stays hidden.
        assertEquals(HiddenState.hidden, sheet().dialogState.value)
        // Rewards on (the Remote Config server's value, loaded as after a fetch; the server's setting is on
        // too): the dialog shows until it is dismissed.
        shop.koin.rewardsOn()
        val shown = sheet()
        assertEquals(VisibleState("ada@shop.example", false), shown.dialogState.value)
        ScreenEventReference(shown, 4).invoke()
        assertEquals(HiddenState.hidden, shown.dialogState.value)
    }
}
