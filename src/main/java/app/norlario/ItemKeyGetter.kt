/*
 * Maps a FAQ item to its key, ignoring the index.
 */
package app.norlario

private object ItemKeyGetter : (Int, FaqItem) -> Any {
    override fun invoke(index: Int, item: FaqItem): Any = item.key
}
