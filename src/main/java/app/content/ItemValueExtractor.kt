/*
 * Maps an item to its item id and ignores the index argument.
 */
package app.content

import app.ui.listing.ListItem

object ItemValueExtractor : (Int, ListItem) -> Any? {
    override fun invoke(index: Int, item: ListItem): Any? {
        return item.getItemId()
    }
}
