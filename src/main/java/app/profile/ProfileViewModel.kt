/*
 * State holder for the profile screen. On initialization it collects the profile flow, turning
 * each profile into banner state plus loading and email-verification flags, and separately loads
 * the sign-up proposition visibility. Tracking the view logs the screen and refreshes gems, while
 * load only sends a back destination. The helper classes receive this instance and write into its
 * public flows and event buses, so those members are their shared contract.
 */
package app.profile

import app.analytics.event.ScreenName
import app.analytics3.ClickTracker
import app.auth2.AuthModalData
import app.cdp.FeatureFlagChecker
import app.checkout.GemsSyncUseCase
import app.checkout.GetProfileImageUseCase
import app.checkout.ProfileFlowHolder
import app.checkout.ProfileIdLoader
import app.checkout.RemoteConfigStore
import wj.EventBus
import app.model.ImageBucket
import app.model.ImageSpec
import app.model.LoadedBundles
import app.model.Profile
import app.password.ErrorHandlerRef
import app.payment4.launchWithProgress
import app.payment4.showWithCallbacks
import app.ui.state.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class ProfileViewModel(
    val observeProfile: ProfileFlowHolder,
    val getProfileImage: GetProfileImageUseCase,
    val refreshGemsBalance: GemsSyncUseCase,
    val getShareAppFeatureState: ProfileIdLoader,
    val genericClickedEvent: ClickTracker,
    val isSignUpValuePropositionEnabled: RemoteConfigStore,
    val isCdpEnabled: FeatureFlagChecker,
) : BaseViewModel() {

    val screen = ScreenName.Profile

    override fun getScreenName(): ScreenName = screen

    val loading = MutableStateFlow(false)
    /**
     * Nullable, but starts at false; ProfileCompletionUpdater sets it from isEmailVerified.
     */
    val completionState = MutableStateFlow<Boolean?>(false)
    val profileState = MutableStateFlow<ProfileBannerState?>(null)
    val authNavigation = EventBus.create<AuthModalData>()
    val uiEvents = EventBus.create<LoadedBundles>()
    val errorEvents = EventBus.create<String>()

    /**
     * Both visibility flags start false until FeatureStateLoader replaces the value.
     */
    val featureState = MutableStateFlow(
        SignUpPropositionValueVisibility(
            false,
            false,
        ),
    )

    override fun onInitialize() {
        // Profile updates and the feature state load run independently, each with its own
        // ErrorHandlerRef.
        showWithCallbacks(
            producer = ProfileFetcher(this)::fetch,
            onError = ErrorHandlerRef(this, 13),
            onEach = ProfileCompletionUpdater(this)::update
        )
        launchWithProgress(
            onError = ErrorHandlerRef(this, 14),
            block = { FeatureStateLoader(this@ProfileViewModel).load() },
        )
    }

    override fun trackView() {
        logScreenView()
        launchWithProgress { GemsRefresher(this@ProfileViewModel).refresh() }
    }

    override fun load() {
        eventFlow.trySend(BackDestination.INSTANCE)
    }

    suspend fun loadProfileImage(profile: Profile) {
        // A profile without imageLocation yields a null imageUrl, but the banner is still
        // published.
        val imageUrl = profile.imageLocation?.let {
            getProfileImage.convert(
                location = it,
                spec = ImageSpec.PROFILE_IMAGE,
                bucket = ImageBucket.ACCOUNTS,
            )
        }
        // For example, firstName "A", lastName "B" and userName "ab" give the full name "A B" and
        // the handle "@ab".
        profileState.value =
            ProfileBannerState(
                imageUrl,
                profile.initials(),
                "${profile.firstName} ${profile.lastName}",
                "@${profile.userName}",
                profile.countryCode,
            )
    }
}
