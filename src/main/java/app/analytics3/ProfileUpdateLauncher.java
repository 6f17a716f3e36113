/*
 * Starts a tracking coroutine for a payment form type. It holds the same four collaborators as
 * ProfileDependencies, each checked for null at construction. submitResult launches
 * ExperimentEventJob on the application scope with this object and the form type.
 */
package app.analytics3;

import app.analytics.AnalyticsManager;

import app.coroutines.EmptyCoroutineScope;
import app.payments.ProfileRepository;
import app.repository.RegionRepository;

import com.seltavan.common.CoroutineUtilsKt;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileUpdateLauncher {

    public final AnalyticsManager analyticsManager;
    public final EmptyCoroutineScope applicationScope;
    public final RegionRepository countryRepository;
    public final ProfileRepository profileRepository;

    public ProfileUpdateLauncher(EmptyCoroutineScope applicationScope,
            RegionRepository countryRepository, AnalyticsManager analyticsManager,
            ProfileRepository profileRepository) {
        Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
        Intrinsics.checkNotNullParameter(applicationScope, "applicationScope");
        Intrinsics.checkNotNullParameter(countryRepository, "countryRepository");
        Intrinsics.checkNotNullParameter(profileRepository, "profileRepository");
        this.analyticsManager = analyticsManager;
        this.applicationScope = applicationScope;
        this.countryRepository = countryRepository;
        this.profileRepository = profileRepository;
    }

    /** Launches the tracking job on the application scope. */
    public final void submitResult(PaymentFormType paymentFormType) {
        // paymentFormType is not null-checked here, so any value, including null, goes straight to
        // ExperimentEventJob; the lambda does not use its scope argument.
        CoroutineUtilsKt.launchWithCallbacks(this.applicationScope, null, null, null, (scope, continuation) -> ExperimentEventJobKt.ExperimentEventJob(this, paymentFormType, continuation), 7);
    }
}
