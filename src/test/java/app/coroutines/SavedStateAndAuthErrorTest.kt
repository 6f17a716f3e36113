package app.coroutines

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.FirebaseAuthInvalidUserException
import com.google.firebase.auth.FirebaseAuthUserCollisionException
import com.seltavan.common.AppError
import com.seltavan.common.FirebaseAuthErrorMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The view models' saved-state delegate and the sign-in error mapping. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SavedStateAndAuthErrorTest {

    private class Holder(val handle: SavedStateHandle) {
        var code: String? by SavedStateProperty("SAVED_CODE") { handle }
        var checked: Boolean? by SavedStateProperty("SAVED_CHECKED") { handle }
    }

    @Test
    fun savedStatePropertyWritesItsKeyAndANullRemovesIt() {
        val handle = SavedStateHandle(mapOf("SAVED_CODE" to "restored"))
        val holder = Holder(handle)
        assertEquals("restored", holder.code)
        assertNull(holder.checked)

        holder.code = "1234"
        holder.checked = true
        assertEquals("1234", handle.get<String>("SAVED_CODE"))
        assertEquals(true, holder.checked)

        holder.code = null
        assertFalse(handle.contains("SAVED_CODE"))
        assertNull(holder.code)
    }

    @Test
    fun firebaseAuthErrorsBecomeAppErrorsAndOthersPassThrough() {
        val wrongPassword = FirebaseAuthErrorMapper(FirebaseAuthInvalidCredentialsException("ERROR_WRONG_PASSWORD", "bad password"))
        assertEquals(AppError.FirebaseAuthError.WrongEmailOrPasswordError("bad password"), wrongPassword)
        val noUser = FirebaseAuthErrorMapper(FirebaseAuthInvalidUserException("ERROR_USER_NOT_FOUND", "no user"))
        assertEquals(AppError.FirebaseAuthError.WrongEmailOrPasswordError("no user"), noUser)
        assertSame(
            AppError.FirebaseAuthError.UserAlreadyExistError,
            FirebaseAuthErrorMapper(FirebaseAuthUserCollisionException("ERROR_EMAIL_ALREADY_IN_USE", "taken")),
        )
        val other = IllegalStateException("offline")
        assertSame(other, FirebaseAuthErrorMapper(other))
    }
}
