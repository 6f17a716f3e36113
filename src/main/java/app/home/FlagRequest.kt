package app.home

internal open class FlagRequest(private val owner: LocalCacheRepository, private val enabled: Boolean) {
    /**
     * enabled is forwarded unchanged, and BannerLoader passes forceRefresh here.
     */
    suspend fun run() = owner.selectedCountryUseCase.fetch(enabled)
}
