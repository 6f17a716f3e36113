// Stand-in for the App Check provider factory that the app installs at start (the device-integrity
// attestation provider; not served, and no device attests here): its provider issues a token made
// on the device, valid for one hour.
package jn;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.appcheck.AppCheckProvider;
import com.google.firebase.appcheck.AppCheckProviderFactory;
import com.google.firebase.appcheck.AppCheckToken;
import java.util.UUID;

public final class a_2 implements AppCheckProviderFactory {
    public static final a_2 a = new a_2();

    @Override
    public AppCheckProvider create(FirebaseApp firebaseApp) {
        return () -> {
            String token = UUID.randomUUID().toString();
            long expires = System.currentTimeMillis() + 3_600_000L;
            return Tasks.forResult(new AppCheckToken() {
                @Override
                public String getToken() {
                    return token;
                }

                @Override
                public long getExpireTimeMillis() {
                    return expires;
                }
            });
        };
    }
}
