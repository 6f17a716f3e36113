/*
 * Coroutine body that takes one Boolean per emission and routes it into CdpViewModel depending on
 * the model's isExperimentEnabled flag. create stores the Boolean in a new instance, invoke runs
 * it once, and invokeSuspend completes without suspending.
 */
package app.earn;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CdpVisibilityCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean enabled;
    public final CdpViewModel viewModelState;

    public CdpVisibilityCollector(CdpViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModelState = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        CdpVisibilityCollector collector = new CdpVisibilityCollector(this.viewModelState, continuation);
        // The value is cast to Boolean and unboxed here, so a value of another type throws
        // ClassCastException.
        collector.enabled = ((Boolean) value).booleanValue();
        return collector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        boolean isEnabled = ((Boolean) value).booleanValue();
        CdpVisibilityCollector collector = (CdpVisibilityCollector) create(Boolean.valueOf(isEnabled), (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        boolean isEnabled = this.enabled;
        // With the experiment on, only true has an effect, switching viewState to Loading; false
        // leaves viewState unchanged, and visibilityState is not touched.
        if (this.viewModelState.isExperimentEnabled) {
            if (isEnabled) {
                this.viewModelState.viewState.setValue(Loading.INSTANCE);
            }
        } else {
            // Without the experiment, the Boolean goes straight to visibilityState, whether true
            // or false.
            this.viewModelState.visibilityState.setValue(isEnabled);
        }
        return Unit.INSTANCE;
    }
}
