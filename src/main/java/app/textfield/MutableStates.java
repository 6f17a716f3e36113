package app.textfield;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

/** mutableStateOf(value, policy) in the form the Android runtime makes it (a parcelable state). */
public final class MutableStates {
    private MutableStates() {
    }

    public static ParcelableSnapshotMutableState create(Object value, SnapshotMutationPolicy policy) {
        return (ParcelableSnapshotMutableState) SnapshotStateKt.mutableStateOf(value, policy);
    }
}
