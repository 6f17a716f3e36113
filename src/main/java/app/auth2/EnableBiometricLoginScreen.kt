/*
 * Renders one of two screens, picked by mode. Mode 0 reads the email argument, passes it through
 * ArgsProvider to an EmailFormViewModel and shows EmailFormContent. Any other mode decodes
 * EnableBiometricLoginData from the "data" argument and shows EnableBiometricLoginContent. In both
 * cases the navigator wraps navController and onAction.
 */
package app.auth2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import app.biometrics.RegisterCompleteViewModel as EmailFormViewModel
import app.biometrics.RegisterSuccessNavigator as ScreenRouteComposable
import app.ui.biometric.EnableBiometricLoginContent
import app.ui.screens.EmailFormContent
import auth.biometric.EnableBiometricLoginRoute as EnableBiometricLoginNavigator
import auth.biometric.EnableBiometricLoginViewModel
import com.seltavan.shop.ui.auth.SuccessRedirectionTarget
import com.seltavan.shop.ui.auth.enablebiometriclogin.EnableBiometricLoginData
import org.koin.androidx.compose.navigation.koinNavViewModel
import kotlinx.serialization.json.Json
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

class EnableBiometricLoginScreen(
    private val navController: NavControllerWithCloseAction,
    private val redirectionTarget: SuccessRedirectionTarget,
    private val onAction: Callback,
    private val mode: Int,
) {

    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) = buildScreen(scope, entry)

    @Composable
    fun buildScreen(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        when (mode) {
            0 -> {
                // Throws if the route carries no "email" argument.
                val email = entry.arguments?.getString("email")!!
                val navHolder = remember(navController) {
                    ScreenRouteComposable(navController, onAction)
                }
                val argsHolder =
                    remember(email, redirectionTarget) {
                        // Remembered so the same provider is reused while email and target stay
                        // unchanged; each invoke yields parametersOf(email, target).
                        ArgsProvider(email, redirectionTarget, 0)
                    }

                val vm = koinNavViewModel<EmailFormViewModel>(parameters = argsHolder)

                // The content turns the view model's events into the navigator's calls.
                EmailFormContent(vm, navHolder)
            }

            else -> {
                // Json comes from Koin's global container, so it must be registered there before
                // this screen composes.
                val json = GlobalContext.get().get<Json>()
                val data = json.decodeFromString(
                    EnableBiometricLoginData.serializer(),
                    entry.arguments?.getString("data")!!
                )
                // Keyed only on navController, so a different onAction alone does not rebuild the
                // navigator.
                val navHolder = remember(navController) {
                    EnableBiometricLoginNavigator(navController, onAction)
                }

                val argsHolder =
                    remember(data, redirectionTarget) {
                        { parametersOf(data, redirectionTarget) }
                    }

                // Koin scopes the view model to the back-stack entry, so a later composition
                // reuses it.
                val vm = koinNavViewModel<EnableBiometricLoginViewModel>(parameters = argsHolder)

                EnableBiometricLoginContent(vm, navHolder)
            }
        }
    }
}
