/*
 * Suspend block that mirrors a Profile, null included, into the view model as profileEmail and
 * loggedInState. onInitialize creates the first instance with a null continuation; create makes a
 * copy bound to a continuation and stores the incoming profile for invokeSuspend to read.
 */
package app.helpcontact;

import app.model.Profile;
import app.payment4.PaymentScreensKt;

public final class ObserveLoggedInProfile extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object profile;
    public final HelpAndContactViewModel viewModel;

    public ObserveLoggedInProfile(HelpAndContactViewModel helpAndContactViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = helpAndContactViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ObserveLoggedInProfile observeLoggedInProfile = new ObserveLoggedInProfile(this.viewModel, continuation);
        observeLoggedInProfile.profile = obj;
        return observeLoggedInProfile;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ObserveLoggedInProfile observeLoggedInProfile = (ObserveLoggedInProfile) create((Profile) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // invoke returns Unit on its own and discards what invokeSuspend gives back, which is Unit
        // here too.
        observeLoggedInProfile.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        Profile profile = (Profile) this.profile;
        HelpAndContactViewModel viewModel = this.viewModel;
        kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = viewModel.loggedInState;
        AccountState accountState;
        // A profile yields LoggedIn with its first name and stores its email; null clears the
        // email and switches to LoggedOut, so a logout leaves no stale address behind.
        if (profile != null) {
            // profileEmail is written before setValue, so anything reacting to the new account
            // state already sees the matching email.
            viewModel.profileEmail = profile.email;
            accountState = new LoggedIn(profile.firstName);
        } else {
            viewModel.profileEmail = null;
            accountState = LoggedOut.INSTANCE;
        }
        mutableStateFlow.setValue(accountState);
        return kotlin.Unit.INSTANCE;
    }
}
