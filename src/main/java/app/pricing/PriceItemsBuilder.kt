package app.pricing

import app.wallet.model.WalletFtuePagerData

/** The sample pages of the wallet's first-time tour (PriceListProvider builds them). */
interface PriceItemsBuilder {
    suspend fun buildPriceItems(): List<WalletFtuePagerData>
}
