package app.checkout

import app.payments.ConfigSource

/** GetPromoProductsUseCase: callers reach the product repository through it. */
class DownloadPresenter(val productRepository: ConfigSource) {
    val repository: ConfigSource
        get() = productRepository
}
