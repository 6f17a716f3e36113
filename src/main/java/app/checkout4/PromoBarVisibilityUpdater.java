/*
 * Suspend lambda that takes a boolean and stores it in the CheckoutUiState held by the view
 * model's errorState. create copies the boolean into the enabled field of a new instance. invoke
 * builds that instance and runs it at once, and invokeSuspend performs the update without
 * suspending.
 */
package app.checkout4;

import app.ui.CheckoutUiState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Writes the received flag into the current screen state.
 */
public final class PromoBarVisibilityUpdater extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Set only by create. invokeSuspend reads it once before the retry loop, so every attempt
     * writes the same value.
     */
    public boolean enabled;

    public final CheckoutViewModel owner;


    public PromoBarVisibilityUpdater(final CheckoutViewModel owner, final Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public Continuation create(final Object object, final Continuation continuation) {
        final PromoBarVisibilityUpdater promoBarVisibilityUpdater =
                new PromoBarVisibilityUpdater(owner, continuation);
        promoBarVisibilityUpdater.enabled = ((Boolean) object).booleanValue();
        return promoBarVisibilityUpdater;
    }

    @Override
    public Object invoke(final Object object, final Object continuation) {
        final boolean booleanValue = ((Boolean) object).booleanValue();
        PromoBarVisibilityUpdater updater = (PromoBarVisibilityUpdater) create(Boolean.valueOf(booleanValue),
                (Continuation) continuation);
        // The result of invokeSuspend is discarded and Unit is returned, since the update finishes
        // within that call.
        Unit result = Unit.INSTANCE;
        updater.invokeSuspend(result);
        return result;
    }

    @Override
    public Object invokeSuspend(final Object object) {
        ResultKt.throwOnFailure(object);
        final boolean isEnabled = enabled;
        final MutableStateFlow errorState = owner.errorState;
        Object current;
        CheckoutUiState state;
        // Retry until the state is swapped without a concurrent change in between.
        do {
            current = errorState.getValue();
            state = (CheckoutUiState) current;
        } while (!errorState.compareAndSet(current, state != null
                ? CheckoutUiState.copy$default(state, null, isEnabled, null, false, null, null, 125)
                : null));
        return Unit.INSTANCE;
    }
}
