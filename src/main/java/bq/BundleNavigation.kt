package bq

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.cart.CartSheet

/** Checkout now: the cart's sheet over the dashboard, as the dashboard's cart button opens it. */
fun openCart(context: Context) {
    CartSheet().show((context as FragmentActivity).supportFragmentManager, CartSheet.tagFor("bundle"))
}
