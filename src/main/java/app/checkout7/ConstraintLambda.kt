/*
 * Provides two shared one-argument functions chosen by kind: kind 0 returns a BundleItem's
 * isVisible, and any other kind relates three fields of an s2.g_2 scope to fields of its c anchor
 * and returns Unit.
 */
package app.checkout7

import app.checkout6.BundleItem

internal class ConstraintLambda(
    val kind: Int,
) : (Any?) -> Any? {
    companion object {
        @JvmField
        val ConstrainParentLambdaInstance: ConstraintLambda = ConstraintLambda(0)
        @JvmField
        val ConstrainNextLambdaInstance: ConstraintLambda = ConstraintLambda(1)
    }


    override fun invoke(p1: Any?): Any? =
        when (kind) {
            0 -> {
                val item = p1 as BundleItem
                item.isVisible
            }
            else -> {
                // Every non-zero kind takes this branch; p1 must be an s2.g_2, just as kind 0
                // needs a BundleItem, or the cast throws ClassCastException.
                val scope = p1 as s2.g_2
                val anchor = scope.c
                val linkTarget = anchor.c
                com.bumptech.glide.e_2.C0(scope.e, linkTarget, 0.0F, 6)
                com.bumptech.glide.e_2.D0(scope.d, anchor.b, 0.0F, 6)
                com.bumptech.glide.e_2.D0(scope.f, anchor.d, 0.0F, 6)
                val dimensionType = s2.a0_2.d
                scope.b(s2.c0_2(dimensionType))
                Unit
            }
        }
}
