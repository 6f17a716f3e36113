package app.coroutines

import com.google.firebase.auth.FirebaseAuthInvalidUserException
import com.google.firebase.auth.FirebaseAuthUserCollisionException
import com.seltavan.common.AppError
import com.seltavan.common.FirebaseAuthErrorMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

/** The sign-in error mapping (the saved-state delegate is restored through the one-page checkout's billing step, BillingFormViewModelTest). */
class SavedStateAndAuthErrorTest {

    @Test
    fun firebaseAuthErrorsBecomeAppErrorsAndOthersPassThrough() {
        // (A wrong password: app.screens2.LoginViewModelTest, through the program's sign-in.)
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
