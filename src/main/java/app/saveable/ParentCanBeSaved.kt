package app.saveable

/**
 * Whether a value can be saved is decided only by the parent registry.
 */
class ParentCanBeSaved(private val registry: RegistryData) : (Any) -> Boolean {
    // Without a parent registry every value is accepted
    override fun invoke(value: Any): Boolean {
        return registry.parentRegistry?.canBeSaved(value) ?: true
    }
}
