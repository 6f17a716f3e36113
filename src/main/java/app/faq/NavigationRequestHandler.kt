/*
 * Turns navigation requests from the FAQ screens into NavController actions, as a one-argument
 * function reference whose index picks the view model type. Index 1 means
 * CommonFaqDescriptionViewModel and any other value means CdpFaqMainViewModel. invoke casts both
 * the receiver and the argument to that choice, so an index that does not match the receiver fails
 * with ClassCastException.
 */
package app.faq

import app.faq.main.CdpFaqMainViewModel
import base.NavigationViewModel
import com.bumptech.glide.c_2
import kotlin.jvm.internal.FunctionReferenceImpl
import routes.buildRoute

class NavigationRequestHandler(
    receiver: NavigationViewModel,
    private val index: Int
) : FunctionReferenceImpl(
    1,
    receiver,
    if (index != 1) CdpFaqMainViewModel::class.java else CommonFaqDescriptionViewModel::class.java,
    "handleNavigation",
    if (index != 1) {
        "handleNavigation(Lapp/faq/main/CdpFaqMainViewModel\$Navigation;)V"
    } else {
        "handleNavigation(Lapp/faq/CommonFaqDescriptionViewModel\$Navigation;)V"
    },
    0
),
    (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (index) {
            0 -> {
                val navigation = p1 as CdpFaqMainViewModel.Navigation
                val viewModel: NavigationViewModel = receiver as CdpFaqMainViewModel
                // Back is compared as a single value, while FaqDetail is matched by type because
                // it carries data; any other Navigation value does nothing.
                if (navigation == CdpFaqMainViewModel.Navigation.Back) {
                    viewModel.navigateBack()
                } else if (navigation is CdpFaqMainViewModel.Navigation.FaqDetail) {
                    val destination = CommonFaqDescriptionScreen.destination
                    // Title and description become named route arguments on the description
                    // screen's route pattern, so that screen reads them from its route.
                    val route = buildRoute(
                        destination.route,
                        "title" to navigation.title,
                        "description" to navigation.description
                    )
                    c_2.U0(viewModel.navController, route, null)
                }
            }
            else -> {
                val navigation = p1 as CommonFaqDescriptionViewModel.Navigation
                val viewModel: NavigationViewModel = receiver as CommonFaqDescriptionViewModel
                // Only Back is acted on here; any other navigation from the description screen is
                // ignored.
                if (navigation == CommonFaqDescriptionViewModel.Navigation.Back) {
                    viewModel.navigateBack()
                }
            }
        }
    }
}
