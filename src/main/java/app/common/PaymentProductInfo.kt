package app.common

import app.work.AmountOption
import app.model.DiscountedValue
import app.model.PriceValue
import app.model.PromoCode
import java.math.BigDecimal
import payment2.PaymentSummary

/** The payment's summary of a bundle bought now: the price its info tile shows (a discount as the items' discount) and its fee. */
fun createPaymentProductInfo(price: AmountOption, serviceFee: BigDecimal, convenienceFee: BigDecimal?, promoCode: PromoCode?, cdpDiscount: BigDecimal?, isFullCdpPayment: Boolean) = when (price) {
    is DiscountedValue -> PaymentSummary(price.currencySymbol, price.beforeDiscount, price.beforeDiscount - price.afterDiscount, serviceFee, convenienceFee, promoCode, cdpDiscount, isFullCdpPayment)
    is PriceValue -> PaymentSummary(price.currencySymbol, price.price, BigDecimal.ZERO, serviceFee, convenienceFee, promoCode, cdpDiscount, isFullCdpPayment)
    else -> error("the bundle has no price yet")
}
