/*
 * Suspending block that casts the owner's countryCodeProvider value to DatabaseManagers, loads the
 * app initialization data and returns its apiHashSalt field.
 */
package app.network

import app.repository.DatabaseManagers

internal class ValueReaderCoroutine(private val owner: RequestSigningInterceptor, completion: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Any? {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? {
        return (owner.countryCodeProvider.value as DatabaseManagers).firebaseDatabaseManager.getAppInitializationData().apiHashSalt
    }
}
