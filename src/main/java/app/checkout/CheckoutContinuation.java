/*
 * Suspend-state record for LanguageUpdater.setLanguage. It keeps the updater, a string and a flag
 * across a suspension, and on resume it re-enters setLanguage with itself, so the saved fields
 * carry the state rather than the null and false arguments.
 */
package app.checkout;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CheckoutContinuation extends ContinuationImpl {
    public LanguageUpdater L$0;
    public String L$1;
    public boolean Z$0;
    public int label;
    public Object result;
    public final LanguageUpdater this$0;

    public CheckoutContinuation(LanguageUpdater languageUpdater, Continuation continuation) {
        super(continuation);
        this.this$0 = languageUpdater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.setLanguage(null, false, this);
    }
}
