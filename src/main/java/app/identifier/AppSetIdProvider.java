/*
 * Supplies identifiers for AppInfoProvider: an SDK version string derived from a built-in literal,
 * the advertising id read on the IO dispatcher through AdvertisingIdLoader, and the app set id
 * fetched through AppSetIdFetcher with the injected client. AdvertisingIdLoader reads context
 * through this object.
 */
package app.identifier;

import android.content.Context;

import com.google.android.gms.appset.AppSetIdClient;

import appinfo.AppInfoProvider;

import app.core.AppDispatchers;

import nv.n_2;

import tp.d_2;

public final class AppSetIdProvider implements AppInfoProvider {
    public final Context context;
    public final AppSetIdClient appSetIdClient;
    public final AppDispatchers dispatcherProvider;

    public AppSetIdProvider(Context context, AppSetIdClient appSetIdClient, AppDispatchers dispatcherProvider) {
        d_2.s0(context, "context");
        d_2.s0(appSetIdClient, "appSetIdClient");
        d_2.s0(dispatcherProvider, "dispatcherProvider");
        this.context = context;
        this.appSetIdClient = appSetIdClient;
        this.dispatcherProvider = dispatcherProvider;
    }

    public final String getSdkVersionName() {
        return n_2.u4("1.41.2+e6771eee", "+");
    }

    public final String getSdkVersion() {
        // Returns exactly what getSdkVersionName returns.
        return getSdkVersionName();
    }

    /** Read on the io dispatcher; null when the lookup fails. */
    public final Object getAdvertisingId(kotlin.coroutines.Continuation<? super String> completion) {
        // withContext suspends the caller until the loader finishes on the IO dispatcher and then
        // resumes it with the loader's result.
        return kotlinx.coroutines.BuildersKt.withContext(this.dispatcherProvider.secondary, new AdvertisingIdLoader(this, null), completion);
    }

    public final Object getAppSetId(kotlin.coroutines.Continuation<? super String> completion) {
        // A new fetcher is built on each call around the shared AppSetIdClient.
        return new AppSetIdFetcher(this.appSetIdClient).fetch(completion);
    }
}
