package app.help;

import android.content.SharedPreferences;
import app.payment4.PaymentScreensKt;
import app.sync.PublicSharedPreferences;
import ey.CrashLogger;
import ks.ResultFailure;
import ks.ResultKt;
import tp.AbstractUntypedDecoder;
import kotlinx.coroutines.flow.MutableStateFlow;
import tv.StateFlowFactory;

/**
 * Reads the saved layout direction once, at construction, and exposes it as a state flow. It
 * starts at LTR whenever nothing usable is stored.
 */
public final class LayoutDirectionReader {
    public final MutableStateFlow layoutDirection;
    public final PublicSharedPreferences preferences;

    public LayoutDirectionReader(PublicSharedPreferences publicSharedPreferences) {
        AbstractUntypedDecoder.checkParameterNotNull((Object) publicSharedPreferences, "publicSharedPreferences");
        this.preferences = publicSharedPreferences;
        Object success;
        LayoutDirection readableLocale = null;
        try {
            // If the key is absent, null comes back and the default LTR applies.
            String str = ((SharedPreferences) this.preferences.sharedPreferences).getString("KEY_LAYOUT_DIRECTION", null);
            if (str != null) {
                LayoutDirection.Companion.getClass();
                // Match the stored value against each direction's saved name.
                for (LayoutDirection readableLang : LayoutDirection.ENTRIES) {
                    String storedName;
                    // Only ordinals 0 and 1 have stored names. Any further entry throws, and that
                    // is caught and logged below.
                    int ordinal = readableLang.ordinal();
                    if (ordinal == 0) {
                        storedName = "LTR";
                    } else if (ordinal == 1) {
                        storedName = "RTL";
                    } else {
                        throw new androidx.datastore.preferences.protobuf.q1_2(0, 0);
                    }
                    if (AbstractUntypedDecoder.objectsEqual((Object) storedName, (Object) str)) {
                        readableLocale = readableLang;
                        break;
                    }
                }
                // A stored string matching no name leaves null. For example, "RTL" yields RTL, and
                // any unmatched text yields LTR.
                success = readableLocale;
            } else {
                success = null;
            }
        } catch (Throwable th) {
            success = PaymentScreensKt.toFailure(th);
        }
        // A read failure is logged and then treated like a missing value.
        Throwable exception$iv = ResultKt.exceptionOrNull(success);
        if (exception$iv != null) {
            CrashLogger.INSTANCE.log(exception$iv);
        }
        Object success2 = success;
        if (success2 instanceof ResultFailure) {
            success2 = null;
        }
        LayoutDirection obj = (LayoutDirection) success2;
        this.layoutDirection = StateFlowFactory.create(obj != null ? obj : LayoutDirection.LTR);
    }
}
