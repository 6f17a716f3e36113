/*
 * Maps a list item to its key, ignoring the index.
 */
package app.lazylist

import app.recipient3.ListItem

private object ItemKeyMapper : (Int, ListItem) -> Any {
    override fun invoke(index: Int, item: ListItem): Any = item.key
}
