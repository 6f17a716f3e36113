/*
 * Offers a saver that passes values through unchanged and one that turns registry data into a map.
 */
package app.saveable

class RegistryEntriesSaver private constructor(
    private val block: (SaverScope, Any?) -> Any?
) : (SaverScope, Any?) -> Any? {
    override fun invoke(scope: SaverScope, value: Any?): Any? = block(scope, value)

    companion object {
        val identitySaver = RegistryEntriesSaver { _, value -> value }
        val listSaver = RegistryEntriesSaver { _, value ->
            value as RegistryData
            val map = value.values.toMutableMap()
            for (entry in value.entries.values) {
                entry.saveTo(map)
            }
            // Restored values are copied first, then each live entry writes into the map; an empty
            // map saves as null.
            if (map.isEmpty()) null else map
        }
    }
}
