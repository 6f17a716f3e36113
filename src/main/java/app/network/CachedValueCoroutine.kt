/*
 * Suspending block that casts the owner's deviceIdProvider value to LanguageResolver and returns
 * the result of its getLanguage2().
 */
package app.network

import app.repository.LanguageResolver

internal class CachedValueCoroutine(private val owner: RequestSigningInterceptor, completion: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Any? {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? {
        return (owner.deviceIdProvider.value as LanguageResolver).getLanguage2()
    }
}
