/*
 * Finds a provider in the providers list by id or slug, loading and caching the list on the
 * receiver on first use. Fetch or parse errors are not caught here.
 */
package data.manager

import app.context.AppContextProvider
import app.model.Id
import app.model.ProviderData
import app.model.Slug
import app.model.SlugBase
import kotlinx.serialization.builtins.ListSerializer

suspend fun CountryRepository.findProvider(filter: SlugBase): ProviderData? {
    return (
        cachedCountries ?: restService.fetchFromDatabase("providers", false)
            .let {
                AppContextProvider.deserialize(ListSerializer(ProviderDataDto.Companion.serializer()), it).map(ProviderDataDto::toDomainModel)
            }.also { cachedCountries = it }
    ).find {
        // A Slug needs an exact entry in slugs; any filter that is neither Id nor Slug matches
        // nothing, giving null.
        when (filter) {
            is Id -> {
                it.id == filter.id
            }

            is Slug -> {
                it.slugs.contains(filter.slugText)
            }

            else -> false
        }
    }
}
