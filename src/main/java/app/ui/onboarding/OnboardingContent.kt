package app.ui.onboarding

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.auth2.NavControllerWithCloseAction
import app.product.NavGraphBuilderAction
import app.ui.state.StateScreens
import app.welcome.CloseAction
import kotlinx.coroutines.channels.ReceiveChannel
import org.koin.androidx.compose.koinViewModel

/**
 * The first-run sheet's content: its host view model (WelcomeViewModel, which marks the first run
 * finished), a bar with back, the step's title and close (DestinationEventHandler 3, 2), and the first
 * run's NavHost: NavGraphBuilderAction's else kind, the nested first_time_welcome_auth_flow (welcome,
 * sign in, sign up) then first_time_country_selection, whose OK closes the sheet. Closing runs the
 * sheet's onDismiss and dismisses it.
 */
@Composable
fun OnboardingContent(sheet: OnboardingViewModel) {
    val viewModel = koinViewModel<WelcomeViewModel>()
    val navController = rememberNavController()
    // Nothing left to pop closes the sheet (no more back navigation).
    val nav = remember(navController) { NavControllerWithCloseAction(navController, DestinationEventHandler(viewModel, 4)) }
    val title = remember { mutableStateOf("") }
    val graph = remember(nav) { NavGraphBuilderAction(nav, { text: String -> title.value = text }, 7) }
    // The bar's back pops the sheet's own steps; on the first step it closes the sheet.
    LaunchedEffect(viewModel) {
        @Suppress("UNCHECKED_CAST")
        for (signal in viewModel.scope as ReceiveChannel<Any?>) {
            if (navController.previousBackStackEntry != null) navController.popBackStack() else nav.onCloseNavHolderAction.invoke()
        }
    }
    val content: @Composable () -> Unit = {
        Column(Modifier.fillMaxWidth()) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = DestinationEventHandler(viewModel, 3)) { Icon(Icons.Filled.ArrowBack, contentDescription = "back") }
                Text(title.value, Modifier.weight(1f))
                IconButton(onClick = DestinationEventHandler(viewModel, 2)) { Icon(Icons.Filled.Close, contentDescription = "close") }
            }
            NavHost(navController, startDestination = "first_time_welcome_auth_flow", route = "first_time_root", builder = graph)
        }
    }
    val navigate: (Any?) -> Unit = { event ->
        if (event === CloseAction.INSTANCE) {
            sheet.onDismiss()
            sheet.dismiss()
        }
    }
    @Suppress("UNCHECKED_CAST")
    StateScreens.ViewModelScreen(viewModel, navigate, content as (Composer, Int) -> Unit, currentComposer, 0)
}
