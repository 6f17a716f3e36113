/*
 * Suspend body that AppSetIdProvider.getAdvertisingId runs on the IO dispatcher. It makes the
 * blocking Google Play services advertising-id call with the provider's context and returns the id
 * string.
 */
package app.identifier;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import ks.l_2;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;


import app.payment4.f_2;

public final class AdvertisingIdLoader extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object scope;
    public final AppSetIdProvider provider;

    public AdvertisingIdLoader(AppSetIdProvider appSetIdProvider, Continuation completion) {
        super(2, completion);
        this.provider = appSetIdProvider;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        var loadingTask = new AdvertisingIdLoader(this.provider, completion);
        loadingTask.scope = scope;
        return loadingTask;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((AdvertisingIdLoader) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object resumeValue) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspendedImpl = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        f_2.Y0(resumeValue);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        Object result;
        // getAdvertisingIdInfo blocks and can throw IOException or Play services availability
        // exceptions, and it may not be called on the main thread. This is why the call runs on
        // the IO dispatcher and why every Throwable is caught.
        try {
            result = AdvertisingIdClient.getAdvertisingIdInfo(this.provider.context).getId();
        } catch (Throwable error) {
            result = f_2.Z(error);
        }
        // A failure is logged and reported as a missing id
        Throwable failure = l_2.a(result);
        if (failure != null) {
            ey.c_2.a.d(failure);
        }
        // When l_2.a finds no failure, result is the String returned by getId.
        return failure != null ? null : result;
    }
}
