/*
 * Static forwards to PaymentScreensKt under shorter names: rethrow a failure, or launch in the
 * view model.
 */
package app.payment4;

import app.ui.state.BaseViewModel;
import kotlinx.coroutines.Job;

/** PaymentScreensKt's helpers under another invented name. */
public final class CoroutineUtils {
    /**
     * Private constructor, so the class is never instantiated.
     */
    private CoroutineUtils() {}

    public static void rethrowFailure(Object result) { PaymentScreensKt.rethrowFailure(result); }
    public static Job launch(BaseViewModel vm, Object onSuccess, Object onError, Object block, int mask) { return PaymentScreensKt.launchWithProgress(vm, onSuccess, onError, block, mask); }
}
