package ls;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

/**
 * Shrinker-merged static helpers from kotlin-stdlib's collection functions.
 */
public abstract class r_2 {
    public static ArrayList L1(Iterable first, Iterable second) {
        ArrayList result = new ArrayList();
        CollectionsKt.addAll(result, first);
        CollectionsKt.addAll(result, second);
        return result;
    }
}
