package app.product

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import app.auth.AuthFlowGraphBuilder
import app.auth.MainScreenContent
import app.auth2.NavControllerWithCloseAction
import app.faq.FaqDescriptionKey
import app.forms.NavigationCallback
import app.forms.PaymentDestination
import app.forms.RouteContentLambda
import app.forms.ScreenContentLambda
import app.forms.SuccessResultAction
import app.navigation.addComposableRoute
import app.navigation.composable
import app.ui.onboarding.CountrySelectionHandler
import app.navigation2.CategoryRoute
import app.navigation2.ProductLoadingDestination
import app.navigation2.ShopPrileTiaRoute
import app.navigation2.ShopBundleLoadingRoute
import app.navigation2.ShopSearchRoute
import lambdas.IndexedLambda
import com.seltavan.shop.ui.auth.SuccessRedirectionTarget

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
    val kind: Int = kind

    /**
     * Argument order is swapped relative to the primary constructor. This form always builds kind
     * 2, the cart and seamless payment graph.
     */
    constructor(requestToolbarTitle: (String) -> Unit, navController: NavControllerWithCloseAction) :
        this(navController, requestToolbarTitle, 2)

    fun buildGraph(builder: NavGraphBuilder) {
        // Each kind registers its own set of routes into builder. Any kind above 6 falls through
        // to first-time country selection and the welcome auth flow.
        when (kind) {
            0 -> {
                builder.composable(ShopProductRoute.ROUTE, ScreenContentLambda(navController, requestToolbarTitle, 19))
                builder.composable(DefaultProductBundleQuantityRoute.ROUTE, ScreenContentLambda(navController, requestToolbarTitle, 20))
                builder.composable(GameProductBundleQuantityRoute.ROUTE, ScreenContentLambda(navController, requestToolbarTitle, 21))
                builder.composable(BlueLabelElectricityRoute.ROUTE, ScreenContentLambda(navController, requestToolbarTitle, 22))
                builder.composable(Vas2NetElectricityRoute.ROUTE, ScreenContentLambda(navController, requestToolbarTitle, 23))
                builder.composable(BettingRoute.ROUTE, ScreenContentLambda(navController, requestToolbarTitle, 24))
                builder.composable(ShowMaxTvRoute.ROUTE, ScreenContentLambda(navController, requestToolbarTitle, 25))
                builder.composable(Vas2NetTvRoute.ROUTE, ScreenContentLambda(navController, requestToolbarTitle, 26))
                // The checkout destination is registered in the same graph as every product screen
                // that proceeds to it. Moving it elsewhere would leave those navigations without a
                // target route.
                builder.composable(BundleCheckoutRoute.ROUTE, RouteContentLambda(navController, 2))
            }

            1 -> {
                builder.composable(OnePageCheckoutRoute.ROUTE, ScreenContentLambda(navController, requestToolbarTitle, 27))
                // ProductBundleRoute is registered here next to one-page checkout, which navigates
                // to it with productBundleName.
                builder.composable(ProductBundleRoute.ROUTE, RouteContentLambda(navController, 3))
            }

            2 -> {
                builder.composable("cart_main", MainScreenContent(navController, requestToolbarTitle, 2))
                builder.addComposableRoute(
                    "seamless_payment_main",
                    "payment_flow",
                    IndexedLambda(navController, requestToolbarTitle, PaymentDestination.SEAMLESS_PAYMENT_MAIN, 16)
                )
            }

            3 -> {
                builder.composable("product_faq_main", MainScreenContent(navController, requestToolbarTitle, 3))
                builder.composable(
                    FaqDescriptionKey.contentKey,
                    SuccessResultAction(navController, requestToolbarTitle, 4)
                )
            }

            4 -> {
                builder.composable("shop_main", MainScreenContent(navController, requestToolbarTitle, 5))
                builder.composable(
                    ShopBundleLoadingRoute.ROUTE,
                    SuccessResultAction(navController, requestToolbarTitle, 6)
                )
                builder.composable(
                    ProductLoadingDestination.SHOP_PRODUCT_LOADING,
                    RouteContentLambda(navController, 6)
                )
                builder.composable(
                    ShopPrileTiaRoute.ROUTE,
                    RouteContentLambda(navController, 7)
                )
                builder.composable(ShopSearchRoute.SHOP_SEARCH, SuccessResultAction(navController, requestToolbarTitle, 7))
                builder.composable(CategoryRoute.ROUTE, SuccessResultAction(navController, requestToolbarTitle, 8))
            }

            5 -> {
                builder.composable("deals_main", MainScreenContent(navController, requestToolbarTitle, 9))
            }

            6 -> {
                builder.composable("favorites_main", MainScreenContent(navController, requestToolbarTitle, 10))
            }

            else -> {
                // The two handlers differ only in kind 0 and 1. They are passed positionally to
                // AuthFlowGraphBuilder, so swapping them swaps their roles there.
                val firstSelectionHandler: CountrySelectionHandler = CountrySelectionHandler(navController, 0)
                val secondSelectionHandler: CountrySelectionHandler = CountrySelectionHandler(navController, 1)
                // The same callback instance is handed to the auth flow below as its close action.
                val closeCallback = NavigationCallback(navController, 4)
                builder.composable(
                    "first_time_country_selection",
                    RouteContentLambda(navController, 8)
                )
                // No redirection target is set for this flow. Together with the two null arguments
                // below, it configures the first-time welcome entry.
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
     * invoke delegates, so an instance can be passed wherever a NavGraphBuilder lambda is
     * expected.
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
            // Only the entry on top of the back stack may set the title. A screen still composed
            // while not current, for example during a transition, cannot overwrite it.
            if (navControllerWithCloseAction.navController.currentBackStackEntry == entry) {
                requestToolbarTitle(title)
            }
        }
    }
}
