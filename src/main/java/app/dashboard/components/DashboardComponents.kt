/*
 * Builds the dashboard's bottom navigation as a static function that takes a Composer. It runs a
 * composable lambda directly with the caller's composer and changed bits. Tabs follow
 * DashboardUiState's entry order, two of them are filtered by flags, and an exhaustive when picks
 * each label.
 */
package app.dashboard.components

import androidx.compose.material.BottomNavigation
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.localization.StringIds
import app.localization.stringResource
import app.navigation2.DashboardUiState

/** The dashboard's composables, in the (…, Composer, changed, default) form the decompiled callers use. */
@Suppress("UNCHECKED_CAST")
object DashboardComponents {
    /**
     * The bottom navigation: one item per tab in DashboardUiState's order, Deals and Favorites only
     * while their remote flags are on; a tap hands the tab to [onTabClick].
     */
    @JvmStatic
    fun dashboardContent(
        modifier: Modifier,
        selectedTab: DashboardUiState,
        onTabClick: (DashboardUiState) -> Any?,
        isDealsTabEnabled: Boolean,
        isFavoritesTabEnabled: Boolean,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        // The body is kept as a lambda so that it can be invoked below with the supplied composer.
        val content: @Composable () -> Unit = {
            BottomNavigation(modifier) {
                for (tab in DashboardUiState.entries) {
                    // For example, with isDealsTabEnabled false and isFavoritesTabEnabled true,
                    // every entry except Deals gets an item, in entry order.
                    if (tab == DashboardUiState.Deals && !isDealsTabEnabled) continue
                    if (tab == DashboardUiState.Favorites && !isFavoritesTabEnabled) continue
                    // If selectedTab is a tab hidden by its flag, no item is shown as selected.
                    BottomNavigationItem(
                        selected = tab == selectedTab,
                        onClick = { onTabClick(tab) },
                        icon = {},
                        label = { Text(stringResource(label(tab))) },
                    )
                }
            }
        }
        (content as (Composer, Int) -> Unit).invoke(composer, changed and 1)
    }

    /**
     * The when has no else branch, so adding a DashboardUiState entry stops compilation here until
     * the new entry gets a label.
     */
    private fun label(tab: DashboardUiState) = when (tab) {
        DashboardUiState.Shop -> StringIds.dashboard_bottom_navigation_shop_button_text
        DashboardUiState.Deals -> StringIds.dashboard_bottom_navigation_deals_button_text
        DashboardUiState.Profile -> StringIds.dashboard_bottom_navigation_profile_button_text
        DashboardUiState.Favorites -> StringIds.dashboard_bottom_navigation_favorites_button_text
    }
}
