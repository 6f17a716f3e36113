/*
 * Gives a second class name to two view-model coroutine helpers in app.payment4.PaymentScreensKt.
 * Each forwards its arguments, the mask included, unchanged and returns the Job the helper gives
 * back.
 */
package helpers;

import app.payment4.PaymentScreensKt;
import app.ui.state.BaseViewModel;
import kotlinx.coroutines.Job;

/** app.payment4.PaymentScreensKt's helpers under another invented name. */
public final class CoroutineHelpers extends app.payment4.CoroutineHelpers {
    private CoroutineHelpers() {}

    public static Job launch(BaseViewModel vm, Object onSuccess, Object onError, Object block, int mask) { return PaymentScreensKt.launchWithProgress(vm, onSuccess, onError, block, mask); }
    public static Job collect(BaseViewModel vm, Object producer, Object onError, Object onEach, int mask) { return PaymentScreensKt.showWithCallbacks(vm, producer, onError, onEach, mask); }
}
