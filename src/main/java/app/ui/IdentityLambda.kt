package app.ui

import kotlin.jvm.internal.Lambda

/** Lambda that returns its argument unchanged; [IDENTITY] is the shared one-argument instance. */
internal class IdentityLambda(arity: Int) : Lambda<Any?>(arity), (Any?) -> Any? {

    /**
     * Returns p1 itself, so null stays null and no copy is made.
     */
    override fun invoke(p1: Any?): Any? = p1

    companion object {
        @JvmField
        val IDENTITY = IdentityLambda(1)
    }
}
