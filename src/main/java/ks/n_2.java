package ks;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** What lazy { } builds (kotlin SynchronizedLazyImpl), under an invented name. */
public final class n_2 implements Lazy {
    private final Lazy lazy;

    public n_2(Function0 initializer) { this.lazy = LazyKt.lazy(initializer); }

    @Override public Object getValue() { return lazy.getValue(); }
    @Override public boolean isInitialized() { return lazy.isInitialized(); }
}
