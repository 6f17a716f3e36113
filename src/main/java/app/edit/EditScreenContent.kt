/*
 * Chooses what the edit screen composes from its mode: mode 0 hosts the edit navigation graph and
 * any other mode runs the auth flow. Both branches share the same navigation controller and route.
 * Both also write each requested title into stateHolder. The untyped state and dependencies are
 * cast separately in each branch, so callers must pass the types that branch expects.
 */
package app.edit

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost
import app.navigation.EditGraphBuilder
import app.auth2.AuthFlowScreen
import app.auth2.AuthModalData
import app.auth2.AuthViewModel
import app.auth2.NavControllerWithCloseAction
import app.auth2.NavigationFunctionAdapter

/** Full-size edit navigation host (mode 0) or auth flow (any other mode). */
class EditScreenContent(
    private val mode: Int,
    private val navHostState: NavControllerWithCloseAction,
    private val route: String,
    private val stateHolder: MutableState<String>,
    private val state: Any,
    private val dependencies: Any
) {
    @Composable
    fun render() {
        when (mode) {
            0 -> {
                // remember keeps one lambda instance across recompositions, so the graph builder
                // gets a stable callback; each call replaces stateHolder's value with the new
                // title.
                val onTitleRequest = remember { { title: String -> stateHolder.value = title } }
                // The graph is built from the PromoBadge config, and the ScreenActionRef it
                // receives uses action 4, which posts RouteActionEvent to navigationEvents.
                NavHost(
                    modifier = Modifier.fillMaxSize(),
                    navController = navHostState.navController,
                    startDestination = "edit_root_route",
                    route = route,
                    builder = EditGraphBuilder(
                        (dependencies as PromoBadge).config,
                        navHostState,
                        ScreenActionRef(state as PaginationEventBase, 4),
                        onTitleRequest
                    )
                )
            }

            else -> {
                // This cast throws ClassCastException if state is not AuthModalData, so every
                // non-zero mode requires it.
                val authState = state as AuthModalData
                AuthFlowScreen.authFlow(
                    modifier = Modifier.fillMaxSize(),
                    navHostState = navHostState,
                    popBackStackRoute = route,
                    email = authState.suggestedEmail,
                    navigateUp = authState.isMultiVerification,
                    loadUrl = authState.resetPasswordHash,
                    cleanModals = remember { { title: String -> stateHolder.value = title } },
                    delegate = NavigationFunctionAdapter(dependencies as AuthViewModel, 0),
                    navigateDown = authState.successRedirectionTarget
                )
            }
        }
    }
}
