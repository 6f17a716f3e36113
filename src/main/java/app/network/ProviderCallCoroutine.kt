package app.network

import app.repository.RegionRepository

private class ProviderCallCoroutine(private val owner: RequestSigningInterceptor) {
    suspend operator fun invoke(): Any? {
        // Throws ClassCastException unless the provider holds a RegionRepository.
        return (owner.acceptLanguageProvider.value as RegionRepository).source.fetch()
    }
}
