/*
 * Builds the route for a shop category screen and navigates to it, passing the category identifier
 * as a JSON string argument. The shared instance's eventName is the route base for both argKey and
 * navigateToCategory.
 */
package app.navigation2

import androidx.navigation.NavController
import app.model.CategoryIdentifier
import app.model.CategoryId as Id
import app.model.CategorySlug as Slug
import com.seltavan.shop.common.model.CategoryIdentifierDto
import kotlinx.serialization.json.Json as JsonCodec
import app.analytics.event.NamedEvent
import org.koin.core.Koin as NavigationType
import app.navigation.withArgumentPlaceholders
import app.navigation.withArguments
import org.koin.core.context.GlobalContext as CheckoutUi
import org.koin.core.component.KoinComponent as RouteProvider
import nu.AppContextProvider

class CategoryRoute(
    eventValue: String
) : NamedEvent(eventValue), RouteProvider {

    override fun getKoin(): NavigationType {
        return AppContextProvider.koin()
    }

    companion object {
        val instance = CategoryRoute("shop_category")

        /**
         * argKey and the argument built in navigateToCategory both use the name
         * categoryIdentifier, so the two must stay in step.
         */
        val argKey = instance.eventName.withArgumentPlaceholders("categoryIdentifier")
    }
    fun navigateToCategory(navController: NavController,categoryIdentifier: CategoryIdentifier) {
        // Only Id and Slug map to a DTO; any other CategoryIdentifier throws
        // NoWhenBranchMatchedException.
        val categoryIdentifierDto=when(categoryIdentifier){
            is Id->CategoryIdentifierDto(
                identifier = categoryIdentifier.id,
                type = CategoryIdentifierDto.Type.Id
            )
            is Slug->CategoryIdentifierDto(
                identifier = categoryIdentifier.slug,
                type = CategoryIdentifierDto.Type.Slug
            )
            else -> throw NoWhenBranchMatchedException()
        }
        // Resolves JsonCodec through CheckoutUi.get() and serializes the DTO, and the resulting
        // string becomes the route argument.
        val json=CheckoutUi.get().get<JsonCodec>().encodeToString(CategoryIdentifierDto.serializer(),categoryIdentifierDto)
        val route = eventName.withArguments(
             "categoryIdentifier" to json
        )
        navController.navigate(route)
    }
}
