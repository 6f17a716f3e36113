package app.auth2

import android.content.Context
import android.hardware.biometrics.BiometricManager
import androidx.test.core.app.ApplicationProvider
import app.help.Login
import app.model.Credentials
import app.model.RemoteConfig
import app.navigation2.DashboardViewModel
import app.payments.AuthRepository
import app.prefs.servedRemoteConfig
import app.repository.RemoteConfigHolder
import app.screens2.CloseFlowAfterLoginSuccess
import app.screens2.LoginButtonFunctionRef
import app.screens2.LoginFieldFunctionRef
import app.screens2.LoginViewModel
import app.ui.state.StartedShop
import app.ui.state.startAsScreen
import app.ui.state.waitUntil
import com.google.firebase.auth.FirebaseAuth
import androidx.lifecycle.viewModelScope
import com.seltavan.shop.ui.auth.AuthFlowType
import com.seltavan.shop.ui.auth.CdpDialogType
import com.seltavan.shop.ui.auth.SuccessRedirectionTarget
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager

/** J03 the sign-in bottom sheet: opened by a guest, signed in with e-mail, closed towards the place that asked for it. */
@RunWith(RobolectricTestRunner::class)
class AuthViewModelTest {
    private val shop = StartedShop()

    @After
    fun tearDown() = shop.close()

    @Test
    fun theRewardsDialogShowsForTheSuggestedEmailOnlyWhileRewardsAreOn() {
        // The payment success screen's sign-in button opens the sheet with the payer's e-mail, as not registered.
        fun sheet(rewardsOn: Boolean): AuthViewModel {
            val flags = RemoteConfig(
                2, 5, 30, 7, 3, 5, 120, "help@shop.example", "2340000000000", "shopig", "shopfb", "1", "shoptt", "SHOP_OLD", "https://forms.example/feedback",
                false, false, false, false, false, false, false, false, false, false,
                false, false, false, false, false, false, false, false, false, false,
                false, false, false, false, rewardsOn, false, false, false, false, false,
            )
            val repository = servedRemoteConfig(flags)
            shop.koin.loadModules(listOf(module { factory { RemoteConfigHolder(repository) } }), allowOverride = true)
            val data = AuthModalData(AuthFlowType.Welcome, "ada@shop.example", CdpDialogType.NotRegisteredUser, null, false, null, 48)
            return shop.koin.get<AuthViewModel> { parametersOf(data) }.also { sheet ->
                sheet.onInitialize()
                waitUntil { sheet.viewModelScope.coroutineContext[Job]!!.children.none() }
            }
        }

        // Rewards on (the server's setting is on too): the dialog shows until it is dismissed.
        val shown = sheet(rewardsOn = true)
        assertEquals(VisibleState("ada@shop.example", false), shown.dialogState.value)
        ScreenEventReference(shown, 4).invoke()
        assertEquals(HiddenState.hidden, shown.dialogState.value)
        // Rewards off: it stays hidden.
        assertEquals(HiddenState.hidden, sheet(rewardsOn = false).dialogState.value)
    }
}
