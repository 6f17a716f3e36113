package stubs.server

import android.content.Intent
import com.facebook.AccessToken
import com.facebook.FacebookSdk
import com.facebook.login.LoginClient
import com.facebook.login.LoginFragment

/**
 * Stand-in for Facebook's login screen (FacebookActivity's web page or the Facebook app, which the
 * login starts): it is not rebuilt; [answer] is its result for the login [started] when the user
 * signs in with the Facebook account "[account]" (its e-mail, then its name): an access token
 * naming them, as the Firebase Auth stand-in reads it, with the permissions the login asked for.
 */
object FacebookLogin {
    fun answer(started: Intent, account: String): Intent {
        @Suppress("DEPRECATION")
        val request = started.getBundleExtra(LoginFragment.REQUEST_KEY)!!.getParcelable<LoginClient.Request>(LoginFragment.EXTRA_REQUEST)!!
        val email = account.split(' ').first { '@' in it }
        val token = AccessToken(account, FacebookSdk.getApplicationId(), "fb-$email", request.permissions, null, null, null, null, null, null)
        return Intent().putExtra(LoginFragment.RESULT_KEY, LoginClient.Result.createTokenResult(request, token))
    }
}
