package collections;

import java.util.List;
import kotlin.collections.ArraysKt;

/** kotlin.collections.ArraysKt.asList (and CollectionsKt.listOf(vararg), the same list) under an invented name. */
public final class DescriptionBase {
    private DescriptionBase() {}

    public static <T> List<T> asList(T[] array) { return ArraysKt.asList(array); }

    public static <T> List<T> listOf(T[] elements) { return ArraysKt.asList(elements); }
}
