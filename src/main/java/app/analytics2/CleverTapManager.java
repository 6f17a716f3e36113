/*
 * Gives lazy access to the CleverTap API for a Context and pushes a logged-in user's profile to
 * it. The API instance comes from cleverTapApiLazy, whose initializer is a DispatchLambda bound to
 * this manager, and both getters read through it. pushUserProfile maps LoginEventData onto
 * CleverTap profile keys and sends them with onUserLogin.
 */
package app.analytics2;

import android.content.Context;

import com.clevertap.android.sdk.CleverTapAPI;

import app.core.AppDispatchers;

import java.util.HashMap;

import ks.SynchronizedLazyImpl;

import app.analytics.event.LoginEventData;

import app.dispatch2.DispatchLambda;

import tp.AbstractUntypedDecoder;

public final class CleverTapManager {
    public final Context context;

    public final AppDispatchers dispatcherProvider;

    public final SynchronizedLazyImpl cleverTapApiLazy;

    public CleverTapManager(Context context, AppDispatchers appDispatchers) {
        AbstractUntypedDecoder.checkParameterNotNull(context, "context");
        AbstractUntypedDecoder.checkParameterNotNull(appDispatchers, "dispatcherProvider");

        this.context = context;
        this.dispatcherProvider = appDispatchers;

        DispatchLambda dispatchLambda = new DispatchLambda(this, 10);

        this.cleverTapApiLazy = new SynchronizedLazyImpl(dispatchLambda);

    }

    public final CleverTapAPI getCleverTapApi() {
        return (CleverTapAPI) this.cleverTapApiLazy.getValue();
    }

    /** Same as getCleverTapApi (read from Kotlin as clevertapApi). */
    public final CleverTapAPI getClevertapApi() {
        return getCleverTapApi();
    }

    public final void pushUserProfile(LoginEventData loginEventData) {
        HashMap hashMap = new HashMap();

        // A single flag drives both SMS and WhatsApp consent: both are true when a phone number is
        // present and false otherwise.
        boolean z = loginEventData.getPhone() != null;

        if (loginEventData.getFirstName() != null) {
            // Name is set only when a first name exists; for example, Ana and Lee give Ana Lee.
            hashMap.put("Name", loginEventData.getFirstName() + " " + loginEventData.getLastName());
        }

        // Identity and Email are put in the map whether or not they are null.
        hashMap.put("Identity", loginEventData.getUserId());
        hashMap.put("Email", loginEventData.getEmail());
        hashMap.put("MSG-sms", z);
        hashMap.put("MSG-whatsapp", z);
        hashMap.put("MSG-email", loginEventData.getEmailVerified());
        String phone = loginEventData.getPhone();

        if (phone != null) {
            hashMap.put("Phone", phone);
        }

        // When no API instance is available, the built map is discarded and nothing is sent.
        CleverTapAPI cleverTapAPI = getCleverTapApi();

        if (cleverTapAPI != null) {
            cleverTapAPI.onUserLogin(hashMap);
        }

    }

}
