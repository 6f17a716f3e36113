package app.navigation2

/** The dashboard's bottom tabs, in the ordinal order the tab switches use (Shop, Deals, Profile, Favorites). */
enum class DashboardUiState { Shop, Deals, Profile, Favorites }

/** What the profile tab shows on top of its main screen when it is selected. */
enum class ExtraAction { None, PopToMainAndShowOrders }

/** Injected into the dashboard's view model and navigators; none of its members is called. */
class DashboardNavigationHelper

/** The navigation events a tap on the Deals and Favorites tabs sends (bottomNavButtonClicked). */
class DealsRoute : MainAction()

class FavoritesRoute : MainAction()
