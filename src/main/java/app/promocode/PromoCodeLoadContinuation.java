/*
 * Two-argument suspend lambda that, for each TextFieldState it receives, sets PromoCodeViewModel's
 * loading flag to whether the field's validation state is Empty. It completes without suspending.
 */
package app.promocode;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.payment4.PaymentScreensKt;
import app.ui.input.Empty;
import app.ui.input.TextFieldState;

public final class PromoCodeLoadContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public /* synthetic */ Object L$0;
    public final PromoCodeViewModel this$0;

    public PromoCodeLoadContinuation(PromoCodeViewModel promoCodeViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.this$0 = promoCodeViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        PromoCodeLoadContinuation promoCodeLoadContinuation = new PromoCodeLoadContinuation(this.this$0, continuation2);
        // Each invocation gets a fresh instance holding its TextFieldState in L$0, so separate
        // runs keep separate field states.
        promoCodeLoadContinuation.L$0 = obj;
        return promoCodeLoadContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PromoCodeLoadContinuation) create((TextFieldState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        // Example: a field whose validationState is an Empty instance sets loading to true; any
        // other validation state sets it to false. A null L$0 would throw NullPointerException
        // here.
        this.this$0.loading.setValue(((TextFieldState) this.L$0).validationState instanceof Empty);
        return Unit.INSTANCE;
    }
}
