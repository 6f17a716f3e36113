/*
 * Supplies the key, content-type and transition lambdas for the home screen, chosen by kind.
 * HomeItems are keyed by id and typed by class name, and plain numbers by their Int value. Any
 * other kind builds a ContentTransform.
 */
package app.home

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import app.home2.HomeItem

class TransitionLambda(private val kind: Int) : (Any) -> Any? {
    override fun invoke(p: Any): Any? = when (kind) {
        0 -> (p as HomeItem).id
        1 -> (p as HomeItem).javaClass.name
        2, 3 -> (p as Number).toInt()

        else -> {
            // Old content fades and slides out over 200 ms. New content waits 200 ms and then
            // enters over 400 ms, so the swap ends at 600 ms without overlap.
            val scope = p as AnimatedContentTransitionScope<*>
            // New content slides up into place
            val enterSlide = scope.slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Up, tween(400, 200))
            // Old content slides down out of place
            val exitSlide = scope.slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Down, tween(200))
            (fadeIn(animationSpec = tween(400, 200)) + enterSlide) togetherWith
                (fadeOut(animationSpec = tween(200)) + exitSlide)
        }
    }

    companion object {
        val itemKey = TransitionLambda(0)
        val itemContentType = TransitionLambda(1)
        val intKey = TransitionLambda(2)
        val intContentType = TransitionLambda(3)
        val contentTransform = TransitionLambda(4)
    }
}
