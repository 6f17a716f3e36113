/*
 * Sends a false value for one first-time-experience preference key to the profile service. The
 * FTUE type picks the key, and the suspend result of the update is passed straight back to the
 * caller.
 */
package app.checkout;

import app.cdp3.CdpFtueType;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import tp.AbstractUntypedDecoder;
import app.model.CdpPreferenceKeys;
import app.payments.ProfileRepository;
import app.repository.ProfileApi;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import network.profile.dto.UpdateProfilePreferenceRequestBodyDto;

public final class CdpFtueController {
    public final ProfileRepository profileRepository;

    public CdpFtueController(ProfileRepository profileRepository) {
        AbstractUntypedDecoder.checkParameterNotNull(profileRepository, "profileRepository");
        this.profileRepository = profileRepository;
    }

    public final Object showCdpFtue(CdpFtueType cdpFtueType, Continuation continuation) {
        // The mapping goes by ordinal, so reordering the enum's constants silently changes which
        // key each type gets; only ordinals 0, 1 and 2 are handled.
        int ordinal = cdpFtueType.ordinal();
        CdpPreferenceKeys cdpPreferenceKeys;
        if (ordinal == 0) {
            cdpPreferenceKeys = CdpPreferenceKeys.ShowCdpFtueIntroDialog;
        } else if (ordinal == 1) {
            cdpPreferenceKeys = CdpPreferenceKeys.ShowCdpFtueWalletDialog;
        } else {
            if (ordinal != 2) {
                throw new androidx.datastore.preferences.protobuf.q1_2(0, 0);
            }
            cdpPreferenceKeys = CdpPreferenceKeys.ShowCdpFtueHowTo;
        }
        ProfileRepository profileRepository = this.profileRepository;
        // The repository must actually be a ProfileApi, or this cast throws ClassCastException.
        ProfileApi api = (ProfileApi)profileRepository;
        api.getClass();
        UpdateProfilePreferenceRequestBodyDto value = new UpdateProfilePreferenceRequestBodyDto(cdpPreferenceKeys.getKey(), false);
        Object result = api.service.updatePreferences(value, continuation);
        // When the call suspends, the suspension marker goes back so the caller can resume later;
        // any other result is replaced with Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
