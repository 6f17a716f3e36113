/*
 * Two-argument suspend lambda that records a failed promo code request in the PromoCodeViewModel
 * state. create stores the Throwable, and invokeSuspend rewrites the current PromoCodeItemData
 * with validation InitialOrError. For an input item it marks the text field invalid with the error
 * attached, and it leaves other known item states as they are. The update retries with
 * compareAndSet, so it is not lost to concurrent writers of the same stateFlow.
 */
package app.checkout6;

import app.payment4.PaymentScreensKt;
import app.ui.host.ValidationState;
import app.ui.input.Invalid;
import app.ui.input.TextFieldState;
import app.validation.ApiValidationFailed;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import tp.AbstractUntypedDecoder;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function2;

public final class PromoCodeErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The Throwable handed to create, read once in invokeSuspend.
     */
    public Object error;
    public final PromoCodeViewModel viewModel;

    public PromoCodeErrorHandler(PromoCodeViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PromoCodeErrorHandler promoCodeErrorHandler = new PromoCodeErrorHandler(this.viewModel, continuation);
        promoCodeErrorHandler.error = obj;
        return promoCodeErrorHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The result of invokeSuspend is dropped and Unit is returned, since the body never
        // suspends.
        PromoCodeErrorHandler promoCodeErrorHandler = (PromoCodeErrorHandler) create((Throwable) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        promoCodeErrorHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.e_2 updatedState;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        Throwable th = (Throwable) this.error;
        MutableStateFlow mutableStateFlow = this.viewModel.stateFlow;
        // retries until the new state is swapped in atomically
        while (true) {
            Object value = mutableStateFlow.getValue();
            PromoCodeItemData promoCodeItemData = (PromoCodeItemData) value;
            // A null state is written back as null, so the loop leaves it untouched.
            if (promoCodeItemData != null) {
                ValidationState validationState = ValidationState.InitialOrError;
                com.bumptech.glide.e_2 promoCodeItemState = promoCodeItemData.promoCodeItemState;
                // Applied, bundle selection and verification states pass through unchanged; only
                // the input state changes.
                if (promoCodeItemState instanceof PromoCodeApplied) {
                    updatedState = promoCodeItemState;
                } else if (promoCodeItemState instanceof PromoCodeInput) {
                    PromoCodeInput promoCodeInput = (PromoCodeInput) promoCodeItemState;
                    // Copy mask 4 keeps the field's third value and replaces the first two. The
                    // state becomes Invalid with ApiValidationFailed wrapping the error, and the
                    // boolean is set to true.
                    TextFieldState copy$default = TextFieldState.copy$default(promoCodeInput.textFieldState, new Invalid(new ApiValidationFailed(th)), true, null, 4);
                    promoCodeInput.getClass();
                    updatedState = new PromoCodeInput(copy$default);
                } else if (promoCodeItemState instanceof SelectBundle) {
                    updatedState = promoCodeItemState;
                } else if (promoCodeItemState instanceof RequiresVerification) {
                    updatedState = promoCodeItemState;
                } else {
                    // Any other item state type ends the handler with this exception.
                    throw new androidx.datastore.preferences.protobuf.q1_2(0, 0);
                }
                AbstractUntypedDecoder.checkParameterNotNull(updatedState, "promoCodeItemState");
                promoCodeItemData = new PromoCodeItemData(validationState, updatedState);
            }
            // If another writer changed the value since the read, the compareAndSet fails and the
            // state is rebuilt from the new value.
            if (mutableStateFlow.compareAndSet(value, promoCodeItemData)) {
                return Unit.INSTANCE;
            }
        }
    }
}
