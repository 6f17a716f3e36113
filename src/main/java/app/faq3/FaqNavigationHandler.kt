/*
 * Routes navigation values emitted by one of two screens' view models, and the constructor's index
 * picks which: index 0 serves the NorlaRio screen and any other index serves the common FAQ
 * description screen. Both the value and the receiver are cast without checks, so a mismatched
 * pair throws ClassCastException.
 */
package app.faq3

import cdpfaq.CommonFaqDescriptionScreen
import cdpfaq.CommonFaqDescriptionViewModel
import cdpfaq.CommonFaqNavigateBack
import app.norlario.NorlaRioDescription
import app.norlario.NorlaRioEmptyState
import norlario.NorlaRioMainViewModel
import app.norlario.NorlaRioScreen
import app.faq3.NorlaRioDescriptionRoute
import routing.RouteFormatter
import ui.pager.ViewModelBase

public class FaqNavigationHandler internal constructor(
    private val receiver: ViewModelBase,
    private val index: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (this.index) {
            0 -> {
                val navigation = value as NorlaRioMainViewModel.Navigation
                val screen = this.receiver as NorlaRioScreen
                // The empty state navigates back, a description opens its route, and any other
                // navigation value is ignored.
                if (navigation == NorlaRioEmptyState.INSTANCE) {
                    screen.navigateBack()
                } else if (navigation is NorlaRioDescription) {
                    val eventName = NorlaRioDescriptionRoute.INSTANCE.eventName
                    val navController = screen.navController
                    val title = navigation.title
                    val description = navigation.description
                    // Title and description travel as named route arguments; for example, title
                    // "Fees" becomes the pair ("title", "Fees"), which
                    // RouteFormatter.withArguments combines with the route's event name.
                    val arguments = arrayOf(Pair("title", title), Pair("description", description))
                    com.bumptech.glide.c_2.U0(navController, RouteFormatter.withArguments(eventName, *arguments), null)
                }
            }

            else -> {
                val navigation = value as CommonFaqDescriptionViewModel.Navigation
                val screen = this.receiver as CommonFaqDescriptionScreen
                // Only the back navigation is acted on; other values of this type are dropped.
                if (navigation == CommonFaqNavigateBack) {
                    screen.navigateBack()
                }
            }
        }
    }
}
