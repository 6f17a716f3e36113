/*
 * Turns a product destination or a chosen bundle's checkout kind into a route string and passes
 * it, with the NavController and optional NavOptions, to com.bumptech.glide.c_2.U0. Each branch
 * takes the screen's base route from its entry's eventName and fills named arguments through
 * buildRoute. Product and bundle identifiers are first written as JSON text with the Json instance
 * from Koin's global context, so Koin must be started before either function runs. A destination
 * or checkout kind with no branch returns early, and nothing is passed on.
 */
package routing

import androidx.navigation.NavController
import androidx.navigation.NavOptions
import app.model.AbstractPlaceholder
import app.model.ProductIdentifier
import app.product.ProductBettingClientDetails
import app.product.ProductBlueLabelElectricityClientDetails
import app.product.ProductDefaultBundleQuantity
import app.product.ProductGameBundleQuantity
import app.product.ProductMain
import app.product.ProductOnePageCheckoutMain
import app.product.ProductTvClientDetails
import app.product.ProductTvShowmaxClientDetails
import app.product.ProductVas2netElectricityClientDetails
import checkout.BettingCheckout
import checkout.BlueLabelElectricityCheckout
import checkout.DefaultBundleQuantityCheckout
import checkout.GameCheckout
import checkout.ShowMaxTvCheckout
import checkout.TvCheckout
import checkout.Vas2NetElectricityCheckout
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import com.seltavan.shop.common.model.ProductBundleIdentifierDto
import com.seltavan.shop.common.model.ProductIdentifierDto
import com.seltavan.shop.common.model.toProductBundleIdentifierDto
import com.seltavan.shop.common.model.toProductIdentifierDto
import cymevex.AlgoliaCymeVexData
import kotlinx.serialization.json.Json
import org.koin.core.context.GlobalContext

// Identifiers travel as JSON text (as the route classes' navigate functions encode them).
private fun productJson(identifier: AbstractPlaceholder) =
    GlobalContext.get().get<Json>().encodeToString(ProductIdentifierDto.serializer(), identifier.toProductIdentifierDto())

/**
 * Unlike productJson, this accepts a null identifier. It then returns null without reaching Koin
 * or encoding anything, so the route's bundleIdentifier argument gets a null value rather than
 * JSON text.
 */
private fun bundleJson(identifier: ProductIdentifier?) =
    identifier?.let { GlobalContext.get().get<Json>().encodeToString(ProductBundleIdentifierDto.serializer(), it.toProductBundleIdentifierDto()) }

/**
 * Opens a product's destination: its product page (app.checkout.ProductKey, product_main) or, for a
 * product sold through the one-page checkout, that checkout (app.checkout.OnePageCheckout).
 */
fun navigateToProduct(productDestination: d_2, navController: NavController, algoliaCymeVexData: AlgoliaCymeVexData?, navOptions: NavOptions?) {
    // The first matching branch picks the screen. A product-page destination carries four
    // arguments. The one-page checkout adds bundleIdentifier set to null, because this destination
    // names no bundle. Without AlgoliaCymeVexData, both algolia arguments are null; the branded
    // page always passes null here.
    val route = when (productDestination) {
        is app.checkout.ProductKey -> buildRoute(
            ProductMain.entry.eventName,
            "productIdentifier" to productJson(productDestination.productIdentifier),
            "deeplinkRecipientIdentifier" to productDestination.deeplinkRecipientIdentifier,
            "algoliaQueryId" to algoliaCymeVexData?.searchQueryId,
            "algoliaUserToken" to algoliaCymeVexData?.userToken,
        )
        is app.checkout.OnePageCheckout -> buildRoute(
            ProductOnePageCheckoutMain.entry.eventName,
            "productIdentifier" to productJson(productDestination.productIdentifier),
            "bundleIdentifier" to null,
            "deeplinkRecipientIdentifier" to productDestination.deeplinkRecipientIdentifier,
            "algoliaQueryId" to algoliaCymeVexData?.searchQueryId,
            "algoliaUserToken" to algoliaCymeVexData?.userToken,
        )
        else -> return
    }
    // Reached only after a branch has built a route, because the else branch returns first.
    com.bumptech.glide.c_2.U0(navController, route, navOptions)
}

/** Opens a chosen bundle's screen, the one of its product type (checkout.*Checkout). */
fun e_2.navigateToBundle(navController: NavController, navOptions: NavOptions? = null) {
    // Three argument sets occur. DefaultBundleQuantityCheckout, GameCheckout and
    // checkout.OnePageCheckout send the bundle identifier as JSON text plus
    // deeplinkRecipientIdentifier. BlueLabelElectricityCheckout sends the JSON bundle identifier
    // without a recipient. The other four send the raw bundleId. checkout.OnePageCheckout is a
    // different type from app.checkout.OnePageCheckout, yet both lead to the same one-page screen;
    // this one carries a real bundle identifier. Kinds are tested in order, so a value matching
    // two branches takes the earlier one.
    val route = when (this) {
        is DefaultBundleQuantityCheckout -> buildRoute(
            ProductDefaultBundleQuantity.entry.eventName,
            "bundleIdentifier" to bundleJson(productBundleIdentifier),
            "deeplinkRecipientIdentifier" to deeplinkRecipientIdentifier,
            "algoliaQueryId" to conversionData?.searchQueryId,
            "algoliaUserToken" to conversionData?.userToken,
        )
        is GameCheckout -> buildRoute(
            ProductGameBundleQuantity.entry.eventName,
            "bundleIdentifier" to bundleJson(productBundleIdentifier),
            "deeplinkRecipientIdentifier" to deeplinkRecipientIdentifier,
            "algoliaQueryId" to conversionData?.searchQueryId,
            "algoliaUserToken" to conversionData?.userToken,
        )
        is BlueLabelElectricityCheckout -> buildRoute(
            ProductBlueLabelElectricityClientDetails.entry.eventName,
            "bundleIdentifier" to bundleJson(productBundleIdentifier),
            "algoliaQueryId" to conversionData?.searchQueryId,
            "algoliaUserToken" to conversionData?.userToken,
        )
        is Vas2NetElectricityCheckout -> buildRoute(
            ProductVas2netElectricityClientDetails.entry.eventName,
            "bundleId" to bundleId,
            "algoliaQueryId" to conversionData?.searchQueryId,
            "algoliaUserToken" to conversionData?.userToken,
        )
        is BettingCheckout -> buildRoute(
            ProductBettingClientDetails.entry.eventName,
            "bundleId" to bundleId,
            "algoliaQueryId" to conversionData?.searchQueryId,
            "algoliaUserToken" to conversionData?.userToken,
        )
        is ShowMaxTvCheckout -> buildRoute(
            ProductTvShowmaxClientDetails.entry.eventName,
            "bundleId" to bundleId,
            "algoliaQueryId" to conversionData?.searchQueryId,
            "algoliaUserToken" to conversionData?.userToken,
        )
        is TvCheckout -> buildRoute(
            ProductTvClientDetails.entry.eventName,
            "bundleId" to bundleId,
            "algoliaQueryId" to conversionData?.searchQueryId,
            "algoliaUserToken" to conversionData?.userToken,
        )
        is checkout.OnePageCheckout -> buildRoute(
            ProductOnePageCheckoutMain.entry.eventName,
            "productIdentifier" to productJson(productIdentifier),
            "bundleIdentifier" to bundleJson(productBundleIdentifier),
            "deeplinkRecipientIdentifier" to deeplinkRecipientIdentifier,
            "algoliaQueryId" to conversionData?.searchQueryId,
            "algoliaUserToken" to conversionData?.userToken,
        )
        else -> return
    }
    // Same hand-off as in navigateToProduct; navOptions stays null when the caller gives none.
    com.bumptech.glide.c_2.U0(navController, route, navOptions)
}
