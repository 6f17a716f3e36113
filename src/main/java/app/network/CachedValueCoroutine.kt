package app.network

import app.repository.LanguageResolver

private class CachedValueCoroutine(private val owner: RequestSigningInterceptor) {
    suspend operator fun invoke(): Any? {
        // Throws ClassCastException unless the provider holds a LanguageResolver.
        return (owner.deviceIdProvider.value as LanguageResolver).language2()
    }
}
