/*
 * Wraps save functions for saving lists and maps. The list saver requires each element to be null
 * or saveable by the registry, and the map saver flattens map entries into a list.
 */
package app.saveable

class ListSaverSave(private val save: (SaverScope, Any?) -> Any?) : (SaverScope, Any?) -> Any? {
    override fun invoke(scope: SaverScope, value: Any?): Any? {
        return (save(scope, value) as List<*>).map {
            require(it == null || scope.registry.canBeSaved(it))
            it
        }.run { if (isEmpty()) null else ArrayList(this) }
    }
}

class MapSaverSave(private val save: (SaverScope, Any?) -> Any?) : (SaverScope, Any?) -> Any? {
    // Flattens the saved map into an alternating key/value list
    override fun invoke(scope: SaverScope, value: Any?): Any? {
        val list = ArrayList<Any?>()
        for (entry in (save(scope, value) as Map<*, *>).entries) {
            list.add(entry.key)
            list.add(entry.value)
        }
        // An empty map still returns an empty list, not null.
        return list
    }
}
