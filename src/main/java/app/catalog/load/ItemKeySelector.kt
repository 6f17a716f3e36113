/*
 * Returns each list item's own key and ignores its position index.
 */
package app.catalog.load

internal object ItemKeySelector : (Int, FavoriteItem) -> Any {
    override fun invoke(index: Int, item: FavoriteItem): Any {
        return item.getKey()
    }
}
