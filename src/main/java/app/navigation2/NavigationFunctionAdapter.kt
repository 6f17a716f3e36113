/*
 * Forwards one navigation-related argument to a handler on a bound receiver, and the integer
 * functionPointer decides which receiver type and which handler logic apply. The class extends
 * Kotlin's function-reference base and implements Function1, so it can be passed wherever a
 * one-argument callback is expected. The constructor fills the base class's owner, name and JVM
 * signature metadata from the companion helpers, using the same number. invoke casts the receiver
 * and the argument to the types for that number. It then either calls back(), navigates the
 * receiver's navController to a route, or calls a DashboardViewModel method. The receiver and the
 * number must agree, or a cast in invoke throws ClassCastException before anything else happens.
 */
package app.navigation2

import androidx.navigation.NavGraph
import priletia.PrileTiaNavigator
import app.priletia.PageDestination
import com.seltavan.shop.notifications.DeeplinkDestination
import com.seltavan.shop.ui.auth.SuccessRedirectionTarget
import app.analytics.event.EventName
import coroutines.launchCatching
import deals.BackAction
import app.paywall.CatalogAction
import app.paywall.CatalogDestination
import app.paywall.ProductAction
import app.catalog.load.FavoriteDestination
import app.catalog.load.FavoritesNavigation
import handler.AuthFlowSuccessType
import app.home.NavigationEvent
import app.home.PageViewModel
import kotlin.jvm.internal.FunctionReferenceImpl
import app.settings2.NavigationAction
import app.settings2.NavigationViewModel
import app.model.FirebaseAuthUserData
import navigator.LoadingScreenNavOptions
import app.order.OrderDetailBaseViewModel
import orderdetails.OrderDetailsNavigation
import app.ui.listing.BackEvent
import app.ui.listing.OrderDetailsEvent
import app.ui.listing.OrderHistoryNavigator
import account.PlaceholderState
import account.ProfileBaseViewModel
import account.ProfileLoadState
import preview.BackDestination
import app.preview.BundleDestination
import app.preview.Destination
import app.preview.ProductBundleScreen
import product.ProductErrorItem
import product.ProductLoadingNavigator
import products.CategoryNavigator
import app.ui.products.ShopErrorItem
import profile.ProfileNavigationEvent
import profile.ProfileNavigator
import routing.buildRoute
import routing.navigateToBundle
import routing.navigateToProduct
import app.search2.BackNavigation
import app.search2.SearchError
import search.SearchNavigator
import settings.SettingsAction
import app.ui.settings.SettingsNavigation
import app.verification2.ErrorPresenterRef

/**
 * Bound one-argument function reference; [functionPointer] selects the method called on the receiver.
 */
class NavigationFunctionAdapter(
    receiver: Any?,
    val functionPointer: Int,
) : FunctionReferenceImpl(
    1,
    receiver,
    ownerOf(functionPointer),
    nameOf(functionPointer),
    signatureOf(functionPointer),
    0,
), Function1<Any?, Any?> {

    /**
     * Every branch begins by casting p1 and receiver, so a mismatched argument fails at the cast
     * and no navigation takes place. Numbers 0 to 19 each have their own branch. Number 20, and
     * any other value, falls into the final else.
     */
    override fun invoke(p1: Any?): Any? {
        when (functionPointer) {
            // Case 0 checks Back by equality first, so Back never reaches the inner when. Each
            // other event type picks one route helper and passes it the identifiers the event
            // carries. Event types that are not listed fall to else and do nothing.
            0 -> {
                val navigation = p1 as NavigationEvent
                val navigator = receiver as PageViewModel
                if (navigation == NavigationEvent.Back) {
                    navigator.back()
                } else {
                    // The controller is read once, and every route call below uses that same
                    // reference.
                    val navController = navigator.navController
                    when (navigation) {
                        is NavigationEvent.Category -> CategoryRoute.navigate(
                            navController,
                            navigation.categoryIdentifier
                        )

                        is NavigationEvent.Product -> navigateToProduct(
                            navigation.productDestination,
                            navController,
                            null,
                            null
                        )

                        is NavigationEvent.Search -> {
                            // The voice flag becomes a string route argument. For example, a voice
                            // search hands buildRoute the pair ("isVoiceSearch", "true") together
                            // with SearchRoute.route.
                            com.bumptech.glide.c_2.U0(
                                navController,
                                buildRoute(
                                    SearchRoute.route,
                                    Pair("isVoiceSearch", navigation.isVoiceSearch.toString()),
                                ),
                                null,
                            )
                        }

                        is NavigationEvent.BundleLoading -> {
                            // The bundle route takes two identifiers, the bundle's and the
                            // deeplink recipient's, in that order.
                            BundleLoadingRoute.navigate(
                                navController,
                                navigation.productBundleIdentifier,
                                navigation.deeplinkRecipientIdentifier
                            )
                        }

                        is NavigationEvent.PrileTia -> {
                            PrileTiaRoute.navigate(
                                navController,
                                navigation.providerIdentifier
                            )
                        }

                        is NavigationEvent.ProductLoading -> {
                            // The trailing null leaves the fourth argument empty. Case 4 fills
                            // that slot with search data and passes null for the recipient
                            // instead.
                            ProductLoadingRoute.navigate(
                                navController,
                                navigation.productIdentifier,
                                navigation.deeplinkRecipientIdentifier,
                                null,
                            )
                        }

                        else -> Unit
                    }
                }
            }

            // Case 1 acts only on BackItem and ProductItem. Its two nulls mean the product opens
            // with no extra data and no nav options, unlike case 2.
            1 -> {
                val item = p1 as ShopErrorItem
                val navigator = receiver as CategoryNavigator
                when (item) {
                    ShopErrorItem.BackItem -> navigator.back()
                    is ShopErrorItem.ProductItem -> navigateToProduct(
                        item.productDestination, navigator.navController, null, null
                    )
                    else -> Unit
                }
            }

            2 -> {
                val item = p1 as ProductErrorItem
                val navigator = receiver as ProductLoadingNavigator
                // ProductErrorItem follows the same back-or-product pattern as case 1, with a
                // different argument type.
                when (item) {
                    // Here the product is opened with the item's extra data and
                    // LoadingScreenNavOptions, so this is the one product route in this class that
                    // supplies both trailing arguments.
                    ProductErrorItem.BackItem -> navigator.back()
                    is ProductErrorItem.ProductDestinationItem -> navigateToProduct(
                        item.productDestination,
                        navigator.navController,
                        item.algoliaCymeVexData,
                        LoadingScreenNavOptions
                    )
                    else -> Unit
                }
            }

            3 -> {
                val destination = p1 as Destination
                val navigator = receiver as ProductBundleScreen
                // In case 3, a BundleDestination opens its bundle with LoadingScreenNavOptions.
                // Cases 5 and 7 call navigateToBundle without options.
                when (destination) {
                    BackDestination -> navigator.back()
                    is BundleDestination -> destination.bundleDestination.navigateToBundle(
                        navigator.navController,
                        LoadingScreenNavOptions
                    )
                    else -> Unit
                }
            }

            4 -> {
                val error = p1 as SearchError
                val navigator = receiver as SearchNavigator
                // Case 4 mirrors case 0's product-loading call the other way round. Here the
                // recipient is null and the search data is passed on.
                when (error) {
                    BackNavigation -> navigator.back()
                    is SearchError.ProductLoading -> ProductLoadingRoute.navigate(
                        navigator.navController,
                        error.productIdentifier,
                        null,
                        error.algoliaCymeVexData
                    )
                    else -> Unit
                }
            }

            5 -> {
                val destination = p1 as PageDestination
                val navigator = receiver as PrileTiaNavigator
                // Case 5 repeats case 0's shape for PageDestination. Back is handled first, then
                // each destination type picks a route.
                if (destination == PageDestination.BackAction) {
                    navigator.back()
                } else {
                    val navController = navigator.navController
                    // Bundle and BundleLoading differ. Bundle goes through BundleLoadingRoute with
                    // raw identifiers, while BundleLoading already holds a bundle destination and
                    // calls navigateToBundle on it directly.
                    when (destination) {
                        is PageDestination.Category -> CategoryRoute.navigate(
                            navController,
                            destination.categoryIdentifier
                        )
                        is PageDestination.Product -> navigateToProduct(
                            destination.productDestination,
                            navController,
                            null,
                            null,
                        )
                        is PageDestination.ProductLoading -> ProductLoadingRoute.navigate(
                            navController,
                            destination.productIdentifier,
                            destination.deeplinkRecipientIdentifier,
                            null,
                        )
                        is PageDestination.Bundle -> BundleLoadingRoute.navigate(
                            navController,
                            destination.productBundleIdentifier,
                            destination.deeplinkRecipientIdentifier
                        )
                        is PageDestination.PrileTia -> PrileTiaRoute.navigate(
                            navController,
                            destination.providerIdentifier
                        )
                        is PageDestination.BundleLoading -> destination.bundleDestination.navigateToBundle(
                            navController,
                        )
                        else -> Unit
                    }
                }
            }

            6 -> {
                val action = p1 as CatalogAction
                val navigator = receiver as CatalogDestination
                // Case 6 handles only two CatalogAction outcomes, back or opening a product with
                // no extra data. Every other action is ignored.
                when (action) {
                    BackAction -> navigator.back()
                    is ProductAction -> navigateToProduct(
                        action.productDestination, navigator.navController, null, null
                    )
                    else -> Unit
                }
            }

            7 -> {
                val destination = p1 as FavoriteDestination
                val navigator = receiver as FavoritesNavigation
                // In case 7, Back is compared by equality before the when, as in cases 0, 5 and 8.
                // Bundles and products then open without nav options.
                if (destination == FavoriteDestination.Back) {
                    navigator.back()
                } else {
                    val navController = navigator.navController
                    when (destination) {
                        is FavoriteDestination.Bundle -> destination.bundleDestination.navigateToBundle(
                            navController,
                        )
                        is FavoriteDestination.Product -> navigateToProduct(
                            destination.productDestination, navController, null, null
                        )
                        else -> Unit
                    }
                }
            }

            8 -> {
                val event = p1 as ProfileNavigationEvent
                val navigator = receiver as ProfileNavigator
                // Case 8 maps each profile menu event to a fixed route string, apart from Back.
                // For example, OrdersHistory passes "orders_list" to c_2.U0 with null as the third
                // argument.
                if (event == ProfileNavigationEvent.Back) {
                    navigator.back()
                } else {
                    val navController = navigator.navController
                    // Events not named here, other than Back, reach else and cause no navigation.
                    when (event) {
                        ProfileNavigationEvent.PersonalInformation -> com.bumptech.glide.c_2.U0(
                            navController, "profile_personal_information", null
                        )
                        ProfileNavigationEvent.OrdersHistory -> com.bumptech.glide.c_2.U0(navController, "orders_list", null)
                        ProfileNavigationEvent.Settings -> com.bumptech.glide.c_2.U0(navController, "settings", null)
                        ProfileNavigationEvent.LegalInformation -> com.bumptech.glide.c_2.U0(navController, "legal_information", null)
                        else -> Unit
                    }
                }
            }

            9 -> {
                val state = p1 as ProfileLoadState
                val navigator = receiver as ProfileBaseViewModel
                // In case 9, placeholder goes back one step, and loaded pops the stack down to its
                // first non-graph entry.
                when (state) {
                    PlaceholderState.placeholder -> navigator.back()
                    PlaceholderState.loaded -> {
                        val navController = navigator.navController
                        // Pops back to the first back stack entry whose destination is not a graph.
                        val route = navController.currentBackStack.value.first {
                            // first throws NoSuchElementException if every entry's destination is
                            // a NavGraph. The !! on route throws if the chosen destination has no
                            // route string.
                            it.destination !is NavGraph
                        }.destination.route!!
                        // Passing inclusive = false keeps the found destination and removes
                        // everything above it. For example, a stack of [graph, home, profile,
                        // info] becomes [graph, home].
                        navController.popBackStack(route, false)
                    }
                    else -> Unit
                }
            }

            10 -> {
                val event = p1 as OrderDetailsEvent
                val navigator = receiver as OrderHistoryNavigator
                // Case 10 has three outcomes: going back, opening order details with orderId as a
                // route parameter, or sending a refresh request.
                when (event) {
                    BackEvent.back -> navigator.back()
                    is OrderDetailsEvent.Details -> com.bumptech.glide.c_2.U0(
                        navigator.navController,
                        buildRoute(OrderDetailsRoute.route, Pair("orderId", event.orderId)),
                        null
                    )
                    // The helper is cast to DashboardNavigationHelper, which throws if it holds
                    // another type. The result of trySend is not checked, so whether the request
                    // was accepted is not observed here.
                    BackEvent.refresh -> (navigator.dashboardNavigationHelper as DashboardNavigationHelper)
                        .refresh.trySend(RefreshRequest)
                    else -> Unit
                }
            }

            11 -> {
                val navigation = p1 as OrderDetailsNavigation
                val navigator = receiver as OrderDetailBaseViewModel
                // Cases 11, 12 and 13 each react only to their Back value. Every other value of
                // their navigation type is ignored.
                when (navigation) {
                    OrderDetailsNavigation.Back -> navigator.back()
                    else -> Unit
                }
            }

            12 -> {
                val action = p1 as SettingsAction
                val navigator = receiver as SettingsNavigation
                when (action) {
                    // Only Back is handled. All other SettingsAction values do nothing.
                    SettingsAction.Back -> navigator.back()
                    else -> Unit
                }
            }

            13 -> {
                val action = p1 as NavigationAction
                val navigator = receiver as NavigationViewModel
                when (action) {
                    // Only Back is handled. All other NavigationAction values do nothing.
                    NavigationAction.Back -> navigator.back()
                    else -> Unit
                }
            }

            // Cases 14 to 20 all cast the receiver to DashboardViewModel. Case 14 passes the cast
            // argument unchanged to bottomNavButtonClicked.
            14 -> (receiver as DashboardViewModel).bottomNavButtonClicked(p1 as DashboardUiState)

            15 -> {
                val url = p1 as String
                val viewModel = receiver as DashboardViewModel
                // Case 15 takes a raw URL string, which the view model's deeplinkDestinationHelper
                // parses first. The parsed destination then goes to handleDeeplink, exactly as
                // case 16 handles an already parsed one.
                viewModel.handleDeeplink(viewModel.deeplinkDestinationHelper.parseDeeplink(url))
            }

            16 -> {
                val destination = p1 as DeeplinkDestination
                val viewModel = receiver as DashboardViewModel
                viewModel.handleDeeplink(destination)
            }

            // The cast still runs, so a non-Boolean argument throws before
            // onNotificationsPermissionHandled is reached.
            17 -> {
                // The dialog result itself is not passed on.
                p1 as Boolean
                (receiver as DashboardViewModel).onNotificationsPermissionHandled()
            }

            18 -> {
                val successType = p1 as AuthFlowSuccessType
                val viewModel = receiver as DashboardViewModel
                // Case 18 navigates for only three success targets: orders, marketplace and
                // wallet. Any other target leaves the screen where it is.
                when (successType.getSuccessTarget()) {
                    SuccessRedirectionTarget.TO_ORDERS -> viewModel.navigateToOrders()
                    SuccessRedirectionTarget.TO_MARKETPLACE -> viewModel.navigateToGems(true, false)
                    SuccessRedirectionTarget.TO_WALLET -> viewModel.navigateToWallet()
                    else -> Unit
                }
            }

            19 -> {
                // The progress flag is forwarded unchanged to setOneTapExtraActionProgress.
                val inProgress = p1 as Boolean
                (receiver as DashboardViewModel).setOneTapExtraActionProgress(inProgress)
            }

            else -> {
                // This branch is reached for 20 and for any number with no branch of its own. The
                // user data is captured in a LoginCoroutine and run through the view model's
                // launchCatching, together with two ErrorPresenterRef values that bind the same
                // view model and differ only in their number.
                val userData = p1 as FirebaseAuthUserData
                val viewModel = receiver as DashboardViewModel
                viewModel.launchCatching(
                    ErrorPresenterRef(viewModel, 11),
                    ErrorPresenterRef(viewModel, 12),
                    block = LoginCoroutine(viewModel, userData, null)
                )
            }
        }
        // Each branch's own result is discarded, so invoke returns Unit whenever no cast or call
        // throws.
        return Unit
    }

    /**
     * These helpers run inside the superclass constructor call, before the instance exists. That
     * is why they take the number as a parameter instead of reading the functionPointer field.
     */
    private companion object {

        /**
         * The owner is the receiver class reported to the base class. Number 0 and any unlisted
         * value map to PageViewModel, which is the receiver type case 0 casts to.
         */
        fun ownerOf(functionPointer: Int): Class<*> = when (functionPointer) {
            1 -> CategoryNavigator::class.java
            2 -> ProductLoadingNavigator::class.java
            3 -> ProductBundleScreen::class.java
            4 -> SearchNavigator::class.java
            5 -> PrileTiaNavigator::class.java
            6 -> CatalogDestination::class.java
            7 -> FavoritesNavigation::class.java
            8 -> ProfileNavigator::class.java
            9 -> ProfileBaseViewModel::class.java
            10 -> OrderHistoryNavigator::class.java
            11 -> OrderDetailBaseViewModel::class.java
            12 -> SettingsNavigation::class.java
            13 -> NavigationViewModel::class.java
            // Numbers 14 to 20 share one owner, DashboardViewModel, including 20, which invoke
            // handles in its else branch.
            14, 15, 16, 17, 18, 19, 20 -> DashboardViewModel::class.java
            else -> PageViewModel::class.java
        }

        /**
         * Only the dashboard numbers 14 to 20 get distinct method names. Number 0 and numbers 1 to
         * 13 all report handleNavigation, and the signature is what tells them apart.
         */
        fun nameOf(functionPointer: Int): String = when (functionPointer) {
            14 -> "bottomNavButtonClicked"
            15 -> "onDeeplinkUrl"
            16 -> "onDeeplinkDestination"
            17 -> "onNotificationsPermissionDialogResult"
            18 -> "onLoginOrRegisterFinished"
            19 -> "oneTapExtraActionProgress"
            20 -> "oneTapSignInSuccess"
            else -> "handleNavigation"
        }

        /**
         * Each string is a JVM method descriptor: the method name, the parameter type in L...;
         * form with $ marking a nested class, and V for a void return. Z stands for a boolean
         * parameter, as in 17 and 19.
         */
        fun signatureOf(functionPointer: Int): String = when (functionPointer) {
            1 -> "handleNavigation(Lcom/seltavan/shop/ui/dashboard/shop/category/ShopCategoryViewModel\$Navigation;)V"
            2 -> "handleNavigation(Lcom/seltavan/shop/ui/dashboard/shop/productloading/ProductLoadingViewModel\$Navigation;)V"
            3 -> "handleNavigation(Lcom/seltavan/shop/ui/dashboard/shop/bundleloading/BundleLoadingViewModel\$Navigation;)V"
            4 -> "handleNavigation(Lcom/seltavan/shop/ui/dashboard/search/SearchViewModel\$Navigation;)V"
            5 -> "handleNavigation(Lcom/seltavan/shop/ui/dashboard/priletia/PrileTiaViewModel\$Navigation;)V"
            6 -> "handleNavigation(Lcom/seltavan/shop/ui/dashboard/deals/main/DealsMainViewModel\$Navigation;)V"
            7 -> "handleNavigation(Lcom/seltavan/shop/ui/dashboard/favorites/FavoritesViewModel\$Navigation;)V"
            8 -> "handleNavigation(Lcom/seltavan/shop/ui/dashboard/profile/main/ProfileMainViewModel\$Navigation;)V"
            9 -> "handleNavigation(Lcom/seltavan/shop/ui/dashboard/profile/personalinformation/PersonalInformationViewModel\$Navigation;)V"
            10 -> "handleNavigation(Lcom/seltavan/shop/ui/dashboard/profile/orders/ordershistory/OrdersHistoryViewModel\$Navigation;)V"
            11 -> "handleNavigation(Lcom/seltavan/shop/ui/dashboard/profile/orders/orderdetails/OrderDetailsViewModel\$Navigation;)V"
            12 -> "handleNavigation(Lcom/seltavan/shop/ui/dashboard/menu/settings/SettingsViewModel\$Navigation;)V"
            13 -> "handleNavigation(Lcom/seltavan/shop/ui/dashboard/profile/legalinformation/LegalInformationViewModel\$Navigation;)V"
            14 -> "bottomNavButtonClicked(Lcom/seltavan/shop/ui/dashboard/BottomNavPageType;)V"
            15 -> "onDeeplinkUrl(Ljava/lang/String;)V"
            16 -> "onDeeplinkDestination(Lcom/seltavan/shop/notifications/DeeplinkDestination;)V"
            17 -> "onNotificationsPermissionDialogResult(Z)V"
            18 -> "onLoginOrRegisterFinished(Lcom/seltavan/shop/common/handler/AuthFlowSuccessType;)V"
            19 -> "oneTapExtraActionProgress(Z)V"
            20 -> "oneTapSignInSuccess(Lcom/seltavan/domain/model/FirebaseAuthUserData;)V"
            else -> "handleNavigation(Lcom/seltavan/shop/ui/dashboard/shop/main/ShopMainViewModel\$Navigation;)V"
        }
    }
}
