/*
 * Holds a MutableStateFlow whose starting value is the string "en"; this class never updates it
 * afterward.
 */
package app.help;

import app.coroutines.Language;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class LocaleHolder {
    public final MutableStateFlow defaultLocale;

    public LocaleHolder() {
        Language language = Language.English;
        this.defaultLocale = StateFlowKt.MutableStateFlow("en");
    }
}
