package app.notifications

import app.localization.LocalizedStrings

/**
 * The app's notification channels: each has its own id and the dictionary key of its name.
 */
enum class NotificationChannel2(private val id: String) {
    PAYMENT("payment"),
    FULFILMENT("fulfilment"),
    GEMS("gems"),
    PROMO("promo"),
    PRODUCT("product"),
    CART("cart"),
    PROFILE("profile"),
    WALLET("wallet"),
    REWARD("reward"),
    REFERRAL("referral"),
    REFUND("refund"),
    PROVIDER("provider"),
    Z_OTHER("other");

    fun channelId(): String = id

    fun channelName(): String = LocalizedStrings.defaultStrings["notification_channel_$id"] as String
}
