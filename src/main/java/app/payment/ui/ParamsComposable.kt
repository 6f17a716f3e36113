/*
 * Passes the captured arguments to one of two bundle card composables. The private mode picks the
 * target: the label constructor sets 0 for CheckoutUi.BundleCard, and the two-item constructor
 * sets 1 for CheckoutUi.DualBundleCard. value holds the label or the second item to match, and
 * render casts it back.
 */
package app.payment.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.bundle2.CommonBundleInfo
import checkout.ui.CheckoutUi

class ParamsComposable private constructor(
    private val mode: Int,
    private val modifier: Modifier,
    private val item: CommonBundleInfo,
    private val value: Any,
    private val onItemClick: (CommonBundleInfo) -> Unit,
    private val enabled: Boolean,
    private val readOnly: Boolean,
    private val onClick: (CommonBundleInfo) -> Unit,
    private val changedBits: Int,
    private val defaultBits: Int
) : (Composer, Int) -> Unit {

    /**
     * item stays the first card item and otherItem becomes value, so DualBundleCard receives them
     * in that order.
     */
    constructor(
        modifier: Modifier,
        item: CommonBundleInfo,
        otherItem: CommonBundleInfo,
        onItemClick: (CommonBundleInfo) -> Unit,
        enabled: Boolean,
        readOnly: Boolean,
        onClick: (CommonBundleInfo) -> Unit,
        changedBits: Int,
        defaultBits: Int
    ) : this(1, modifier, item, otherItem, onItemClick, enabled, readOnly, onClick, changedBits, defaultBits)

    /**
     * The label becomes value while item keeps its own slot, so BundleCard receives the label
     * before the item.
     */
    constructor(
        modifier: Modifier,
        label: String,
        item: CommonBundleInfo,
        onItemClick: (CommonBundleInfo) -> Unit,
        enabled: Boolean,
        readOnly: Boolean,
        onClick: (CommonBundleInfo) -> Unit,
        changedBits: Int,
        defaultBits: Int
    ) : this(0, modifier, item, label, onItemClick, enabled, readOnly, onClick, changedBits, defaultBits)

    fun render(composer: Composer) {
        when (mode) {
            // Any mode other than 0 takes the dual branch. Both branches pass changedBits with the
            // lowest bit set and defaultBits unchanged.
            0 -> CheckoutUi.BundleCard(modifier, value as String, item, onItemClick, enabled, readOnly, onClick, composer, updateChangedFlags(changedBits or 1), defaultBits)
            else -> CheckoutUi.DualBundleCard(modifier, item, value as CommonBundleInfo, onItemClick, enabled, readOnly, onClick, composer, updateChangedFlags(changedBits or 1), defaultBits)
        }
    }

    /**
     * The flags argument is not read. render builds the flags from the captured bits.
     */
    override fun invoke(composer: Composer, changed: Int) {
        render(composer)
    }
}
