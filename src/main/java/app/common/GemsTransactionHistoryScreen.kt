/*
 * Renders the gems transaction history from a PaginationViewModel resolved through Koin. The view
 * model's state flow picks what the column shows: an empty message with a shopping button, an
 * error with a reload button, or a lazy list of rows. Its navigation events go to a separate
 * handler that either pops the back stack or calls the caller's openShop. Each transaction row's
 * text is built from the typeText label, an optional reversal suffix, the amount, a pack or e-mail
 * detail and the creation date. A bottom-loading row asks for the next page as soon as it is
 * composed. The content lambda and the event handler are both handed to
 * StateScreens.ViewModelScreen.
 */
package app.common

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
import app.navigation2.ToolbarTitleHandler
import app.payments.GemsTransactionType
import app.transactions.BottomLoading
import app.transactions.EmailDescription
import app.transactions.GemsPack
import app.transactions.LoadedState
import app.transactions.PaginationEvent
import app.transactions.PaginationViewModel
import app.transactions.PlaceholderState
import app.transactions.ScreenActionRef
import app.transactions.TransactionEntry
import app.ui.state.StateScreens
import org.koin.androidx.compose.koinViewModel

/** The history's text for each transaction type. */
private val typeText = mapOf(
    GemsTransactionType.TransferIn to StringIds.gems_transaction_history_received,
    GemsTransactionType.Purchase to StringIds.gems_transaction_history_purchased,
    GemsTransactionType.TransferOut to StringIds.gems_transaction_history_sent,
    GemsTransactionType.Redeem to StringIds.gems_transaction_history_redeemed,
    GemsTransactionType.GemsPack to StringIds.gems_transaction_history_purchased,
    GemsTransactionType.Fee to StringIds.gems_transaction_history_fee,
    GemsTransactionType.Earned to StringIds.gems_transaction_history_gems_earned,
    GemsTransactionType.Won to StringIds.gems_transaction_history_gems_won,
    GemsTransactionType.VipReward to StringIds.gems_transaction_history_vip_reward,
    GemsTransactionType.CancelledTransferOut to StringIds.gems_transaction_history_cancelled_transfer_out,
    GemsTransactionType.Refund to StringIds.gems_transaction_history_gems_reversal,
    GemsTransactionType.Reward to StringIds.gems_transaction_history_gems_earned,
    GemsTransactionType.Unknown to StringIds.gems_transaction_history_unknown,
)

/**
 * The gems history (gems_transaction_history): a row for each transaction (type, amount, pack or
 * other party, date); more rows load at the end of the list. Empty: go shopping ([openShop]).
 */
@Composable
fun renderPaginatedList(nav: NavControllerWithCloseAction, requestToolbarTitle: (String) -> Unit, entry: NavBackStackEntry, openShop: () -> Unit) {
    // koinViewModel ties the instance to the current ViewModelStoreOwner, so recompositions reuse
    // the same pager instead of starting a new one.
    val viewModel = koinViewModel<PaginationViewModel>()
    val title = stringResource(StringIds.gems_transaction_history_toolbar_title)
    // Keyed on the title, so the toolbar handler runs again only when the localized title text
    // changes, not on every recomposition.
    LaunchedEffect(title) { ToolbarTitleHandler(entry, nav, requestToolbarTitle)(title) }
    val content: @Composable () -> Unit = {
        Column(Modifier.fillMaxWidth()) {
            // Each value the state flow emits recomposes this column. Any state other than EMPTY,
            // ERROR or a LoadedState falls to the else branch and draws nothing.
            when (val state = viewModel.stateFlow.collectAsState().value) {
                PlaceholderState.EMPTY -> {
                    Text(stringResource(StringIds.gems_transaction_history_empty_message), Modifier.padding(16.dp))
                    Button(ScreenActionRef(viewModel, 2), Modifier.padding(16.dp)) { Text(stringResource(StringIds.gems_transaction_history_go_shopping)) }
                }
                PlaceholderState.ERROR -> {
                    Text(stringResource(StringIds.gems_main_error_message), Modifier.padding(16.dp))
                    Button(ScreenActionRef(viewModel, 3), Modifier.padding(16.dp)) { Text(stringResource(StringIds.gems_main_reload)) }
                }
                is LoadedState -> LazyColumn {
                    // toList hands items() a List of the current rows. Because a BottomLoading
                    // row's effect is keyed on its id, the next page is requested once per new
                    // loading row, not on every recomposition.
                    items(state.listItems.toList()) { row ->
                        when (row) {
                            is TransactionEntry -> {
                                // For example, a GemsPack with amount 500 adds " · " and the pack
                                // string formatted with 500. An EmailDescription adds " · " and
                                // the e-mail. Any other description adds nothing.
                                val detail = when (val d = row.descriptionType) {
                                    is GemsPack -> " · " + stringResource(StringIds.gems_transaction_history_gems_pack).format(d.amount)
                                    is EmailDescription -> " · ${d.email}"
                                    else -> ""
                                }
                                // getValue throws if row.type has no entry in typeText, so any new
                                // transaction type needs a label in that map.
                                val type = stringResource(typeText.getValue(row.type))
                                val reversal = if (row.isReversal) " " + stringResource(StringIds.gems_transaction_history_reversal_postfix) else ""
                                // The text takes the form "type[ reversal]: amount[ · detail] ·
                                // date", so only the reversal suffix and the detail are optional.
                                Text("$type$reversal: ${row.amount}$detail · ${row.createdDate}", Modifier.fillMaxWidth().padding(16.dp))
                            }
                            is BottomLoading -> LaunchedEffect(row.id) { ScreenActionRef(viewModel, 0).invoke() }
                        }
                    }
                }
                else -> Unit
            }
        }
    }
    // Events arrive as Any?, and any value other than GO_BACK or GO_SHOPPING is ignored.
    val navigate: (Any?) -> Unit = { event ->
        when (event) {
            PaginationEvent.GO_BACK -> nav.navController.popBackStack()
            PaginationEvent.GO_SHOPPING -> openShop()
        }
    }
    // The composable lambda is passed in its (Composer, Int) function form. The cast is unchecked,
    // so the lambda must keep that shape.
    @Suppress("UNCHECKED_CAST")
    StateScreens.ViewModelScreen(viewModel, navigate, content as (Composer, Int) -> Unit, currentComposer, 0)
}
