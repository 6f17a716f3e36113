package app.payments

/** Home banners of the selected country (app.repository.HomeBannersRepository). */
interface FileStore {
    suspend fun getBanners(background: Boolean)
}
