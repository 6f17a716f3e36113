/*
 * Collects Java-callable static forwards to Kotlin's runtime null and equality checks, pair
 * creation, Dagger's provides-method null check, a lifecycle-aware StateFlow collector and the
 * loading indicator. Pairs of members with different names run the same call, so callers may use
 * either name. tp.Intrinsics and tracking.AbstractUntypedDecoder extend this class and inherit
 * every method.
 */
package tp;

import dagger.internal.Preconditions;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Static helpers that the shrinker merged into one class: kotlin.jvm.internal.Intrinsics under
 * several names, TuplesKt.to and dagger's Preconditions.
 */
public class AbstractUntypedDecoder {
    /**
     * Protected so that subclasses can extend the class while no ordinary instances are made.
     */
    protected AbstractUntypedDecoder() {}

    /**
     * Throws NullPointerException naming the parameter when value is null, and otherwise does
     * nothing.
     */
    public static void checkParameterNotNull(Object value, String name) { Intrinsics.checkNotNullParameter(value, name); }
    public static void checkNotNullParameter(Object value, String name) { Intrinsics.checkNotNullParameter(value, name); }
    /**
     * areEqual is null-safe: two nulls are equal, a single null is not, and otherwise a.equals(b)
     * decides.
     */
    public static boolean objectsEqual(Object a, Object b) { return Intrinsics.areEqual(a, b); }
    public static boolean areEqual(Object a, Object b) { return Intrinsics.areEqual(a, b); }
    public static void checkNotNull(Object value) { Intrinsics.checkNotNull(value); }
    public static void checkNotNullNoMessage(Object value) { Intrinsics.checkNotNull(value); }
    /**
     * Throws NullPointerException quoting the expression text when a call that was expected to
     * return non-null returned null.
     */
    public static void requireNonNullWithMessage(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }
    public static void checkExpressionNotNull(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }
    public static void checkNotNullExpressionValue(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }
    /**
     * Always throws UninitializedPropertyAccessException naming the lateinit property that was
     * read before it was set.
     */
    public static void throwLateinitError(String propertyName) { Intrinsics.throwUninitializedPropertyAccessException(propertyName); }
    public static void throwUninitializedPropertyAccessException(String propertyName) { Intrinsics.throwUninitializedPropertyAccessException(propertyName); }
    /**
     * Returns a Pair with first and second in the given order.
     */
    public static <A, B> Pair<A, B> createPair(A first, B second) { return TuplesKt.to(first, second); }
    /**
     * Dagger's check returns value unchanged and throws NullPointerException if a provides method
     * produced null.
     */
    public static <T> T checkProvidesNotNull(T value) { return Preconditions.checkNotNullFromProvides(value); }
    public static <T> T checkNotNullFromProvider(T value) { return Preconditions.checkNotNullFromProvides(value); }

    /** collectAsStateWithLifecycle on a StateFlow, all defaults (lifecycle-runtime-compose). */
    public static androidx.compose.runtime.State rememberLifecycleState(kotlinx.coroutines.flow.StateFlow flow, androidx.compose.runtime.Composer composer) { return androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(flow, (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7); }
    /** The design system's full-screen loading indicator. */
    public static void LoadingIndicator(androidx.compose.runtime.Composer composer, int changed) { app.ui.compose.LoadingIndicatorKt.LoadingIndicator(composer, changed); }
}
