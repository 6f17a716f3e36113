package com.seltavan.shop.ui.auth

import androidx.annotation.Keep

/** Redirection targets after a successful authentication. */
@Keep
enum class SuccessRedirectionTarget {
    OrdersHistory,
    GemsWallet,
    Wallet,
    None
}
