package app.navigation2

import androidx.navigation.NavController
import app.model.CategoryIdentifier
import app.model.CategoryIdentifier.Id
import app.model.CategoryIdentifier.Slug
import com.seltavan.shop.common.model.CategoryIdentifierDto
import app.repository.JsonCodec
import app.analytics.event.NamedEvent
import app.navigation.NavigationType
import app.navigation.withArgumentPlaceholders
import app.navigation.withArguments
import checkout.ui.CheckoutUi
import theme.RouteProvider
import theme.AppContextProvider

/**
 * Category screen route; the event value also serves as the base of the route path.
 */
class CategoryRoute(
    eventValue: String
) : NamedEvent(eventValue), RouteProvider {

    override fun getNavigationType(): NavigationType {
        return AppContextProvider.defaultNavigationType()
    }

    companion object {
        val instance = CategoryRoute("shop_category")

        /**
         * Route pattern with a categoryIdentifier placeholder; navigateToCategory fills that same
         * name, so the two strings must match.
         */
        val argKey = instance.eventValue.withArgumentPlaceholders("categoryIdentifier")
    }
    fun navigateToCategory(navController: NavController,categoryIdentifier: CategoryIdentifier) {
        val categoryIdentifierDto=when(categoryIdentifier){
            is Id->CategoryIdentifierDto(
                value = categoryIdentifier.id,
                type = CategoryIdentifierDto.Type.Id
            )
            is Slug->CategoryIdentifierDto(
                value = categoryIdentifier.slug,
                type = CategoryIdentifierDto.Type.Slug
            )
        }
        // The identifier travels as JSON text so the destination can tell an id from a slug.
        val json=CheckoutUi.get().scopeRegistry.rootScope.get<JsonCodec>().encodeToString(CategoryIdentifierDto.serializer(),categoryIdentifierDto)
        val route = eventValue.withArguments(
             "categoryIdentifier" to json
        )
        navController.navigate(route)
    }
}
