/*
 * Wraps one of three actions in a no-argument function chosen by kind. Kind 0 syncs a PromoBadge's
 * refresh state, kind 1 updates a CartLinesTracker's icon, and any other kind returns injection
 * parameters. The receiver, argument and callback objects are cast to different types for each
 * kind.
 */
package app.scroll

import app.icons.CartLinesTracker
import app.icons.Icon
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import org.koin.core.parameter.parametersOf

class StateUpdateLambda(
    private val kind: Int,
    private val flag: Boolean,
    private val receiver: Any,
    private val argument: Any,
    private val callback: Any
) : () -> Any? {

    // kind
    // 0 = syncs the PromoBadge refreshing flag, threshold and refreshing offset
    // 1 = updates the icon values of a CartLinesTracker
    // 2 = builds injection parameters from receiver, argument, callback and flag
    private fun invokeState() {
        when (kind) {
            0 -> {
                val owner = receiver as PromoBadge
                val thresholdRef = argument as Ref.FloatRef
                val offsetRef = callback as Ref.FloatRef
                val wasRefreshing = owner.refreshing
                val scope = owner.animationScope
                val refreshingOffset = owner.refreshingOffsetState

                // Only a change of refreshing restarts the animation. The pulled distance is
                // reset, and the position settles to the refreshing offset, or to 0 when
                // refreshing ends. For example, flag true with an offset of 56 settles to 56.
                if (wasRefreshing != flag) {
                    owner.refreshingState.value = flag
                    owner.distancePulledState.floatValue = 0f
                    val target = if (flag) refreshingOffset.floatValue else 0f
                    scope.launch { SettleCoroutine(owner, target).run() }
                }
                owner.thresholdState.floatValue = thresholdRef.element
                val maxCollapsedOffsetFloat = offsetRef.element
                // A badge that is already refreshing moves to the changed offset. Otherwise only
                // the stored offset changes.
                if (refreshingOffset.floatValue != maxCollapsedOffsetFloat) {
                    refreshingOffset.floatValue = maxCollapsedOffsetFloat
                    if (owner.refreshing) {
                        val offset = maxCollapsedOffsetFloat
                        scope.launch { SettleCoroutine(owner, offset).run() }
                    }
                }
            }
            else -> {
                val tracker = receiver as CartLinesTracker
                val icon = argument as Icon
                val setIcon = callback as (Icon) -> Unit

                val rootIcon = tracker.icon
                // The old icon is compared before it is overwritten below. So setIcon fires only
                // on a real change, and only while the tracker is active and not paused.
                if (rootIcon != icon) {
                    if (tracker.isActive && !tracker.isPaused) {
                        setIcon.invoke(icon)
                    }
                }
                tracker.icon = icon
                tracker.overridesChildren = this.flag
                tracker.onSetIcon = setIcon
            }
        }
    }

    override fun invoke(): Any? {
        when (kind) {
            0, 1 -> {
                invokeState()
                return Unit
            }
            else -> {
                // These values are passed by position, so consumers depend on this order.
                return parametersOf(receiver, argument, callback, flag)
            }
        }
    }
}
