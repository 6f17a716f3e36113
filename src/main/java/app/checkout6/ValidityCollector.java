/*
 * Mirrors a Boolean validity signal into the bundle step's state: each value becomes
 * ValidationState.Valid when true or InitialOrError when false, and is written into the view
 * model's bundleState. create stores the Boolean in Z$0, so each invocation works on a fresh
 * instance that carries its own value.
 */
package app.checkout6;

import app.ui.host.ValidationState;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ValidityCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public boolean Z$0;
    public final BundleListViewModel this$0;

    public ValidityCollector(BundleListViewModel bundleListViewModel, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.this$0 = bundleListViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        ValidityCollector validityCollector = new ValidityCollector(this.this$0, continuation2);
        validityCollector.Z$0 = ((Boolean) obj).booleanValue();
        return validityCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Boolean; it is unboxed and boxed again before create reads
        // it.
        ValidityCollector validityCollector = (ValidityCollector) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        validityCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ValidationState validationState;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        app.payment4.PaymentScreensKt.rethrowFailure(obj);
        boolean z = this.Z$0;
        if (z) {
            validationState = ValidationState.Valid;
        } else {
            validationState = ValidationState.InitialOrError;
        }
        MutableStateFlow mutableStateFlow = this.this$0.bundleState;
        // Retry until the state update is applied atomically.
        while (true) {
            Object value = mutableStateFlow.getValue();
            BundlesStepData bundlesStepData = (BundlesStepData) value;
            // A null state is written back as null; otherwise copy$default gets validationState,
            // null for the other three values and mask 14. If compareAndSet fails, another writer
            // changed the value, so the copy is rebuilt from the newer state.
            if (mutableStateFlow.compareAndSet(value, bundlesStepData != null ? BundlesStepData.copy$default(bundlesStepData, validationState, null, null, null, 14) : null)) {
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
