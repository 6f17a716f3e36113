package app.priletia

// Picks the lazy list key of an item: its own key for kind 0, otherwise its class name.
internal class ItemKeySelector(
    val selectorKind: Int
) : Function1<KeyedItem, String> {
    override fun invoke(item: KeyedItem): String {
        // Any kind other than 0 keys by class name, so two items of one class in the same list
        // would share a key.
        return when (selectorKind) {
            0 -> item.key
            else -> item.javaClass.name
        }
    }

    companion object {
        @JvmField
        val BY_KEY = ItemKeySelector(0)

        @JvmField
        val BY_CLASS_NAME = ItemKeySelector(1)
    }
}
