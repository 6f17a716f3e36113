/*
 * Manager that runs SDK work off the caller's thread. initialize, fetch and finishCoroutine each
 * wrap a step and pass it to runSelvodorAction, which hands it to S0 with the secondary
 * dispatcher. The static reset helpers catch errors and log them under the caller's tag instead of
 * throwing. The manager also holds an unlocked mutex and an n_2 built from a DispatchLambda over
 * itself.
 */
package app.selvodor;

import android.app.Application;
import android.content.Context;

import app.config.remote.FirebaseRemoteConfigManager;
import app.core.AppDispatchers;

import app.dispatch2.DispatchLambda;
import com.seltavan.data.manager.selvodor.SelvodorResetListener;
import com.sytalor.library.internal.Impl;

import ks.l_2;
import ks.n_2;
import kotlin.Unit;

import nu.f0_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelvodorManagerImpl implements app.calrator.gate.SelvodorManager {
    public final Context context;
    public final AppDispatchers dispatcherProvider;
    public final FirebaseRemoteConfigManager firebaseRemoteConfigManager;
    public final kotlinx.coroutines.sync.Mutex mutex;
    public final n_2 lazyValue;

    public SelvodorManagerImpl(Application context, AppDispatchers dispatcherProvider, FirebaseRemoteConfigManager firebaseRemoteConfigManager) {
        tp.d_2.s0(context, "context");
        tp.d_2.s0(dispatcherProvider, "dispatcherProvider");
        tp.d_2.s0(firebaseRemoteConfigManager, "firebaseRemoteConfigManager");
        this.context = context;
        this.dispatcherProvider = dispatcherProvider;
        this.firebaseRemoteConfigManager = firebaseRemoteConfigManager;
        // false creates the mutex unlocked.
        this.mutex = kotlinx.coroutines.sync.MutexKt.Mutex(false);
        // The DispatchLambda receives this manager and 11 and becomes lazyValue's initializer.
        DispatchLambda initializer = new DispatchLambda(this, 11);
        this.lazyValue = new n_2(initializer);
    }

    /**
     * The device reset runs before I2. resetSelvodorDevice catches its own failures, so onFailure
     * only sees failures raised after the reset.
     */
    public static final void resetListener(SelvodorManagerImpl manager, Function1 callback, Function1 onFailure, Function1 otherCallback, Function0 params, String tag) {
        // A null manager throws NullPointerException here, before any reset work.
        manager.getClass();
        Object outcome;
        try {
            resetSelvodorDevice(tag);
            // The listener takes its arguments in a different order from this method's parameters:
            // tag, params, callback, otherCallback, onFailure.
            ay.f_2.I2(new SelvodorResetListener(tag, params, callback, otherCallback, onFailure));
            outcome = Unit.INSTANCE;
        } catch (Throwable e) {
            outcome = zj.f_2.Z(e);
        }
        Throwable failure = l_2.a(outcome);
        // The error is logged before onFailure runs. Because this call sits outside the try, an
        // exception thrown by onFailure itself reaches the caller.
        if (failure != null) {
            ey.c_2.a.tag(tag).e(failure);
            onFailure.invoke(failure);
        }
    }

    public static void resetSelvodorDevice(String tag) {
        Object outcome;
        try {
            // Both changes to Impl happen while holding Impl.a's lock, so code that also locks on
            // it can't see the c call applied without b cleared.
            synchronized (Impl.a) {
                Impl.c(new kj.b_2(2));
                Impl.b = null;
            }
            outcome = Unit.INSTANCE;
        } catch (Throwable e) {
            outcome = zj.f_2.Z(e);
        }
        Throwable failure = l_2.a(outcome);
        if (failure != null) {
            // Reset failures are logged at warning level and swallowed, so callers get no signal
            // that the reset failed.
            ey.c_2.a.tag(tag).w(failure);
        }
    }

    /**
     * The action is wrapped in SelvodorDispatchedAction and handed to S0 together with the io
     * dispatcher.
     */
    public final Object runSelvodorAction(Function1 action, kotlin.coroutines.Continuation completion) {
        // SelvodorDispatchedAction is given null as its completion; the caller's completion goes
        // to S0 along with the secondary dispatcher.
        return f0_2.S0(completion, this.dispatcherProvider.secondary, new SelvodorDispatchedAction(this, action, null));
    }

    @Override
    public final Object fetch(Function1 step, kotlin.coroutines.Continuation completion) {
        // The step goes straight to runSelvodorAction with no extra handling.
        return runSelvodorAction(step, completion);
    }

    /** Starts the SDK session for the merchant number on the io dispatcher; failures are logged, not thrown. */
    @Override
    public final Object initialize(String merchantNumber, kotlin.coroutines.Continuation completion) {
        // parseInt throws NumberFormatException for a non-numeric merchantNumber before anything
        // is dispatched, and that error is outside the action's catch-and-log.
        return runSelvodorAction(new SelvodorInitializeAction(this, Integer.parseInt(merchantNumber), null), completion);
    }

    /** Finishes the running session (FinishCoroutine): its attempt reference, to send with a payment, or null without one. */
    @Override
    public final Object finishCoroutine(kotlin.coroutines.Continuation completion) {
        return fetch(new FinishCoroutine(this), completion);
    }
}
