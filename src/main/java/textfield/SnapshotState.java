package textfield;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;

/** Compose's mutableStateOf(value, policy) as it builds the state on Android. */
public final class SnapshotState {
    private SnapshotState() {}

    public static ParcelableSnapshotMutableState createState(Object value, SnapshotMutationPolicy policy) {
        return new ParcelableSnapshotMutableState(value, policy);
    }
}
