/*
 * Static forwarders to kotlin.collections.CollectionsKt for Java callers. Each method makes one
 * library call and returns its result unchanged, so behaviour on empty or duplicate input is the
 * library's.
 */
package collections;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * kotlin.collections.CollectionsKt statics under an invented name (also spelled ls.ListOps,
 * lists.ListOps, util.ListOps, ...). copyOf and toCollection are toList; concat is plus.
 */
public final class ListOps {
    /**
     * Private, so the class is never instantiated.
     */
    private ListOps() {}

    public static <T> List<T> toList(Iterable<? extends T> items) { return CollectionsKt.toList(items); }
    public static <T> List<T> copyOf(Iterable<? extends T> items) { return CollectionsKt.toList(items); }
    public static <T> List<T> toCollection(Iterable<? extends T> items) { return CollectionsKt.toList(items); }
    public static <T> List<T> toMutableList(Collection<? extends T> items) { return CollectionsKt.toMutableList(items); }
    public static <T> List<T> toMutableList(Iterable<? extends T> items) { return CollectionsKt.toMutableList(items); }
    /**
     * Keeps the first occurrence of each element in order; [a, b, a] gives [a, b].
     */
    public static <T> List<T> toDistinct(Iterable<? extends T> items) { return CollectionsKt.distinct(items); }
    /**
     * The comparator comes first here but second to the library. The sort is stable, so equal
     * elements keep their order.
     */
    public static <T> List<T> sortedWith(Comparator<? super T> comparator, Iterable<? extends T> items) { return CollectionsKt.sortedWith(items, comparator); }
    /**
     * Returns a new list with second's elements after first's; [1, 2] plus [3] gives [1, 2, 3].
     */
    public static <T> List<T> plus(Collection<? extends T> first, Iterable<? extends T> second) { return CollectionsKt.plus(first, second); }
    public static <T> List<T> concat(Collection<? extends T> first, Iterable<? extends T> second) { return CollectionsKt.plus(first, second); }
    public static <T> boolean contains(Iterable<? extends T> items, T element) { return CollectionsKt.contains(items, element); }
    /**
     * Throws NoSuchElementException on an empty list, whereas firstOrNull returns null.
     */
    public static <T> T first(List<? extends T> list) { return CollectionsKt.first(list); }
    public static <T> T firstOrNull(List<? extends T> list) { return CollectionsKt.firstOrNull(list); }
    /**
     * Throws when there are zero elements or more than one.
     */
    public static <T> T single(Iterable<? extends T> items) { return CollectionsKt.single(items); }
}
