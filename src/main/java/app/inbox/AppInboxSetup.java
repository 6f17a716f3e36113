/*
 * Sets up the CleverTap app inbox. The CleverTapAPI instance comes from a synchronized lazy built
 * around a DispatchLambda that receives this object. initialize attaches the injected listener
 * before it starts the inbox.
 */
package app.inbox;

import android.app.Application;
import android.content.Context;

import ks.SynchronizedLazyImpl;

import com.clevertap.android.sdk.CleverTapAPI;
import app.dispatch2.DispatchLambda;

import app.calrator.gate.CleverTapAppInboxManager;

import tp.AbstractUntypedDecoder;

public final class AppInboxSetup implements CleverTapAppInboxManager {

    public final Context context;
    public final AppInboxListener listener;
    /**
     * Its value is cast to CleverTapAPI in initialize, where a null value means the whole inbox
     * setup is skipped.
     */
    public final SynchronizedLazyImpl inboxState;

    public AppInboxSetup(Application context, AppInboxListener cleverTapAppInboxListener) {
        AbstractUntypedDecoder.checkParameterNotNull(context, "context");
        AbstractUntypedDecoder.checkParameterNotNull(cleverTapAppInboxListener, "cleverTapAppInboxListener");
        this.context = context;
        this.listener = cleverTapAppInboxListener;
        DispatchLambda dispatch = new DispatchLambda(this, 14);
        this.inboxState = new SynchronizedLazyImpl(dispatch);
    }

    /** Attaches the inbox listener and initializes the inbox when a CleverTap instance exists. */
    @Override
    public final void initialize() {
        CleverTapAPI cleverTapAPI = (CleverTapAPI) this.inboxState.getValue();
        if (cleverTapAPI != null) {
            // The listener is attached before initializeInbox so that callbacks fired while the
            // inbox initializes reach it.
            cleverTapAPI.setCTNotificationInboxListener(this.listener);
            cleverTapAPI.initializeInbox();
        }
    }
}
