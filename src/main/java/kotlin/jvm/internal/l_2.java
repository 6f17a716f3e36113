package kotlin.jvm.internal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Not Kotlin's: the shrinker's name for Compose's composable-lambda factories (the merged
 * class also holds other helpers, added here when their callers come in).
 */
public final class l_2 {
    private l_2() {
    }

    /** A composable lambda made once, outside composition (composableLambdaInstance). */
    public static ComposableLambda i(Object block, boolean tracked, int key) {
        return ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }

    /** A composable lambda remembered in the composition (rememberComposableLambda). */
    public static ComposableLambda h(Composer composer, int key, Object block) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }
}
