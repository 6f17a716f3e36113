/*
 * Binds one recipient item to a click callback as a no-argument lambda.
 */
package app.lazylist

import app.recipient3.RecipientItem

class ItemClickAction(
    private val onClick: (RecipientItem) -> Unit,
    private val recipientItem: RecipientItem
) : () -> Unit {
    override fun invoke() {
        onClick(recipientItem)
    }
}
