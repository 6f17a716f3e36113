package app.network

import app.repository.DatabaseManagers

private class ValueReaderCoroutine(private val owner: RequestSigningInterceptor) {
    suspend operator fun invoke(): Any? {
        // Throws ClassCastException unless the provider holds DatabaseManagers; reads state once,
        // no subscription.
        return (owner.countryCodeProvider.value as DatabaseManagers).firebaseDatabaseManager.state().value
    }
}
