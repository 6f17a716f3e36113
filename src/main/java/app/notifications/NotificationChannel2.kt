package app.notifications

import androidx.annotation.StringRes
import com.seltavan.shop.R

/** The app's notification channels, one per kind of push; Z_OTHER takes the rest and sorts last. */
enum class NotificationChannel2(@StringRes val title: Int) {
    PAYMENT(R.string.notification_channel_payment),
    FULFILMENT(R.string.notification_channel_fulfilment),
    GEMS(R.string.notification_channel_gems),
    PROMO(R.string.notification_channel_promo),
    PRODUCT(R.string.notification_channel_product),
    CART(R.string.notification_channel_cart),
    PROFILE(R.string.notification_channel_profile),
    WALLET(R.string.notification_channel_wallet),
    REWARD(R.string.notification_channel_reward),
    REFERRAL(R.string.notification_channel_referral),
    REFUND(R.string.notification_channel_refund),
    PROVIDER(R.string.notification_channel_provider),
    VIP(R.string.notification_channel_vip),
    Z_OTHER(R.string.notification_channel_other);

    fun channelId(): String = name.lowercase()
}
