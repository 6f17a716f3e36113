/*
 * Coroutine body that receives one Boolean per emission and writes it into
 * CdpViewModel.preferenceState as the isLoading flag of a fresh CdpPreferenceData. create copies
 * the Boolean into the loading field of a new instance, invoke runs that instance once, and
 * invokeSuspend updates the state flow without suspending.
 */
package app.earn;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class CdpPreferenceCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean loading;
    public final CdpViewModel viewModelState;

    public CdpPreferenceCollector(CdpViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModelState = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        CdpPreferenceCollector collector = new CdpPreferenceCollector(this.viewModelState, continuation);
        // Each run gets its own instance, so the value read in invokeSuspend is the one passed to
        // this call.
        collector.loading = ((Boolean) value).booleanValue();
        return collector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        boolean isEnabled = ((Boolean) value).booleanValue();
        CdpPreferenceCollector collector = (CdpPreferenceCollector) create(Boolean.valueOf(isEnabled), (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        boolean isEnabled = this.loading;
        MutableStateFlow preferenceState = this.viewModelState.preferenceState;
        // Only the loading flag is replaced; the mask keeps isEnabled and isVisible.
        while (true) {
            // Read, copy and compareAndSet repeat in a loop. If another writer changes the state
            // between the read and the set, the set fails and the copy is redone from the newer
            // value, so no concurrent field update is lost.
            Object oldValue = preferenceState.getValue();
            CdpPreferenceData current = (CdpPreferenceData) oldValue;
            if (preferenceState.compareAndSet(oldValue, CdpPreferenceData.copy$default(current, false, false, isEnabled, 3))) {
                return Unit.INSTANCE;
            }
        }
    }
}
