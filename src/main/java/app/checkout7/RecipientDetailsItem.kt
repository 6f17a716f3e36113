/*
 * Draws the multi-recipient block in one of two layouts chosen by kind, both reading the same
 * MultiRecipientStepData and the same four callbacks. Kind 0 emits a 16 spacer and then a single
 * MultiInputDetails call that receives the whole state. The other kind builds its own column node
 * and stacks the input form with up to three optional parts, a tooltip, the save-details checkbox
 * and a sign-in view, each shown only when the state asks for it. Both branches return Unit,
 * either after drawing or early when the skip check passes.
 */
package app.checkout7

import ay.LabeledCheckBox
import bq.SignInView
import app.checkout6.MultiRecipientStepData
import app.payment.ui.PaymentScreens

/**
 * Kind 0 renders the multi-recipient details and takes a androidx.compose.foundation.lazy.LazyItemScope scope as p1. Any other kind
 * renders the full form and takes an androidx.compose.foundation.layout.ColumnScope scope. Both expect p2 to be the composer and p3 an
 * Int.
 */
internal class RecipientDetailsItem(
    val recipientState: MultiRecipientStepData,
    val onEdit: (Any?) -> Unit,
    val onSelect: (Any?) -> Unit,
    val onRemove: (Any?) -> Unit,
    val onDismiss: () -> Unit,
    val kind: Int,
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any? {
        // Returned from every path, including the early skip returns.
        val unit = Unit
        return when (kind) {
            0 -> {
                val itemScope = p1 as androidx.compose.foundation.lazy.LazyItemScope
                val composer = p2 as androidx.compose.runtime.Composer
                val intValue = (p3 as Int)
                // Nothing changed and the composer may skip: jump to the end of the group
                if ((intValue and 81) == 16) {
                    val composerImpl = composer as p0.d0_2
                    if (composerImpl.B()) {
                        composerImpl.U()
                        return unit
                    }
                }
                // 16 is both the spacer height and the fourth float given to a_2.t, so both
                // spacing values change together through f1.
                val f1 = 16f
                PaymentScreens.HorizontalSpacer(f1, composer, 6)
                // MultiInputDetails receives the entire recipientState and all four callbacks,
                // whereas the form branch passes only inputData and spreads the callbacks over its
                // parts.
                PaymentScreens.MultiInputDetails(
                    androidx.compose.foundation.layout.a_2.t(
                        androidx.compose.foundation.layout.d_2.d(a1.m_2.c, 1.0F),
                        0.0F, 0.0F, 0.0F, f1, 7
                    ),
                    recipientState,
                    onEdit,
                    onSelect,
                    onRemove,
                    onDismiss,
                    composer,
                    70
                )
                unit
            }
            else -> {
                val columnScope = p1 as androidx.compose.foundation.layout.ColumnScope
                val composer = p2 as androidx.compose.runtime.Composer
                val intValue = (p3 as Int)
                // Same skip check as kind 0; an early return here happens before any of the
                // column's a0 calls.
                if ((intValue and 81) == 16) {
                    val composerImpl = composer as p0.d0_2
                    if (composerImpl.B()) {
                        composerImpl.U()
                        return unit
                    }
                }
                // fullWidth is used only for the column modifier; the child calls below each build
                // their own full-width modifier.
                val fullWidth = androidx.compose.foundation.layout.d_2.d(a1.m_2.c, 1.0F)
                val f1 = 16f
                val columnModifier = com.bumptech.glide.e_2.z(androidx.compose.foundation.layout.a_2.r(fullWidth, f1, 0.0F, 2))
                val composerImpl = composer as p0.d0_2

                // Column layout node: measure policy, node creation and content groups
                composerImpl.a0(-483455358)
                val measurePolicy = a0.b0_2.a(a0.l_2.c, a1.a_2.l, composerImpl)
                composerImpl.a0(-1323940314)
                val compositeKeyHash = composerImpl.N
                val localMap = composerImpl.o()
                val constructor = u1.l_2.b
                val skippableContent = androidx.compose.ui.layout.a_2.m(columnModifier)
                // When composerImpl.a is not a androidx.compose.runtime.Applier, c_2.I0 is called first, before the node is
                // created or reused.
                if (composerImpl.a !is androidx.compose.runtime.Applier) {
                    com.bumptech.glide.c_2.I0()
                }
                composerImpl.d0()
                if (composerImpl.M) {
                    composerImpl.n(constructor)
                } else {
                    composerImpl.o0()
                }
                et.g0_2.z0(composerImpl, measurePolicy, u1.l_2.f)
                et.g0_2.z0(composerImpl, localMap, u1.l_2.e)
                val setCompositeKeyHash = u1.l_2.h
                if (composerImpl.M || composerImpl.E() != compositeKeyHash) {
                    sp.l_2.v(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                sp.l_2.w(0, skippableContent, p0.t2_2(composerImpl), composerImpl, 2058660585)

                PaymentScreens.HorizontalSpacer(f1, composerImpl, 6)
                // The form gets only recipientState.inputData with onEdit and onSelect; onRemove
                // and onDismiss are kept for the checkbox and sign-in view below.
                PaymentScreens.MultiInputForm(
                    androidx.compose.foundation.layout.d_2.d(a1.m_2.c, 1.0F),
                    recipientState.inputData,
                    onEdit,
                    onSelect,
                    composerImpl,
                    70,
                    0
                )
                // Each optional part below sits between an a0 call and a t(false) call that run
                // whether or not the part is shown, so adding or removing a part must keep that
                // pair.
                composerImpl.a0(356983297)
                val tooltipData = recipientState.tooltipData
                // Example: with tooltip null, checkbox visible and sign-in off, the column holds a
                // 16 spacer, the form, an 8 spacer and the checkbox.
                if (tooltipData != null) {
                    val f2 = 8f
                    PaymentScreens.HorizontalSpacer(f2, composerImpl, 6)
                    val modifier = androidx.compose.foundation.layout.d_2.d(a1.m_2.c, 1.0F)
                    val data = tooltipData
                    val changedFlags = 6
                    PaymentScreens.ScreenWithToolbar(modifier, data, composerImpl, changedFlags, 0)
                }
                composerImpl.t(false)
                composerImpl.a0(356983533)
                val checkBoxState = recipientState.saveDetailsCheckBoxState
                // The checkbox shows isChecked and isEnabled from the state, reports through
                // onRemove and is labelled with the localized save-for-next-time string.
                if (checkBoxState.isVisible) {
                    PaymentScreens.HorizontalSpacer(8.0F, composerImpl, 6)
                    LabeledCheckBox(
                        androidx.compose.foundation.layout.d_2.d(a1.m_2.c, 1.0F),
                        checkBoxState.isChecked,
                        checkBoxState.isEnabled,
                        onRemove,
                        wm.b_2.N(app.localization.R.string.fixed_price_bundle_save_for_next_time, composerImpl, 6),
                        0L,
                        null,
                        composerImpl,
                        6,
                        96
                    )
                }
                composerImpl.t(false)
                composerImpl.a0(356984084)
                // The sign-in view gets a 16 spacer instead of 8 and is passed onDismiss.
                if (recipientState.signInViewVisibility) {
                    PaymentScreens.HorizontalSpacer(16.0F, composerImpl, 6)
                    SignInView(6, 2, composerImpl, androidx.compose.foundation.layout.d_2.d(a1.m_2.c, 1.0F), null, onDismiss)
                }
                composerImpl.t(false)
                // sp.l_2.t receives f1 again, and the two t(false) calls after it pair with the
                // two a0 calls made before the measure policy.
                sp.l_2.t(f1, composerImpl, 6, false, true)
                composerImpl.t(false)
                composerImpl.t(false)
                unit
            }
        }
    }
}
