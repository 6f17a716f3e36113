/*
 * Navigates to the one-page checkout flow for a product. navigate converts the product identifier,
 * and the optional bundle identifier, to DTOs. It serializes each one to JSON with a JsonCodec
 * taken from the global container's root scope and fills the route's five named arguments. The
 * companion supplies the shared INSTANCE and the argument pattern that registers those same keys.
 */
package app.navigation2

import nu.AppContextProvider
import com.seltavan.shop.common.model.ProductBundleIdentifierDto
import com.seltavan.shop.common.model.ProductIdentifierDto
import com.seltavan.shop.common.model.toProductBundleIdentifierDto
import com.seltavan.shop.common.model.toProductIdentifierDto
import container.globalContainer
import app.analytics.event.NamedEvent
import org.koin.core.Koin as DependencyContainer
import diaware.ContainerAware
import entity.ProductBundleIdentifier
import app.model.ProductIdentifier
import androidx.navigation.NavController as Navigator
import navoptions.NavigateOptions
import routing.buildRoute
import routing.buildRoutePattern
import search.AlgoliaInfo
import serialization.JsonCodec

class OnePageCheckoutProductRoute(route: String) : NamedEvent(route), ContainerAware {

    /**
     * Answers ContainerAware lookups with the application container from AppContextProvider.
     */
    override fun container(): DependencyContainer = AppContextProvider.container()

    fun navigate(
        navController: Navigator,
        navigateOptions: NavigateOptions?,
        productIdentifier: ProductIdentifier,
        productBundleIdentifier: ProductBundleIdentifier?,
        deeplinkRecipientIdentifier: String?,
        algoliaInfo: AlgoliaInfo?,
    ) {
        val dto = toProductIdentifierDto(productIdentifier)
        // The codec is looked up on every call, and the cast throws if the registered object is
        // not a JsonCodec.
        val productJson = (globalContainer().registry.rootScope.get(null, JsonCodec::class, null) as JsonCodec)
            .encode(ProductIdentifierDto.serializer(), dto)
        // With no bundle, bundleIdentifier gets null; the two Algolia arguments also get null when
        // algoliaInfo is null.
        val bundleJson = if (productBundleIdentifier != null) {
            val bundleDto = toProductBundleIdentifierDto(productBundleIdentifier)
            (globalContainer().registry.rootScope.get(null, JsonCodec::class, null) as JsonCodec)
                .encode(ProductBundleIdentifierDto.serializer(), bundleDto)
        } else {
            null
        }
        com.bumptech.glide.c_2.U0(
            navController,
            buildRoute(
                route,
                Pair("productIdentifier", productJson),
                Pair("bundleIdentifier", bundleJson),
                Pair("deeplinkRecipientIdentifier", deeplinkRecipientIdentifier),
                Pair("algoliaQueryId", algoliaInfo?.queryId),
                Pair("algoliaUserToken", algoliaInfo?.userToken),
            ),
            navigateOptions,
        )
    }

    companion object {
        @JvmField
        val INSTANCE = OnePageCheckoutProductRoute("one_page_checkout_product_flow")

        /**
         * These key names must match the Pair names in navigate, and the route string must match
         * INSTANCE, because both are written twice as literals.
         */
        @JvmField
        val ARGUMENT_KEYS: String = buildRoutePattern(
            "one_page_checkout_product_flow",
            "productIdentifier",
            "bundleIdentifier",
            "deeplinkRecipientIdentifier",
            "algoliaQueryId",
            "algoliaUserToken",
        )
    }
}
