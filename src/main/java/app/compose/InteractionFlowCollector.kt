/*
 * A single FlowCollector whose emit behaviour is chosen by kind, with target and holder cast to
 * different types in each branch. Kind 0 moves an Offset animatable, and kind 1 turns Compose
 * interactions into ripple and state-layer alpha changes. Kinds 2 to 7 pass a derived value, or
 * for kind 7 the value itself, to the collector held in target. Any other kind reads values as
 * subscriber counts and sends a one-shot START. The kind must match the objects passed as target
 * and holder, or the casts throw; all mutable state lives in those objects.
 */
package app.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material.ripple.DefaultTweenSpec
import androidx.compose.material.ripple.RippleIndicationInstance
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.datastore.preferences.core.Preferences
import app.checkout6.BundleListViewModel
import app.checkout6.BundlesStepData
import app.config.ConfigValue
import app.config.PreferenceKeys
import app.model.Country
import app.model.PaymentChannel
import app.payment3.LoadedState
import app.payment3.PaymentSectionState
import app.payment3.PaymentViewModel
import app.repository.RegionRepository
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST")
class InteractionFlowCollector(
    val kind: Int,
    val target: Any?,
    val holder: Any?
) : FlowCollector<Any?> {

    // Sends START downstream once, when the subscriber count first becomes positive.
    suspend fun emitCount(count: Int) {
        if (count > 0) {
            // target is a shared BooleanRef, so the guard holds across calls. Counts 0, 1, 2 send
            // START only at 1, and zero or negative counts do nothing.
            val started = target as Ref.BooleanRef
            if (!started.element) {
                started.element = true
                (holder as FlowCollector<SharingCommand>).emit(SharingCommand.START)
            }
        }
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val targetValue = value as Offset
                val animatable = target as Animatable<Offset, *>
                // Animate only vertical jumps; otherwise snap straight to the new position.
                if (animatable.value.isSpecified && targetValue.isSpecified &&
                    animatable.value.y != targetValue.y
                ) {
                    (holder as CoroutineScope).launch {
                        animatable.animateTo(targetValue)
                    }
                } else {
                    animatable.snapTo(targetValue)
                }
            }

            1 -> {
                val interaction = value as Interaction
                val instance = target as RippleIndicationInstance
                val scope = holder as CoroutineScope
                // Release and Cancel remove the ripple started by their originating press, not by
                // the event itself.
                when (interaction) {
                    is PressInteraction.Press -> instance.addRipple(interaction, scope)
                    is PressInteraction.Release -> instance.removeRipple(interaction.press)
                    is PressInteraction.Cancel -> instance.removeRipple(interaction.press)
                    else -> {
                        val stateLayer = instance.stateLayer
                        // The list works as a stack: Enter, Focus and Start push, and their
                        // matching end events remove the start object. Any other interaction
                        // returns before state is touched.
                        val interactions = stateLayer.interactions
                        when (interaction) {
                            is HoverInteraction.Enter -> interactions.add(interaction)
                            is HoverInteraction.Exit -> interactions.remove(interaction.enter)
                            is FocusInteraction.Focus -> interactions.add(interaction)
                            is FocusInteraction.Unfocus -> interactions.remove(interaction.focus)
                            is DragInteraction.Start -> interactions.add(interaction)
                            is DragInteraction.Stop -> interactions.remove(interaction.start)
                            is DragInteraction.Cancel -> interactions.remove(interaction.start)
                            else -> return
                        }
                        // Alpha changes only when the top entry differs from currentInteraction.
                        // Focus followed by Hover.Enter makes hover the top and triggers an
                        // animation; a repeated top triggers nothing.
                        val newInteraction = interactions.lastOrNull()
                        if (stateLayer.currentInteraction != newInteraction) {
                            if (newInteraction != null) {
                                // The target comes from the event just received, not from the new
                                // top. Hover.Exit with Focus still underneath falls to 0f, while
                                // the tween below comes from Focus.
                                val targetAlpha = when (interaction) {
                                    is HoverInteraction.Enter -> stateLayer.rippleAlpha.value.hoveredAlpha
                                    is FocusInteraction.Focus -> stateLayer.rippleAlpha.value.focusedAlpha
                                    is DragInteraction.Start -> stateLayer.rippleAlpha.value.draggedAlpha
                                    else -> 0f
                                }
                                // Focus and drag tops use a 45 ms linear tween; hover uses
                                // DefaultTweenSpec.
                                val incomingSpec: TweenSpec<Float> = when (newInteraction) {
                                    is HoverInteraction.Enter -> DefaultTweenSpec
                                    is FocusInteraction.Focus -> TweenSpec(durationMillis = 45, easing = LinearEasing)
                                    is DragInteraction.Start -> TweenSpec(durationMillis = 45, easing = LinearEasing)
                                    else -> DefaultTweenSpec
                                }
                                scope.launch {
                                    stateLayer.animatedAlpha.animateTo(targetAlpha, incomingSpec)
                                }
                            } else {
                                val previous = stateLayer.currentInteraction
                                // When the list empties, only a previous DragInteraction.Start
                                // gets the 150 ms linear fade. Hover, focus or null previous use
                                // DefaultTweenSpec.
                                val outgoingSpec: TweenSpec<Float> =
                                    if (previous !is HoverInteraction.Enter &&
                                        previous !is FocusInteraction.Focus &&
                                        previous is DragInteraction.Start
                                    ) {
                                        TweenSpec(durationMillis = 150, easing = LinearEasing)
                                    } else {
                                        DefaultTweenSpec
                                    }
                                scope.launch {
                                    stateLayer.animatedAlpha.animateTo(0f, outgoingSpec)
                                }
                            }
                            // Recorded after launching, so the next event compares against this
                            // top.
                            stateLayer.currentInteraction = newInteraction
                        }
                    }
                }
            }

            2 -> {
                val collector = target as FlowCollector<Boolean>
                // Null or blank text emits false: "  " gives false and "a" gives true.
                val text = value as String?
                collector.emit(!text.isNullOrBlank())
            }

            3 -> {
                val collector = target as FlowCollector<Country?>
                val code = value as String?
                val country = if (code == null) {
                    null
                } else {
                    (holder as RegionRepository).find(code)
                }
                collector.emit(country)
            }

            4 -> {
                val collector = target as FlowCollector<PaymentChannel?>
                val state = value as PaymentSectionState?
                val cardState = (state as? LoadedState)?.cardState
                if (cardState != null) {
                    // Only a card state with a non-null channel replaces lastCardState; one with a
                    // null channel leaves the earlier value in place but still emits null.
                    val selected = if (cardState.channel() != null) cardState else null
                    if (selected != null) {
                        (holder as PaymentViewModel).lastCardState = selected
                    }
                }
                collector.emit(cardState?.channel())
            }

            5 -> {
                val collector = target as FlowCollector<Boolean>
                val step = value as BundlesStepData?
                collector.emit((holder as BundleListViewModel).find(step) != null)
            }

            6 -> {
                val collector = target as FlowCollector<ConfigValue>
                val preferences = value as Preferences
                // A missing VALUE key emits ConfigValue(null) rather than skipping the emission.
                collector.emit(ConfigValue(preferences[PreferenceKeys.VALUE] as String?))
            }

            7 -> {
                val collector = target as FlowCollector<Any?>
                (holder as suspend (Any?) -> Any?).invoke(value)
                collector.emit(value)
            }

            else -> emitCount((value as Number).toInt())
        }
    }
}
