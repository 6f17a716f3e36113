package app.auth2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import app.actions.CaseRunner
import app.auth.biometrics.BiometricsEnabledViewModel
import app.biometrics.RegisterSuccessNavigator
import app.json.JsonCodec
import app.login.LoginNavigation
import app.login.LoginViewModel
import app.params.TargetParameters
import app.serialization.ByteArrayTools
import app.ui.screens.LoginContent
import com.bumptech.glide.d_2
import com.seltavan.shop.ui.auth.SuccessRedirectionTarget
import com.seltavan.shop.ui.auth.biometricsenabled.BiometricsEnabledData
import org.koin.androidx.compose.navigation.koinNavViewModel
import org.koin.core.context.GlobalContext

/**
 * Overload resolution sets the mode. An ActionCallback third argument gives mode 1 (login); two
 * Callbacks give mode 0. The two constructors take onAction and callback in swapped positions.
 */
class BiometricsEnabledScreen {
    private val navController: NavControllerWithCloseAction
    private val redirectionTarget: SuccessRedirectionTarget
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
                // Koin must be started before this branch composes. The "data" argument is decoded
                // again on every recomposition.
                val json = GlobalContext.get().get<JsonCodec>()
                val data = json.decode(
                    ByteArrayTools.serializer(BiometricsEnabledData.Companion.serializer()),
                    entry.getArgumentWithNotNullOrFail<String>("data")
                )
                // This cast holds because mode 0 is only set by the constructor whose callback is
                // a Callback.
                val cb = callback as Callback
                // Keyed on navController only, so later changes to onAction or callback are
                // ignored while the controller stays the same.
                val navHolder = remember(navController) {
                    RegisterSuccessNavigator(navController, onAction, cb)
                }

                val argsHolder =
                    remember(data, redirectionTarget) {
                        CaseRunner(8, data, redirectionTarget)
                    }

                val vm = koinNavViewModel<BiometricsEnabledViewModel>(parameters = argsHolder)

                // Remembered so the same function reference is passed on every recomposition.
                val navCallback = remember(navHolder) {
                    navHolder::invoke
                }
                d_2.i(vm, navCallback, currentComposer, 8)
            }

            else -> {
                val cb = callback
                val navHolder = remember(navController) {
                    LoginNavigation(navController, onAction)
                }

                // Keyed on the target alone, since this branch reads no route argument.
                val argsHolder =
                    remember(redirectionTarget) {
                        TargetParameters(redirectionTarget, 28)
                    }

                val vm = koinNavViewModel<LoginViewModel>(parameters = argsHolder)

                val navCallback = remember(navHolder) {
                    navHolder::invoke
                }
                // This cast holds because mode 1 is only set by the constructor taking an
                // ActionCallback.
                LoginContent(cb as ActionCallback, vm, navCallback)
            }
        }
    }
}
