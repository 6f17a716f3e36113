/*
 * Forwards to the Compose runtime's snapshot-state constructors. x makes observable mutable state
 * whose writes are compared by the given policy, and D turns the state reads inside a block into a
 * Flow.
 */
package h0;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.Flow;

/** compose-runtime SnapshotStateKt statics under the shrinker's name. */
public final class m1_2 {
    private m1_2() {}

    public static <T> MutableState<T> x(T value, SnapshotMutationPolicy<T> policy) { return SnapshotStateKt.mutableStateOf(value, policy); }
    /**
     * The flow emits again when a snapshot state read by the block changes and the block's new
     * result differs from the last one.
     */
    public static <T> Flow<T> D(Function0<? extends T> block) { return SnapshotStateKt.snapshotFlow(block); }
}
