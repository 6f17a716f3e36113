/*
 * Marks a text view as not important for autofill, so the Android autofill framework skips it.
 */
package app.ui.textfield;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;

public abstract class AutofillUtils {
    public static void disableAutofill(AppCompatTextView appCompatTextView) {
        appCompatTextView.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO);
    }
}
