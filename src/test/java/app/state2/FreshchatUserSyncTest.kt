package app.state2

import androidx.test.core.app.ApplicationProvider
import app.calrator.gate.FreshChatManager
import app.checkout.SignOutHandler
import app.network.signInWithProfile
import app.profile2.ProfileUpdateUseCase
import app.ui.state.StartedShop
import app.ui.state.waitUntil
import com.freshchat.consumer.sdk.Freshchat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J36: the live chat's restore id kept at sign-out (FreshchatManager.syncAnonymousUser) as the started program builds it, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class FreshchatUserSyncTest {
    private val shop = StartedShop()

    @After
    fun tearDown() = shop.close()

    /** Runs [block] off the main thread while the main looper turns. */
    private fun offMain(block: suspend () -> Unit) {
        val job = CoroutineScope(Dispatchers.IO).launch { block() }
        waitUntil { job.isCompleted }
    }

    @Test
    fun theCustomersChatGoesWithTheProfileAndAGuestsStaysOnTheDevice() {
        val freshchat = Freshchat.getInstance(ApplicationProvider.getApplicationContext())
        val signOut = { offMain { shop.koin.get<SignOutHandler>().signOut() } }

        // Signed in, the chat user is the customer (the profile's update identifies it); signing out keeps its restore id with the profile.
        val profile = shop.koin.signInWithProfile()!!
        offMain { shop.koin.get<ProfileUpdateUseCase>().updateProfile(profile) }
        val restoreId = freshchat.getUser().getRestoreId()
        signOut()
        val saved = shop.server.received.single { it.method == "PUT" && it.path.endsWith("accounts/profile/chat") }
        assertTrue(saved.body.contains("\"freshchatRestoreId\":\"$restoreId\""))

        // A guest's chat: its restore id stays on the device, and a later one does not replace it.
        val cache = (shop.koin.get<FreshChatManager>() as FreshchatManager).restoreIdCache
        freshchat.identifyUser(null, "guest-chat")
        signOut()
        freshchat.identifyUser(null, "another-guest-chat")
        signOut()
        var cached: Any? = null
        offMain { cached = cache.load() }
        assertEquals("guest-chat", cached)
        assertEquals(1, shop.server.received.count { it.path.endsWith("accounts/profile/chat") })
    }
}
