package bq

import android.content.Context
import androidx.fragment.app.FragmentActivity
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

/** Buy now: the payment sheet, started at the direct payment of the order the screen stored. */
fun openPayment(context: Context) {
    PaymentFragment.open((context as FragmentActivity).supportFragmentManager, "bundle")
}
