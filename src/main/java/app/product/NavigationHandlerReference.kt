/*
 * Dispatches a navigation event to one of several navigator types, with kind deciding both how
 * receiver is cast and how event is cast. Kinds 0, 1, 2 and 9 map a back event to back() and a
 * forward event to a route. Kinds 3 to 7 react only to their back event. Kind 8 and every value
 * outside 0 to 9 hand the whole event to ClaimNavigator.handleNavigation. Nothing checks the casts
 * at construction, so a kind that does not match the receiver's real type, or an event of another
 * type, throws when invoke runs.
 */
package app.product

import app.betting.BettingBack
import app.betting.BettingNavigation
import app.betting.BettingNavigator
import app.bluelabel.BlueLabelBack
import app.bluelabel.BlueLabelElectricityNavigator
import app.bluelabel.BlueLabelNavigation
import app.checkout.OnePageCheckoutBack
import app.checkout.OnePageCheckoutNavigation
import app.checkout.OnePageCheckoutNavigator
import app.checkout.OpenProductBundle
import app.session2.ClaimNavigation
import app.session2.ClaimNavigator
import app.defaultbundle.DefaultBundleBack
import app.defaultbundle.DefaultBundleNavigation
import app.defaultbundle.DefaultBundleProceed
import app.defaultbundle.DefaultProductBundleQuantityNavigator
import app.gamebundle.GameBundleBack
import app.gamebundle.GameBundleNavigation
import app.gamebundle.GameBundleProceed
import app.gamebundle.GameProductBundleQuantityNavigator
import app.navigation.BaseNavigator
import app.navigation.navigateTo
import app.routing.buildRoute
import app.routing.openDestination
import app.shopproduct.OpenShopDestination
import app.shopproduct.ShopProductBack
import app.shopproduct.ShopProductNavigation
import app.shopproduct.ShopProductNavigator
import app.showmax.ShowMaxTvBack
import app.showmax.ShowMaxTvNavigation
import app.showmax.ShowMaxTvNavigator
import app.tv.Vas2NetTvBack
import app.tv.Vas2NetTvNavigation
import app.tv.Vas2NetTvNavigator
import app.vas2net.Vas2NetElectricityBack
import app.vas2net.Vas2NetElectricityNavigation
import app.vas2net.Vas2NetElectricityNavigator

/**
 * Reference to a navigator's handleNavigation; [kind] selects which navigator [receiver] is.
 */
class NavigationHandlerReference(
    private val receiver: BaseNavigator,
    val kind: Int
) : Function1<Any?, Unit> {

    /**
     * event is typed Any? so one class can serve every navigator; a null event fails the non-null
     * cast in whichever branch runs.
     */
    override fun invoke(event: Any?) {
        when (kind) {
            0 -> with(receiver as ShopProductNavigator) {
                when (val navigation = event as ShopProductNavigation) {
                    // Back events are matched by equality with their object. Any other
                    // ShopProductNavigation subtype reaches else and is ignored.
                    ShopProductBack -> back()
                    is OpenShopDestination -> navigation.destination.openDestination(navController, extras = navigation.extras)
                    else -> Unit
                }
            }

            1 -> with(receiver as DefaultProductBundleQuantityNavigator) {
                when (val navigation = event as DefaultBundleNavigation) {
                    // The default and game bundle navigators both proceed through
                    // BundleCheckoutRoute.navigate with the event's argument, so both flows end on
                    // the same checkout route.
                    DefaultBundleBack -> back()
                    is DefaultBundleProceed -> BundleCheckoutRoute.navigate(navController, navigation.argument)
                    else -> Unit
                }
            }

            2 -> with(receiver as GameProductBundleQuantityNavigator) {
                when (val navigation = event as GameBundleNavigation) {
                    GameBundleBack -> back()
                    is GameBundleProceed -> BundleCheckoutRoute.navigate(navController, navigation.argument)
                    else -> Unit
                }
            }

            3 -> with(receiver as BlueLabelElectricityNavigator) {
                // Only the back event has an effect; any other BlueLabelNavigation value is
                // dropped without error. Kinds 4 to 7 below behave the same way for their own
                // types.
                if ((event as BlueLabelNavigation) == BlueLabelBack) back()
            }

            4 -> with(receiver as Vas2NetElectricityNavigator) {
                if ((event as Vas2NetElectricityNavigation) == Vas2NetElectricityBack) back()
            }

            5 -> with(receiver as BettingNavigator) {
                if ((event as BettingNavigation) == BettingBack) back()
            }

            6 -> with(receiver as ShowMaxTvNavigator) {
                if ((event as ShowMaxTvNavigation) == ShowMaxTvBack) back()
            }

            7 -> with(receiver as Vas2NetTvNavigator) {
                if ((event as Vas2NetTvNavigation) == Vas2NetTvBack) back()
            }

            8 -> with(receiver as ClaimNavigator) {
                // ClaimNavigator maps its own events, unlike the other kinds, whose mapping is
                // written out here.
                handleNavigation(event as ClaimNavigation)
            }

            9 -> with(receiver as OnePageCheckoutNavigator) {
                when (val navigation = event as OnePageCheckoutNavigation) {
                    // OpenProductBundle builds a route from ProductBundleRoute.baseRoute with the
                    // event's name under the key productBundleName, and passes null as
                    // navigateTo's second argument.
                    OnePageCheckoutBack -> back()
                    is OpenProductBundle -> navController.navigateTo(
                        buildRoute(
                            ProductBundleRoute.baseRoute,
                            "productBundleName" to navigation.productBundleName
                        ),
                        null
                    )
                    else -> Unit
                }
            }

            else -> with(receiver as ClaimNavigator) {
                // Any kind outside 0 to 9 is handled exactly like kind 8.
                handleNavigation(event as ClaimNavigation)
            }
        }
    }
}
