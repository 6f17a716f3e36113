package app.checkout

import app.repository.DatabaseManagers
import app.model.ProviderData
import app.model.SlugBase
import data.manager.ProviderFilterLoader
import kotlinx.coroutines.withContext

data class ProviderLookup(private val firebaseDatabaseRepository: DatabaseManagers) {
    /**
     * The lookup runs on the IO dispatcher. A null result throws IllegalStateException.
     */
    suspend operator fun invoke(providerSlug: SlugBase): ProviderData =
        firebaseDatabaseRepository.dataSource.let {
            withContext(it.dispatchers.io) { ProviderFilterLoader(it, providerSlug).load() }
        } ?: error("provider not found!")
}
