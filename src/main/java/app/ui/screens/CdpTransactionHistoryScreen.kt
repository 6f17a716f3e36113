/*
 * Shows a country's points transaction history. It reads the optional country_code route argument,
 * gets a TransactionHistoryViewModel from Koin with it, sets the toolbar title, and hands a
 * content lambda and a navigate lambda to StateScreens.ViewModelScreen. The content follows the
 * view model's uiState10. Empty shows a message, Error shows a message with a reload button, and
 * Loaded shows a lazy list. In that list, Entry rows are formatted by entryText, and a
 * BottomLoading row asks for the next page as soon as it is composed. Back and Shop events from
 * the view model pop the back stack or call openShop.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import app.auth2.NavControllerWithCloseAction
import app.localization.StringIds
import app.localization.stringResource
import app.cdp3.CdpTransactionStatus
import app.cdp3.CdpTransactionType
import app.navigation2.ToolbarTitleHandler
import app.ui.state.StateScreens
import chat.Back
import chat.BottomLoading
import chat.Empty
import chat.Entry
import chat.Error
import chat.Loaded
import chat.Shop
import chat.TransactionHistoryViewModel
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import ui.list.PageEventAdapter

/** A points transaction's row: its type's label and description (a reward by its status: earned or revoked), the
 * amount with its sign (spent points less) and the date, as the first commit's history rows give them. */
@Composable
private fun entryText(row: Entry): String {
    // Any source other than the three named types falls back to the scheduler label.
    val label = when (row.source) {
        CdpTransactionType.PURCHASE -> StringIds.cdp_transaction_status_purchase_label
        CdpTransactionType.PURCHASE_EARNED -> StringIds.cdp_transaction_status_purchase_earned_label
        CdpTransactionType.ADMIN_ALLOCATION -> StringIds.cdp_transaction_status_admin_allocation_label
        else -> StringIds.cdp_transaction_status_scheduler_label
    }
    // Every description except an EARNED purchase-earned one has the amount formatted into it; a
    // purchase-earned row with any other status gets the revoked text.
    val description = when (row.source) {
        CdpTransactionType.PURCHASE -> stringResource(StringIds.cdp_transaction_status_purchase_description).format(row.amount)
        CdpTransactionType.PURCHASE_EARNED -> if (row.status == CdpTransactionStatus.EARNED) stringResource(StringIds.cdp_transaction_status_purchase_earned_description)
            else stringResource(StringIds.cdp_transaction_status_purchase_earned_revoked_description).format(row.amount)
        CdpTransactionType.ADMIN_ALLOCATION -> stringResource(StringIds.cdp_transaction_status_admin_allocation_description).format(row.amount)
        else -> stringResource(StringIds.cdp_transaction_status_scheduler_description).format(row.amount)
    }
    // Only PURCHASE rows get a minus. A revoked PURCHASE_EARNED row still shows a plus. For
    // example, a PURCHASE of 50 reads "-50" and an ADMIN_ALLOCATION of 20 reads "+20".
    val sign = if (row.source == CdpTransactionType.PURCHASE) "-" else "+"
    // The row reads "label: description · signed amount · date", all on one line.
    return "${stringResource(label)}: $description · $sign${row.amount} · ${row.createdDate}"
}

/**
 * A country's rewards history (cdp_transaction_history?country_code): a row for each points
 * transaction (status, amount, date); more rows load at the end of the list.
 */
@Composable
fun renderTransactions(nav: NavControllerWithCloseAction, requestToolbarTitle: (String) -> Unit, entry: NavBackStackEntry, openShop: () -> Unit) {
    // The route's argument is optional but the view model's country code is not (Koin's String).
    val countryCode = entry.arguments?.getString("country_code").orEmpty()
    // Koin passes countryCode to the view model's definition as its only parameter.
    val viewModel = koinViewModel<TransactionHistoryViewModel> { parametersOf(countryCode) }
    val title = stringResource(StringIds.wallet_history)
    // Keyed on the localized title, so the toolbar is set again only when that text changes.
    LaunchedEffect(title) { ToolbarTitleHandler(entry, nav, requestToolbarTitle)(title) }
    val content: @Composable () -> Unit = {
        Column(Modifier.fillMaxWidth()) {
            // collectAsState recomposes on each new state. States other than these three fall to
            // the else branch and show nothing.
            when (val state = viewModel.uiState10.collectAsState().value) {
                Empty.INSTANCE -> {
                    Text(stringResource(StringIds.cdp_empty_transaction_history_title), Modifier.padding(16.dp))
                    Text(stringResource(StringIds.cdp_empty_transaction_history_description), Modifier.padding(horizontal = 16.dp))
                }
                Error.INSTANCE -> {
                    Text(stringResource(StringIds.gems_main_error_message), Modifier.padding(16.dp))
                    // A reload click goes to the view model through PageEventAdapter.
                    Button(PageEventAdapter(viewModel, 2), Modifier.padding(16.dp)) { Text(stringResource(StringIds.gems_main_reload)) }
                }
                is Loaded -> LazyColumn {
                    // Each BottomLoading row's effect is keyed on its id. It runs once when the
                    // row enters composition, so the next page is asked for only when a row with a
                    // new id appears.
                    items(state.listItems.toList()) { row ->
                        when (row) {
                            is Entry -> Text(entryText(row), Modifier.fillMaxWidth().padding(16.dp))
                            is BottomLoading -> LaunchedEffect(row.id) { PageEventAdapter(viewModel, 0).invoke() }
                        }
                    }
                }
                else -> Unit
            }
        }
    }
    // Events other than Back and Shop are ignored.
    val navigate: (Any?) -> Unit = { event ->
        when (event) {
            is Back -> nav.navController.popBackStack()
            is Shop -> openShop()
        }
    }
    // The content is run by ViewModelScreen with the current composer and no changed flags.
    @Suppress("UNCHECKED_CAST")
    StateScreens.ViewModelScreen(viewModel, navigate, content as (Composer, Int) -> Unit, currentComposer, 0)
}
