package collections;

import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/** kotlin.collections ArraysKt and CollectionsKt statics under an invented name (also spelled mk., arrays., lists., ...). */
public final class DescriptionBase {
    private DescriptionBase() {}

    public static <T> List<T> asList(T[] array) { return ArraysKt.asList(array); }
    public static <T> Iterable<T> asIterable(T[] array) { return ArraysKt.asIterable(array); }
    public static <T> List<T> toList(T[] array) { return ArraysKt.toList(array); }
    public static <T> List<T> listOf(T[] elements) { return CollectionsKt.listOf(elements); }
    public static <T> List<T> listOf(T element) { return CollectionsKt.listOf(element); }
    /** The end of buildList { }: the builder list made read-only. */
    public static <T> List<T> build(List<T> builder) { return CollectionsKt.build(builder); }
}
