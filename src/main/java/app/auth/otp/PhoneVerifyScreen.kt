/*
 * Builds the phone code screen from three navigation arguments and a PhoneVerifyViewModel keyed on
 * the number. The type argument is JSON decoded with the Json from Koin, while the dial code and
 * number are plain strings; all three, plus false, go to the view model's factory. View model
 * events reach NavigationEventHandler both from the events channel and through ViewModelScreen.
 * Code input arrives both by typing and through OtpAutofill, and both use the same
 * OtpInputHandler.
 */
package app.auth.otp

import app.help.OtpAutofill
import android.os.Bundle
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.auth2.NavControllerWithCloseAction
import app.editinfo.NavigationEventHandler
import app.localization.StringIds
import app.otp.PhoneVerificationType
import app.shop.ui.ShopUiHelpers
import app.ui.state.StateScreens
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.serialization.json.Json
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import org.koin.core.parameter.parametersOf

/**
 * The phone code step (edit_personal_information_phone_verify): the code sent to the new number;
 * its sixth digit verifies it and closes the sheet. The route carries the method, dial code and
 * number; resending waits for the method's cooldown (resendEnabled starts false).
 */
@Composable
fun PhoneVerifyScreen(nav: NavControllerWithCloseAction, requestTitle: (String) -> Unit, arguments: Bundle) {
    val json = koinInject<Json>()
    // All three arguments must be present. The !! turns a missing one into a NullPointerException
    // before the view model is created.
    val type = json.decodeFromString(PhoneVerificationType.serializer(), arguments.getString("type")!!)
    val dialCode = arguments.getString("dialCode")!!
    val phone = arguments.getString("phone")!!
    // The key joins the dial code and number. For example, +44 and 7700 give verify:+447700, so a
    // different number gets its own view model instead of reusing one stored for this entry.
    val viewModel = koinViewModel<PhoneVerifyViewModel>(key = "verify:$dialCode$phone") { parametersOf(type, dialCode, phone, false) }
    val navigator = remember(nav) { BackNavigationRoute(nav) }
    val title = ShopUiHelpers.stringResource(StringIds.verify_phone_title)
    LaunchedEffect(title) { requestTitle(title) }
    // Kept while the navigator is unchanged. The 3 is passed through as given.
    val handler = remember(navigator) { NavigationEventHandler(navigator, 3) }
    // receiveAsFlow hands each event to this one collector. Keyed on the view model, so a new one
    // restarts collection.
    LaunchedEffect(viewModel) { viewModel.events.receiveAsFlow().collect { handler(it) } }
    OtpAutofill(OtpInputHandler(viewModel, 0))
    val content: @Composable () -> Unit = {
        val code = viewModel.uiState2.collectAsState().value
        val number = viewModel.fullPhoneNumber.collectAsState().value as String
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Text(number)
            // A null code text shows an empty field. Each change goes to an OtpInputHandler built
            // the same way as the one given to OtpAutofill.
            TextField(code.text ?: "", OtpInputHandler(viewModel, 0), Modifier.fillMaxWidth(), label = { Text(ShopUiHelpers.stringResource(StringIds.verify_phone_enter_code)) })
        }
    }
    // The same handler that serves the events channel is given here, so events from both sources
    // take one path.
    @Suppress("UNCHECKED_CAST")
    StateScreens.ViewModelScreen(viewModel, handler, content as (Composer, Int) -> Unit, currentComposer, 0)
}
