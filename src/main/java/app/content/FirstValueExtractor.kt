/*
 * Returns the item id of the ListItem that H1 yields for the list, or null when none.
 */
package app.content

import app.ui.listing.ListItem

object FirstValueExtractor : (List<ListItem>) -> Any? {
    override fun invoke(list: List<ListItem>): Any? {
        val first = ls.r_2.H1(list) as ListItem? ?: return null
        return first.getItemId()
    }
}
