package app.helpcontact

import app.model.LoadedBundles
import app.network.signIn
import app.payments.AuthRepository
import app.payments.ProfileRepository
import app.ui.state.StartedShop
import app.ui.state.serveRemoteConfig
import app.ui.state.startAsScreen
import app.ui.state.waitUntil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner

/** J36: the help and contact screen's view model as the started program builds it, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class HelpAndContactViewModelTest {
    private val shop = StartedShop()

    @After
    fun tearDown() = shop.close()

    /** Remote Config serves the contact flags given (e-mail, WhatsApp, Facebook, Instagram, Twitter, TikTok, feedback form; live chat) as after a fetch. */
    private fun contactFlags(vararg on: Boolean, liveChat: Boolean = false) {
        val keys = listOf("email", "whatsapp", "social_facebook", "social_instagram", "social_twitter", "social_tiktok", "feedback_form", "live_chat")
        val flags = (on.toList() + liveChat).zip(keys).filter { it.first }.associate { "ff_enable_contact_us_${it.second}" to "true" }
        shop.koin.serveRemoteConfig(flags) { it.isContactUsViaEmailEnabled == on[0] && it.isContactUsFeedbackFormEnabled == on[6] && it.isContactUsLiveChatEnabled == liveChat }
    }

    /** Runs [block] off the main thread while the main looper turns (the view model collects on it). */
    private fun offMain(block: suspend () -> Unit) {
        val job = CoroutineScope(Dispatchers.IO).launch { block() }
        waitUntil { job.isCompleted }
    }

    @Test
    fun theChannelsFollowTheConfigAndTheGreetingFollowsTheSignedInCustomer() {
        // E-mail, Facebook and the feedback form on; WhatsApp and the other social channels off.
        contactFlags(true, false, true, false, false, false, true)
        shop.koin.signIn()
        val viewModel = shop.koin.get<HelpAndContactViewModel> { parametersOf(LoadedBundles.General) }
        viewModel.startAsScreen()
        assertEquals(ContactChannelsVisible(true, false), viewModel.emailWhatsappVisibility.value)
        assertEquals(SocialChannelsVisible(true, false, false, false), viewModel.socialVisibility.value)
        assertEquals(ContactFormEnabled.INSTANCE, viewModel.formVisibility.value)
        assertEquals(LiveChatUnavailable.INSTANCE, viewModel.liveChatVisibility.value)

        // The profile arrives: the customer is greeted by first name and the e-mail is kept for the form.
        offMain { shop.koin.get<ProfileRepository>().fetchProfile() }
        waitUntil { viewModel.loggedInState.value == LoggedIn("Ada") }
        assertEquals("ada@shop.example", viewModel.profileEmail)

        // Logged out: the greeting and the kept e-mail go.
        offMain { shop.koin.get<AuthRepository>().signOut() }
        waitUntil { viewModel.loggedInState.value === LoggedOut.INSTANCE }
        assertNull(viewModel.profileEmail)

        // Every channel off: the sections are hidden.
        contactFlags(false, false, false, false, false, false, false)
        val hidden = shop.koin.get<HelpAndContactViewModel> { parametersOf(LoadedBundles.General) }
        assertEquals(ContactChannelsHidden.INSTANCE, hidden.emailWhatsappVisibility.value)
        assertEquals(SocialChannelsHidden.INSTANCE, hidden.socialVisibility.value)
        assertEquals(ContactFormDisabled.INSTANCE, hidden.formVisibility.value)
    }

    @Test
    fun liveChatIsOfferedWhenItsFlagIsOn() {
        contactFlags(false, false, false, false, false, false, false, liveChat = true)
        val viewModel = shop.koin.get<HelpAndContactViewModel> { parametersOf(LoadedBundles.General) }
        assertEquals(LiveChatAvailable.INSTANCE, viewModel.liveChatVisibility.value)
    }
}
