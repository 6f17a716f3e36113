package app.cdp

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.Button
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import app.auth2.NavControllerWithCloseAction
import app.coroutines.CurrencyFormatter
import app.earn.Cdp
import app.earn.CdpPreferenceData
import app.earn.CdpTransactionHistory
import app.earn.CdpViewModel
import app.earn.ErrorState
import app.earn.Gems
import app.earn.GemsProduct
import app.earn.GemsTransactionHistory
import app.earn.GemsTransferForm
import app.earn.PurchaseItem
import app.earn.ShopMain
import routing.navigateToProduct
import app.navigation2.DashboardNavigationHelper
import app.earn.ValueState
import app.faq2.CDP_FAQ_ROUTE
import app.localization.StringIds
import app.localization.stringResource
import app.navigation2.ToolbarTitleHandler
import app.ui.navigation.TransactionHistoryDestination
import app.ui.state.StateScreens
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * The wallet (wallet_main): a page for each rewards balance and one for gems, picked by the row of
 * page titles; the rewards page's "use my points" switch; the page's buttons call CdpViewModel; a rewards page also opens the rewards FAQ.
 * Its events open the gems product, the transfer form, a history, or the shop ([openShop]).
 */
@Composable
fun renderCdp(nav: NavControllerWithCloseAction, requestToolbarTitle: (String) -> Unit, entry: NavBackStackEntry, openShop: () -> Unit) {
    // The route always carries the flag (WalletRoute.navigateToWallet); !! as the first commit reads it.
    val gemsInitiallyVisible = entry.arguments?.getString("EXTRA_GEMS_INITIALLY_VISIBLE")!!.toBoolean()
    val viewModel = koinViewModel<CdpViewModel> { parametersOf(gemsInitiallyVisible) }
    val title = stringResource(StringIds.wallet_toolbar_title)
    LaunchedEffect(title) { ToolbarTitleHandler(entry, nav, requestToolbarTitle)(title) }
    val content: @Composable () -> Unit = {
        val state = viewModel.viewState.collectAsState().value
        val preference = viewModel.preferenceState.collectAsState().value
        val picked = remember { mutableStateOf<PurchaseItem?>(null) }
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            when (state) {
                is ErrorState -> {
                    Text(stringResource(StringIds.gems_main_error_message))
                    Button({ viewModel.refresh() }) { Text(stringResource(StringIds.gems_main_reload)) }
                }
                is ValueState -> {
                    @Suppress("UNCHECKED_CAST")
                    val items = state.items as List<PurchaseItem>
                    val selected = picked.value?.takeIf { it in items } ?: items[state.initiallySelectedPage]
                    Row {
                        items.forEach { item ->
                            val label = if (item is Cdp) "${stringResource(StringIds.cdp_wallet_preference_label)} (${item.countryCode})" else stringResource(StringIds.gems_main_toolbar_title)
                            Text(if (item == selected) "[$label]" else label, Modifier.clickable { picked.value = item; viewModel.visibleBalanceChanged(item) }.padding(8.dp))
                        }
                    }
                    WalletPage(viewModel, selected, preference) { nav.navController.navigate(CDP_FAQ_ROUTE) }
                }
                else -> Unit
            }
        }
    }
    val navigate: (Any?) -> Unit = { event ->
        val navController = nav.navController
        when (event) {
            is GemsProduct -> navigateToProduct(event.destination, navController, null, null)
            is GemsTransferForm -> navController.navigate("gems_transfer")
            is GemsTransactionHistory -> navController.navigate("gems_transaction_history")
            is CdpTransactionHistory -> navController.navigate(
                TransactionHistoryDestination.TRANSACTION_HISTORY.eventName + "?country_code=" + Uri.encode(event.countryCode)
            )
            is ShopMain -> openShop()
        }
    }
    @Suppress("UNCHECKED_CAST")
    StateScreens.ViewModelScreen(viewModel, navigate, content as (Composer, Int) -> Unit, currentComposer, 0)
}

/** The page shown: its balance and buttons; under a rewards page the "always use" switch. */
@Composable
private fun WalletPage(viewModel: CdpViewModel, item: PurchaseItem, preference: CdpPreferenceData, openFaq: () -> Unit) {
    Text("${stringResource(StringIds.gems_main_balance)}: ${item.value}", Modifier.padding(vertical = 8.dp))
    if (item is Cdp) {
        Text(CurrencyFormatter.formatPrice(item.currencyValue.currencySymbol, item.currencyValue.amount))
        Text("${stringResource(StringIds.wallet_cdp_tooltip_first_part)} ${item.tooltipData.expiryInDays} ${stringResource(StringIds.wallet_cdp_tooltip_second_part_multiple_days)}")
        Button({ viewModel.earnCdpButtonClicked() }) { Text(stringResource(StringIds.wallet_earn_cdp)) }
        Button({ viewModel.historyButtonClicked() }) { Text(stringResource(StringIds.wallet_history)) }
        // The rewards FAQ (CdpScreen's onFaqClick; the view model has no member for it).
        Button(openFaq) { Text(stringResource(StringIds.cdp_faq_how_to_earn)) }
        if (preference.isVisible) {
            // The row is the switch, its text the label: a tap on the text toggles it.
            Row(Modifier.toggleable(preference.isEnabled, enabled = !preference.isLoading) { viewModel.onCdpPreferenceSwitchCheckedChange(it) }, verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(StringIds.cdp_wallet_preference_label), Modifier.weight(1f))
                Switch(preference.isEnabled, null, enabled = !preference.isLoading)
            }
        }
    } else if (item is Gems) {
        Button({ viewModel.buyGemsButtonClicked() }) { Text(stringResource(StringIds.wallet_buy_gems)) }
        Button({ viewModel.transferButtonClicked() }) { Text(stringResource(StringIds.wallet_transfer)) }
        Button({ viewModel.historyButtonClicked() }) { Text(stringResource(StringIds.gems_main_transaction_history_title)) }
    }
}

/** "Earn points" / "Go shopping" of the wallet's screens: the dashboard selects the Shop tab (DashboardScreen collects [helper]'s events). */
fun openShop(helper: DashboardNavigationHelper) {
    helper.events.trySend(app.navigation2.ShopMain.INSTANCE)
}
