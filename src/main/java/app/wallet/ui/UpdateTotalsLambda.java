/*
 * A two-argument suspend lambda bound to a PaymentInstructionsViewModel. When it receives true, it
 * replaces generalInfoState with a GeneralInfo that has a null message and the same total and
 * currency symbol; false changes nothing. invoke and create follow the same pattern as the other
 * lambdas, storing the argument in Z$0 on a new instance.
 */
package app.wallet.ui;

import java.math.BigDecimal;

import app.payment4.PaymentScreensKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import tp.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function2;

public final class UpdateTotalsLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean Z$0;
    public final PaymentInstructionsViewModel this$0;

    public UpdateTotalsLambda(PaymentInstructionsViewModel paymentInstructionsViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = paymentInstructionsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        UpdateTotalsLambda updateTotalsLambda = new UpdateTotalsLambda(this.this$0, continuation);
        updateTotalsLambda.Z$0 = ((Boolean) obj).booleanValue();
        return updateTotalsLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateTotalsLambda) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        if (this.Z$0) {
            // Read-copy-compareAndSet loop: if another writer changes generalInfoState between
            // getValue and compareAndSet, the swap fails and the copy is rebuilt from the newer
            // value, so no concurrent update is lost. Example: total 100.00 and symbol R become
            // GeneralInfo(null, 100.00, R).
            MutableStateFlow mutableStateFlow = this.this$0.generalInfoState;
            Object value;
            BigDecimal total;
            String currencySymbol;
            // Drop the message while keeping the total and currency
            do {
                value = mutableStateFlow.getValue();
                GeneralInfo generalInfo = (GeneralInfo) value;
                total = generalInfo.total;
                // A null total or currencySymbol in the current value fails here, before any swap
                // is attempted.
                Intrinsics.checkNotNullParameter(total, "total");
                currencySymbol = generalInfo.currencySymbol;
                Intrinsics.checkNotNullParameter(currencySymbol, "currencySymbol");
            } while (!mutableStateFlow.compareAndSet(value, new GeneralInfo(null, total, currencySymbol)));
        }
        return Unit.INSTANCE;
    }
}
