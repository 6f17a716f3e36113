/*
 * Turns a submitted profile form into an analytics job. submitProfileForm checks its seven
 * strings, then passes them and this object to ProfileEventJob, which is started by
 * launchWithCallbacks on the stored application scope. The repositories and analytics manager are
 * public final fields, and this object is what the job receives.
 */
package app.analytics3;

import app.analytics.AnalyticsManager;

import app.analytics.event.ScreenName;
import app.coroutines.EmptyCoroutineScope;
import app.payments.ProfileRepository;
import app.repository.RegionRepository;

import com.seltavan.common.CoroutineUtilsKt;

import kotlin.jvm.internal.Intrinsics;

/** Tracks profile-form submission analytics. */
public final class ProfileFormSubmitter {
    public final ProfileRepository profileRepository;
    public final AnalyticsManager analyticsManager;
    public final RegionRepository countryRepository;
    public final EmptyCoroutineScope applicationScope;

    /**
     * Parameter names differ from the check messages: regionRepository is reported as
     * countryRepository and emptyCoroutineScope as applicationScope, the names of the fields they
     * fill.
     */
    public ProfileFormSubmitter(EmptyCoroutineScope emptyCoroutineScope, RegionRepository regionRepository, AnalyticsManager analyticsManager, ProfileRepository profileRepository) {
        Intrinsics.checkNotNullParameter(profileRepository, "profileRepository");
        Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
        Intrinsics.checkNotNullParameter(regionRepository, "countryRepository");
        Intrinsics.checkNotNullParameter(emptyCoroutineScope, "applicationScope");
        this.profileRepository = profileRepository;
        this.analyticsManager = analyticsManager;
        this.countryRepository = regionRepository;
        this.applicationScope = emptyCoroutineScope;
    }

    /**
     * Only null is rejected; empty strings, such as an empty email, pass the checks and reach the
     * job unchanged.
     */
    public final void submitProfileForm(ScreenName screenName, String firstName, String lastName, String phoneNumber, String phoneNumberCountryCode, String phoneNumberDialCode, String email) {
        Intrinsics.checkNotNullParameter(screenName, "screenName");
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        Intrinsics.checkNotNullParameter(phoneNumberCountryCode, "phoneNumberCountryCode");
        Intrinsics.checkNotNullParameter(phoneNumberDialCode, "phoneNumberDialCode");
        Intrinsics.checkNotNullParameter(email, "email");
        // The lambda ignores its scope argument and captures this plus all seven values; the three
        // nulls and the 7 go to launchWithCallbacks unchanged.
        CoroutineUtilsKt.launchWithCallbacks(this.applicationScope, null, null, null, (scope, continuation) -> ProfileEventJobKt.ProfileEventJob(this, screenName, firstName, lastName, phoneNumber, phoneNumberCountryCode, phoneNumberDialCode, email, continuation), 7);
    }
}
