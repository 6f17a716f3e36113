package app.inbox;

import android.app.Application;
import android.content.Context;

import core.PromoBadge;

import app.dispatch2.DispatchLambda;

import app.calrator.gate.CleverTapAppInboxManager;

import tp.AbstractUntypedDecoder;

public final class AppInboxSetup implements CleverTapAppInboxManager {

    public final Context context;
    public final AppInboxListener listener;
    public final PromoBadge inboxState;

    public AppInboxSetup(Application context, AppInboxListener cleverTapAppInboxListener) {
        AbstractUntypedDecoder.checkParameterNotNull(context, "context");
        AbstractUntypedDecoder.checkParameterNotNull(cleverTapAppInboxListener, "cleverTapAppInboxListener");
        this.context = context;
        this.listener = cleverTapAppInboxListener;
        // The dispatch captures this setup, so it is built last, after context and listener are
        // assigned.
        DispatchLambda dispatch = new DispatchLambda(this, 14);
        this.inboxState = new PromoBadge(dispatch);
    }
}
