package app.splash2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import androidx.navigation.compose.composable
import com.seltavan.shop.ui.main.SessionManager
import org.koin.compose.koinInject

/**
 * The main navigation host inside ContentBlock's surface: "splash" first, then "dashboard"
 * (the graph of app.ui.composables.MultiActionLambda kind 2, which stays out of the build until the
 * classes its other kinds name exist). The session stage follows the shown route, and
 * [onDashboard] (ContentBlock's StateAction) runs when the dashboard is reached.
 */
@Composable
internal fun ActionButton(modifier: Modifier, onDashboard: () -> Any) {
    val sessionManager = koinInject<SessionManager>()
    val navController = rememberNavController()
    val entry by navController.currentBackStackEntryAsState()
    val route = entry?.destination?.route
    LaunchedEffect(route) {
        sessionManager.onRoute(route)
        if (route == "dashboard") {
            onDashboard()
        }
    }
    NavHost(navController = navController, startDestination = "splash", modifier = modifier) {
        composable("splash") { screens.SplashScreen(navController) }
        composable("dashboard") { screens.DashboardScreen(navController) }
    }
}
