package app.profile

import app.analytics.event.ScreenName
import app.analytics3.ClickTracker
import app.cdp.FeatureFlagChecker
import app.checkout.GemsSyncUseCase
import app.checkout.GetProfileImageUseCase
import app.checkout.ProfileFlowHolder
import app.checkout.ProfileIdLoader
import app.checkout.RemoteConfigStore
import wj.EventBus
import app.model.ImageBucket
import app.model.ImageSpec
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

    override val screenName = ScreenName.Profile

    val loading = MutableStateFlow(false)
    /**
     * Set from the profile's isEmailVerified once a profile arrives; starts false.
     */
    val completionState = MutableStateFlow<Boolean?>(false)
    val profileState = MutableStateFlow<ProfileBannerState?>(null)
    val authNavigation = EventBus.create()
    val uiEvents = EventBus.create()
    val errorEvents = EventBus.create()

    /**
     * Both features stay off until FeatureStateLoader publishes the configured values.
     */
    val featureState = MutableStateFlow(
        SignUpPropositionValueVisibility(
            isSignUpValueEnabled = false,
            isCdpEnabled = false,
        ),
    )

    override fun onInitialize() {
        showWithCallbacks(
            oneShot = ProfileFetcher(this),
            clickHandler = ErrorHandlerRef(this, 13),
            onComplete = ProfileCompletionUpdater(this)
        )
        launchWithProgress(
            handler = ErrorHandlerRef(this, 14),
            loading = FeatureStateLoader(this),
        )
    }

    override fun trackView() {
        logScreenView()
        // Gems are resynced on every tracked view, not only at initialization.
        launchWithProgress(loading = GemsRefresher(this))
    }

    override fun load() {
        // On this screen load sends back navigation instead of fetching data.
        eventFlow.trySend(BackDestination)
    }

    suspend fun loadProfileImage(profile: Profile) {
        // Without an image location imageUrl stays null, and the banner still gets the initials.
        val imageUrl = profile.imageLocation?.let {
            getProfileImage.convert(
                location = it,
                spec = ImageSpec.PROFILE_IMAGE,
                bucket = ImageBucket.ACCOUNTS,
            )
        }
        // For firstName "Ada", lastName "Lee" and userName "ada", name is "Ada Lee" and userName
        // is "@ada".
        profileState.value =
            ProfileBannerState(
                imageUrl = imageUrl,
                imagePlaceholder = profile.initials,
                name = "${profile.firstName} ${profile.lastName}",
                userName = "@${profile.userName}",
                countryCode = profile.countryCode,
            )
    }
}
