/*
 * Adapts one of sixteen handlers to a plain one-argument function, picking the handler by variant.
 * Variant 0 wraps an auth-flow success type in AuthFlowSucceeded and emits it through the
 * AuthViewModel. Every other variant casts the receiver to a screen navigator and turns that
 * screen's navigation event into a back step, a close, a callback or a route change on its
 * navController. The companion helpers derive the owner class, member name and JVM signature for
 * the function-reference base class from the same variant, so the receiver, the variant and those
 * three values must agree.
 */
package app.auth2

import app.biometricsenabled.BiometricsEnabledBack
import app.biometricsenabled.BiometricsEnabledLoginFinished
import app.biometricsenabled.BiometricsEnabledNavigation
import app.biometricsenabled.BiometricsEnabledNavigator
import app.biometricsenabled.BiometricsEnabledRegisterFinished
import app.enablebiometriclogin.BiometricLoginSuggestionNavigation
import app.enablebiometriclogin.BiometricLoginSuggestionNavigator
import app.enablebiometriclogin.CloseFlowAfterLoginSuccess
import app.enablebiometriclogin.LoginBiometricsEnabled
import auth.biometric.SkipBiometricsSetup
import app.forgotpassword.ForgotPasswordEvents
import app.forgotpassword.ForgotPasswordNavigation
import app.forgotpassword.ForgotPasswordNavigator
import app.forgotpasswordsuccess.ForgotPasswordSuccessEvents
import app.forgotpasswordsuccess.ForgotPasswordSuccessNavigation
import app.forgotpasswordsuccess.ForgotPasswordSuccessNavigator
import app.help.AuthFlowSuccessType
import app.login.LoginEvents
import app.login.LoginNavigation
import app.login.LoginNavigator
import app.login.LoginSuccess
import app.login.SuggestBiometricLogin
import app.loginmethods.LoginMethodsEvents
import app.loginmethods.LoginMethodsNavigation
import app.loginmethods.LoginMethodsNavigator
import app.loginmethods.LoginMethodsSuccess
import app.navigation.NavOptionLambdas
import app.registercomplete.RegisterCompleteBack
import app.registercomplete.RegisterCompleteBiometricsEnabled
import app.registercomplete.RegisterCompleteFinished
import app.registercomplete.RegisterCompleteNavigation
import app.registercomplete.RegisterCompleteNavigator
import app.registermethods.RegisterMethodsCompleted
import app.registermethods.RegisterMethodsEvents
import app.registermethods.RegisterMethodsNavigation
import app.registermethods.RegisterMethodsNavigator
import app.registermethods.RegisterMethodsVerifyEmail
import app.registermissinginfo.RegisterMissingInfoBack
import app.registermissinginfo.RegisterMissingInfoCompleted
import app.registermissinginfo.RegisterMissingInfoNavigation
import app.registermissinginfo.RegisterMissingInfoNavigator
import app.registermissinginfo.RegisterMissingInfoVerifyEmail
import app.registeruserinfo.RegisterUserInfoEvents
import app.registeruserinfo.RegisterUserInfoNavigation
import app.registeruserinfo.RegisterUserInfoNavigator
import app.registerwithemailpassword.RegisterWithEmailPasswordBack
import app.registerwithemailpassword.RegisterWithEmailPasswordCompleted
import app.registerwithemailpassword.RegisterWithEmailPasswordNavigation
import app.registerwithemailpassword.RegisterWithEmailPasswordNavigator
import app.registerwithemailpassword.RegisterWithEmailPasswordVerifyEmail
import app.resetpassword.ResetPasswordEvents
import app.resetpassword.ResetPasswordNavigation
import app.resetpassword.ResetPasswordNavigator
import app.resetpasswordsuccess.ResetPasswordSuccessEvents
import app.resetpasswordsuccess.ResetPasswordSuccessNavigation
import app.resetpasswordsuccess.ResetPasswordSuccessNavigator
import app.routing.RouteUtils
import app.verifyemail.VerifyEmailBack
import app.verifyemail.VerifyEmailClose
import app.verifyemail.VerifyEmailCompleted
import app.verifyemail.VerifyEmailNavigation
import app.verifyemail.VerifyEmailNavigator
import app.welcome.BackAction
import app.welcome.CloseAction
import app.welcome.ContinueAsGuestAction
import app.welcome.LoginAction
import app.welcome.RegisterAction
import app.welcome.WelcomeNavigation
import app.welcome.WelcomeNavigator
import com.bumptech.glide.NavigationHelpers
import com.seltavan.shop.ui.auth.biometricsenabled.BiometricsEnabledData
import com.seltavan.shop.ui.auth.biometricsenabled.BiometricsFlowType
import com.seltavan.shop.ui.auth.enablebiometriclogin.EnableBiometricLoginData
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.serialization.json.Json
import org.koin.core.context.GlobalContext

/**
 * Function reference that hands a navigation event to the matching screen navigator,
 * or a login/register result to [AuthViewModel] for any variant outside 1..15.
 */
class NavigationFunctionAdapter(
    receiver: Any?,
    @JvmField val variant: Int
) : FunctionReferenceImpl(
    1,
    receiver,
    ownerOf(variant),
    nameOf(variant),
    signatureOf(variant),
    0
), (Any?) -> Unit {
    /**
     * Both the receiver and the event are cast without checks, so a receiver or event of the wrong
     * type for the variant throws ClassCastException. A navigation that the inner when does not
     * list falls to else and does nothing.
     */
    override fun invoke(event: Any?) {
        // Variant is fixed at construction, so each instance always takes the same branch, and 0
        // is the only case that calls into AuthViewModel.
        when (variant) {
            // Emits without suspending, since invoke itself is not a suspend function.
            0 -> (receiver as AuthViewModel).run {
                authEvents.tryEmit(AuthFlowSucceeded(event as AuthFlowSuccessType))
            }

            1 -> (receiver as WelcomeNavigator).run {
                when (event as WelcomeNavigation) {
                    // Back and Close both just pop one step, while Login and Register go to fixed
                    // route strings with no nav options.
                    BackAction -> navigateBack()
                    CloseAction -> navigateBack()
                    LoginAction -> NavigationHelpers.navigate(navController, "login_methods", null)
                    RegisterAction -> NavigationHelpers.navigate(navController, "register_methods", null)
                    ContinueAsGuestAction -> onContinueAsGuest()
                    else -> Unit
                }
            }

            // Completed and VerifyEmail both carry an email, which is passed to the route helper's
            // navigate for the register-complete or verify-email screen.
            2 -> (receiver as RegisterWithEmailPasswordNavigator).run {
                when (val navigation = event as RegisterWithEmailPasswordNavigation) {
                    RegisterWithEmailPasswordBack -> navigateBack()
                    is RegisterWithEmailPasswordCompleted -> RegisterCompleteRoute.navigate(navController, navigation.email)
                    is RegisterWithEmailPasswordVerifyEmail -> VerifyEmailRoute.navigate(navController, navigation.email)
                    else -> Unit
                }
            }

            3 -> (receiver as VerifyEmailNavigator).run {
                when (val navigation = event as VerifyEmailNavigation) {
                    VerifyEmailBack -> navigateBack()
                    is VerifyEmailCompleted -> RegisterCompleteRoute.navigate(navController, navigation.email)
                    // Close goes to the navigator's close, which is a different call from the back
                    // step taken on VerifyEmailBack.
                    VerifyEmailClose -> close()
                    else -> Unit
                }
            }

            4 -> (receiver as RegisterUserInfoNavigator).run {
                when (event as RegisterUserInfoNavigation) {
                    // Close here maps to navigateBack, not to a separate close call as in variants
                    // 3 and 11.
                    RegisterUserInfoEvents.Close -> navigateBack()
                    // A successful user-info submit moves forward to the email-and-password step
                    // instead of leaving the screen.
                    RegisterUserInfoEvents.SubmitSuccess -> NavigationHelpers.navigate(
                        navController,
                        "register_with_email_password",
                        null
                    )
                    else -> Unit
                }
            }

            // Finished ends the flow through onRegisterSuccess with the email and redirection
            // target, while BiometricsEnabled opens the biometrics-enabled screen with data tagged
            // BiometricsFlowType.Register.
            5 -> (receiver as RegisterCompleteNavigator).run {
                when (val navigation = event as RegisterCompleteNavigation) {
                    RegisterCompleteBack -> navigateBack()
                    is RegisterCompleteFinished -> onRegisterSuccess(
                        navigation.email,
                        navigation.successRedirectionTarget
                    )

                    is RegisterCompleteBiometricsEnabled -> BiometricsEnabledRoute.navigate(
                        navController,
                        BiometricsEnabledData(navigation.email, BiometricsFlowType.Register)
                    )

                    else -> Unit
                }
            }

            // This branch does for login what variant 5 does for registration. Skipping setup only
            // steps back, CloseFlowAfterLoginSuccess ends the flow via onLoginSuccess, and
            // LoginBiometricsEnabled opens the same biometrics-enabled screen tagged
            // BiometricsFlowType.Login.
            6 -> (receiver as BiometricLoginSuggestionNavigator).run {
                when (val navigation = event as BiometricLoginSuggestionNavigation) {
                    SkipBiometricsSetup -> navigateBack()
                    is CloseFlowAfterLoginSuccess -> onLoginSuccess(
                        navigation.email,
                        navigation.successRedirectionTarget
                    )

                    is LoginBiometricsEnabled -> BiometricsEnabledRoute.navigate(
                        navController,
                        BiometricsEnabledData(navigation.email, BiometricsFlowType.Login)
                    )

                    else -> Unit
                }
            }

            // The two finish events call different navigator methods, so whether
            // onRegisterFinished or onLoginFinished runs depends only on the event type received
            // here.
            7 -> (receiver as BiometricsEnabledNavigator).run {
                when (val navigation = event as BiometricsEnabledNavigation) {
                    BiometricsEnabledBack -> navigateBack()
                    is BiometricsEnabledRegisterFinished -> onRegisterFinished(
                        navigation.email,
                        navigation.successRedirectionTarget
                    )

                    is BiometricsEnabledLoginFinished -> onLoginFinished(
                        navigation.email,
                        navigation.successRedirectionTarget
                    )

                    else -> Unit
                }
            }

            // Back, OpenUserInfo and OpenMissingInfo are fixed objects matched by equality, while
            // Completed and VerifyEmail are matched by type and forward their email.
            8 -> (receiver as RegisterMethodsNavigator).run {
                when (val navigation = event as RegisterMethodsNavigation) {
                    RegisterMethodsEvents.Back -> navigateBack()
                    RegisterMethodsEvents.OpenUserInfo -> NavigationHelpers.navigate(navController, "register_user_info", null)
                    RegisterMethodsEvents.OpenMissingInfo -> NavigationHelpers.navigate(navController, "register_missing_info", null)
                    is RegisterMethodsCompleted -> RegisterCompleteRoute.navigate(navController, navigation.email)
                    is RegisterMethodsVerifyEmail -> VerifyEmailRoute.navigate(navController, navigation.email)
                    else -> Unit
                }
            }

            // Success here ends the flow directly through onLoginSuccess using loggedInEmail, and
            // the other three events only move between screens.
            9 -> (receiver as LoginMethodsNavigator).run {
                when (val navigation = event as LoginMethodsNavigation) {
                    LoginMethodsEvents.Back -> navigateBack()
                    // OpenRegisterMethods goes to the same register_methods route that the welcome
                    // screen's RegisterAction opens.
                    LoginMethodsEvents.OpenLoginWithEmail -> NavigationHelpers.navigate(navController, "login_with_email", null)
                    LoginMethodsEvents.OpenRegisterMethods -> NavigationHelpers.navigate(navController, "register_methods", null)
                    is LoginMethodsSuccess -> onLoginSuccess(
                        navigation.loggedInEmail,
                        navigation.successRedirectionTarget
                    )

                    else -> Unit
                }
            }

            10 -> (receiver as LoginNavigator).run {
                when (val navigation = event as LoginNavigation) {
                    // Back steps one screen, and LoginSuccess, like LoginMethodsSuccess in variant
                    // 9, ends the flow through onLoginSuccess with loggedInEmail.
                    LoginEvents.Back -> navigateBack()
                    is LoginSuccess -> onLoginSuccess(
                        navigation.loggedInEmail,
                        navigation.successRedirectionTarget
                    )

                    LoginEvents.OpenForgotPassword -> NavigationHelpers.navigate(navController, "forgot_password", null)
                    is SuggestBiometricLogin -> {
                        // SuggestBiometricLogin passes its data as a route argument. The
                        // credentials' email is wrapped in EnableBiometricLoginData, encoded to a
                        // JSON string and attached to the destination route under the key data,
                        // and the app then navigates there with the success nav options.
                        val destination = EnableBiometricLoginRoute.destination
                        val data = EnableBiometricLoginData(navigation.credentials.email)
                        // Resolves the Json instance from the global Koin container at call time,
                        // so Koin must already be started or GlobalContext.get() throws
                        // IllegalStateException.
                        val json = GlobalContext.get().get<Json>()
                            .encodeToString(EnableBiometricLoginData.serializer(), data)
                        NavigationHelpers.navigate(
                            navController,
                            RouteUtils.withArgs(destination.route, "data" to json),
                            NavOptionLambdas.successNavOptions
                        )
                    }

                    else -> Unit
                }
            }

            11 -> (receiver as ForgotPasswordNavigator).run {
                when (event as ForgotPasswordNavigation) {
                    ForgotPasswordEvents.Back -> navigateBack()
                    // Close calls the navigator's close, and OpenSuccess goes to the
                    // forgot-password success route without nav options.
                    ForgotPasswordEvents.Close -> close()
                    ForgotPasswordEvents.OpenSuccess -> NavigationHelpers.navigate(navController, "forgot_password_success", null)
                    else -> Unit
                }
            }

            12 -> (receiver as ForgotPasswordSuccessNavigator).run {
                when (event as ForgotPasswordSuccessNavigation) {
                    // Back pops one screen, whereas BackToLogin below can pop several entries at
                    // once.
                    ForgotPasswordSuccessEvents.Back -> navigateBack()
                    // Pops back to the login_with_email entry and keeps that entry on the stack
                    // because inclusive is false. If that route is not on the back stack, nothing
                    // is popped.
                    ForgotPasswordSuccessEvents.BackToLogin -> navController.popBackStack("login_with_email", false)
                    else -> Unit
                }
            }

            13 -> (receiver as ResetPasswordNavigator).run {
                when (event as ResetPasswordNavigation) {
                    ResetPasswordEvents.Back -> navigateBack()
                    // Of the direct NavigationHelpers calls, only this one uses
                    // resetPasswordNavOptions, and the others pass null or successNavOptions.
                    ResetPasswordEvents.OpenSuccess -> NavigationHelpers.navigate(
                        navController,
                        "reset_password_success",
                        NavOptionLambdas.resetPasswordNavOptions
                    )
                    else -> Unit
                }
            }

            14 -> (receiver as ResetPasswordSuccessNavigator).run {
                when (event as ResetPasswordSuccessNavigation) {
                    ResetPasswordSuccessEvents.Back -> navigateBack()
                    // Opens login_with_email with successNavOptions, the same options used for the
                    // biometric suggestion in variant 10.
                    ResetPasswordSuccessEvents.OpenLogin -> NavigationHelpers.navigate(
                        navController,
                        "login_with_email",
                        NavOptionLambdas.successNavOptions
                    )
                    else -> Unit
                }
            }

            else -> (receiver as RegisterMissingInfoNavigator).run {
                // This branch handles variant 15 and any variant value not matched above, each
                // cast to RegisterMissingInfoNavigator. VerifyEmail and Completed forward the
                // email to the same route helpers used by variants 2 and 8.
                when (val navigation = event as RegisterMissingInfoNavigation) {
                    RegisterMissingInfoBack -> navigateBack()
                    is RegisterMissingInfoVerifyEmail -> VerifyEmailRoute.navigate(navController, navigation.email)
                    is RegisterMissingInfoCompleted -> RegisterCompleteRoute.navigate(navController, navigation.email)
                    else -> Unit
                }
            }
        }
    }

    /**
     * These helpers are called from the superclass constructor arguments, before any instance
     * field exists, so they depend only on variant.
     */
    companion object {
        /**
         * Variants 1 to 15 map to the navigator type of the matching branch in invoke, and every
         * other value, including 0, names AuthViewModel.
         */
        private fun ownerOf(variant: Int): Class<*> = when (variant) {
            1 -> WelcomeNavigator::class.java
            2 -> RegisterWithEmailPasswordNavigator::class.java
            3 -> VerifyEmailNavigator::class.java
            4 -> RegisterUserInfoNavigator::class.java
            5 -> RegisterCompleteNavigator::class.java
            6 -> BiometricLoginSuggestionNavigator::class.java
            7 -> BiometricsEnabledNavigator::class.java
            8 -> RegisterMethodsNavigator::class.java
            9 -> LoginMethodsNavigator::class.java
            10 -> LoginNavigator::class.java
            11 -> ForgotPasswordNavigator::class.java
            12 -> ForgotPasswordSuccessNavigator::class.java
            13 -> ResetPasswordNavigator::class.java
            14 -> ResetPasswordSuccessNavigator::class.java
            15 -> RegisterMissingInfoNavigator::class.java
            else -> AuthViewModel::class.java
        }

        /**
         * Every navigator variant reports the same member name, handleNavigation, so only the
         * owner and the signature tell the navigator variants apart.
         */
        private fun nameOf(variant: Int): String = when (variant) {
            in 1..15 -> "handleNavigation"
            else -> "onLoginOrRegisterSuccess"
        }

        /**
         * Each string is a JVM method descriptor with one object parameter and a void return,
         * marked by the trailing V. The else descriptor pairs with the onLoginOrRegisterSuccess
         * name.
         */
        private fun signatureOf(variant: Int): String = when (variant) {
            1 -> "handleNavigation(Lcom/seltavan/shop/ui/auth/welcome/WelcomeViewModel\$Navigation;)V"
            2 -> "handleNavigation(Lcom/seltavan/shop/ui/auth/registerwithemailpassword/RegisterWithEmailPasswordViewModel\$Navigation;)V"
            3 -> "handleNavigation(Lcom/seltavan/shop/ui/auth/verifyemail/VerifyEmailViewModel\$Navigation;)V"
            4 -> "handleNavigation(Lcom/seltavan/shop/ui/auth/registeruserinfo/RegisterUserInfoViewModel\$Navigation;)V"
            5 -> "handleNavigation(Lcom/seltavan/shop/ui/auth/registercomplete/RegisterCompleteViewModel\$Navigation;)V"
            6 -> "handleNavigation(Lcom/seltavan/shop/ui/auth/enablebiometriclogin/BiometricLoginSuggestionViewModel\$Navigation;)V"
            7 -> "handleNavigation(Lcom/seltavan/shop/ui/auth/biometricsenabled/BiometricsEnabledViewModel\$Navigation;)V"
            8 -> "handleNavigation(Lcom/seltavan/shop/ui/auth/registermethods/RegisterMethodsViewModel\$Navigation;)V"
            9 -> "handleNavigation(Lcom/seltavan/shop/ui/auth/loginmethods/LoginMethodsViewModel\$Navigation;)V"
            10 -> "handleNavigation(Lcom/seltavan/shop/ui/auth/login/LoginViewModel\$Navigation;)V"
            11 -> "handleNavigation(Lcom/seltavan/shop/ui/auth/forgotpassword/ForgotPasswordViewModel\$Navigation;)V"
            12 -> "handleNavigation(Lcom/seltavan/shop/ui/auth/forgotpasswordsuccess/ForgotPasswordSuccessViewModel\$Navigation;)V"
            13 -> "handleNavigation(Lcom/seltavan/shop/ui/auth/resetpassword/ResetPasswordViewModel\$Navigation;)V"
            14 -> "handleNavigation(Lcom/seltavan/shop/ui/auth/resetpasswordsuccess/ResetPasswordSuccessViewModel\$Navigation;)V"
            15 -> "handleNavigation(Lcom/seltavan/shop/ui/auth/registermissinginfo/RegisterMissingInfoViewModel\$Navigation;)V"
            else -> "onLoginOrRegisterSuccess(Lcom/seltavan/shop/common/handler/AuthFlowSuccessType;)V"
        }
    }
}
