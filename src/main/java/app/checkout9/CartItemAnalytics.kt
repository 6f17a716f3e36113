package app.checkout9

import app.analytics.event.ProductDetailsAnalyticsData
import app.checkout.CartItem
import app.checkout.DiscountedPrice
import app.checkout.PriceValue
import java.math.BigDecimal

/**
 * A cart line as the analytics product line (the cart trackers send these): the price paid, and
 * the discount when the line is discounted (zero otherwise). The currency is the cart's.
 */
fun CartItem.toCartItem(): ProductDetailsAnalyticsData {
    val linePrice = price
    val paid: BigDecimal
    val discount: BigDecimal
    if (linePrice is DiscountedPrice) {
        paid = linePrice.discountedPrice
        discount = linePrice.discountAmount ?: linePrice.originalPrice.subtract(linePrice.discountedPrice)
    } else {
        paid = (linePrice as PriceValue).price
        discount = BigDecimal.ZERO
    }
    return ProductDetailsAnalyticsData(
        quantity, productName, productId, productBundleName, promoLabel, currencySymbol, discount, paid,
    )
}
