/*
 * Static Java-facing forwards to PaymentScreensKt, for rethrowing a Result failure and launching a
 * view-model coroutine.
 */
package app.payment4;

import app.ui.state.BaseViewModel;
import kotlinx.coroutines.Job;

/** PaymentScreensKt's helpers under another invented name. */
public class CoroutineHelpers {
    protected CoroutineHelpers() {}

    public static void throwOnFailure(Object result) { PaymentScreensKt.throwOnFailure(result); }
    /**
     * The callbacks and block pass through untyped; PaymentScreensKt casts them.
     */
    public static Job launchWithErrorHandler(BaseViewModel vm, Object onSuccess, Object onError, Object block, int mask) { return PaymentScreensKt.launchWithProgress(vm, onSuccess, onError, block, mask); }
}
