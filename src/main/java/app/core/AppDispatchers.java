package app.core;

import qv.p0_2;
import qv.w1_2;

import vv.u_2;

import kotlinx.coroutines.CoroutineDispatcher;
import wv.d_2;

/**
 * Both fields are set once at construction and never reassigned.
 */
public final class AppDispatchers {
    public final CoroutineDispatcher secondary;
    public final w1_2 primary;

    public AppDispatchers() {
        d_2 defaultDispatcher = p0_2.a;
        this.primary = u_2.a;
        this.secondary = p0_2.c;
    }
}
