package app.cart

import app.model.UpdateCartItemData
import app.payment4.launchWithProgress

/**
 * The quantity and an empty summary are shown before the update finishes, until the returned cart
 * replaces them.
 */
fun CartViewModel.updateItemQuantity(item: CartListItem, quantity: Int) {

    (uiState.value as? FilledState)?.let { currentFilled ->
        currentFilled.items?.let { items ->
            val updatedItems: List<CartItemRow> = items.map { row ->
                when(row) {
                    is CartListItem -> {
                        // Only the row with the edited cart item id gets the new quantity.
                        if(row.cartItemId == item.cartItemId) {
                            row.copy(quantitySelectorState = row.quantitySelectorState.copy(quantity = quantity))
                        } else {
                            row.copy(quantitySelectorState = row.quantitySelectorState.copy())
                        }
                    }
                    is ContinueShoppingButton -> row
                }
            }

            (uiState.value as? FilledState)?.let { filled: FilledState ->
                uiState.value = filled.copy(items = updatedItems, summaryState = SummaryState.EmptySummary)
            }

            val updateCartItemData = UpdateCartItemData(
                itemId = item.cartItemId,
                quantity = quantity,
                recipientIdentifier = item.recipientIdentifier
            )

            // On failure the rows are rebuilt from the last stored cart, undoing the quantity
            // shown above.
            launchWithProgress(failureAction = null, errorAction = { ex ->
                refreshOnFailureCoroutine(ex)
            }) {
                fetchCartCoroutine(updateCartItemData)
            }
        }

    }
}
