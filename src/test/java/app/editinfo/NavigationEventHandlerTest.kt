package app.editinfo

import android.content.Context
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import androidx.test.core.app.ApplicationProvider
import app.auth.otp.BackNavigationRoute
import app.auth.otp.PhoneVerifyViewModel
import app.auth2.NavControllerWithCloseAction
import app.network.signIn
import app.otp.PhoneVerificationType
import app.otp.WhatsAppVerificationType
import app.payments.ProfileRepository
import app.phone.PhoneActionHandler
import app.phone.PhoneInputHandler
import app.phone.PhoneNavigationBase
import app.phone.PhoneVerificationViewModel
import app.phone.PhoneVisibleButtonsState
import app.ui.state.StartedShop
import app.ui.state.waitUntil
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner

/** J34 edit phone in the edit dialog: the steps' events routed by the dialog's navigation (its graph's composables are in no file). */
@RunWith(RobolectricTestRunner::class)
class NavigationEventHandlerTest {
    private val shop = StartedShop()

    @Before
    fun signIn() {
        shop.koin.signIn()
        runBlocking { shop.koin.get<ProfileRepository>().fetchProfile() }
    }

    @After
    fun tearDown() = shop.close()

    @Test
    fun theNewNumbersCodeStepOpensWithTheChosenMethodAndItsCodeClosesTheDialog() {
        val navController = NavHostController(ApplicationProvider.getApplicationContext<Context>()).apply {
            navigatorProvider.addNavigator(ComposeNavigator())
            graph = createGraph(startDestination = "edit_personal_information_phone") {
                composable("edit_personal_information_phone") {}
                composable(EditPhoneVerifyScreen.route) {}
            }
        }
        var closed = false
        val dialog = NavControllerWithCloseAction(navController) { closed = true }

        val phone = shop.koin.get<PhoneVerificationViewModel> { parametersOf(true) }.also { it.onInitialize() }
        waitUntil { phone.phoneInput != null }
        PhoneInputHandler(phone, 2).invoke("8012345678")
        PhoneActionHandler(phone, 0).invoke()
        PhoneInputHandler(phone, 1).invoke(shop.await { phone.buttonState.value as? PhoneVisibleButtonsState }.secondaryButton)
        NavigationEventHandler(PhoneNavigationBase(dialog), 4).invoke(shop.await { phone.eventFlow.tryReceive().getOrNull() })

        // The code step's route carries the chosen method, the dial code and the number.
        val entry = navController.currentBackStackEntry!!
        assertEquals(EditPhoneVerifyScreen.route, entry.destination.route)
        val args = entry.arguments!!
        val type = shop.koin.get<Json>().decodeFromString(PhoneVerificationType.serializer(), args.getString("type")!!)
        assertEquals(WhatsAppVerificationType(2, 60), type)
        assertEquals("8012345678", args.getString("phone"))
        val code = shop.koin.get<PhoneVerifyViewModel> { parametersOf(type, args.getString("dialCode"), args.getString("phone"), false) }
        code.onInitialize()
        code.onCodeChanged(shop.server.lastCode())
        assertFalse(closed)
        NavigationEventHandler(BackNavigationRoute(dialog), 3).invoke(shop.await { code.events.tryReceive().getOrNull() })
        assertTrue(closed)
        assertEquals("VERIFIED", runBlocking { shop.koin.get<ProfileRepository>().fetchProfile() }!!.phoneVerificationStatus.name)
    }
}
