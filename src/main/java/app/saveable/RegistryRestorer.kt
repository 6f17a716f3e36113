/*
 * Offers a restorer that passes values through unchanged and one that wraps a saved map in new
 * registry data.
 */
package app.saveable

class RegistryRestorer private constructor(
    private val block: (Any?) -> Any?
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = block(value)

    companion object {
        val identityRestorer = RegistryRestorer { value -> value }
        val mapRestorer = RegistryRestorer { value ->
            @Suppress("UNCHECKED_CAST")
            value as MutableMap<String, Any?>
            RegistryData(value)
        }
    }
}
