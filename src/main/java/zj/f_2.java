package zj;

import java.io.InputStream;
import java.io.OutputStream;
import kotlin.ResultKt;
import kotlin.io.ByteStreamsKt;
import kotlinx.coroutines.Job;
import app.payment4.PaymentScreensKt;
import app.ui.state.BaseViewModel;

/** Statics that the shrinker merged into one class: kotlin.ResultKt, ByteStreamsKt and the BaseViewModel coroutine helpers. */
public final class f_2 {
    private f_2() {}

    public static void Y0(Object result) { ResultKt.throwOnFailure(result); }
    public static void throwOnFailure(Object result) { ResultKt.throwOnFailure(result); }
    public static Object Z(Throwable exception) { return ResultKt.createFailure(exception); }
    /** InputStream.copyTo(out) with the default buffer size. */
    public static long X(InputStream in, OutputStream out) { return ByteStreamsKt.copyTo(in, out, 8192); }
    /** BaseViewModel.launchWithProgress (app.payment4.PaymentScreensKt) in its static form. */
    public static Job i1(BaseViewModel vm, Object onSuccess, Object onError, Object block, int mask) { return PaymentScreensKt.launchWithProgress(vm, onSuccess, onError, block, mask); }
    /** BaseViewModel.showWithCallbacks (app.payment4.PaymentScreensKt) in its static form. */
    public static Job j1(BaseViewModel vm, Object producer, Object onError, Object onEach, int mask) { return PaymentScreensKt.showWithCallbacks(vm, producer, onError, onEach, mask); }
}
