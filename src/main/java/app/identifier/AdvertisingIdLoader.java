package app.identifier;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import ks.k_2;
import ks.l_2;
import ks.z_2;

import os.g_2;

import qs.i_2;

import qv.g0_2;

import xs.n_2;

import app.payment4.f_2;

/**
 * Two-argument suspend block that reads the advertising id and returns it, or null when the lookup
 * fails.
 */
public final class AdvertisingIdLoader extends i_2 implements n_2 {
    public Object scope;
    public final AppSetIdProvider provider;

    public AdvertisingIdLoader(AppSetIdProvider appSetIdProvider, g_2 completion) {
        super(2, completion);
        this.provider = appSetIdProvider;
    }

    @Override
    public final g_2 create(Object scope, g_2 completion) {
        // Each call gets a fresh instance that carries its own scope.
        var loadingTask = new AdvertisingIdLoader(this.provider, completion);
        loadingTask.scope = scope;
        return loadingTask;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((AdvertisingIdLoader) create((g0_2) scope, (g_2) completion)).invokeSuspend(z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object resumeValue) {
        ps.a_2 coroutineSuspendedImpl = ps.a_2.COROUTINE_SUSPENDED;
        f_2.Y0(resumeValue);
        g0_2 coroutineScope = (g0_2) this.scope;
        Object result;
        try {
            // Any Throwable, errors included, is captured here instead of propagating to the
            // caller.
            result = AdvertisingIdClient.getAdvertisingIdInfo(this.provider.context).getId();
        } catch (Throwable error) {
            result = f_2.Z(error);
        }
        // A failure is logged and reported as a missing id
        Throwable failure = l_2.a(result);
        if (failure != null) {
            ey.c_2.a.d(failure);
        }
        return result instanceof k_2 ? null : result;
    }
}
