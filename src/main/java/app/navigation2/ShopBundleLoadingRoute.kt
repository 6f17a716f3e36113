package app.navigation2

import nu.AppContextProvider
import com.seltavan.shop.common.model.ProductBundleIdentifierDto
import com.seltavan.shop.common.model.toProductBundleIdentifierDto
import container.globalContainer
import app.analytics.event.NamedEvent
import org.koin.core.Koin as DependencyContainer
import diaware.ContainerAware
import entity.ProductBundleIdentifier
import androidx.navigation.NavController as Navigator
import routing.buildRoute
import routing.buildRoutePattern
import serialization.JsonCodec

class ShopBundleLoadingRoute(route: String) : NamedEvent(route), ContainerAware {

    override fun container(): DependencyContainer = AppContextProvider.container()

    fun navigate(
        navController: Navigator,
        productBundleIdentifier: ProductBundleIdentifier,
        deeplinkRecipientIdentifier: String?,
    ) {
        // The bundle is required here, unlike the checkout route. It is JSON-encoded for the route
        // string.
        val dto = toProductBundleIdentifierDto(productBundleIdentifier)
        // The codec is looked up from the root scope on each call.
        val bundleJson = (globalContainer().registry.rootScope.get(null, JsonCodec::class, null) as JsonCodec)
            .encode(ProductBundleIdentifierDto.serializer(), dto)
        // Argument names must match ARGUMENT_KEYS. The recipient identifier may be null.
        // Navigation passes no options.
        com.bumptech.glide.c_2.U0(
            navController,
            buildRoute(
                route,
                Pair("bundleIdentifier", bundleJson),
                Pair("deeplinkRecipientIdentifier", deeplinkRecipientIdentifier),
            ),
            null,
        )
    }

    companion object {
        @JvmField
        val INSTANCE = ShopBundleLoadingRoute("shop_bundle_loading")

        /**
         * Must stay after INSTANCE, which it reads. Its names must match navigate's arguments.
         */
        @JvmField
        val ARGUMENT_KEYS: String = buildRoutePattern(INSTANCE.route, "bundleIdentifier", "deeplinkRecipientIdentifier")
    }
}
