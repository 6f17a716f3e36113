/*
 * Reads the CleverTap ID from a CleverTapManager as a two-argument suspend lambda that takes a
 * coroutine scope and a continuation. invoke builds a fresh copy through create, which carries the
 * manager and records the scope, then runs invokeSuspend with Unit. invokeSuspend finishes without
 * suspending and yields either the ID string or null. Any throwable raised while reaching the API
 * is sent to CrashLogger instead of being propagated.
 */
package app.analytics2;

import com.clevertap.android.sdk.CleverTapAPI;

import logging.CrashLogger;

import kotlin.Result.Failure;
import ks.Result;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import app.payment4.PaymentScreensKt;

public final class CleverTapIdLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object scope;
    public final CleverTapManager manager;


    public CleverTapIdLoader(
            CleverTapManager manager,
            Continuation continuation) {
        super(2, continuation);
        this.manager = manager;
    }

    @Override
    public final Continuation create(
            Object value,
            Continuation continuation) {
        // Each invocation gets its own instance, so the scope stored for one call is not seen by
        // another; the manager is shared by every copy.
        CleverTapIdLoader loader = new CleverTapIdLoader(this.manager, continuation);
        loader.scope = value;
        return loader;
    }

    @Override
    public final Object invoke(
            Object obj,
            Object obj2) {
        return ((CleverTapIdLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineScope coroutineScope;

        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        PaymentScreensKt.rethrowFailure(object);

        coroutineScope = (CoroutineScope) this.scope;
        Object obj = null;
        CleverTapManager cleverTapManager = this.manager;

        try {
            CleverTapAPI cleverTapAPI = cleverTapManager.getCleverTapApi();

            // When getCleverTapApi gives null, obj stays null and the lambda returns null.
            if (cleverTapAPI != null) {
                obj = cleverTapAPI.getCleverTapID();
            }

        } catch (Throwable th) {
            obj = PaymentScreensKt.toFailure(th);
        }

        Throwable error = Result.exceptionOrNull(obj);

        if (error != null) {
            CrashLogger.INSTANCE.logException(error);
        }

        // A captured failure has already been logged above and is replaced by null here, so the
        // caller sees either a String ID or null.
        if (obj instanceof Failure) {
            obj = null;
        }

        return obj;
    }

}
