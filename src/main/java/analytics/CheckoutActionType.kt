package analytics

/**
 * The action of the clicked control, sent with the generic "clicked" analytics events. [value] is
 * the name sent.
 */
enum class CheckoutActionType(val value: String) {
    ADD_TO_CART("add_to_cart"),
    BUY_NOW("buy_now"),
    CHECKOUT_NOW("checkout_now"),
    CANCEL("cancel"),
    RESEND("resend"),
    VERIFY_NOW("verify_now"),
    DONE("done"),
    ENABLE_BIOMETRICS("enable_biometrics");
}
