/*
 * Adapts a biometric prompt's callbacks to two function objects: success runs the no-argument
 * success function, and an error passes its integer code, boxed as an Integer, to the error
 * function.
 */
package app.settings3;

import androidx.biometric.BiometricPrompt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BiometricAuthCallback extends BiometricPrompt.AuthenticationCallback {
    public final Function1 onError;
    public final Function0 onSuccess;

    public BiometricAuthCallback(Function0 onSuccess, Function1 onError) {
        this.onError = onError;
        this.onSuccess = onSuccess;
    }

    @Override
    public final void onAuthenticationError(int i, CharSequence errString) {
        Function1 onError = this.onError;
        onError.invoke(Integer.valueOf(i));
    }

    /**
     * A rejected attempt calls neither function, so callers hear only of success or an error.
     */
    @Override
    public final void onAuthenticationFailed() {
    }

    @Override
    public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        this.onSuccess.invoke();
    }
}
