/*
 * Coroutine scope whose context is built once in the constructor from f0_2.g() and the e field of
 * u_2.a. getCoroutineContext then returns that context unchanged on every call.
 */
package app.coroutine2;

import nu.f0_2;

import os.l_2;

import app.session.h_2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import vv.u_2;

import wv.d_2;

public final class AppScope implements CoroutineScope {
    public final l_2 scope;

    public AppScope() {
        d_2 dispatchers = p0_2.a;
        rv.d_2 dispatcher = ((rv.d_2) u_2.a).e;
        tp.d_2.s0(dispatcher, "dispatcher");
        this.scope = h_2.r0(f0_2.g(), dispatcher);
    }

    @Override
    public final l_2 getCoroutineContext() {
        return this.scope;
    }
}
