/*
 * Suspending call that asks the profile service's getMfa for the key "GEM_TRANSFER", using the
 * caller's continuation. The repository must be a ProfileApi, since it is cast to one. The method
 * returns the coroutine suspended marker while the call is pending and Unit once it has finished.
 */
package app.checkout;

import app.model.DisplayTypeMapping;
import app.model.ProfileFlagType;
import app.payments.ProfileRepository;
import app.repository.ProfileApi;
import kotlin.Unit;
import tp.AbstractUntypedDecoder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class GemTransferUseCase {
    public final ProfileRepository profileRepository;

    public GemTransferUseCase(ProfileRepository profileRepository) {
        AbstractUntypedDecoder.checkParameterNotNull(profileRepository, "profileRepository");
        this.profileRepository = profileRepository;
    }

    public final Object loadGemTransferFlag(Continuation continuation) {
        ProfileFlagType[] values = ProfileFlagType.values();
        ProfileApi profileApi = (ProfileApi) this.profileRepository;
        profileApi.getClass();
        // Only the mapping entry for the first ProfileFlagType is read. If that entry is 1 the
        // request is made, and any other value throws.
        switch (DisplayTypeMapping.$SwitchMap$app$model$ProfileFlagType[0]) {
            case 1: {
                Object result = profileApi.service.getMfa("GEM_TRANSFER", continuation);
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                Unit unit = Unit.INSTANCE;
                // The service result itself is discarded: anything other than COROUTINE_SUSPENDED
                // collapses to Unit, so callers learn only whether the call is still pending.
                if (result != suspended) {
                    result = unit;
                }
                if (result == suspended) {
                    return result;
                }
                return unit;
            }
            default:
                throw new androidx.datastore.preferences.protobuf.q1_2(0, 0);
        }
    }
}
