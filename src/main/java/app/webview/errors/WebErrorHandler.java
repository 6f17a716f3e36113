/*
 * Holds a cancel callback and a failure callback and picks one per error in handleError. The
 * choice rests on the error code of a FirebaseAuthException found on the throwable itself or on
 * its direct cause.
 */
package app.webview.errors;

import tp.AbstractUntypedDecoder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import com.google.firebase.auth.FirebaseAuthException;

public final class WebErrorHandler {

    public final Function1 onFailure;

    public final Function0 onCancel;

    /**
     * Parameters arrive as onCancel then onFailure, the reverse of the field order; both must be
     * non-null.
     */
    public WebErrorHandler(Function0 onCancel, Function1 onFailure) {
        AbstractUntypedDecoder.checkParameterNotNull(onFailure, "onFailure");
        AbstractUntypedDecoder.checkParameterNotNull(onCancel, "onCancel");
        this.onFailure = onFailure;
        this.onCancel = onCancel;
    }

    // A cancelled web context is reported through onCancel; any other error goes to onFailure.
    public final void handleError(Throwable throwable) {
        AbstractUntypedDecoder.checkParameterNotNull(throwable, "throwable");
        FirebaseAuthException webError = (FirebaseAuthException) ((throwable instanceof FirebaseAuthException) ? throwable : null);
        if (webError == null) {
            // Only one level of cause is inspected, so an auth exception wrapped twice is not
            // found and the error goes to onFailure.
            webError = (FirebaseAuthException) ((throwable.getCause() instanceof FirebaseAuthException) ? throwable.getCause() : null);
        }
        if (AbstractUntypedDecoder.objectsEqual(webError != null ? webError.getErrorCode() : null, "ERROR_WEB_CONTEXT_CANCELED")) {
            this.onCancel.invoke();
        } else {
            // onFailure receives the original throwable, not the unwrapped auth exception; for
            // example, a wrapper whose auth cause has a different error code is passed on as the
            // wrapper itself.
            this.onFailure.invoke(throwable);
        }
    }
}
