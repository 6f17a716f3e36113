package bq

import android.content.Context
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.FragmentActivity
import app.checkout11.BundleDetailViewModel
import app.model.DefaultNoPromo
import app.model.DefaultWithPromo
import app.cart.CartSheet
import payment.PaymentFragment
import app.help.showRecipientsSheet
import app.recipient.product.RecipientProductInfo
import recipient.input.Recipient

/** Checkout now: the cart's sheet over the dashboard, as the dashboard's cart button opens it. */
fun openCart(context: Context) {
    CartSheet().show((context as FragmentActivity).supportFragmentManager, CartSheet.tagFor("bundle"))
}

/** The product's saved recipients in their sheet; the one used goes to [onSelected]. */
fun openRecipients(context: Context, info: RecipientProductInfo, onSelected: (Recipient) -> Unit) {
    showRecipientsSheet((context as FragmentActivity).supportFragmentManager, "bundle", info, onSelected, {})
}

/** The bundle's heart, as the product page's: [toggle] is the bundle view model's favourite toggle. */
@Composable
fun BundleHeart(info: BundleDetailViewModel, toggle: (Boolean) -> Unit) {
    val favorite = info._bundleState.collectAsState().value?.isFavorite == true
    IconButton({ toggle(!favorite) }) { Icon(if (favorite) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder, contentDescription = if (favorite) "favourite" else "not favourite") }
}

/** The share message of a bundle's sharing data (app.checkout.ProductInfoFactory's), in the shop's words (share_bundle_*_message_default). */
fun shareMessage(data: Any?, withPromo: String, noPromo: String): String = when (data) {
    is DefaultWithPromo -> withPromo.replace("{promo_name}", data.promoName).replace("{bundle_name}", data.bundleName).replace("{social_url}", data.socialUrl)
    is DefaultNoPromo -> noPromo.replace("{bundle_name}", data.bundleName).replace("{social_url}", data.socialUrl)
    else -> ""
}

/** Buy now: the payment sheet, started at the direct payment of the order the screen stored. */
fun openPayment(context: Context) {
    PaymentFragment.open((context as FragmentActivity).supportFragmentManager, "bundle")
}
