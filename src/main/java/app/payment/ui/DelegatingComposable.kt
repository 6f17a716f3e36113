/*
 * Passes the captured arguments to ShopUiHelpers.ContactUsContent. The flags are built from
 * changedBits with the lowest bit set, through updateChangedFlags, not from the invoke argument.
 */
package app.payment.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.shop.ui.ShopUiHelpers

class DelegatingComposable(
    private val modifier: Modifier,
    private val label: String,
    private val hint: String,
    private val enabled: Boolean,
    private val onClick: Function0<Unit>,
    private val changedBits: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, flags: Int) {
        ShopUiHelpers.ContactUsContent(modifier, label, hint, enabled, onClick, composer, updateChangedFlags(changedBits or 1))
    }
}
