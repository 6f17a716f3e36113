/*
 * Changes one row's quantity on screen at once and clears the summary to EmptySummary. It then
 * sends the change in a coroutine: on success fetchCartCoroutine redraws from the returned
 * summary, and on failure refreshOnFailureCoroutine records the error and redraws from the stored
 * cart. Nothing happens unless cartState is a FilledState with non-null items.
 */
package app.cart

import app.model.UpdateCartItemData
import app.payment4.launchWithProgress

fun CartViewModel.updateItemQuantity(item: CartListItem, quantity: Int) {

    (cartState.value as? FilledState)?.let { currentFilled ->
        currentFilled.items?.let { items ->
            val updatedItems: List<Any?> = items.map { row ->
                when(row) {
                    is CartListItem -> {
                        // Rows are matched by cartItemId. The match takes the requested quantity,
                        // other CartListItem rows are copied with different copy arguments, and
                        // entries that are not rows are kept unchanged.
                        if(row.cartItemId == item.cartItemId) {
                            CartListItem.withQuantitySelectorState(row, QuantitySelectorState.copy(row.quantitySelectorState, quantity, 0))
                        } else {
                            CartListItem.withQuantitySelectorState(row, QuantitySelectorState.copy(row.quantitySelectorState, 0, 1))
                        }
                    }
                    else -> row
                }
            }

            (cartState.value as? FilledState)?.let { filled: FilledState ->
                cartState.value = FilledState.copy(filled, ArrayList(updatedItems), EmptySummary.empty, false, 4)
            }

            val updateCartItemData = UpdateCartItemData(
                item.cartItemId,
                quantity,
                item.recipientIdentifier
            )

            launchWithProgress(onError = { ex ->
                refreshOnFailureCoroutine(ex)
            }) {
                fetchCartCoroutine(updateCartItemData)
            }
        }

    }
}
