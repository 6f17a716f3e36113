/*
 * Builds the modifier chain that makes a container scroll inside a composition. It remembers an
 * overscroll effect and a coroutine scope, then stacks scroll semantics, clipping, overscroll,
 * scroll gesture handling and the scrolling layout. The scope is created once and kept in the
 * composer's slot table inside a ScrollCoroutineHolder, so recomposition reuses it. Every
 * replaceable group opened here is closed in reverse order before returning.
 */
package androidx.compose.foundation

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.LayoutDirection
import app.ui.compose2.ComposerConstants
import androidx.compose.runtime.Composer
import app.ui.compose2.EffectsKt
import androidx.compose.runtime.ComposerImpl
import app.ui.compose2.ScrollCoroutineHolder
import app.ui.overscroll.OverscrollEffects
import app.ui2.ScrollSemantics
import app.lambdas.ScrollState
import app.ui2.clipScrollableContainer

internal class ScrollableModifier(
    private val scrollState: ScrollState,
    private val flingBehavior: FlingBehavior?,
    private val vertical: Boolean,
    private val reverse: Boolean,
    private val enabled: Boolean,
) : (Modifier, Composer?, Int) -> Modifier {
    override fun invoke(modifier: Modifier, composer: Composer?, flags: Int): Modifier {
        // A null or different Composer makes this cast throw, since the group and remember calls
        // below need ComposerImpl.
        composer as ComposerImpl
        composer.startReplaceableGroup(1478351300)
        val overscrollEffect = OverscrollEffects.rememberOverscrollEffect(composer)
        composer.startReplaceableGroup(773894976)
        composer.startReplaceableGroup(-492369756)
        var cachedScope = composer.rememberedValue()
        // On first composition the slot holds the Empty sentinel, so a scope is created and
        // stored. Later compositions read the stored holder back instead.
        if (cachedScope == ComposerConstants.Empty) {
            val scope =
                EffectsKt.createCoroutineScope(composer)
            val holder = ScrollCoroutineHolder(scope)
            composer.updateRememberedValue(holder)
            cachedScope = holder
        }
        composer.endReplaceableGroup()
        // This relies on the slot only ever being written above with a ScrollCoroutineHolder.
        val scope = (cachedScope as ScrollCoroutineHolder).scope
        composer.endReplaceableGroup()
        val semanticsModifier = Modifier.semantics(
            mergeDescendants = false,
            properties = ScrollSemantics(reverse, vertical, enabled, scrollState, scope),
        )
        val orientation = if (vertical) Orientation.Vertical else Orientation.Horizontal
        val layoutDirection = composer.consume(LocalLayoutDirection)
        // Horizontal scrolling in RTL keeps the requested direction, everything else is flipped
        val isReversedDirection =
            if (layoutDirection == LayoutDirection.Rtl && !vertical) reverse else !reverse
        val scrollModifier = Modifier.scrollable(
            state = scrollState,
            orientation = orientation,
            overscrollEffect = overscrollEffect,
            enabled = enabled,
            reverseDirection = isReversedDirection,
            flingBehavior = flingBehavior,
            interactionSource = scrollState.interactionSource,
        )
        val scrollingLayoutModifier = ScrollingLayoutElement(
            scrollState,
            reverse,
            vertical,
        )
        // The order here sets the wrapping: semantics and clipping are outermost, followed by
        // overscroll, gesture handling and, innermost, the scrolling layout.
        val result = semanticsModifier
            .clipScrollableContainer(orientation)
            .overscroll(overscrollEffect)
            .then(scrollModifier)
            .then(scrollingLayoutModifier)
        // This closes the outer group opened at the start; both inner groups were closed earlier.
        composer.endReplaceableGroup()
        return result
    }
}
