/*
 * Coroutine body that copies a boolean into the view model's isEnabledState. invoke unboxes the
 * incoming Boolean, create stores it in the enabled field of a fresh copy, and invokeSuspend on
 * that copy hands the value to isEnabledState.m. The body has no suspension point, so each invoke
 * completes at once and returns Unit.
 */
package app.productbundle;

public final class ProfileVisibilityContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Set only by create, from the value given to invoke; an instance built by the constructor
     * alone starts with false.
     */
    public boolean enabled;
    public final ProductBundleViewModel viewModel;

    public ProfileVisibilityContinuation(ProductBundleViewModel productBundleViewModel, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = productBundleViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        ProfileVisibilityContinuation profileVisibilityContinuation = new ProfileVisibilityContinuation(this.viewModel, continuation2);
        profileVisibilityContinuation.enabled = ((Boolean) obj).booleanValue();
        return profileVisibilityContinuation;
    }

    @Override
    public final Object invoke(Object bool, Object continuation2) {
        // The cast and unboxing throw a NullPointerException if the argument is null.
        boolean booleanValue = (Boolean) bool;
        ProfileVisibilityContinuation profileVisibilityContinuation = (ProfileVisibilityContinuation) create(Boolean.valueOf(booleanValue), (kotlin.coroutines.Continuation) continuation2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        profileVisibilityContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        zj.f_2.Y0(obj);
        boolean z = this.enabled;
        this.viewModel.isEnabledState.m(Boolean.valueOf(z));
        return kotlin.Unit.INSTANCE;
    }
}
