package app.home

internal open class ConfigFetch(private val owner: LocalCacheRepository, private val force: Boolean) {
    /**
     * force is forwarded unchanged, and BannerLoader passes forceRefresh here.
     */
    suspend fun run() = owner.bannersUseCase.resolve(force)
}
