/*
 * Latches a shared boolean to true once any request carries the marker id; nothing clears it,
 * since reset is empty and onRequest always returns null.
 */
package flags

import app.metadata.util.FieldState
import app.metadata.util.LogoutCoroutine
import builtins2.MarkerIds
import kotlin.jvm.internal.Ref
import names.TypeId
import sources.SourceInfo

class FlagOnMatch(
    val state: Ref.BooleanRef
) : FieldState {
    override fun onRequest(
        value: TypeId?,
        metadata: SourceInfo?
    ): LogoutCoroutine? {
        if (value == MarkerIds.marker) {
            state.element = true
        }
        return null
    }

    override fun reset() {
        /* no-op */
    }
}
