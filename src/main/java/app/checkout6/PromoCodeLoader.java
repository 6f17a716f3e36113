/*
 * Two-argument suspend lambda driven by a loading flag for promo code requests. When the flag is
 * true, it moves the PromoCodeViewModel state to validation InProgress and, for an input item,
 * resets part of its text field state. When the flag is false, it leaves the state alone. Like the
 * error handler, it updates the shared stateFlow through a compareAndSet retry loop.
 */
package app.checkout6;

import app.payment4.PaymentScreensKt;
import app.ui.host.ValidationState;
import app.ui.input.TextFieldState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import tp.AbstractUntypedDecoder;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function2;

public final class PromoCodeLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Flag unboxed from the first argument in create.
     */
    public boolean loading;
    public final PromoCodeViewModel viewModel;

    public PromoCodeLoader(PromoCodeViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        PromoCodeLoader promoCodeLoader = new PromoCodeLoader(this.viewModel, continuation);
        promoCodeLoader.loading = ((Boolean) obj).booleanValue();
        return promoCodeLoader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is unboxed and reboxed before create, so a non-Boolean first argument
        // fails with ClassCastException here.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        Continuation completion = (Continuation) obj2;
        PromoCodeLoader promoCodeLoader = (PromoCodeLoader) create(Boolean.valueOf(booleanValue), completion);
        Unit unit = Unit.INSTANCE;
        promoCodeLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        com.bumptech.glide.e_2 updatedState;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(result);
        // A false flag returns Unit without touching the state.
        if (this.loading) {
            MutableStateFlow getStateFlow = this.viewModel.stateFlow;
            Object value;
            PromoCodeItemData promoCodeItemData;
            // retries until the new state is swapped in atomically
            do {
                value = getStateFlow.getValue();
                promoCodeItemData = (PromoCodeItemData) value;
                // Null data is written back unchanged.
                if (promoCodeItemData != null) {
                    // InProgress replaces whatever validation state was there, for every known
                    // item state.
                    ValidationState validationState = ValidationState.InProgress;
                    com.bumptech.glide.e_2 promoCodeItemState = promoCodeItemData.promoCodeItemState;
                    // Only the input state is rebuilt; the applied, bundle selection and
                    // verification states are kept as they are.
                    if (promoCodeItemState instanceof PromoCodeApplied) {
                        updatedState = promoCodeItemState;
                    } else if (promoCodeItemState instanceof PromoCodeInput) {
                        PromoCodeInput promoCodeInput = (PromoCodeInput) promoCodeItemState;
                        // Copy mask 5 (bits 1 and 4) keeps the first and third values from the
                        // current field state and sets the boolean to false.
                        TextFieldState copy$default = TextFieldState.copy$default(promoCodeInput.textFieldState, null, false, null, 5);
                        promoCodeInput.getClass();
                        updatedState = new PromoCodeInput(copy$default);
                    } else if (promoCodeItemState instanceof SelectBundle) {
                        updatedState = promoCodeItemState;
                    } else if (promoCodeItemState instanceof RequiresVerification) {
                        updatedState = promoCodeItemState;
                    } else {
                        // An unrecognised item state type aborts the update with this exception.
                        throw new androidx.datastore.preferences.protobuf.q1_2(0, 0);
                    }
                    AbstractUntypedDecoder.checkParameterNotNull(updatedState, "promoCodeItemState");
                    promoCodeItemData = new PromoCodeItemData(validationState, updatedState);
                }
            } while (!getStateFlow.compareAndSet(value, promoCodeItemData));
        }
        return Unit.INSTANCE;
    }
}
