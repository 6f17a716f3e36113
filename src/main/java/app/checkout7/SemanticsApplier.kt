package app.checkout7

import kotlin.jvm.functions.Function1 as ActionCallback
import app.ui.constraint.ConstraintSemantics
import app.ui.constraint.LayoutMeasurer
import app.ui.semantics.SemanticsReceiver

/**
 * Wraps ConstraintSemantics.attach as a one-argument callback that always uses the stored rect.
 */
class SemanticsApplier(
    @JvmField val rect: LayoutMeasurer,
    @JvmField val kind: Int
) : ActionCallback {
    fun invoke(receiver: SemanticsReceiver) {
        ConstraintSemantics.attach(receiver, rect)
    }

    override fun invoke(p1: Any?): Any? {
        // An argument that is not a SemanticsReceiver throws ClassCastException.
        invoke(p1 as SemanticsReceiver)
        return Unit
    }
}
