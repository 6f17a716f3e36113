/*
 * Bundles five collaborators: a remote config holder, an auth repository, a one-tap prompt
 * tracker, time utilities and dispatchers. The constructor null-checks every argument by name, in
 * parameter order, before it assigns any field, and all fields are final.
 */
package app.checkout;

import app.core.AppDispatchers;
import app.data.TimeUtils;
import app.payments.AuthRepository;
import app.repository.OneTapPromptTracker;
import app.repository.RemoteConfigHolder;
import tp.AbstractUntypedDecoder;

public final class OneTapPromptDependencies {
    /**
     * Field names follow roles rather than types: firebaseRemoteConfigRepository is a
     * RemoteConfigHolder, dateTimeProvider is a TimeUtils and dispatcherProvider is an
     * AppDispatchers.
     */
    public final RemoteConfigHolder firebaseRemoteConfigRepository;
    public final AuthRepository authRepository;
    public final OneTapPromptTracker homeScreenOneTapPromptRepository;
    public final TimeUtils dateTimeProvider;
    public final AppDispatchers dispatcherProvider;

    public OneTapPromptDependencies(RemoteConfigHolder firebaseRemoteConfigRepository, AuthRepository authRepository,
            OneTapPromptTracker homeScreenOneTapPromptRepository, TimeUtils dateTimeProvider,
            AppDispatchers dispatcherProvider) {
        AbstractUntypedDecoder.checkNotNullParameter(firebaseRemoteConfigRepository, "firebaseRemoteConfigRepository");
        AbstractUntypedDecoder.checkNotNullParameter(authRepository, "authRepository");
        AbstractUntypedDecoder.checkNotNullParameter(homeScreenOneTapPromptRepository, "homeScreenOneTapPromptRepository");
        AbstractUntypedDecoder.checkNotNullParameter(dateTimeProvider, "dateTimeProvider");
        AbstractUntypedDecoder.checkNotNullParameter(dispatcherProvider, "dispatcherProvider");
        this.firebaseRemoteConfigRepository = firebaseRemoteConfigRepository;
        this.authRepository = authRepository;
        this.homeScreenOneTapPromptRepository = homeScreenOneTapPromptRepository;
        this.dateTimeProvider = dateTimeProvider;
        this.dispatcherProvider = dispatcherProvider;
    }
}
