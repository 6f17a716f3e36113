/*
 * Static wrappers that forward to kotlin-stdlib: f1 calls collectionSizeOrDefault, and g1 calls
 * flatten, which joins the inner iterables in order.
 */
package ls;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Shrinker-merged static helpers from kotlin-stdlib's collection functions.
 */
public abstract class o_2 {
    public static int f1(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static List g1(Iterable iterables) {
        return CollectionsKt.flatten(iterables);
    }
}
