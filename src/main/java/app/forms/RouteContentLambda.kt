/*
 * Shows the screen for one navigation destination, picked by an integer fixed when the object is
 * built. Compose calls it with the animated content scope and the back stack entry. Each branch
 * reads its route arguments from the entry and wraps the shared NavControllerWithCloseAction in a
 * navigation helper. It then gets a view model from Koin, passing those arguments when there are
 * any, and hands the view model and a callback to a screen composable. Helpers and callbacks sit
 * in remember, keyed on their inputs, so they are rebuilt only when the controller or an argument
 * changes.
 */
package app.forms

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import com.seltavan.shop.common.model.ProductBundleIdentifierDto
import com.seltavan.shop.common.model.ProductIdentifierDto
import app.navigation2.DashboardViewModel
import app.navigation2.DashboardNavigationHelper
import app.navigation2.DeeplinkDestination
import app.navigation2.NavViewModel
import app.help.StateHolder
import app.cdp.wallet.DashboardNavigationHost
import app.cdp.wallet.CdpWalletViewModel
import app.gems.flow.PaymentNavigationViewModel
import app.gems.flow.PaymentInProgressViewModel
import app.selection.CountrySelectionViewModel
import app.selection.CountrySelectionRouter
import app.splash.SplashViewModel
import app.splash.AccountHandler
import app.forgotpassword.ForgotPasswordViewModelFactory
import app.forgotpassword.ForgotPasswordSuccessViewModel
import passwordreset.ResetPasswordViewModel
import passwordreset.ResetPasswordSuccessViewModel
import product.ProductViewModel
import product.ProductErrorItem
import app.product.SingleArgProvider
import app.help.NavigatorCallback
import app.preview.ProductBundleViewModel
import app.preview.ProductBundleScreen
import app.params.RouteParameters
import app.actions.ActionCallback
import app.auth2.NavigationFunctionAdapter
import app.auth2.NavControllerWithCloseAction
import app.session2.ClaimViewModel
import app.session2.ClaimNavigator
import app.navigation.getStringArgument
import app.navigation.ForgotPasswordSuccessScreen
import app.navigation.ProductScreen
import app.navigation.CountrySelectionScreen
import app.screens.ClaimScreen
import app.screens.ResetPasswordSuccessScreen
import app.payment.ui.PaymentInProgressScreen
import app.util.getPathArgument
import util.ProductRouteArgs
import kotlin.jvm.internal.Lambda
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import org.koin.androidx.compose.get
import org.koin.androidx.compose.koinViewModel
import org.koin.core.context.GlobalContext

/**
 * Content of a navigation destination; [routeIndex] selects which screen is shown.
 */
class RouteContentLambda(
    private val navController: NavControllerWithCloseAction,
    private val routeIndex: Int
) : Lambda<Unit>(4), @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {

    /**
     * Runs on each recomposition of the destination. No branch reads scope; every branch takes its
     * data only from entry and navController.
     */
    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // routeIndex is a val, so an instance always composes the same branch. For example,
        // routeIndex 4 always gives the forgot-password success branch.
        when (routeIndex) {
            0 -> {
                val transactionReference = getPathArgument(entry, "transactionReference")
                // email is required: if the entry has no email argument, !! throws
                // NullPointerException before any view model is requested.
                val email = getStringArgument(entry, "email")!!
                val dashboardNavigationHelper: DashboardNavigationHelper = get()
                val stateHolder: StateHolder = get()
                val navigationHandler = remember(navController) {
                    DashboardNavigationHost(navController, dashboardNavigationHelper, stateHolder)
                }
                // Keyed on both arguments, so a new payload is built only when the email or the
                // transaction reference changes. koinViewModel reads it as its parameters
                // definition when it creates the view model.
                val dataPayload = remember(email, transactionReference) {
                    PayloadFactory(0, email, transactionReference)
                }
                val cdpWalletViewModel: CdpWalletViewModel = koinViewModel(parameters = dataPayload)
                // The wallet view model and a NavAdapterContext wrapping the remembered host are
                // passed to V.
                com.bumptech.glide.d_2.V(cdpWalletViewModel, NavAdapterContext(navigationHandler, 5))
            }
            1 -> {
                val transactionReference = getPathArgument(entry, "transactionReference")
                val email = getStringArgument(entry, "email")!!
                val navHandler = remember(navController) {
                    PaymentNavigationViewModel(navController)
                }
                val dataPayload = remember(email, transactionReference) {
                    // Takes the same two arguments as branch 0, but passes 2 instead of 0 as the
                    // first PayloadFactory argument.
                    PayloadFactory(2, email, transactionReference)
                }
                val paymentViewModel: PaymentInProgressViewModel = koinViewModel(parameters = dataPayload)
                val callback = remember(navHandler) { NavAdapterContext(navHandler, 8) }
                PaymentInProgressScreen(paymentViewModel, callback)
            }
            2 -> {
                val productBundleName = getStringArgument(entry, "productBundleName")
                val claimNavigator = remember(navController) { ClaimNavigator(navController) }
                // productBundleName is not checked with !!, so the provider gets whatever
                // getStringArgument returned, null included.
                val dataPayload = remember(productBundleName) { SingleArgProvider(productBundleName, 0) }
                val claimViewModel: ClaimViewModel = koinViewModel(parameters = dataPayload)
                val callback = remember(claimNavigator) { NavigatorCallback(claimNavigator, 8) }
                ClaimScreen(claimViewModel, callback)
            }
            // Differs from branch 2 only in the integers given to SingleArgProvider (1 instead of
            // 0) and NavigatorCallback (10 instead of 8). Both branches show ClaimScreen for the
            // same productBundleName argument.
            3 -> {
                val productBundleName = getStringArgument(entry, "productBundleName")
                val claimNavigator = remember(navController) { ClaimNavigator(navController) }
                val dataPayload = remember(productBundleName) { SingleArgProvider(productBundleName, 1) }
                val claimViewModel: ClaimViewModel = koinViewModel(parameters = dataPayload)
                val callback = remember(claimNavigator) { NavigatorCallback(claimNavigator, 10) }
                ClaimScreen(claimViewModel, callback)
            }
            4 -> {
                // This branch and branch 5 read no route arguments, so koinViewModel is called
                // without parameters.
                val navigationFunction = remember(navController) { ForgotPasswordViewModelFactory(navController) }
                val forgotPasswordSuccessViewModel: ForgotPasswordSuccessViewModel = koinViewModel()
                val callback = remember(navigationFunction) { NavigationFunctionAdapter(navigationFunction, 12) }
                ForgotPasswordSuccessScreen(forgotPasswordSuccessViewModel, callback)
            }
            5 -> {
                val resetPasswordViewModel = remember(navController) { ResetPasswordViewModel(navController) }
                val resetPasswordSuccessViewModel: ResetPasswordSuccessViewModel = koinViewModel()
                val callback = remember(resetPasswordViewModel) { NavigationFunctionAdapter(resetPasswordViewModel, 14) }
                ResetPasswordSuccessScreen(resetPasswordSuccessViewModel, callback)
            }
            6 -> {
                val productIdentifier = getPathArgument(entry, "productIdentifier")
                // The path argument holds JSON, decoded with the Json instance taken straight from
                // the global Koin context. With the nullable serializer, the text null decodes to
                // a null dto, while malformed text throws a SerializationException during
                // composition.
                val dto = GlobalContext.get().get<Json>()
                    .decodeFromString(ProductIdentifierDto.serializer().nullable, productIdentifier)
                // A null dto leaves domain null, and ProductRouteArgs receives that null as it is.
                val domain = dto?.toDomainModel()
                val deeplinkRecipientIdentifier = getStringArgument(entry, "deeplinkRecipientIdentifier")
                val algoliaQueryId = getStringArgument(entry, "algoliaQueryId")
                val algoliaUserToken = getStringArgument(entry, "algoliaUserToken")
                val productErrorItem = remember(navController) { ProductErrorItem(navController) }
                // Unlike the helpers, this object is not remembered and is built on each
                // recomposition. koinViewModel reads it only when it creates the view model.
                val routeArg = ProductRouteArgs(domain, deeplinkRecipientIdentifier, algoliaQueryId, algoliaUserToken, 5)
                val productViewModel: ProductViewModel = koinViewModel(parameters = routeArg)
                // DeeplinkDestination is given 2 here and 3 in branch 7. Those integers are the
                // only difference in how the two branches build it.
                val callback = remember(productErrorItem) { DeeplinkDestination(productErrorItem, 2) }
                ProductScreen(productViewModel, callback)
            }
            7 -> {
                val bundleIdentifier = getPathArgument(entry, "bundleIdentifier")
                // Uses the same decoding as branch 6, with the bundle serializer: a null or
                // missing bundle identifier in the JSON ends up as a null domain value.
                val dto = GlobalContext.get().get<Json>()
                    .decodeFromString(ProductBundleIdentifierDto.serializer().nullable, bundleIdentifier)
                val domain = dto?.toDomainModel()
                val deeplinkRecipientIdentifier = getStringArgument(entry, "deeplinkRecipientIdentifier")
                val productBundleScreen = remember(navController) { ProductBundleScreen(navController) }
                // Only the decoded bundle identifier and the deeplink recipient reach the bundle
                // view model. This route reads no query or token arguments.
                val routeArgPair = RouteParameters(14, domain, deeplinkRecipientIdentifier)
                val productBundleViewModel: ProductBundleViewModel = koinViewModel(parameters = routeArgPair)
                val adapter = remember(productBundleScreen) { DeeplinkDestination(productBundleScreen, 3) }
                // The bundle view model and the remembered adapter are passed to l.
                com.bumptech.glide.c_2.l(productBundleViewModel, adapter)
            }
            8 -> {
                val countrySelectionRouter = remember(navController) {
                    CountrySelectionRouter(navController)
                }
                val countrySelectionViewModel: CountrySelectionViewModel = koinViewModel()
                val callback = remember(countrySelectionRouter) {
                    // A bound function reference, remembered so the screen gets the same callback
                    // object until a new router is built.
                    countrySelectionRouter::handleNavigation
                }
                CountrySelectionScreen(countrySelectionViewModel, callback)
            }
            9 -> {
                val accountHandler = remember(navController) { AccountHandler(navController) }
                val splashViewModel: SplashViewModel = koinViewModel()
                // This branch and the else branch both build an ActionCallback, with 0 here and 1
                // there as its integer.
                val callback = remember(accountHandler) { ActionCallback(accountHandler, 0) }
                com.bumptech.glide.e_2.t(splashViewModel, callback)
            }
            else -> {
                // Reached for every routeIndex not matched above, including negatives and anything
                // above 9.
                val navVmParent = remember(navController) { NavViewModel(navController) }
                val dashboardViewModel: DashboardViewModel = koinViewModel()
                val callback = remember(navVmParent) { ActionCallback(navVmParent, 1) }
                // The dashboard view model and its callback are passed to w.
                com.bumptech.glide.c_2.w(dashboardViewModel, callback)
            }
        }
    }
}
