package app.network

import app.payments.AuthRepository
import app.repository.AuthRepositoryImpl

private class FirstLookupCoroutine(private val owner: RequestSigningInterceptor) {
    suspend operator fun invoke(): Any? {
        // Both casts must hold; any other AuthRepository implementation throws ClassCastException.
        return ((owner.tokenProvider.value as AuthRepository) as AuthRepositoryImpl).firstStore.load()
    }
}
