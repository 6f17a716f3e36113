package screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.navigation.NavController
import app.navigation2.DashboardViewModel
import app.ui.state.StateScreens
import com.seltavan.shop.ui.main.DeepLinkHandler
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject

/**
 * The "dashboard" route of the main navigation host, shown once the splash's start-up has run:
 * DashboardViewModel, which takes the deep link the activity was opened with. Its content
 * (app.navigation2.DashboardScaffoldContent and the tab graphs of NavGraphRegistrar) joins here
 * when those classes come into the build; until then the route shows an empty dashboard.
 */
@Composable
fun DashboardScreen(navController: NavController) {
    val viewModel = koinViewModel<DashboardViewModel>()
    val deepLinkHandler = koinInject<DeepLinkHandler>()
    val pending by deepLinkHandler.destination.collectAsState()
    LaunchedEffect(pending) { deepLinkHandler.consume()?.let(viewModel::handleDeeplink) }
    val content: @Composable () -> Unit = { Box(Modifier.fillMaxSize().testTag("dashboard")) }
    @Suppress("UNCHECKED_CAST")
    StateScreens.ViewModelScreen(viewModel, {}, content as (Composer, Int) -> Unit, currentComposer, 0)
}
