package app.checkout

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The body of the initialize use case: the start steps, each measured under its own schedule
 * state. Every step logs its own failure, so one failing step never stops the others.
 */
class StartupSequencer(
    private val initializeUseCase: AppInitializer,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        initFirebaseRemoteConfig(initializeUseCase)
        initFirebaseDatabase(initializeUseCase)
        CountryRefreshContinuation(initializeUseCase).refresh()
        initFreshchat(initializeUseCase)
        initStep(initializeUseCase)
        initializeUseCase.fetchSingularCredentials()
        ClevertapTrackRunner(initializeUseCase).run()
    }
}
