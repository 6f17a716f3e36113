/*
 * Registers each authentication destination on a navigation graph, one composable per route. Each
 * destination builds a screen object from the shared nav controller, redirection target and
 * callbacks, then calls it with the animation scope and back-stack entry. Some screen classes
 * serve several routes. An integer or the chosen constructor picks which variant renders, so each
 * route's arguments must match what that variant reads.
 */
package app.auth2

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.auth.common.ForgotPasswordSuccessScreen
import app.auth.common.RegisterMethodsScreen
import app.auth.common.WelcomeScreen
import app.auth.email.LoginWithEmailScreen
import com.seltavan.shop.ui.auth.SuccessRedirectionTarget

class AuthNavGraphBuilder2(
    private val navController: NavControllerWithCloseAction,
    private val redirectionTarget: SuccessRedirectionTarget,
    private val route: String?,
    private val routeWithData: String?,
    private val welcomeAction: ActionHandler,
    private val registerAction: ActionCallback,
    private val loginAction: Callback,
    private val biometricAction: Callback,
    private val biometricEnabled: Boolean,
) : Function1<NavGraphBuilder, Unit> {

    /**
     * Runs as the graph-building lambda. Each screen object is created inside its destination's
     * content, so a new one is made on every composition of that destination.
     */
    override fun invoke(navGraphBuilder: NavGraphBuilder): Unit = with(navGraphBuilder) {
        composable("welcome") {
            WelcomeScreen(1, navController, welcomeAction)(this, it)
        }
        composable("register_methods") {
            RegisterMethodsScreen(navController, registerAction, 29)(this, it)
        }
        composable("login_methods") {
            // With an ActionCallback as the third argument, this resolves to the login variant
            // (mode 1) of BiometricsEnabledScreen, not the biometrics-enabled one.
            BiometricsEnabledScreen(navController, redirectionTarget, registerAction, loginAction)(this, it)
        }
        composable("login_with_email") {
            // this@: inside with(navGraphBuilder) a bare route is the graph's own route.
            LoginWithEmailScreen(
                navController,
                this@AuthNavGraphBuilder2.route,
                redirectionTarget,
                registerAction,
                loginAction
            )(this, it)
        }
        composable("forgot_password") {
            ForgotPasswordScreen(navController, registerAction)(this, it)
        }
        composable("forgot_password_success") {
            ForgotPasswordSuccessScreen(navController, 4)(this, it)
        }
        composable("reset_password") {
            ResetPasswordScreen(navController, routeWithData, registerAction, 1)(this, it)
        }
        composable("reset_password_success") {
            ForgotPasswordSuccessScreen(navController, 5)(this, it)
        }
        composable("register_missing_info") {
            RegisterMissingInfoScreen(navController, registerAction)(this, it)
        }
        composable("register_with_email_password") {
            // Uses mode 0 of ResetPasswordScreen with the graph's own route, whereas
            // reset_password passes mode 1 and routeWithData.
            ResetPasswordScreen(navController, this@AuthNavGraphBuilder2.route, registerAction, 0)(this, it)
        }
        composable(VerifyEmailRoute.routeWithEmail) {
            RegisterWithEmailScreen(navController, biometricEnabled, registerAction, 0)(this, it)
        }
        composable("register_user_info") {
            RegisterUserInfoStepScreen(navController, registerAction)(this, it)
        }
        composable(RegisterCompleteRoute.routeWithEmail) {
            // Mode 0 reads a required "email" argument, so this route pattern must declare it.
            EnableBiometricLoginScreen(navController, redirectionTarget, biometricAction, 0)(this, it)
        }
        // Mode 1 decodes JSON from a required "data" argument instead of reading an email.
        composable(BiometricLoginSuggestionRoute.routeWithData) {
            EnableBiometricLoginScreen(
                navController,
                redirectionTarget,
                loginAction,
                1
            )(this, it)
        }
        // Two Callback arguments select the mode-0 constructor, which decodes
        // BiometricsEnabledData from this route's "data" argument.
        composable(BiometricsEnabledRoute.ROUTE_PATTERN) {
            BiometricsEnabledScreen(navController, redirectionTarget, biometricAction, loginAction)(this, it)
        }
    }
}
