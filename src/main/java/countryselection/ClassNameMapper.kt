package countryselection

import app.model.Country2 as Country

/**
 * classNameSelector returns the same class name for every item, whatever its contents.
 */
object ClassNameMapper {
    /** No-op action for default handler */
    val noOpAction: (Country) -> Unit = {}

    /** Maps an item to the list item class name */
    val classNameSelector: (CountrySelectionListItem) -> String = { CountrySelectionListItem::class.java.name }

    /** Maps a [CountrySelectionListItem] to its string name */
    val nameSelector: (CountrySelectionListItem) -> String = { item -> item.name }
}
