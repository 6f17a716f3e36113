/*
 * Suspending block that casts the owner's acceptLanguageProvider value to RegionRepository and
 * returns the result of its getCountryCode().
 */
package app.network

import app.repository.RegionRepository

internal class ProviderCallCoroutine(private val owner: RequestSigningInterceptor, completion: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Any? {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? {
        return (owner.acceptLanguageProvider.value as RegionRepository).getCountryCode()
    }
}
