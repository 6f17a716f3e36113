/*
 * Writes the enabled value to the product repository's data store.
 */
package app.earn

class SetEnabledCoroutine(
    private val owner: CdpViewModel,
    private val enabled: Boolean,
) : suspend () -> Unit {
    override suspend fun invoke() {
        owner.productRepository.dataStore.setEnabled(enabled)
    }
}
