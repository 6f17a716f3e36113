/*
 * Lays out an upsell bundle inside a constraint scope, using three fresh references.
 * UpsellBundleContent is placed at the first reference. ProductPriceRow is constrained below it,
 * and a LoadingPlaceholder is centered on its bottom edge. The two placement lambdas are
 * ConstraintApplier instances, which are remembered in composer groups and rebuilt only when the
 * first reference changes.
 */
package app.checkout7

import kotlin.jvm.functions.Function1 as ActionCallback
import kotlin.jvm.functions.Function0 as ActionHandler
import kotlin.jvm.functions.Function2 as Callback
import app.checkout.ObjectHolderAdapter
import app.payment.ui.LoadingPlaceholder
import app.payment.ui.ProductPriceRow
import app.payment.ui.UpsellBundleContent
import androidx.compose.runtime.Composer
import app.ui.compose2.ComposerDefaults
import app.ui.compose2.DefaultComposer
import app.ui.constraint.ConstraintScope
import app.ui.graphics.ColorSet

class ConstrainedContent(
    @JvmField val chain: ConstraintScope,
    kind: Int,
    result: ActionHandler,
    @JvmField val state: UpsellBundleViewState,
    @JvmField val colors: ColorSet,
    @JvmField val alpha: Long,
    @JvmField val content: ActionCallback,
    @JvmField val flags: Int,
    @JvmField val placeholderSize: Float
) : Callback {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        // Skipping needs bit 1 of p2 set and bits 0 and 3 clear. For example, p2 = 2 gives 2 and
        // 0xb = 2, and 2 xor 2 = 0, so it may skip. p2 = 3 gives 3 xor 2 = 1, so it always
        // recomposes.
        if ((((p2 as Number).toInt() and 0xb) xor 2) == 0 && (composer as DefaultComposer).isSkipping()) {
            (composer as DefaultComposer).skipToGroupEnd()
        } else {
            val chain = this.chain
            // Clearing the items and resetting helperId makes each recomposition rebuild the
            // constraints from scratch instead of adding to those left by the previous pass.
            chain.items.clear()
            chain.helperId = 0
            var holder = chain.holder
            // The holder is created only once, on the first pass, pointing back at chain. Later
            // passes reuse the holder stored on chain.
            if (holder == null) {
                holder = ObjectHolderAdapter()
                holder.target = chain
                chain.holder = holder
            }
            val firstRef = (holder.target as ConstraintScope).createRef()
            val secondRef = (holder.target as ConstraintScope).createRef()
            val thirdRef = (holder.target as ConstraintScope).createRef()

            val value = ConstraintScope.constrainAs(firstRef, ConstraintLambda.ConstrainNextLambdaInstance)
            // Bits 7 to 9 of flags move to bits 13 to 15, and bits 6 to 8 are always set. For
            // example, flags = 0x380 gives 0xE000 or 0x1c0 = 0xE1C0. Both content calls receive
            // this same value.
            val changed = ((flags shl 6) and 0xe000) or 0x1c0
            UpsellBundleContent(value, state, colors, alpha, content, composer, changed)
            val impl = composer as DefaultComposer

            impl.startGroup(-381241710)
            val firstChanged = impl.changed(firstRef)
            var belowConstraint = impl.rememberedValue()
            val empty = ComposerDefaults.empty
            // ComposerDefaults.empty marks a slot with nothing remembered yet. Kind 0 pins the
            // price row's top to the first reference's bottom.
            if (firstChanged || belowConstraint === empty) {
                belowConstraint = ConstraintApplier(firstRef, 0)
                impl.updateRememberedValue(belowConstraint)
            }
            impl.endGroup(false)
            ProductPriceRow(
                ConstraintScope.constrainAs(thirdRef, belowConstraint as ActionCallback),
                state,
                colors,
                alpha,
                content,
                impl,
                changed
            )

            impl.startGroup(-381241215)
            val firstChangedAgain = impl.changed(firstRef)
            var centeredConstraint = impl.rememberedValue()
            // Kind 1 centers the placeholder vertically on the first reference's bottom edge. Both
            // lambdas are keyed on firstRef, so they are rebuilt together when it changes.
            if (firstChangedAgain || centeredConstraint === empty) {
                centeredConstraint = ConstraintApplier(firstRef, 1)
                impl.updateRememberedValue(centeredConstraint)
            }
            impl.endGroup(false)
            LoadingPlaceholder(
                ConstraintScope.constrainAs(secondRef, centeredConstraint as ActionCallback),
                placeholderSize,
                impl,
                48,
                0
            )
        }
        return Unit
    }
}
