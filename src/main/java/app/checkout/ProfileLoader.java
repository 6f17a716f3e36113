/*
 * Calls resendEmailVerification on the service of the held repository and reports only completion.
 * The suspend marker is passed back unchanged so the caller suspends, while any finished value is
 * replaced by Unit. The cast to ProfileApi throws ClassCastException when the repository is
 * another kind.
 */
package app.checkout;

import app.payments.ProfileRepository;
import app.repository.ProfileApi;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import tp.AbstractUntypedDecoder;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ProfileLoader {
    public final ProfileRepository profileRepository;

    public ProfileLoader(ProfileRepository profileRepository) {
        AbstractUntypedDecoder.checkParameterNotNull(profileRepository, "profileRepository");
        this.profileRepository = profileRepository;
    }

    public final Object loadProfile(Continuation continuation) {
        Object result = ((ProfileApi) this.profileRepository).service.resendEmailVerification(continuation);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        if (result != coroutineSingletons) {
            result = unit;
        }
        return result == coroutineSingletons ? result : unit;
    }
}
