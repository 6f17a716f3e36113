package app.ui

import androidx.compose.animation.core.AnimationEndReason
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.CoroutineScope

/** Animates to the target size and reports the start and end sizes once the animation has finished. */
internal class FetchAndNotifyJob(
    private val loader: AnimatableValue,
    private val offset: IntSize,
    private val config: GemsTransferState,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope parameter is unused; it is only there so this job fits the suspend function type.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val value = loader.animatable.animateTo(offset, config.animationSpec)

        // The listener is read after the animation ends, so one set or cleared meanwhile takes
        // effect.
        if (value.endReason == AnimationEndReason.Finished) {
            // only a completed animation is reported, not an interrupted one
            config.listener?.invoke(loader.startSize, value.endState.value)
        }
    }
}
