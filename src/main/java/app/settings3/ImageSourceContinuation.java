/*
 * Holds the suspended progress of LanguageSettings.changeLanguage. The saved settings and language
 * keep their values between suspensions. On resumption the delivered result is stored and
 * changeLanguage is entered again, passing this object.
 */
package app.settings3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ImageSourceContinuation extends ContinuationImpl {
    public LanguageSettings savedSettings;
    public String language;
    public Object result;
    public int label;
    public final LanguageSettings settings;

    public ImageSourceContinuation(LanguageSettings languageSettings, Continuation continuation) {
        super(continuation);
        this.settings = languageSettings;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call as a resumption of the same state object.
        this.label |= Integer.MIN_VALUE;
        return this.settings.changeLanguage(null, this);
    }
}
