package screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.navigation.NavController

/**
 * The "dashboard" route of the main navigation host, shown once the splash's start-up has run.
 * Its content (app.navigation2.DashboardScaffoldContent over DashboardViewModel and the tab
 * graphs of NavGraphRegistrar) joins here when those classes come into the build; until then the
 * route shows an empty dashboard.
 */
@Composable
fun DashboardScreen(navController: NavController) {
    Box(Modifier.fillMaxSize().testTag("dashboard"))
}
