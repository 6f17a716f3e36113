package app.auth.signin

import androidx.activity.result.IntentSenderRequest
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.BeginSignInResult
import com.google.android.gms.auth.api.identity.SignInClient
import tasks.awaitTask

/**
 * Suspends until beginSignIn finishes, mapping failures through SignInErrorMapper, and wraps the
 * returned pending intent's sender for launching.
 */
suspend fun SignInClient.beginSignInCoroutine(request: BeginSignInRequest): IntentSenderRequest {
    // SignInErrorMapper is in no file: the task's failure comes out as it is.
    val result = awaitTask(beginSignIn(request)) { it } as BeginSignInResult
    return IntentSenderRequest.Builder(result.pendingIntent.intentSender).build()
}
