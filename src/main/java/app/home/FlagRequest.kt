package app.home

internal open class FlagRequest(private val owner: ShopViewModel, private val enabled: Boolean) {
    /**
     * The banners' autoscroll interval; the interval setting is read the same way whatever enabled is.
     */
    suspend fun run() = owner.getHomeBannerIntervalMillisUseCase()
}
