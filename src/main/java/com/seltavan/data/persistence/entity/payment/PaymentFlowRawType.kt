/*
 * Keep-annotated enum naming three payment flow kinds: multiple-product cart, single-product cart,
 * buy now.
 */
package com.seltavan.data.persistence.entity.payment

import androidx.annotation.Keep

@Keep
enum class PaymentFlowRawType {
    CartMultipleProducts,
    CartSingleProduct,
    BuyNow
}
