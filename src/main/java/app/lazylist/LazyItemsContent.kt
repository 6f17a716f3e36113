/*
 * Renders one row of a lazy recipient list by index, choosing a composable by the item's kind.
 * Recipient rows get three click handlers, each an ItemClickAction bound to that row's item. A
 * 16-unit spacer follows every row except the last. Items of any other kind draw nothing but can
 * still get a spacer.
 */
package app.lazylist

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.components.Components
import app.payment.ui.PaymentScreens
import app.recipient3.AddNewButtonItem
import app.recipient3.LimitReachedItem
import app.recipient3.Loaded
import app.recipient3.ListItem
import app.recipient3.RecipientItem

private class LazyItemsContent(
    private val items: List<ListItem>,
    private val topContent: () -> Unit,
    private val onPrimary: (RecipientItem) -> Unit,
    private val onSecondary: (RecipientItem) -> Unit,
    private val onTertiary: (RecipientItem) -> Unit,
    private val currentState: Loaded
) {
    @Composable
    fun LazyItemScope.ItemContent(index: Int) {
        // items[index] throws if the index is out of range for items.
        when (val item = items[index]) {
            is AddNewButtonItem -> Components.AddNewButton(Modifier.fillMaxWidth(), topContent)
            is RecipientItem -> Components.RecipientItemRow(
                modifier = Modifier.fillMaxWidth(),
                recipientItem = item,
                onPrimary = ItemClickAction(onPrimary, item),
                onSecondary = ItemClickAction(onSecondary, item),
                onTertiary = ItemClickAction(onTertiary, item),
            )
            is LimitReachedItem -> Components.LimitReachedContent(Modifier.fillMaxWidth())
            else -> {}
        }
        // The last index comes from currentState.items, not items, so the two lists are expected
        // to match in length. For example, with 5 items, index 4 gets no spacer.
        if (index != currentState.items.lastIndex) {
            PaymentScreens.VerticalSpacer(16)
        }
    }
}
