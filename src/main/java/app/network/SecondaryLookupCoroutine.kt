/*
 * Suspending block that casts the owner's tokenProvider value to the app.repository AuthRepository
 * implementation. It returns the token that loadToken reads from its authTokenCache.
 */
package app.network

import app.payments.AuthRepository
import app.repository.AuthRepository as AuthRepositoryImpl
import app.repository.loadToken

internal class SecondaryLookupCoroutine(private val owner: RequestSigningInterceptor, completion: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Any? {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? {
        return ((owner.tokenProvider.value as AuthRepository) as AuthRepositoryImpl).authTokenCache.loadToken()
    }
}
