/*
 * Coroutine body that records a country pick in the profile view model's countryState. It is built
 * with the view model and the picked Country2. create ignores its scope argument and makes a fresh
 * instance holding the same two values, and invokeSuspend finishes without suspending. If a
 * selection already exists, it is replaced by one with the picked code and countryChanged set to
 * true. If the state holds null, it stays null and the pick is dropped.
 */
package profile.edit;

import app.model.Country2;
import app.payment4.PaymentScreensKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import tp.AbstractUntypedDecoder;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function2;

public final class CountrySelectionUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProfileViewModel viewModel;
    public final Country2 input;

    public CountrySelectionUpdater(ProfileViewModel profileViewModel, Country2 country, Continuation continuation) {
        super(2, continuation);
        this.viewModel = profileViewModel;
        this.input = country;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CountrySelectionUpdater(this.viewModel, this.input, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CountrySelectionUpdater) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        MutableStateFlow mutableStateFlow = this.viewModel.countryState;
        CountrySelectionState countrySelectionState;
        if ((CountrySelectionState) mutableStateFlow.getValue() != null) {
            String countryCode = this.input.countryCode;
            AbstractUntypedDecoder.checkParameterNotNull(countryCode, "countryCode");
            // Setting countryChanged to true is what makes ProfileFlowsCollector count the country
            // as a change toward a savable form.
            countrySelectionState = new CountrySelectionState(countryCode, true);
        } else {
            countrySelectionState = null;
        }
        // When the state was null, null is written back, so the flow keeps its null value.
        mutableStateFlow.setValue(countrySelectionState);
        return Unit.INSTANCE;
    }
}
