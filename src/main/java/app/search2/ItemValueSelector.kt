/*
 * Returns a search result item's id, ignoring the integer argument.
 */
package app.search2

internal object ItemValueSelector : (Int, SearchResultItem) -> String {

    override fun invoke(
        _0: Int,
        value: SearchResultItem,
    ) = value.id
}
