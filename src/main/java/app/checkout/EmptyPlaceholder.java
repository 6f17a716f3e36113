package app.checkout;

import app.repository.RemoteConfigHolder;
import tp.AbstractUntypedDecoder;

/**
 * The live-chat flag's use case (HelpAndContactViewModel's isContactUsLiveChatEnabledUseCase): holds
 * the config repository, as its siblings do; app/di2/FactoryDispatcher resolves it for this class.
 */
public final class EmptyPlaceholder {
    public final RemoteConfigHolder firebaseRemoteConfigRepository;

    public EmptyPlaceholder(RemoteConfigHolder firebaseRemoteConfigRepository) {
        AbstractUntypedDecoder.checkParameterNotNull(firebaseRemoteConfigRepository, "firebaseRemoteConfigRepository");
        this.firebaseRemoteConfigRepository = firebaseRemoteConfigRepository;
    }
}
