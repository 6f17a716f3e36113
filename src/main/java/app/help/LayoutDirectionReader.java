/*
 * Reads the saved layout direction once, in the constructor, from the SharedPreferences behind
 * PublicSharedPreferences, and exposes it as the starting value of a MutableStateFlow. A missing
 * key, a string matching no direction, or an error while reading all end at LTR, and an error is
 * also sent to CrashLogger.
 */
package app.help;

import android.content.SharedPreferences;
import app.payment4.PaymentScreensKt;
import app.sync.PublicSharedPreferences;
import logging.CrashLogger;
import ks.Result;
import tp.AbstractUntypedDecoder;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class LayoutDirectionReader {
    /** The preference key of the saved direction (its name, LTR or RTL). */
    public static final String LAYOUT_DIRECTION_KEY = "KEY_LAYOUT_DIRECTION";

    /**
     * Starts at the stored direction or LTR; nothing in this class writes to it later.
     */
    public final MutableStateFlow layoutDirection;
    public final PublicSharedPreferences preferences;

    public LayoutDirectionReader(PublicSharedPreferences publicSharedPreferences) {
        AbstractUntypedDecoder.checkParameterNotNull((Object) publicSharedPreferences, "publicSharedPreferences");
        this.preferences = publicSharedPreferences;
        Object success;
        LayoutDirection readableLocale = null;
        try {
            // The literal is the same key as LAYOUT_DIRECTION_KEY; a null result means no
            // direction was saved.
            String str = ((SharedPreferences) this.preferences.getSharedPreferences()).getString("KEY_LAYOUT_DIRECTION", null);
            if (str != null) {
                LayoutDirection.Companion.getClass();
                // Match the stored value against each direction's saved name.
                for (LayoutDirection readableLang : LayoutDirection.ENTRIES) {
                    String storedName;
                    int ordinal = readableLang.ordinal();
                    // Saved names go by ordinal, 0 to "LTR" and 1 to "RTL"; any other ordinal
                    // throws, and the catch below turns that into the LTR default.
                    if (ordinal == 0) {
                        storedName = "LTR";
                    } else if (ordinal == 1) {
                        storedName = "RTL";
                    } else {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    // Example: a stored "RTL" misses the first entry's "LTR" and matches the
                    // second, which breaks the loop with that entry.
                    if (AbstractUntypedDecoder.objectsEqual((Object) storedName, (Object) str)) {
                        readableLocale = readableLang;
                        break;
                    }
                }
                success = readableLocale;
            } else {
                success = null;
            }
        } catch (Throwable th) {
            success = PaymentScreensKt.toFailure(th);
        }
        Throwable exception$iv = Result.exceptionOrNull(success);
        if (exception$iv != null) {
            CrashLogger.INSTANCE.log(exception$iv);
        }
        Object success2 = success;
        // On a caught failure success2 is cleared, so the cast below only sees a LayoutDirection
        // or null.
        if (exception$iv != null) {
            success2 = null;
        }
        LayoutDirection obj = (LayoutDirection) success2;
        this.layoutDirection = StateFlowKt.MutableStateFlow(obj != null ? obj : LayoutDirection.LTR);
    }
}
