/*
 * Supplies fade transitions for animated content. Every call builds a tween spec with
 * FloatStateFactory.tweenSpec(500, 0, null, 6) and wraps it in fadeIn for variants 0 and 2 or
 * fadeOut for the rest. The companion holds one shared instance per variant, so callers reuse
 * those objects instead of allocating new ones.
 */
package ui.pager

import app.session.FloatStateFactory
import androidx.compose.animation.AnimatedContentTransitionScope as LogoutCoroutine
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.FiniteAnimationSpec

// Variants 0 and 2 build the enter transition, 1 and 3 the exit transition.
class PagingFlowFactory(val v: Int) : (LogoutCoroutine<*>) -> Any {
    companion object {
        val zeroVariant: PagingFlowFactory = PagingFlowFactory(0)
        val oneVariant: PagingFlowFactory = PagingFlowFactory(1)
        val twoVariant: PagingFlowFactory = PagingFlowFactory(2)
        val threeVariant: PagingFlowFactory = PagingFlowFactory(3)
    }

    /**
     * The transition scope argument is never read, so each variant returns the same kind of
     * transition for every content change.
     */
    override fun invoke(logout: LogoutCoroutine<*>): Any {
        return when (v) {
            0 -> {
                val receiver = FloatStateFactory.tweenSpec(500, 0, null, 6)
                val v = 2
                // The cast to FiniteAnimationSpec of Float is unchecked, so it relies on tweenSpec
                // returning such a spec.
                val tracker = fadeIn(receiver as FiniteAnimationSpec<Float>)
                tracker
            }
            1 -> {
                val receiver = FloatStateFactory.tweenSpec(500, 0, null, 6)
                val v = 2
                val tracker = fadeOut(receiver as FiniteAnimationSpec<Float>)
                tracker
            }
            2 -> {
                val receiver = FloatStateFactory.tweenSpec(500, 0, null, 6)
                val v = 2
                val tracker = fadeIn(receiver as FiniteAnimationSpec<Float>)
                tracker
            }
            else -> {
                // Any v other than 0, 1 or 2, including negative values, yields the fade-out
                // transition.
                val receiver = FloatStateFactory.tweenSpec(500, 0, null, 6)
                val v = 2
                val tracker = fadeOut(receiver as FiniteAnimationSpec<Float>)
                tracker
            }
        }
    }
}
