/*
 * Maps a chat ListItem to its id and ignores the index, through one shared instance.
 */
package ui.list

import chat.ListItem

class ItemValueMapper : (Int, ListItem) -> Any? {
    companion object {
        val instance: ItemValueMapper = ItemValueMapper()
    }

    override fun invoke(index: Int, item: ListItem): Any? {
        val id = item.id
        return id
    }
}
