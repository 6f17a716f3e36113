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
}
