/*
 * Maps each Profile from the profile collection in onInitialize onto the screen. It builds a new
 * PersonalInformationState from the profile's names, contact data and auth providers, and works
 * out which login methods remain unlinked. It then starts the profile-image load and publishes the
 * email-verification flag. It writes only the view model's state and emailVerified flows and
 * launches LoadProfileImageJob; a null profile changes nothing.
 */
package account;

import app.password.ErrorHandlerRef;

import com.google.crypto.tink.shaded.protobuf.w0_2;

import helpers.CoroutineHelpers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;


import app.model.AuthType;
import app.model.Profile;

public final class UserDataCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Holds the value passed to create, which invokeSuspend reads back; invoke casts it to
     * Profile, and a null gets through the cast.
     */
    public Object profile;
    public final PersonalInformationViewModel viewModel;

    public UserDataCoroutine(PersonalInformationViewModel personalInformationViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = personalInformationViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        UserDataCoroutine userDataCoroutine = new UserDataCoroutine(this.viewModel, continuation);
        // Each invocation gets a fresh instance holding its own profile, so concurrent runs never
        // share this field.
        userDataCoroutine.profile = obj;
        return userDataCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UserDataCoroutine) create((Profile) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineHelpers.throwOnFailure(obj);
        Profile profile = (Profile) this.profile;
        // A null profile leaves every flow untouched, and the run just returns Unit.
        if (profile != null) {
            PersonalInformationViewModel personalInformationViewModel = this.viewModel;
            MutableStateFlow state = personalInformationViewModel.state;
            // The name parts are joined with a space, and the user name gets an @ prefix. For
            // example, firstName A, lastName B and userName ab give A B and @ab; a null part
            // appears as the text null.
            String fullName = profile.firstName + " " + profile.lastName;
            String userName = "@" + profile.userName;
            String countryCode = profile.countryCode;
            String initials = profile.initials();
            String email = profile.email;
            String phoneNumber = profile.phone;
            String phone;
            // A missing phone number yields an empty string, as does a null result from w0_2.j.
            // Otherwise phone is whatever w0_2.j returns for a + prefix, the dial code and the
            // number.
            if (phoneNumber == null || (phone = w0_2.j(new StringBuilder("+"), profile.dialCode, phoneNumber)) == null) {
                phone = "";
            }
            AuthType emailPassword = AuthType.EmailPassword;
            // passwordVisibility is true only when EmailPassword is among the profile's auth
            // providers.
            boolean contains = profile.authProviders.contains(emailPassword);
            List authProviders = profile.authProviders;
            List loginMethods = LoginMethods.loginMethods;
            Iterable iterable = (Iterable) authProviders;
            Intrinsics.checkNotNullParameter(loginMethods, "<this>");
            Intrinsics.checkNotNullParameter(iterable, "elements");
            // login methods the profile is not linked to yet
            Collection linked = ls.r_2.b2(iterable);
            List unlinked;
            // With nothing linked, unlinked comes straight from loginMethods. Otherwise it keeps
            // loginMethods' order and drops each method found in linked; for example, providers
            // [EmailPassword] leave every other login method.
            if (linked.isEmpty()) {
                unlinked = ls.r_2.b2(loginMethods);
            } else {
                ArrayList filtered = new ArrayList<>();
                for (Object method : loginMethods) {
                    if (!linked.contains(method)) {
                        filtered.add(method);
                    }
                }
                unlinked = filtered;
            }
            // The whole state is replaced, not merged: imageUrl goes back to null, and the
            // initials fill imagePlaceholder.
            state.setValue(new PersonalInformationState(null, initials, fullName, userName, countryCode, email, phone, contains, authProviders, unlinked));
            // The image load is handed to CoroutineHelpers.launch with the profile's image
            // location only after state has been set.
            CoroutineHelpers.launch(personalInformationViewModel, null, new ErrorHandlerRef(personalInformationViewModel, 25), new LoadProfileImageJob(profile.imageLocation, personalInformationViewModel), 5);
            Boolean boolIsEmailVerified = profile.isEmailVerified();
            // Set after state, so an observer can see the new profile before its verification
            // flag.
            personalInformationViewModel.emailVerified.setValue(boolIsEmailVerified);
        }
        return Unit.INSTANCE;
    }
}
