/*
 * Adapts two composables to the two-argument lambda form. Kind 0 draws
 * ProductComponents.PriceLabel from a name, a code, four BigDecimal prices and a currency; kind 1
 * draws CommonComponents.ActionsSection from six callbacks and a SignUpPropositionValueVisibility.
 * invoke casts its arguments and calls renderPrices, which reads kind and casts the untyped fields
 * back. Each branch also receives the stored changed with bit 0 set through c_2.X0, plus the
 * stored flags.
 */
package app.payment.ui

import app.profile.SignUpPropositionValueVisibility
import java.math.BigDecimal
import kotlin.jvm.internal.Lambda
import app.checkout9.ProductComponents

// For kind 1 the price fields carry the section callbacks and the visibility state.
class PriceLabelContent private constructor(
    private val kind: Int,
    private val modifier: androidx.compose.ui.Modifier,
    private val name: Any?,
    private val code: Any?,
    private val currency: Any?,
    private val minPrice: Any?,
    private val maxPrice: Any?,
    private val originalPrice: Any?,
    private val discountPrice: Any?,
    private val changed: Int,
    private val flags: Int,
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    /**
     * currency is the last parameter here, is stored third after code, and goes last again to
     * PriceLabel; reordering the primary fields means updating both this call and renderPrices.
     */
    constructor(
        modifier: androidx.compose.ui.Modifier,
        name: String,
        code: String,
        minPrice: BigDecimal,
        maxPrice: BigDecimal,
        originalPrice: BigDecimal,
        discountPrice: BigDecimal,
        currency: String,
        changed: Int,
        flags: Int,
    ) : this(0, modifier, name, code, currency, minPrice, maxPrice, originalPrice, discountPrice, changed, flags)

    /**
     * The callbacks are stored in name, code, currency, minPrice, maxPrice and originalPrice in
     * that order and reach ActionsSection in the same order; visibility is stored in
     * discountPrice.
     */
    constructor(
        modifier: androidx.compose.ui.Modifier,
        onDismiss: () -> Unit,
        onConfirm: () -> Unit,
        onCancel: () -> Unit,
        onRetry: () -> Unit,
        onOpen: () -> Unit,
        onClose: () -> Unit,
        visibility: SignUpPropositionValueVisibility,
        changed: Int,
        flags: Int,
    ) : this(1, modifier, onDismiss, onConfirm, onCancel, onRetry, onOpen, onClose, visibility, changed, flags)

    override fun invoke(composer: Any?, renderPass: Any?) {
        renderPrices(
            composer as androidx.compose.runtime.Composer,
            (renderPass as Number).toInt(),
        )
    }

    @Suppress("UNCHECKED_CAST")
    fun renderPrices(composer: androidx.compose.runtime.Composer, renderPass: Int) {
        // Any kind other than 0 takes the ActionsSection branch. The BigDecimal casts in branch 0
        // throw ClassCastException if the fields hold callbacks.
        when (kind) {
            0 -> ProductComponents.PriceLabel(
                modifier,
                name as String,
                code as String,
                minPrice as BigDecimal,
                maxPrice as BigDecimal,
                originalPrice as BigDecimal,
                discountPrice as BigDecimal,
                currency as String,
                composer,
                com.bumptech.glide.c_2.X0(changed or 1),
                flags,
            )
            else -> CommonComponents.ActionsSection(
                modifier,
                name as () -> Unit,
                code as () -> Unit,
                currency as () -> Unit,
                minPrice as () -> Unit,
                maxPrice as () -> Unit,
                originalPrice as () -> Unit,
                discountPrice as SignUpPropositionValueVisibility,
                composer,
                com.bumptech.glide.c_2.X0(changed or 1),
                flags,
            )
        }
    }
}
