package screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavController
import app.splash.MessageBase
import app.splash.SplashContentLambda
import app.splash.SplashViewModel
import app.ui.state.StateScreens
import org.koin.androidx.compose.koinViewModel

/**
 * The "splash" route of the main navigation host (app.ui.composables.MultiActionLambda kind 2):
 * SplashViewModel's start-up behind the splash content; once every start-up step has run, the
 * dashboard replaces the splash.
 */
@Composable
fun SplashScreen(navController: NavController) {
    val viewModel = koinViewModel<SplashViewModel>()
    val navigate: (Any?) -> Unit = { event ->
        if (event === MessageBase) {
            navController.navigate("dashboard") {
                popUpTo("splash") { inclusive = true }
            }
        }
    }
    StateScreens.ViewModelScreen(viewModel, navigate, SplashContentLambda(viewModel, 0), currentComposer, 0)
}
