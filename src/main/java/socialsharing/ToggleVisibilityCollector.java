/*
 * Coroutine body that reacts to a Boolean. create copies the value into visible, and invokeSuspend
 * sets the view model's promptState to HiddenState when that value is true. invoke unboxes the
 * argument, builds a fresh instance through create and runs it at once, so each call sees only its
 * own value.
 */
package socialsharing;

import app.payment4.PaymentScreensKt;

public final class ToggleVisibilityCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public boolean visible;
    public final SocialSharingViewModel viewModel;

    public ToggleVisibilityCollector(SocialSharingViewModel socialSharingViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = socialSharingViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ToggleVisibilityCollector toggleVisibilityCollector = new ToggleVisibilityCollector(this.viewModel, continuation);
        // The argument must be a Boolean; any other type fails this cast.
        toggleVisibilityCollector.visible = ((Boolean) obj).booleanValue();
        return toggleVisibilityCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        ToggleVisibilityCollector toggleVisibilityCollector = (ToggleVisibilityCollector) create(Boolean.valueOf(booleanValue), continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        toggleVisibilityCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure delivered as the resume value is rethrown before the flag is read.
        PaymentScreensKt.rethrowFailure(obj);
        // A true flag hides the prompt.
        if (this.visible) {
            this.viewModel.promptState.setValue(HiddenState.instance);
        }
        // A false value changes nothing: invoke(FALSE) leaves a VisibleState in place, while
        // invoke(TRUE) replaces it with HiddenState.
        return kotlin.Unit.INSTANCE;
    }
}
