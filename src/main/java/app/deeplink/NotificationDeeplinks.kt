package app.deeplink

import app.model.NotificationType
import com.seltavan.shop.notifications.DeeplinkDestination

/**
 * The destination a tapped push of [type] opens. [extraInfo] carries the product or provider id,
 * or a link for the kinds that have no screen of their own; a blank one opens the shop.
 */
fun DeeplinkParser.resolve(type: NotificationType, extraInfo: String): DeeplinkDestination =
    when (type) {
        NotificationType.PRODUCT ->
            if (extraInfo.isBlank()) DeeplinkDestination.Shop else DeeplinkDestination.Product(extraInfo, null)
        NotificationType.PROVIDER ->
            if (extraInfo.isBlank()) DeeplinkDestination.Shop else DeeplinkDestination.PrileTia(extraInfo)
        NotificationType.CART -> DeeplinkDestination.Cart
        NotificationType.PROFILE -> DeeplinkDestination.Profile
        NotificationType.WALLET -> DeeplinkDestination.Wallet
        NotificationType.GEMS -> DeeplinkDestination.Gems
        NotificationType.REWARD -> DeeplinkDestination.Reward
        NotificationType.REFUND -> DeeplinkDestination.Refund
        NotificationType.PAYMENT, NotificationType.FULFILMENT -> DeeplinkDestination.Fulfillment
        NotificationType.VIP -> DeeplinkDestination.Registration
        NotificationType.PROMO, NotificationType.REFERRAL, NotificationType.Z_OTHER ->
            if (extraInfo.isBlank()) DeeplinkDestination.Shop else DeeplinkParser.deeplinkFromUrl(extraInfo)
    }
