/*
 * Returns the first chat item's id, or null for an empty list, through one shared instance.
 */
package ui.list

import chat.ListItem

class FirstItemMapper : (List<ListItem>) -> Any? {
    companion object {
        val instance: FirstItemMapper = FirstItemMapper()
    }

    override fun invoke(it: List<ListItem>): Any? {
        val listItem = it.firstOrNull()
        return listItem?.id
    }
}
