/*
 * Link between a NestedScrollNode and outside callers. Until NestedScrollNode.onAttach fills node,
 * scope and scopeProvider, the default scope lambda returns scopeProvider, which is null, so
 * requireScope throws. Fling dispatch goes to the registered node's parent and yields zero when
 * there is none.
 */
package app.nestedscroll

import androidx.compose.ui.modifier.ModifierLocalModifierNode
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.CoroutineScope

class ScrollScopeHolder {

    var node: ModifierLocalModifierNode? = null

    var scope: (() -> CoroutineScope?) = { scopeProvider }
        internal set

    var scopeProvider: CoroutineScope? = null

    // looks for the nearest NestedScrollConnection up the tree
    fun getParentNode(): NestedScrollNode? {
        // Reads the local at the registered node's position, so the result is that node's
        // ancestor, not the node itself. It is null when no node is registered.
        return node?.run { NestedScrollNodeLocal.current as NestedScrollNode? }
    }

    suspend fun dispatchPreFling(available: Velocity): Velocity =
        getParentNode()?.onPreFling(available) ?: Velocity.Zero

    suspend fun dispatchPostFling(consumed: Velocity, available: Velocity): Velocity =
        getParentNode()?.onPostFling(consumed, available)
            ?: Velocity.Zero

    fun requireScope(): CoroutineScope = scope.invoke() ?: error(
        "in order to access nested coroutine scope you need to attach " +
            "dispatcher to the `Modifier.nestedScroll` first."
    )
}
