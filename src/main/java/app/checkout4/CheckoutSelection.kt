package app.checkout4

import app.model.ProductBundle

/** Common type of the one-page checkout's selection: a free bundle (FreePaymentOption) or a priced one with its summary (NonFreePaymentOption). */
abstract class CheckoutSelection {
    abstract val selectedBundle: ProductBundle
}
