package app.mapper

import app.checkout.CartItem
import app.checkout.CartSummary
import app.checkout.DiscountedPrice
import app.checkout.PriceValue
import cart.Cart
import cart.CartItemDto
import java.math.BigDecimal

/** The server's cart (api/CartApi.kt) as the app's cart summary. */
fun Cart.mapToDomainCart(): CartSummary = CartSummary(
    originalPrice,
    serviceFee,
    discount ?: BigDecimal.ZERO,
    currencySymbol,
    ArrayList(items.map { it.mapToDomainCartItem() }),
    totalDiscountPointsToEarn,
    discountPointExchangeRate,
    canEarnDiscountPoints,
)

/** An item priced above its original price is shown as discounted. */
fun CartItemDto.mapToDomainCartItem(): CartItem {
    val paid = price ?: BigDecimal.ZERO
    val original = originalPrice
    return CartItem(
        id, productId.orEmpty(), productBundleId, productName.orEmpty(), productBundleName.orEmpty(),
        recipientIdentifier.orEmpty(), promoLabel,
        if (original != null && original > paid) DiscountedPrice(original, paid, original - paid) else PriceValue(paid),
        original, imageLocation, maxQuantity, quantity, inStock, totalServiceFee, currencySymbol.orEmpty(),
    )
}
