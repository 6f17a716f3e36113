/*
 * Static wrappers over kotlin.collections functions. Most only forward the call; L1 concatenates
 * two iterables, and E1 settles joinToString's defaults from a bit mask.
 */
package ls;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** Merged static helpers (R8): kotlin.collections.CollectionsKt. */
public final class r_2 {
    private r_2() {
    }

    public static <T> T x1(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    public static <T> T G1(List<? extends T> list) {
        return CollectionsKt.last(list);
    }

    public static <T> T H1(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    /**
     * Copies first's elements and then second's into a new ArrayList, so order is kept and
     * duplicates stay.
     */
    public static ArrayList L1(Iterable first, Iterable second) {
        ArrayList result = new ArrayList();
        CollectionsKt.addAll(result, first);
        CollectionsKt.addAll(result, second);
        return result;
    }

    /**
     * Example: mask 5 (bits 1 and 4) gives the separator ", " and an empty postfix, while the
     * prefix is used as passed. Bit 32 drops transform. The limit and truncated arguments are
     * always -1 and "...", whatever the mask.
     */
    public static String E1(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1 transform, int mask) {
        // mask marks the arguments left at joinToString's defaults (bits: separator, prefix, postfix, limit, truncated, transform).
        return CollectionsKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    public static <T> List<T> V1(java.util.Comparator<? super T> comparator, Iterable<? extends T> items) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static <T> List<T> b2(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }
}
