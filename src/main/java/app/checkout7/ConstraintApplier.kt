/*
 * Applies one of four placements to a ConstrainReceiver, chosen by kind. Each placement is
 * measured from the stored reference's bottom edge and the parent's start and end. The class is a
 * one-argument callback, so it can be handed to constrainAs and remembered between compositions.
 */
package app.checkout7

import kotlin.jvm.functions.Function1 as ActionCallback
import app.ui.actions.BiasAction
import app.ui.constraint.ConstrainReceiver
import app.ui.constraint.DimensionKind
import app.ui.constraint.DimensionValue
import app.ui.constraint.LayoutRef

class ConstraintApplier(
    @JvmField val intId: LayoutRef,
    @JvmField val kind: Int
) : ActionCallback {
    fun constrain(receiver: ConstrainReceiver) {
        val wrap = DimensionKind.WRAP
        val fill = DimensionKind.FILL
        val ref = intId
        when (kind) {
            // Kind 0 places the top on the reference's bottom, spans the parent's start to end
            // with no margin, and fills the width.
            0 -> {
                val anchor = ref.bottom
                com.bumptech.glide.e_2.C0(receiver.top, anchor, 0.0f, 6)
                val parent = receiver.parent
                val start = parent.start
                com.bumptech.glide.e_2.D0(receiver.start, start, 0.0f, 6)
                com.bumptech.glide.e_2.D0(receiver.end, parent.end, 0.0f, 6)
                receiver.setWidth(DimensionValue(fill))
            }

            // Top and bottom are both linked to the same anchor, and a 0.5 bias is added. Together
            // these center the element on the reference's bottom edge instead of stacking it
            // below.
            1 -> {
                val anchor = ref.bottom
                val margin = 0f
                receiver.top.linkTo(anchor, margin, margin)
                receiver.bottom.linkTo(anchor, margin, margin)
                receiver.tasks.add(BiasAction(receiver, 0.5f, 2))
                val parent = receiver.parent
                val start = parent.start
                com.bumptech.glide.e_2.D0(receiver.start, start, 0.0f, 6)
                com.bumptech.glide.e_2.D0(receiver.end, parent.end, 0.0f, 6)
                receiver.setWidth(DimensionValue(fill))
            }

            // Kind 2 uses 16 side margins and puts the top 40 above the reference's bottom, so the
            // element overlaps upward. Height wraps and width fills.
            2 -> {
                val parent = receiver.parent
                val start = parent.start
                val margin = 16f
                com.bumptech.glide.e_2.D0(receiver.start, start, margin, 4)
                com.bumptech.glide.e_2.D0(receiver.end, parent.end, margin, 4)
                val anchor = ref.bottom
                com.bumptech.glide.e_2.C0(receiver.top, anchor, -40f, 4)
                receiver.setHeight(DimensionValue(wrap))
                receiver.setWidth(DimensionValue(fill))
            }

            else -> {
                val parent = receiver.parent
                val start = parent.start
                val margin = 16f
                com.bumptech.glide.e_2.D0(receiver.start, start, margin, 4)
                com.bumptech.glide.e_2.D0(receiver.end, parent.end, margin, 4)
                val anchor = ref.bottom
                com.bumptech.glide.e_2.C0(receiver.top, anchor, 24f, 4)
                receiver.setHeight(DimensionValue(wrap))
                receiver.setWidth(DimensionValue(fill))
            }
        }
    }

    override fun invoke(p1: Any?): Any? {
        // An argument that is not a ConstrainReceiver throws ClassCastException.
        constrain(p1 as ConstrainReceiver)
        return Unit
    }
}
