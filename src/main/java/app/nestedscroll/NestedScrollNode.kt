/*
 * Compose modifier node that joins a nested-scroll chain and wraps a NestedScrollConnection. It
 * publishes itself through NestedScrollNodeLocal, so descendant nodes treat it as their parent.
 * Pre-scroll and pre-fling offer the delta to the parent first and give the leftover to the
 * wrapped connection. Post-scroll and post-fling run the connection first and pass the remainder
 * up. A ScrollScopeHolder is shared with callers, and onAttach wires it to this node and its
 * coroutine scope.
 */
package app.nestedscroll

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.modifier.ModifierLocalMap
import androidx.compose.ui.modifier.ModifierLocalModifierNode
import androidx.compose.ui.modifier.modifierLocalMapOf
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.CoroutineScope

class NestedScrollNode(
    var connection: NestedScrollConnection,
    holder: ScrollScopeHolder?
) : ModifierLocalModifierNode, Modifier.Node(), NestedScrollConnection {

    /**
     * Never null after init: a fresh holder is made when none is passed in.
     */
    var holder: ScrollScopeHolder

    init {
        this.holder = holder ?: ScrollScopeHolder()
    }

    override val providedValues: ModifierLocalMap =
        modifierLocalMapOf(NestedScrollNodeLocal to this)

    override fun onAttach() {
        this.holder.node = this
        this.holder.scope = { requireCoroutineScope() }
        this.holder.scopeProvider = coroutineScope
    }

    override fun onDetach() {
        // The identity check keeps this node, when it detaches, from clearing a holder that now
        // points at another node.
        if (this.holder.node === this) {
            this.holder.node = null
        }
    }

    /**
     * While attached, this recurses to the outermost attached ancestor and returns that node's
     * holder scope, throwing if that scope is missing. When detached, it uses this holder's
     * scopeProvider or throws.
     */
    fun requireCoroutineScope(): CoroutineScope {
        if (!isAttached) return this.holder.scopeProvider ?: error(
            "in order to access nested coroutine scope you need to attach " +
                "dispatcher to the `Modifier.nestedScroll` first."
        )
        val parent = NestedScrollNodeLocal.current as NestedScrollNode?
        return parent?.requireCoroutineScope() ?: this.holder.scopeProvider ?: error(
            "in order to access nested coroutine scope you need to attach " +
                "dispatcher to the `Modifier.nestedScroll` first."
        )
    }

    /**
     * Example: available is (0,100) and the parent consumes (0,30). The connection gets (0,70) and
     * consumes (0,50), so the result is (0,80).
     */
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        // dispatch to parent, consume whatever it didn't
        val parentConsumed = getParent()?.onPreScroll(
            available = available,
            source = source
        ) ?: Offset.Zero

        // how much did the parent not consume

        val adjustedAvailable: Offset =
            available - parentConsumed

        // dispatch to child with leftover and add parent
        val selfConsumed = connection.onPreScroll(adjustedAvailable, source)

        return parentConsumed + selfConsumed
    }

    /**
     * Detached nodes report no parent, so only their own connection is consulted.
     */
    fun getParent(): NestedScrollConnection? =
        if (isAttached) NestedScrollNodeLocal.current as NestedScrollConnection? else null

    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource
    ): Offset {
        // Example: consumed is (0,20), available is (0,80) and the connection takes (0,30). The
        // parent then sees consumed (0,50) and available (0,50).
        val selfConsumed: Offset =
            connection.onPostScroll(consumed, available, source)

        // how much was actually consumed by both
        val totalConsumed: Offset =
            consumed + selfConsumed

        // how much was left unconsumed
        val totalLeft: Offset =
            available - selfConsumed

        // ask parent to consume
        val parentConsumed: Offset = getParent()?.onPostScroll(
            consumed = totalConsumed,
            available = totalLeft,
            source = source
        ) ?: Offset.Zero

        // emit how much my consumed and my parent consumed
        return selfConsumed + parentConsumed
    }

    override suspend fun onPreFling(available: Velocity): Velocity {
        val parent = getParent()
            ?.onPreFling(
                available = available
            ) ?: Velocity.Zero

        val child = connection.onPreFling(available - parent)

        return parent + child
    }

    /**
     * Same order and arithmetic as onPostScroll, applied to velocities.
     */
    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        val selfConsumed = connection.onPostFling(
            consumed = consumed,
            available = available
        )

        val parentConsumed = getParent()?.onPostFling(
            consumed = consumed + selfConsumed,
            available = available - selfConsumed
        ) ?: Velocity.Zero

        return selfConsumed + parentConsumed
    }
}
