/*
 * Maps an indexed cart row to its key, ignoring the index.
 */
package app.widgets

import app.cart.CartRow

object ItemTextMapper : (Int, CartRow) -> Any {
    override fun invoke(index: Int, item: CartRow): Any = item.key
}
