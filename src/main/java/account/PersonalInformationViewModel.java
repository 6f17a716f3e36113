/*
 * Backs the personal-information screen. It keeps the displayed profile in the state flow, along
 * with flags for progress, email verification, delete-account availability and delete-button
 * appearance, and one event channel per kind of event. onInitialize starts two collections:
 * profiles go to UserDataCoroutine, which rebuilds state and launches the image load, and success
 * notifications go to ProfileRefreshCoroutine, which restarts the job held in refreshJob. load
 * emits a placeholder view event, and onFirebaseAuthDataReceived launches a RefreshTask for fresh
 * auth data. The coroutines share this instance's flows and job fields.
 */
package account;

import app.analytics.event.ScreenName;

import app.ui.state.BaseViewModel;

import app.password.ErrorHandlerRef;

import helpers.CoroutineHelpers;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.model.FirebaseAuthUserData;

import app.purchase.SecondaryScopeHolder;

import kotlinx.coroutines.channels.Channel;

import usecase.DeleteAccountUseCase;
import app.checkout.ProfileLoader;
import app.checkout.RemoteConfigRepositoryHolder2;
import app.checkout.SignOutHandler;
import app.checkout.GetProfileImageUseCase;
import usecase.LinkThirdPartyAccountUseCase;
import app.checkout.ObserveProfileUseCase;
import usecase.UnlinkAccountUseCase;

public final class PersonalInformationViewModel extends BaseViewModel {
    public volatile Job activeJob;
    /**
     * ProfileRefreshCoroutine reads, cancels and replaces this job on each run; it is volatile so
     * each run sees the handle stored by the previous one.
     */
    public volatile Job refreshJob;
    public final ObserveProfileUseCase observeProfileUseCase;
    public final GetProfileImageUseCase getProfileImageUseCase;
    public final LinkThirdPartyAccountUseCase linkThirdPartyAccountUseCase;
    public final UnlinkAccountUseCase unlinkAccountUseCase;
    public final SignOutHandler logoutUseCase;
    public final DeleteAccountUseCase deleteAccountUseCase;
    /**
     * Its scope field is the MutableSharedFlow that SuccessNotifierCoroutine hands to the second
     * collection in onInitialize.
     */
    public final SecondaryScopeHolder personalInformationUpdateSuccessNotifier;
    public final ProfileLoader resendEmailVerificationCodeUseCase;
    public final ScreenName screenName;
    public final MutableStateFlow state;
    public final MutableStateFlow deleteAccountEnabled;
    public final MutableStateFlow progressVisible;
    public final MutableStateFlow deleteButtonState;
    public final MutableStateFlow deleteDialogVisible;
    public final Channel linkEvents;
    public final Channel unlinkEvents;
    public final Channel logoutEvents;
    public final Channel deleteEvents;
    public final Channel resendEvents;
    public final Channel errorEvents;
    public final Channel successEvents;
    public final Channel editEvents;
    public final Channel passwordEvents;
    public final Channel navigationEvents;
    public final MutableStateFlow emailVerified;

    public PersonalInformationViewModel(ObserveProfileUseCase observeProfileUseCase, GetProfileImageUseCase getProfileImageUseCase, LinkThirdPartyAccountUseCase linkThirdPartyAccountUseCase, UnlinkAccountUseCase unlinkAccountUseCase, SignOutHandler logoutUseCase, DeleteAccountUseCase deleteAccountUseCase, RemoteConfigRepositoryHolder2 isDeleteAccountEnabledUseCase, SecondaryScopeHolder personalInformationUpdateSuccessNotifier, ProfileLoader resendEmailVerificationCodeUseCase) {
        super();
        // Every dependency must be non-null; all checks run before any field is assigned, so a
        // failure leaves nothing half-built.
        Intrinsics.checkNotNullParameter(observeProfileUseCase, "observeProfileUseCase");
        Intrinsics.checkNotNullParameter(getProfileImageUseCase, "getProfileImageUseCase");
        Intrinsics.checkNotNullParameter(linkThirdPartyAccountUseCase, "linkThirdPartyAccountUseCase");
        Intrinsics.checkNotNullParameter(unlinkAccountUseCase, "unlinkAccountUseCase");
        Intrinsics.checkNotNullParameter(logoutUseCase, "logoutUseCase");
        Intrinsics.checkNotNullParameter(deleteAccountUseCase, "deleteAccountUseCase");
        Intrinsics.checkNotNullParameter(isDeleteAccountEnabledUseCase, "isDeleteAccountEnabledUseCase");
        Intrinsics.checkNotNullParameter(personalInformationUpdateSuccessNotifier, "personalInformationUpdateSuccessNotifier");
        Intrinsics.checkNotNullParameter(resendEmailVerificationCodeUseCase, "resendEmailVerificationCodeUseCase");
        this.observeProfileUseCase = observeProfileUseCase;
        this.getProfileImageUseCase = getProfileImageUseCase;
        this.linkThirdPartyAccountUseCase = linkThirdPartyAccountUseCase;
        this.unlinkAccountUseCase = unlinkAccountUseCase;
        this.logoutUseCase = logoutUseCase;
        this.deleteAccountUseCase = deleteAccountUseCase;
        this.personalInformationUpdateSuccessNotifier = personalInformationUpdateSuccessNotifier;
        this.resendEmailVerificationCodeUseCase = resendEmailVerificationCodeUseCase;
        this.screenName = ScreenName.PersonalInformation;
        EmptyList emptyList = EmptyList.INSTANCE;
        // The initial state has no image URL, empty strings, empty account lists and
        // passwordVisibility false, so observers have a value before the first profile arrives;
        // UserDataCoroutine later replaces the whole object.
        this.state = StateFlowKt.MutableStateFlow(new PersonalInformationState(null, "", "", "", "", "", "", false, emptyList, emptyList));
        // Read once from the remote config while the view model is built; nothing here re-reads it
        // afterwards.
        this.deleteAccountEnabled = StateFlowKt.MutableStateFlow(isDeleteAccountEnabledUseCase.remoteConfigRepository.getConfig().isDeleteAccountEnabled);
        Boolean bool = Boolean.FALSE;
        this.progressVisible = StateFlowKt.MutableStateFlow(bool);
        // The delete button starts as Hidden; Visible is the other shown state, carrying a seconds
        // countdown and an enabled flag.
        this.deleteButtonState = StateFlowKt.MutableStateFlow(Hidden.instance);
        this.deleteDialogVisible = StateFlowKt.MutableStateFlow(bool);
        // Each event kind gets its own channel object, so events of one kind are never mixed with
        // another's.
        this.linkEvents = wj.l_2.i();
        this.unlinkEvents = wj.l_2.i();
        this.logoutEvents = wj.l_2.i();
        this.deleteEvents = wj.l_2.i();
        this.resendEvents = wj.l_2.i();
        this.errorEvents = wj.l_2.i();
        this.successEvents = wj.l_2.i();
        this.editEvents = wj.l_2.i();
        this.passwordEvents = wj.l_2.i();
        this.navigationEvents = wj.l_2.i();
        // Stays false until UserDataCoroutine copies in the verification flag of a non-null
        // profile.
        this.emailVerified = StateFlowKt.MutableStateFlow(bool);
    }

    @Override
    public final ScreenName getScreenName() {
        // Always PersonalInformation, fixed in the constructor.
        return this.screenName;
    }

    @Override
    public final void onInitialize() {
        // The first collect feeds each observed profile into UserDataCoroutine. The second shows
        // progressVisible for three seconds on every success notification.
        CoroutineHelpers.collect(this, new AwaitLoadJob(this), new ErrorHandlerRef(this, 24), new UserDataCoroutine(this, null), 10);
        // SuccessNotifierCoroutine only supplies the notifier's flow; the restart logic lives in
        // ProfileRefreshCoroutine.
        CoroutineHelpers.collect(this, new SuccessNotifierCoroutine(this, null), null, new ProfileRefreshCoroutine(this, null), 14);
    }

    @Override
    public final void load() {
        // This emits only the placeholder view event; profile data reaches state through the
        // collections started in onInitialize.
        PlaceholderState placeholder = PlaceholderState.placeholder;
        sendViewEvent(placeholder);
    }

    public final void onFirebaseAuthDataReceived(FirebaseAuthUserData firebaseAuthUserData) {
        // Rejects null, then hands a RefreshTask built from this data to CoroutineHelpers.launch
        // with two ErrorHandlerRef callbacks.
        Intrinsics.checkNotNullParameter(firebaseAuthUserData, "firebaseAuthUserData");
        CoroutineHelpers.launch(this, new ErrorHandlerRef(this, 21), new ErrorHandlerRef(this, 22), RefreshTaskKt.RefreshTask(this, firebaseAuthUserData), 4);
    }
}
