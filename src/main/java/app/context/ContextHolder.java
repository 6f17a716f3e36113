/*
 * Keeps one Android Context, refusing a null one at construction.
 */
package app.context;

import android.content.Context;

import tp.AbstractUntypedDecoder;

public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        AbstractUntypedDecoder.checkParameterNotNull(context, "context");
        this.context = context;
    }
}
