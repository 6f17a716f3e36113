/*
 * Coroutine step that may pass value to callback and then always sets the shared initialized state
 * to true. That MutableState outlives each instance, so later runs can tell that an earlier run
 * completed.
 */
package app.splash2;

import com.seltavan.shop.ui.main.MainActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableState;

// skipInitial が true の場合、初回は callback を呼ばずに initialized のみ立てる
public final class MainReadyUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean skipInitial;
    public final Function1 callback;
    public final boolean value;
    /**
     * Shared across runs; it must hold a non-null Boolean, because invokeSuspend unboxes its
     * value.
     */
    public final MutableState initialized;

    public MainReadyUpdate(boolean skipInitial, Function1 callback, boolean value, MutableState initialized, Continuation continuation) {
        super(2, continuation);
        this.skipInitial = skipInitial;
        this.callback = callback;
        this.value = value;
        this.initialized = initialized;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored; only the captured fields carry over to the new instance.
        return new MainReadyUpdate(this.skipInitial, this.callback, this.value, this.initialized, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MainReadyUpdate) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        zj.f_2.Y0(result);
        if (this.skipInitial) {
            int launchCount = MainActivity.launchCount;
            // Example with skipInitial true: the first run sees false, skips callback and then
            // sets true; the second run sees true and calls callback(value).
            if ((Boolean) this.initialized.getValue()) {
                this.callback.invoke(this.value);
            }
        } else {
            // Without skipInitial, every run calls callback, whatever initialized holds.
            this.callback.invoke(this.value);
        }
        int launchCount = MainActivity.launchCount;
        this.initialized.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
