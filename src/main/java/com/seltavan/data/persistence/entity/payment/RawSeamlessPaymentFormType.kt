/*
 * Keep-annotated enum of seamless payment form kinds, including a None entry.
 */
package com.seltavan.data.persistence.entity.payment

import androidx.annotation.Keep

@Keep
enum class RawSeamlessPaymentFormType {
    Card,
    Chipper,
    KudaBank,
    CapitecPay,
    None,
    OneForYouVoucher,
    Phone
}
