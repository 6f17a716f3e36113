/*
 * Navigates to the shop bundle loading screen. navigate turns the bundle identifier into a DTO and
 * encodes it as JSON with the Json instance from the global Koin context. It then builds the route
 * from eventName with the bundle and deeplink recipient arguments and passes no navigation
 * options.
 */
package app.navigation2

import nu.AppContextProvider
import com.seltavan.shop.common.model.ProductBundleIdentifierDto
import com.seltavan.shop.common.model.toProductBundleIdentifierDto
import org.koin.core.context.GlobalContext.get as globalContainer
import app.analytics.event.NamedEvent
import org.koin.core.Koin as DependencyContainer
import org.koin.core.component.KoinComponent as ContainerAware
import app.model.ProductIdentifier as ProductBundleIdentifier
import androidx.navigation.NavController as Navigator
import routing.buildRoute
import routing.buildRoutePattern
import kotlinx.serialization.json.Json as JsonCodec

class ShopBundleLoadingRoute(route: String) : NamedEvent(route), ContainerAware {

    override fun getKoin(): DependencyContainer = AppContextProvider.container()

    fun navigate(
        navController: Navigator,
        productBundleIdentifier: ProductBundleIdentifier,
        deeplinkRecipientIdentifier: String?,
    ) {
        val dto = toProductBundleIdentifierDto(productBundleIdentifier)
        // The Json instance comes from the global Koin context on each call, not through getKoin.
        val bundleJson = (globalContainer().get<JsonCodec>(JsonCodec::class, null, null))
            .encodeToString(ProductBundleIdentifierDto.serializer(), dto)
        com.bumptech.glide.c_2.U0(
            navController,
            buildRoute(
                eventName,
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
         * INSTANCE is declared first, so it is already set up when this line reads its eventName.
         * Swapping the two declarations would fail during class initialization.
         */
        @JvmField
        val ARGUMENT_KEYS: String = buildRoutePattern(INSTANCE.eventName, "bundleIdentifier", "deeplinkRecipientIdentifier")
    }
}
