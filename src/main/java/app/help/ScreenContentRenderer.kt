/*
 * Keeps only a change mask and a selector, and on invoke calls one of twenty-five screens that
 * take just a context and a mask. Kind values 0 to 23 each map to one explicit branch, and any
 * other value, negative or above 23, renders EntryScreen. Every branch passes changed with its low
 * bit set, so for changed 8 each screen receives c_2.X0(9).
 */
package app.help

import checkout.CheckoutSummary
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import composition.ComposeContext
import flow.CaptchaLoadingScreen
import payment.BoltItems
import payment.CaptchaWarning
import phone.Phone
import screens.Loading1
import screens.NoPaymentMethodsScreen
import screens.NoPaymentScreen
import screens.PaymentAuthModal
import screens.ProfileShimmer
import screens.Signup
import shop.CheckoutDialerScreen
import shop.GproShopForYou
import storefront.EntryScreen
import storefront.ShopScreen
import storefront.ZipCodeScreen
import widgets.AddstackScaffold
import widgets.InventoryPlaceholder
import widgets.StoreList
import kotlin.jvm.internal.Lambda

/**
 * Re-renders the screen selected by [kind] with the recorded [changed] flags.
 */
class ScreenContentRenderer(
    val changed: Int,
    val kind: Int
) : Lambda<Unit>(2), (ComposeContext, Int) -> Unit {

    /**
     * The flags argument is not read; the mask comes from the value stored at construction.
     */
    fun render(composer: ComposeContext, flags: Int) {
        when (kind) {
            0 -> CheckoutSummary(composer, c_2.X0(changed or 1))
            1 -> CaptchaWarning(composer, c_2.X0(changed or 1))
            2 -> CaptchaLoadingScreen(composer, c_2.X0(changed or 1))
            3 -> BoltItems(composer, c_2.X0(changed or 1))
            4 -> InventoryPlaceholder(composer, c_2.X0(changed or 1))
            // Kinds 5, 6, 12, 13, 17 and 21 call letter-named members of c_2, d_2 and e_2, with
            // the same two arguments as the named screens.
            5 -> c_2.e0(composer, c_2.X0(changed or 1))
            6 -> d_2.l0(composer, c_2.X0(changed or 1))
            7 -> AddstackScaffold(composer, c_2.X0(changed or 1))
            8 -> StoreList(composer, c_2.X0(changed or 1))
            9 -> PaymentAuthModal(composer, c_2.X0(changed or 1))
            10 -> NoPaymentScreen(composer, c_2.X0(changed or 1))
            11 -> NoPaymentMethodsScreen(composer, c_2.X0(changed or 1))
            12 -> d_2.m(composer, c_2.X0(changed or 1))
            13 -> d_2.M(composer, c_2.X0(changed or 1))
            14 -> Loading1(composer, c_2.X0(changed or 1))
            15 -> ProfileShimmer(composer, c_2.X0(changed or 1))
            16 -> Signup(composer, c_2.X0(changed or 1))
            17 -> c_2.n0(composer, c_2.X0(changed or 1))
            18 -> GproShopForYou(composer, c_2.X0(changed or 1))
            19 -> Phone(composer, c_2.X0(changed or 1))
            20 -> ZipCodeScreen(composer, c_2.X0(changed or 1))
            21 -> e_2.n(composer, c_2.X0(changed or 1))
            22 -> ShopScreen(composer, c_2.X0(changed or 1))
            // Kind 23 is the last explicit case; 24 and above, like negatives, fall through to
            // EntryScreen.
            23 -> CheckoutDialerScreen(composer, c_2.X0(changed or 1))
            else -> EntryScreen(composer, c_2.X0(changed or 1))
        }
    }

    /**
     * Forwards the call to render, so an instance can be used wherever a (ComposeContext, Int) ->
     * Unit is expected.
     */
    override fun invoke(composer: ComposeContext, flags: Int) {
        render(composer, flags)
    }
}
