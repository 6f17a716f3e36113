/*
 * Defines the shop product loading navigation destination. Its route template declares four
 * arguments. navigateTo serializes the product identifier to JSON and pairs it with the optional
 * deeplink recipient and the Algolia query id and user token. It then fills the route with these
 * values and hands the route on with the NavController. The NamedEvent name also serves as the
 * base of the route.
 */
package app.navigation2

import androidx.navigation.NavController
import app.analytics.event.NamedEvent
import nu.AppContextProvider
import app.model.AbstractPlaceholder
import app.routing.routeWithArguments
import app.routing.routeWithValues
import com.seltavan.shop.common.model.ProductIdentifierDto
import com.seltavan.shop.common.model.toProductIdentifierDto
import kotlinx.serialization.json.Json
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext
import cymevex.AlgoliaCymeVexData

class ProductLoadingDestination(
    eventName: String
) : NamedEvent(eventName), KoinComponent {

    /**
     * Supplies this component's Koin instance from AppContextProvider for its KoinComponent
     * lookups.
     */
    override fun getKoin(): Koin {
        return AppContextProvider.koin()
    }

    companion object {

        val SHOP_PRODUCT_LOADING =
            ProductLoadingDestination("shop_product_loading")

        // Route template with a placeholder for each navigation argument
        val ARGUMENT_KEYS = routeWithArguments(
            SHOP_PRODUCT_LOADING.eventName,
            arrayOf(
                "productIdentifier",
                "deeplinkRecipientIdentifier",
                "algoliaQueryId",
                "algoliaUserToken"
            )
        )
    }

    fun navigateTo(
        navController: NavController,
        productIdentifier: AbstractPlaceholder,
        deeplinkRecipientIdentifier: String?,
        algoliaCymeVexData: AlgoliaCymeVexData?
    ) {

        // The identifier travels as JSON text, so a single route argument carries the whole DTO;
        // the Json instance comes from the global Koin context.
        val dto = productIdentifier.toProductIdentifierDto()

        val json = GlobalContext.get()
            .get<Json>()
            .encodeToString(
                ProductIdentifierDto.serializer(),
                dto
            )

        // Keys match ARGUMENT_KEYS in name and order; when algoliaCymeVexData is null, both
        // Algolia values are null.
        val params: Array<Pair<String, String?>> = arrayOf(
            Pair(
                "productIdentifier",
                json
            ),

            Pair(
                "deeplinkRecipientIdentifier",
                deeplinkRecipientIdentifier
            ),

            Pair(
                "algoliaQueryId",
                algoliaCymeVexData?.searchQueryId
            ),

            Pair(
                "algoliaUserToken",
                algoliaCymeVexData?.userToken
            )
        )

        // Fills the route for this destination's eventName with the values from params.
        val route = routeWithValues(
            eventName,
            params
        )

        // Hands the built route and navController on, with null as the last argument.
        com.bumptech.glide.c_2.U0(navController, route, null)
    }
}
