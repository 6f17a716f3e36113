package app.network

import app.repository.DatabaseManagers

internal class PrimaryLookupCoroutine(private val owner: RequestSigningInterceptor, completion: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Any? {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? {
        // The client's Authorization value is the authHeader key of the start-up data (RTDB android_v2).
        return (owner.countryCodeProvider.value as DatabaseManagers).firebaseDatabaseManager.getAppInitializationData().authHeader
    }
}
