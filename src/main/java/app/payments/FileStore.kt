package app.payments

import app.model.Banner

/** Home banners of the selected country (app.repository.HomeBannersRepository). */
interface FileStore {
    suspend fun getBanners(background: Boolean): List<Banner>
}
