package uistate;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

/** Compose's neverEqualPolicy(): every write counts as a change. */
public final class NeverEqualPolicy {
    public static final SnapshotMutationPolicy INSTANCE = SnapshotStateKt.neverEqualPolicy();

    private NeverEqualPolicy() {}
}
