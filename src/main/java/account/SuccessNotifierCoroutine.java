/*
 * Zero-argument suspend lambda that yields the shared flow of update-success notifications.
 * onInitialize passes it to CoroutineHelpers.collect with ProfileRefreshCoroutine as the handler.
 * It reads only the notifier held by the view model and changes no state.
 */
package account;

import helpers.CoroutineHelpers;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class SuccessNotifierCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public final PersonalInformationViewModel viewModel;

    public SuccessNotifierCoroutine(PersonalInformationViewModel personalInformationViewModel, Continuation continuation) {
        super(1, continuation);
        this.viewModel = personalInformationViewModel;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new SuccessNotifierCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((SuccessNotifierCoroutine) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineHelpers.throwOnFailure(obj);
        // Returns the notifier's flow itself rather than Unit; checkNotNullParameter throws if the
        // scope field is null.
        MutableSharedFlow updates = this.viewModel.personalInformationUpdateSuccessNotifier.scope;
        Intrinsics.checkNotNullParameter(updates, "<this>");
        return updates;
    }
}
