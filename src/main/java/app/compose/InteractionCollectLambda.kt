/*
 * A suspending callback that observes an Offset state through snapshotFlow and sends each new
 * value to a kind-0 InteractionFlowCollector, which moves the animatable toward it in the given
 * scope.
 */
package app.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope

class InteractionCollectLambda(
    val targetState: State<Offset>,
    val animatable: Animatable<Offset, *>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        snapshotFlow { targetState.value }
            .collect(InteractionFlowCollector(0, animatable, scope))
    }
}
