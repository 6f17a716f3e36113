/*
 * Registers navigation destinations into a NavGraphBuilder, choosing one of several fixed route
 * sets by the integer kind given at construction. The instance is itself a function of
 * NavGraphBuilder, so it can be passed wherever a graph-building lambda is expected, and invoke
 * only forwards to buildGraph. Every destination receives the same navController and
 * requestToolbarTitle, so each screen can navigate and set the toolbar title through shared
 * objects. The companion helper lets a screen set the title only while its own back stack entry is
 * on top.
 */
package app.product

import org.koin.androidx.compose.koinViewModel
import com.seltavan.shop.ui.auth.SuccessRedirectionTarget
import app.ui.onboarding.DestinationVisibilityHandler
import app.ui.onboarding.CountrySelectionHandler
import app.selection.CountrySelectionRouter
import app.navigation.CountrySelectionScreen
import app.forms.NavigationCallback
import app.auth2.AuthNavGraphBuilder2 as AuthFlowGraphBuilder
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import app.auth.MainScreenContent
import app.auth2.NavControllerWithCloseAction
import app.faq.FaqDescriptionKey
import app.forms.PaymentDestination
import app.forms.ScreenContentLambda
import app.navigation.addComposableRoute
import app.navigation.composable
import app.navigation2.CategoryRoute
import app.navigation2.ProductLoadingDestination
import app.navigation2.ShopPrileTiaRoute
import app.navigation2.ShopBundleLoadingRoute
import app.navigation2.ShopSearchRoute
import app.navigation2.ShopSearchRoute.isVoiceSearchKey
import lambdas.IndexedLambda
import pages.SearchScreen
import screens.BrandedPageScreen
import screens.ShopCategoryScreen

/**
 * Registers the destinations of one navigation graph; [kind] selects the graph.
 */
class NavGraphBuilderAction(
    navController: NavControllerWithCloseAction,
    requestToolbarTitle: (String) -> Unit,
    kind: Int
) :
    Function1<NavGraphBuilder, Unit>
{

    val navController: NavControllerWithCloseAction = navController
    val requestToolbarTitle: (String) -> Unit = requestToolbarTitle
    /**
     * kind is read on every buildGraph call: values 0 to 6 each pick their own route set, and any
     * other value falls to the first-run country selection and welcome branch.
     */
    val kind: Int = kind

    /**
     * Takes the two callbacks in the opposite order and fixes kind at 2, so a graph built through
     * this constructor registers cart_main and seamless_payment_main.
     */
    constructor(requestToolbarTitle: (String) -> Unit, navController: NavControllerWithCloseAction) :
        this(navController, requestToolbarTitle, 2)

    /**
     * Only adds routes to builder and keeps no state of its own, so one instance can populate more
     * than one builder.
     */
    fun buildGraph(builder: NavGraphBuilder) {
        when (kind) {
            0 -> {
                // Each product screen gets its own ScreenContentLambda built from the shared
                // navController and title callback; only the trailing integer differs, running
                // from 19 for ProductMain to 26 for ProductTvClientDetails.
                builder.composable(ProductMain.queryKeys, ScreenContentLambda(navController, requestToolbarTitle, 19))
                builder.composable(ProductDefaultBundleQuantity.queryKeys, ScreenContentLambda(navController, requestToolbarTitle, 20))
                builder.composable(ProductGameBundleQuantity.queryKeys, ScreenContentLambda(navController, requestToolbarTitle, 21))
                builder.composable(ProductBlueLabelElectricityClientDetails.queryKeys, ScreenContentLambda(navController, requestToolbarTitle, 22))
                builder.composable(ProductVas2netElectricityClientDetails.queryKeys, ScreenContentLambda(navController, requestToolbarTitle, 23))
                builder.composable(ProductBettingClientDetails.queryKeys, ScreenContentLambda(navController, requestToolbarTitle, 24))
                builder.composable(ProductTvShowmaxClientDetails.queryKeys, ScreenContentLambda(navController, requestToolbarTitle, 25))
                builder.composable(ProductTvClientDetails.queryKeys, ScreenContentLambda(navController, requestToolbarTitle, 26))
                // The checkout destination is registered in the same graph as every product screen
                // that proceeds to it. Moving it elsewhere would leave those navigations without a
                // target route.
                // P12: the claim's success (RouteContentLambda 2)
                builder.composable(ProductClaimSuccess.bundleKeys) { app.screens.ClaimScreen(navController, it) }
            }

            // One-page checkout uses the same ClaimScreen composable as kind 0, but under
            // ProductOnePageCheckoutClaimSuccess keys rather than ProductClaimSuccess keys.
            1 -> {
                builder.composable(ProductOnePageCheckoutMain.queryKeys, ScreenContentLambda(navController, requestToolbarTitle, 27))
                // ProductBundleRoute is registered here next to one-page checkout, which navigates
                // to it with productBundleName.
                // P12: the claim's success (RouteContentLambda 3)
                builder.composable(ProductOnePageCheckoutClaimSuccess.bundleKeys) { app.screens.ClaimScreen(navController, it) }
            }

            2 -> {
                // The main screens in kinds 2 to 6 use plain string routes, and each passes its
                // own integer to MainScreenContent: 2, 3, 5, 9 and 10. The integer does not always
                // match kind; for example, kind 4 passes 5.
                builder.composable("cart_main", MainScreenContent(navController, requestToolbarTitle, 2))
                builder.addComposableRoute(
                    "seamless_payment_main",
                    "payment_flow",
                    IndexedLambda(navController, requestToolbarTitle, PaymentDestination.SEAMLESS_PAYMENT_MAIN, 16)
                )
            }

            3 -> {
                builder.composable("product_faq_main", MainScreenContent(navController, requestToolbarTitle, 3))
                // P12: the FAQ answer (SuccessResultAction 4)
                builder.composable(FaqDescriptionKey.contentKey) { app.norlario.FaqDescriptionScreen(navController, it) }
            }

            4 -> {
                // In the shop graph, the branded page, search and category screens also receive
                // requestToolbarTitle, while the two loading screens are given only navController
                // and the back stack entry.
                builder.composable("shop_main", MainScreenContent(navController, requestToolbarTitle, 5))
                // P12: the bundle's loading (RouteContentLambda 7)
                builder.composable(ShopBundleLoadingRoute.ARGUMENT_KEYS) { app.preview.BundleLoadingScreen(navController, it) }
                // P12: the product's loading (RouteContentLambda 6)
                builder.composable(ProductLoadingDestination.ARGUMENT_KEYS) { app.navigation.ProductScreen(navController, it) }
                builder.composable(ShopPrileTiaRoute.ARGUMENT_KEYS) { entry -> BrandedPageScreen(navController, requestToolbarTitle, entry) }
                builder.composable(isVoiceSearchKey) { entry -> SearchScreen(navController, requestToolbarTitle, entry) }
                builder.composable(CategoryRoute.argKey) { entry -> ShopCategoryScreen(navController, requestToolbarTitle, entry) }
            }

            5 -> {
                builder.composable("deals_main", MainScreenContent(navController, requestToolbarTitle, 9))
            }

            6 -> {
                builder.composable("favorites_main", MainScreenContent(navController, requestToolbarTitle, 10))
            }

            else -> {
                // The two handlers differ only in their integer argument and are passed to the
                // auth flow builder by position, so swapping them would swap their roles.
                val firstSelectionHandler: CountrySelectionHandler = CountrySelectionHandler(navController, 0)
                val secondSelectionHandler: CountrySelectionHandler = CountrySelectionHandler(navController, 1)
                // closeCallback is built once per buildGraph call and is handed to the auth flow
                // builder as its fifth argument.
                val closeCallback = NavigationCallback(navController, 4)
                // RouteContentLambda kind 8: the first run's country screen with its router.
                builder.composable("first_time_country_selection") {
                    // Keying remember on navController keeps one router across recompositions and
                    // builds a new one only when the controller instance changes. The visibility
                    // handler below is likewise rebuilt only when the router changes.
                    val router = remember(navController) { CountrySelectionRouter(navController) }
                    // koinViewModel() resolves the screen's view model from Koin at composition
                    // time, not when the graph is built.
                    CountrySelectionScreen(koinViewModel(), remember(router) { DestinationVisibilityHandler(router) })
                }
                val target = SuccessRedirectionTarget.None
                builder.addComposableRoute(
                    "welcome",
                    "first_time_welcome_auth_flow",
                    AuthFlowGraphBuilder(
                        navController,
                        target,
                        null,
                        null,
                        closeCallback,
                        requestToolbarTitle,
                        firstSelectionHandler,
                        secondSelectionHandler,
                        false
                    )
                )
            }
        }
    }

    /**
     * Makes the instance usable as a plain (NavGraphBuilder) -> Unit function, with no behaviour
     * beyond buildGraph.
     */
    override fun invoke(builder: NavGraphBuilder) {
        buildGraph(builder)
    }

    companion object {
        /** Sets the toolbar title only when [entry] is the current back stack entry. */
        @JvmStatic
        fun requestTitleIfCurrent(
            entry: NavBackStackEntry,
            navControllerWithCloseAction: NavControllerWithCloseAction,
            requestToolbarTitle: (String) -> Unit,
            title: String
        ) {
            // The comparison stops a screen that is still composed but no longer on top from
            // overwriting the title of the screen now shown. With an empty back stack,
            // currentBackStackEntry is null and never equals entry, so no title is set.
            if (navControllerWithCloseAction.navController.currentBackStackEntry == entry) {
                requestToolbarTitle(title)
            }
        }
    }
}
