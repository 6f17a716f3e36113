/*
 * Suspend handler for a loading flag on the recipient screen. Each call rewrites
 * RecipientViewModel.state with the flag copied into the save-details checkbox flags and its
 * inverse in the second field. It then either navigates to route when one is given, or starts a
 * fresh LoadRecipientContinuation and stores it as the holder's job.
 */
package app.checkout11;

import app.checkout12.CheckoutFlags;
import checkout5.RecipientDetailsViewsState;
import app.payment4.PaymentScreensKt;
import com.seltavan.common.CoroutineUtilsKt;

public final class OnLoadingChangedLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public boolean isLoading;
    public final RecipientViewModel holder;
    public final String route;
    public final kotlin.jvm.functions.Function1 onNavigate;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final String label;
    public final kotlin.jvm.functions.Function1 onResult;

    public OnLoadingChangedLambda(RecipientViewModel recipientViewModel, String route, kotlin.jvm.functions.Function1 onNavigate, kotlinx.coroutines.CoroutineScope scope, String label, kotlin.jvm.functions.Function1 onResult, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.holder = recipientViewModel;
        this.route = route;
        this.onNavigate = onNavigate;
        this.scope = scope;
        this.label = label;
        this.onResult = onResult;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        OnLoadingChangedLambda onLoadingChangedLambda = new OnLoadingChangedLambda(this.holder, this.route, this.onNavigate, this.scope, this.label, this.onResult, continuation);
        // The argument must be a non-null Boolean; a null throws NullPointerException on unboxing.
        onLoadingChangedLambda.isLoading = ((Boolean) obj).booleanValue();
        return onLoadingChangedLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        OnLoadingChangedLambda onLoadingChangedLambda = (OnLoadingChangedLambda) create(Boolean.valueOf(booleanValue), continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        onLoadingChangedLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);

        boolean loading = this.isLoading;
        kotlinx.coroutines.flow.MutableStateFlow stateFlow = this.holder.state;
        // Builds a new state on every retry from the latest checkbox flags: the first two flags
        // are kept, the third becomes loading, and the third state field is always false. For
        // example, loading true sets the third flag to true and the second field to false; loading
        // false gives false and true.
        do {
            Object value = stateFlow.getValue();
            RecipientDetailsViewsState recipientDetailsViewsState = (RecipientDetailsViewsState) value;
            CheckoutFlags checkoutFlags = recipientDetailsViewsState.saveDetailsCheckBoxState;
            RecipientDetailsViewsState updatedState = new RecipientDetailsViewsState(CheckoutFlags.copy$default(checkoutFlags, false, false, loading, 3), !loading, false);
            if (stateFlow.compareAndSet(value, updatedState)) {
                break;
            }
        } while (true);
        String str = this.route;
        // A non-null route wins: the holder's job is left alone and no recipient load starts.
        if (str != null) {
            this.onNavigate.invoke(str);
        } else {
            // The previous job gets a(null) before the new launch, and the new job then replaces
            // it, so holder.job refers to the latest launch from this path.
            qv.j1_2 job = this.holder.job;
            if (job != null) {
                job.a(null);
            }
            RecipientViewModel recipientViewModel = this.holder;
            // label and onResult travel into LoadRecipientContinuation, and the scope given at
            // construction owns the launch.
            recipientViewModel.job = CoroutineUtilsKt.launchWithCallbacks(this.scope, null, null, null, new LoadRecipientContinuation(recipientViewModel, this.label, this.onResult, null), 7);
        }
        return kotlin.Unit.INSTANCE;
    }
}
