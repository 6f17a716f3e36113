/*
 * Rebuilds a map from an alternating key/value list, for example ["a", 1, "b", 2] into {a=1, b=2},
 * then hands the map to the wrapped restore.
 */
package app.saveable

class ListToMapRestore(
    private val originalRestore: (Any?) -> Any?
) : (Any?) -> Any? {
    override fun invoke(list: Any?): Any? {
        list as List<*>
        val restored = mutableMapOf<String, Any?>()
        check(list.size % 2 == 0)
        for (i in list.indices step 2) {
            restored[list[i] as String] = list[i + 1]
        }
        return originalRestore.invoke(restored)
    }
}
