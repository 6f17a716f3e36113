/*
 * Provides two factories: one yields null, and one yields registry data over a new empty map.
 */
package app.saveable

class RegistryFactory private constructor(
    private val create: () -> Any?
) : () -> Any? {
    override fun invoke(): Any? = create()

    companion object {
        val nullFactory = RegistryFactory { null }
        val registryFactory = RegistryFactory { RegistryData(mutableMapOf()) }
    }
}
