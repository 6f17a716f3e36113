/*
 * Gives the runtime class name of the item at an index, casting it as a chat ListItem for variant
 * 0 and as a transactions ListItem otherwise.
 */
package ui.list

import app.transactions.ListItem as TransactionListItem
import chat.ListItem as ChatListItem

class ItemClassNameResolver(val v: Int, val items: List<*>) : (Int) -> String {
    override fun invoke(index: Int): String {
        return when (v) {
            0 -> {
                // An index outside the list throws IndexOutOfBoundsException, and a null element
                // fails the non-null cast.
                val item = items[index]
                val listItem = item as ChatListItem
                val name = listItem.javaClass.name
                name
            }
            else -> {
                val item = items[index]
                val listItem = item as TransactionListItem
                val name = listItem.javaClass.name
                name
            }
        }
    }
}
