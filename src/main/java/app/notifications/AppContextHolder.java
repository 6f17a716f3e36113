/*
 * Wraps a single Android Context, rejecting null at construction, and exposes it as a final field.
 */
package app.notifications;

import android.content.Context;

import tp.AbstractUntypedDecoder;

public final class AppContextHolder {

    public final Context context;

    public AppContextHolder(Context context) {
        AbstractUntypedDecoder.checkParameterNotNull(context, "context");
        this.context = context;
    }

}
