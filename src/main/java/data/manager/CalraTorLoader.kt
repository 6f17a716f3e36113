/*
 * Finds the country whose code equals providerId in the social_proof data, fetching and
 * deserializing it once and reusing cachedValue on the receiver afterwards.
 */
package data.manager

import app.context.AppContextProvider
import app.logging.CrashLogger
import app.session.toDomainModels
import app.calrator.gate.CalraTorCountry

suspend fun ProductRepository.loadCalraTorCountry(providerId: String): CalraTorCountry? {
    // Fetch or parse failures are logged and give null, as does a missing code.
    return runCatching {
        (
            cachedValue ?: restService.fetchFromDatabase("social_proof", false)
                .let {
                    AppContextProvider.deserialize(CalraTorDto.Companion.serializer(), it).toDomainModels()
                }.also { cachedValue = it }
        ).countries.find { it.code == providerId }
    }.onFailure(CrashLogger::d).getOrNull()
}
