// Stand-in for Firebase App Check (com.google.firebase:firebase-appcheck, not served by the registry):
// keeps the installed provider factory and hands out the tokens of the provider it creates.
package com.google.firebase.appcheck;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

public class FirebaseAppCheck {
    private static FirebaseAppCheck instance;
    private final FirebaseApp app;
    private AppCheckProvider provider;

    private FirebaseAppCheck(FirebaseApp app) {
        this.app = app;
    }

    public static synchronized FirebaseAppCheck getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        if (instance == null || instance.app != app) {
            instance = new FirebaseAppCheck(app);
        }
        return instance;
    }

    public void installAppCheckProviderFactory(AppCheckProviderFactory factory) {
        provider = factory.create(app);
    }

    public Task<AppCheckToken> getAppCheckToken(boolean forceRefresh) {
        if (provider == null) {
            return Tasks.forException(new IllegalStateException("No AppCheckProvider installed."));
        }
        return provider.getToken();
    }
}
