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

    public static ArrayList L1(Iterable first, Iterable second) {
        ArrayList result = new ArrayList();
        CollectionsKt.addAll(result, first);
        CollectionsKt.addAll(result, second);
        return result;
    }
}
