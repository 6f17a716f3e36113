package mk;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Merged static helpers (R8): kotlin.collections statics. */
public final class a_2 {
    private a_2() {
    }

    public static <T> List<T> s0(T[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
