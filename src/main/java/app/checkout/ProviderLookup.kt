/*
 * Finds the provider for a slug on the manager's secondary dispatcher and throws
 * IllegalStateException with "provider not found!" when the lookup returns null.
 */
package app.checkout

import app.repository.DatabaseManagers
import app.model.ProviderData
import app.model.SlugBase
import data.manager.findProvider
import kotlinx.coroutines.withContext

data class ProviderLookup(private val firebaseDatabaseRepository: DatabaseManagers) {
    suspend operator fun invoke(providerSlug: SlugBase): ProviderData =
        firebaseDatabaseRepository.firebaseProvidersDatabaseManager.let {
            withContext(it.dispatchers.secondary) { it.findProvider(providerSlug) }
        } ?: error("provider not found!")
}
