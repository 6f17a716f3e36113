package app.auth2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.help.Login
import app.help.RedirectionHolder
import app.help.Register
import app.localization.StringIds
import app.shop.ui.ShopUiHelpers
import app.ui.state.StateScreens
import com.seltavan.shop.ui.auth.AuthFlowType
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import org.koin.androidx.compose.koinViewModel
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/**
 * The "sign in required" sheet's content (AuthScreenRenderer kinds 15 and 16, in plain form): the
 * sheet's AuthModalData argument, AuthViewModel, a bar with back, the step's title and close
 * (ScreenEventReference 1, 0), the VIP/CDP reminder (dialogState, 4), and the auth flow's NavHost
 * (AuthNavGraphBuilder2) from the start route of the data's AuthFlowType. A finished sign-in or
 * sign-up goes to AuthViewModel.onLoginOrRegisterSuccess as Login / Register; its CloseAfterSuccessState
 * hands the result to [onResult] and dismisses the sheet, CloseState dismisses it and calls [onClose].
 */
@Composable
fun AuthModalContent(sheet: BiometricsEnabledBottomSheet, onResult: (RedirectionHolder) -> Unit, onClose: () -> Unit) {
    val data = remember(sheet) {
        @Suppress("UNCHECKED_CAST")
        GlobalContext.get().get<Json>().decodeFromString(
            AuthModalData.Companion.serializer() as KSerializer<AuthModalData>, sheet.requireArguments().getString("authModalData")!!)
    }
    val viewModel = koinViewModel<AuthViewModel> { parametersOf(data) }
    val navController = rememberNavController()
    // Nothing left to pop closes the sheet (noMoreBackNavigationDetected).
    val nav = remember(navController) { NavControllerWithCloseAction(navController, ScreenEventReference(viewModel, 5)) }
    val title = remember { mutableStateOf("") }
    val startRoute = remember(data) {
        when (data.authFlowType!!) {
            AuthFlowType.Welcome -> "welcome"
            AuthFlowType.Register -> "register_methods"
            AuthFlowType.Login -> "login_methods"
            AuthFlowType.ResetPassword -> "reset_password"
            AuthFlowType.VerifyEmail -> VerifyEmailRoute.routeWithEmail
        }
    }
    val graph = remember(nav) {
        AuthNavGraphBuilder2(
            nav, data.successRedirectionTarget, data.suggestedEmail, data.resetPasswordHash,
            // A guest's "continue as guest" leaves the sheet.
            { ScreenEventReference(viewModel, 0).invoke() },
            { text: String -> title.value = text },
            { email: String, target -> viewModel.onLoginOrRegisterSuccess(Login(email, target)) },
            { email: String, target -> viewModel.onLoginOrRegisterSuccess(Register(email, target)) },
            data.isMultiVerification,
        )
    }
    // The bar's back pops the sheet's own steps; on the first step it closes the sheet.
    LaunchedEffect(viewModel) {
        @Suppress("UNCHECKED_CAST")
        for (signal in viewModel.navigationEvents as ReceiveChannel<Any?>) nav.navigateBackOrClose()
    }
    val content: @Composable () -> Unit = {
        val dialog = viewModel.dialogState.collectAsState()
        Column(Modifier.fillMaxWidth()) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = { ScreenEventReference(viewModel, 1).invoke() }) { Icon(Icons.Filled.ArrowBack, contentDescription = "back") }
                Text(title.value, Modifier.weight(1f))
                IconButton(onClick = { ScreenEventReference(viewModel, 0).invoke() }) { Icon(Icons.Filled.Close, contentDescription = "close") }
            }
            val reminder = dialog.value
            if (reminder is VisibleState) {
                val text = if (reminder.isUserRegistered) StringIds.auth_flow_vip_dialog_title_registered else StringIds.auth_flow_vip_dialog_title_not_registered
                Text(ShopUiHelpers.stringResource(text).replace("%s", reminder.suggestedEmail), Modifier.padding(16.dp))
                Text(ShopUiHelpers.stringResource(StringIds.auth_flow_vip_dialog_message), Modifier.padding(horizontal = 16.dp))
                TextButton({ ScreenEventReference(viewModel, 4).invoke() }) { Text(ShopUiHelpers.stringResource(StringIds.auth_flow_vip_dialog_button)) }
            }
            NavHost(navController, startDestination = startRoute, route = "auth_root", builder = graph)
        }
    }
    val navigate: (Any?) -> Unit = { event ->
        when (event) {
            is CloseAfterSuccessState -> {
                onResult(event.type)
                sheet.dismiss()
            }
            is CloseState -> {
                sheet.dismiss()
                onClose()
            }
        }
    }
    @Suppress("UNCHECKED_CAST")
    StateScreens.ViewModelScreen(viewModel, navigate, content as (Composer, Int) -> Unit, currentComposer, 0)
}

/** Back inside the sheet: pop a step, or close the sheet when none is left. */
private fun NavControllerWithCloseAction.navigateBackOrClose() {
    if (navController.previousBackStackEntry != null) navController.popBackStack() else onCloseNavHolderAction.invoke()
}
