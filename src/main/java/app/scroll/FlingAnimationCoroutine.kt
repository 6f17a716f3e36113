package app.scroll

import androidx.compose.animation.core.animate
import androidx.compose.animation.core.spring
import app.ui.auth.AuthScreenRenderer

// Animates the owner's position from its current value to the target.
class FlingAnimationCoroutine(
    private val owner: PromoBadge,
    private val target: Float
) {

    /**
     * Starts with zero initial velocity and a default spring. anim receives each frame's value and
     * velocity.
     */
    suspend fun run() {
        val position = owner.positionState.floatValue
        val anim = AuthScreenRenderer(owner, 4)
        animate(position, target, 0f, spring(), anim)
    }
}
