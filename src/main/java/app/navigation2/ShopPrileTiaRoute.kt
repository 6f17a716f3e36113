/*
 * Navigates to the shop branded page for a provider given by id or slug. navigate maps the
 * SlugBase to a ProviderIdentifierDto tagged with its type and serializes it with the Json
 * instance from the global Koin context. It then places the result in the route under
 * PROVIDER_ARG_KEY.
 */
package app.navigation2

import nu.AppContextProvider
import com.seltavan.shop.common.model.ProviderIdentifierDto
import org.koin.core.context.GlobalContext.get as globalContainer
import app.analytics.event.NamedEvent
import org.koin.core.Koin as DependencyContainer
import org.koin.core.component.KoinComponent as ContainerAware
import app.model.Id
import app.model.Slug
import app.model.SlugBase
import androidx.navigation.NavController as Navigator
import routing.buildRoute
import routing.buildRoutePattern
import kotlinx.serialization.json.Json as JsonCodec

class ShopPrileTiaRoute(route: String) : NamedEvent(route), ContainerAware {

    override fun getKoin(): DependencyContainer = AppContextProvider.container()

    fun navigate(navController: Navigator, providerIdentifier: SlugBase) {
        // An Id becomes a DTO of type Id that carries its id, and a Slug becomes one of type Slug
        // that carries slugText. Any other SlugBase throws before any navigation happens.
        val dto = if (providerIdentifier is Id) {
            ProviderIdentifierDto(providerIdentifier.id, ProviderIdentifierDto.Type.Id)
        } else {
            if (providerIdentifier !is Slug) {
                throw androidx.datastore.preferences.protobuf.q1_2(0, 0)
            }
            ProviderIdentifierDto(providerIdentifier.slugText, ProviderIdentifierDto.Type.Slug)
        }
        val providerJson = (globalContainer().get<JsonCodec>(JsonCodec::class, null, null))
            .encodeToString(ProviderIdentifierDto.serializer(), dto)
        com.bumptech.glide.c_2.U0(navController, buildRoute(eventName, Pair(PROVIDER_ARG_KEY, providerJson)), null)
    }

    companion object {
        @JvmField
        val INSTANCE = ShopPrileTiaRoute("shop_branded_page")

        const val PROVIDER_ARG_KEY = "EXTRA_PROVIDER_IDENTIFIER"

        /**
         * This repeats PROVIDER_ARG_KEY as a literal, so the two strings must stay equal. INSTANCE
         * is declared above so that its eventName is ready here.
         */
        @JvmField
        val ARGUMENT_KEYS: String = buildRoutePattern(INSTANCE.eventName, "EXTRA_PROVIDER_IDENTIFIER")
    }
}
