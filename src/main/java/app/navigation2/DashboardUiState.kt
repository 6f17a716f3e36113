package app.navigation2

/** The dashboard's bottom tabs, in the ordinal order the tab switches use (Shop, Deals, Profile, Favorites). */
enum class DashboardUiState { Shop, Deals, Profile, Favorites }

/** What the profile tab shows on top of its main screen when it is selected. */
enum class ExtraAction { None, PopToMainAndShowOrders }

/** Injected into the dashboard's view model and navigators: the wallet's screens send ShopMain on [events] (the first commit's
 *  navigators dispatched it to their host) and the dashboard turns it into its view model's navigateToShop. */
class DashboardNavigationHelper {
    val events = wj.EventBus.create<DashboardRoute>()
}

/** The navigation events a tap on the Deals and Favorites tabs sends (bottomNavButtonClicked). */
class DealsRoute : MainAction()

class FavoritesRoute : MainAction()
