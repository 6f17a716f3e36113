package app.checkout

import app.payments.ConfigSource

/** A use case over the product repository; its view model reads the repository through it. */
class CouponRepository(val productRepository: ConfigSource)
