/*
 * Tests the edit-profile view model on a program that is signed in before each test. editProfile
 * builds and initializes the view model and waits for the profile to load, and numbered bindings
 * stand in for the screen. Results are read from the view model's state, from its event channel
 * and from the profile the server returns.
 */
package profile.edit

import android.os.Looper
import app.model.Country2
import app.network.signInWithProfile
import app.payments.ProfileRepository
import app.repository.RegionRepository
import app.ui.input.Invalid
import app.ui.state.StartedShop
import app.ui.state.waitUntil
import app.validation.InvalidUsernameFailure
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J34 edit profile: the view model as the started program builds it, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class ProfileViewModelTest {
    private val shop = StartedShop()

    @Before
    fun signIn() {
        shop.koin.signInWithProfile()
    }

    @After
    fun tearDown() = shop.close()

    /** The screen shows the signed-in customer's names. */
    private fun editProfile(): ProfileViewModel {
        val viewModel = shop.koin.get<ProfileViewModel>()
        viewModel.onInitialize()
        // The helper returns only after both the username and the country have loaded, so every
        // test starts from the loaded profile.
        waitUntil { viewModel.usernameValidation.value.text == "adaobi" && viewModel.countryState.value != null }
        return viewModel
    }

    private fun ProfileViewModel.canSave(): Boolean {
        // Runs pending main-looper work so the flag reflects the edits just made; the flag is read
        // as whether saving is allowed.
        shadowOf(Looper.getMainLooper()).idle()
        return countryChangedState.value as Boolean
    }

    /**
     * Reads the profile back from the server through the repository; !! fails the test if no
     * profile comes back.
     */
    private fun serverProfile() = runBlocking { shop.koin.get<ProfileRepository>().fetchProfile() }!!

    @Test
    fun theEditedNamesAreSavedAndTheScreenCloses() {
        val viewModel = editProfile()
        assertEquals(listOf("Ada", "Obi"), listOf(viewModel.firstNameValidation.value.text, viewModel.lastNameValidation.value.text))
        // The server check below shows that binding 1 sets the first name, binding 3 the username,
        // and action 1 saves.
        ProfileFieldBinding(viewModel, 1).invoke("Adaeze")
        ProfileFieldBinding(viewModel, 3).invoke("adaeze")
        ProfileActionBinding(viewModel, 1).invoke()
        assertSame(ProfileNavigationEvent.INSTANCE, shop.await { viewModel.eventFlow.tryReceive().getOrNull() })
        assertEquals(listOf("Adaeze", "Obi", "adaeze"), serverProfile().let { listOf(it.firstName, it.lastName, it.userName) })
    }

    @Test
    fun aTakenUsernameIsMarkedOnTheFieldAndNothingIsSaved() {
        val viewModel = editProfile()
        ProfileFieldBinding(viewModel, 3).invoke("benade")
        ProfileActionBinding(viewModel, 1).invoke()
        waitUntil { viewModel.usernameValidation.value.validationState is Invalid }
        assertEquals(Invalid(InvalidUsernameFailure.instance), viewModel.usernameValidation.value.validationState)
        // No close event was sent, and the server keeps the old username.
        assertFalse(viewModel.eventFlow.tryReceive().isSuccess)
        assertEquals("adaobi", serverProfile().userName)
    }

    @Test
    fun theProfileCanBeSavedOnlyOnceSomethingChangedAndNoFieldIsInvalid() {
        val viewModel = editProfile()
        assertFalse(viewModel.canSave())
        // Obi2 is not a valid last name, so saving stays off; Obiora enables it, and a blank
        // username then disables it again.
        ProfileFieldBinding(viewModel, 2).invoke("Obi2")
        assertFalse(viewModel.canSave())
        ProfileFieldBinding(viewModel, 2).invoke("Obiora")
        assertTrue(viewModel.canSave())
        ProfileFieldBinding(viewModel, 3).invoke(" ")
        assertFalse(viewModel.canSave())

        // A picked country alone is a change.
        val other = editProfile()
        // Binding 0 picks this country; the countryChanged wait shows that it differs from the
        // profile's country.
        val ghana = runBlocking { shop.koin.get<RegionRepository>().getDefaultCountry() }
        ProfileFieldBinding(other, 0).invoke(ghana as Country2)
        waitUntil { other.countryState.value!!.countryChanged }
        assertTrue(other.canSave())
        // ... and saving it sends the country.
        ProfileActionBinding(other, 1).invoke()
        assertSame(ProfileNavigationEvent.INSTANCE, shop.await { other.eventFlow.tryReceive().getOrNull() })
        assertEquals(ghana.countryCode, serverProfile().countryCode)
    }
}
