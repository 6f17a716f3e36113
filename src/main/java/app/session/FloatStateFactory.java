package app.session;

/**
 * R8-merged name. As a type: what the shop tab shows after a dashboard ShopAction (NoneAction,
 * PopToMainAction and the PopToMainAndShow* actions of app.navigation2).
 */
public abstract class FloatStateFactory {

    // Merged static helper (R8) under this name: Kotlin's lazy(mode, initializer).
    public static kotlin.Lazy lazy(kotlin.LazyThreadSafetyMode mode, kotlin.jvm.functions.Function0 initializer) {
        return kotlin.LazyKt.lazy(mode, initializer);
    }

    /** tween(durationMillis, delayMillis, easing); mask bits 1, 2 and 4 take the default duration, delay and easing. */
    public static androidx.compose.animation.core.TweenSpec tweenSpec(int durationMillis, int delayMillis, androidx.compose.animation.core.Easing easing, int mask) {
        return androidx.compose.animation.core.AnimationSpecKt.tween((mask & 1) != 0 ? androidx.compose.animation.core.AnimationConstants.DefaultDurationMillis : durationMillis, (mask & 2) != 0 ? 0 : delayMillis, (mask & 4) != 0 ? androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing() : easing);
    }

    public static androidx.compose.animation.core.TweenSpec defaultTween(int durationMillis, int delayMillis, androidx.compose.animation.core.Easing easing, int mask) {
        return tweenSpec(durationMillis, delayMillis, easing, mask);
    }

    /** The read-only map of a map builder (what buildMap returns). */
    public static java.util.Map of(java.util.Map builder) {
        return kotlin.collections.MapsKt.build(builder);
    }

    public static java.util.Map build(java.util.Map builder) {
        return kotlin.collections.MapsKt.build(builder);
    }

    public static java.util.Map mapOf(kotlin.Pair pair) {
        return kotlin.collections.MapsKt.mapOf(pair);
    }
}
