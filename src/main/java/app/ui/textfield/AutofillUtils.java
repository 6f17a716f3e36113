package app.ui.textfield;

import androidx.appcompat.widget.AppCompatTextView;

public abstract class AutofillUtils {
    /**
     * setImportantForAutofill exists only from API level 26.
     */
    public static void disableAutofill(AppCompatTextView appCompatTextView) {
        appCompatTextView.setImportantForAutofill(0);
    }
}
