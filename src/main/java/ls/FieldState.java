package ls;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Merged static helper (R8): kotlin.collections.MapsKt.mapOf over a raw pair array.
 */
public final class FieldState {
    private FieldState() {
    }

    public static Map mapOf(Pair... pairs) {
        return MapsKt.mapOf(pairs);
    }
}
