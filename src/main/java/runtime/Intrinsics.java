/*
 * Static forwarders onto Kotlin's Intrinsics and, in one method, Dagger's Preconditions; several
 * names lead to the same library call and give the same result.
 */
package runtime;

/**
 * Merged static helpers (R8): Kotlin Intrinsics checks, each member one call into the library.
 */
public final class Intrinsics {
    private Intrinsics() {
    }

    /**
     * Throws when value is null, naming the parameter; the two other check*Parameter* methods
     * below make the same call.
     */
    public static void checkParameterNotNull(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    /**
     * Null-safe equality: two nulls are equal, otherwise first.equals(second) decides.
     */
    public static boolean objectsEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void checkParameterIsNotNull(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /**
     * Returns value unchanged when it is not null, and throws otherwise.
     */
    public static <T> T checkProvidesNotNull(T value) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(value);
    }

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }
}
