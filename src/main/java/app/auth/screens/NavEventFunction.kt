package app.auth.screens

import app.navigation.NavigationUtils

class NavEventFunction(
    private val receiver: NavEventReceiver,
    private val firstParam: Int
) : () -> Unit {

    // 0: close button, 1: back button, 2: first destination visible,
    // 3: first destination not visible, other: no more back navigation
    override operator fun invoke() {
        when (firstParam) {
            0 -> receiver.events.set(NavigateToCustomerCareOption)
            1 -> NavigationUtils.navigateBack(receiver.navigator)
            // The back button is hidden while the first destination shows, since nothing lies
            // behind it.
            2 -> receiver.showBackButton.update(false)
            3 -> receiver.showBackButton.update(true)
            else -> receiver.events.set(NavigateToCustomerCareOption)
        }
    }
}
