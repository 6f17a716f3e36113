/*
 * Wraps the Lazy from LazyKt.lazy, so the initializer runs on the first getValue and its result is
 * returned afterwards. isInitialized reports whether that has happened.
 */
package base;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** What lazy { } builds (kotlin SynchronizedLazyImpl), under an invented name. */
public final class LazyValue<T> implements Lazy<T> {
    private final Lazy<T> lazy;

    public LazyValue(Function0<? extends T> initializer) { this.lazy = LazyKt.lazy(initializer); }

    @Override public T getValue() { return lazy.getValue(); }
    @Override public boolean isInitialized() { return lazy.isInitialized(); }
}
