/*
 * TextWatcher that, after each edit, passes the edited text as a String to its callback; the
 * before and during hooks do nothing.
 */
package app.ui.textfield;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.functions.Function1;

public final class TextWatcherAdapter implements TextWatcher {
    public final int callbackKind;
    public final Function1 callback;

    public TextWatcherAdapter(int callbackKind, Function1 callback) {
        this.callbackKind = callbackKind;
        this.callback = callback;
    }

    public void afterTextChanged(Editable editable) {
        String valueOf;
        // Both branches run the same code, so every callbackKind value behaves alike.
        switch (this.callbackKind) {
            case 0:
                // A null editable is ignored and the callback is not invoked.
                if (editable == null || (valueOf = String.valueOf(editable)) == null) {
                    return;
                }
                // String.valueOf gives the editable's current contents through toString.
                this.callback.invoke(valueOf);
                return;
            default:
                if (editable == null || (valueOf = String.valueOf(editable)) == null) {
                    return;
                }
                this.callback.invoke(valueOf);
                return;
        }
    }

    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
