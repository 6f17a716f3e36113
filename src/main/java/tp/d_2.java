/*
 * Groups Java-callable static forwards: Kotlin null and equality checks under short and full
 * names, the closing step of a use block, sliding-window argument checks,
 * StateFlow-to-Compose-state collection and navigation destination registration. Each method is a
 * single call, with the library's default arguments written out where the target needs them.
 */
package tp;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.compose.NavGraphBuilderKt;
import java.io.Closeable;
import java.util.Collections;
import kotlin.collections.SlidingWindowKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.StateFlow;

/** Static helpers that the shrinker merged into one class: Intrinsics and a few stdlib, Compose and navigation statics. */
public final class d_2 {
    /**
     * Never instantiated; only the static methods are used.
     */
    private d_2() {}

    public static void s0(Object value, String name) { Intrinsics.checkNotNullParameter(value, name); }
    public static void checkNotNullParameter(Object value, String name) { Intrinsics.checkNotNullParameter(value, name); }
    /**
     * Two nulls are equal, one null is not, and otherwise equals decides.
     */
    public static boolean a0(Object a, Object b) { return Intrinsics.areEqual(a, b); }
    public static boolean areEqual(Object a, Object b) { return Intrinsics.areEqual(a, b); }
    public static void r0(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }
    /**
     * Throws NullPointerException when value is null.
     */
    public static void q0(Object value) { Intrinsics.checkNotNull(value); }
    public static void checkNotNull(Object value) { Intrinsics.checkNotNull(value); }
    /**
     * Always throws UninitializedPropertyAccessException for the named lateinit property.
     */
    public static void A1(String propertyName) { Intrinsics.throwUninitializedPropertyAccessException(propertyName); }
    /** End of a use {} block. */
    public static void y0(Closeable closeable, Throwable cause) { CloseableKt.closeFinally(closeable, cause); }
    /**
     * Throws IllegalArgumentException unless both size and step are positive; for example, size 2
     * with step 0 fails.
     */
    public static void w0(int size, int step) { SlidingWindowKt.checkWindowSizeStep(size, step); }
    /**
     * Starts from the flow's current value and updates the State on each emission. It adds no
     * extra coroutine context and passes zero changed and default flags.
     */
    public static <T> State<T> z0(StateFlow<? extends T> flow, Composer composer) { return SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, composer, 0, 0); }
    /** NavGraphBuilder.composable(route) { content } with the default arguments, deep links and transitions. */
    public static void E0(NavGraphBuilder builder, String route, Function4 content) {
        // The empty argument and deep-link lists and null transitions register the route with no
        // arguments, no deep links and the default animations, and content receives the back-stack
        // entry.
        NavGraphBuilderKt.composable(builder, route, Collections.emptyList(), Collections.emptyList(), null, null, null, null, null, content);
    }
}
