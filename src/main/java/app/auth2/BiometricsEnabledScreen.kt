/*
 * Renders one of two screens, chosen by which constructor built the object. Mode 0 decodes
 * BiometricsEnabledData from the entry's "data" argument, wraps the callbacks in a success
 * navigator and shows BiometricsEnabledContent with a BiometricsEnabledViewModel. Mode 1 pairs
 * LoginNavigation with a LoginViewModel in LoginContent. The navigator and the view-model
 * parameter lambda are remembered, so recompositions reuse them.
 */
package app.auth2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import app.auth.biometrics.BiometricsEnabledViewModel
import app.auth.biometrics.AuthSuccessHandler as RegisterSuccessNavigator
import app.auth.biometrics.BiometricsEnabledContent
import app.login.LoginNavigation
import app.login.LoginViewModel
import app.ui.screens.LoginContent
import com.seltavan.shop.ui.auth.SuccessRedirectionTarget
import com.seltavan.shop.ui.auth.biometricsenabled.BiometricsEnabledData
import org.koin.androidx.compose.navigation.koinNavViewModel
import kotlinx.serialization.json.Json
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

class BiometricsEnabledScreen {
    private val navController: NavControllerWithCloseAction
    private val redirectionTarget: SuccessRedirectionTarget
    /**
     * Held as Function<*> because each constructor stores a different callback type. buildScreen
     * casts it back by mode, so the mode and the stored type must match.
     */
    private val callback: Function<*>
    private val onAction: Callback
    private val mode: Int

    constructor(
        navController: NavControllerWithCloseAction,
        redirectionTarget: SuccessRedirectionTarget,
        callback: ActionCallback,
        onAction: Callback,
    ) {
        this.mode = 1
        this.navController = navController
        this.redirectionTarget = redirectionTarget
        this.callback = callback
        this.onAction = onAction
    }

    /**
     * The argument order differs from the other constructor: here onAction comes third and
     * callback fourth.
     */
    constructor(
        navController: NavControllerWithCloseAction,
        redirectionTarget: SuccessRedirectionTarget,
        onAction: Callback,
        callback: Callback,
    ) {
        this.mode = 0
        this.navController = navController
        this.redirectionTarget = redirectionTarget
        this.onAction = onAction
        this.callback = callback
    }

    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) = buildScreen(scope, entry)

    @Composable
    fun buildScreen(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        when (mode) {
            0 -> {
                val json = GlobalContext.get().get<Json>()
                // Throws if the entry has no "data" argument or if its JSON does not match
                // BiometricsEnabledData.
                val data = json.decodeFromString(
                    BiometricsEnabledData.serializer(),
                    entry.arguments?.getString("data")!!
                )
                val cb = callback as Callback
                // Keyed only on navController, so the navigator is rebuilt only when that changes.
                val navHolder = remember(navController) {
                    RegisterSuccessNavigator(navController, onAction, cb)
                }

                val argsHolder =
                    remember(data, redirectionTarget) {
                        { parametersOf(data, redirectionTarget) }
                    }

                // Koin scopes the view model to the back-stack entry and runs the parameter lambda
                // when it creates the view model, supplying data and target.
                val vm = koinNavViewModel<BiometricsEnabledViewModel>(parameters = argsHolder)

                // The content turns the view model's events into the navigator's calls.
                BiometricsEnabledContent(vm, navHolder)
            }

            else -> {
                val cb = callback
                val navHolder = remember(navController) {
                    LoginNavigation(navController, onAction)
                }

                val argsHolder =
                    remember(redirectionTarget) {
                        { parametersOf(redirectionTarget) }
                    }

                val vm = koinNavViewModel<LoginViewModel>(parameters = argsHolder)

                // The cast holds because mode 1 is set only by the ActionCallback constructor.
                LoginContent(cb as ActionCallback, vm, navHolder)
            }
        }
    }
}
