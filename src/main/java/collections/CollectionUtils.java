package collections;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

/** Statics that the shrinker merged into one class: kotlin.collections.CollectionsKt and Glide's Util.getSnapshot. */
public final class CollectionUtils {
    private CollectionUtils() {}

    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) { return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize); }
    public static int sizeOrDefault(Iterable iterable, int defaultSize) { return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize); }
    /** addAll with the source first: adds the elements of source to destination. */
    public static boolean addAll(Iterable source, Collection destination) { return CollectionsKt.addAll(destination, source); }
    /** A snapshot copy of the collection, as Glide's Util.getSnapshot makes for iterating listeners. */
    public static <T> List<T> toList(Collection<T> collection) { return com.bumptech.glide.util.Util.getSnapshot(collection); }
}
