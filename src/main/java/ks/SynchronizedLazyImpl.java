/*
 * Wraps a Lazy made by kotlin's lazy(initializer) and delegates to it. The initializer runs under
 * a lock on the first getValue, and later calls return the stored value.
 */
package ks;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** What lazy { } builds (kotlin SynchronizedLazyImpl), under an invented name. */
public final class SynchronizedLazyImpl implements Lazy {
    private final Lazy lazy;

    public SynchronizedLazyImpl(Function0 initializer) { this.lazy = LazyKt.lazy(initializer); }

    @Override public Object getValue() { return lazy.getValue(); }
    @Override public boolean isInitialized() { return lazy.isInitialized(); }
}
