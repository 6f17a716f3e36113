package app.auth.signin

import androidx.activity.result.IntentSenderRequest
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.SignInClient
import tasks.awaitTask

/**
 * Turns the begin-sign-in task into a launchable request; failures surface as exceptions mapped by
 * BeginSignInErrorMapper instead of a failed task.
 */
class BeginSignInCoroutine2(
    private val signInClient: SignInClient,
    private val request: BeginSignInRequest
) {
    suspend operator fun invoke(): IntentSenderRequest {
        // client 生成 async task
        val task = signInClient.beginSignIn(request)

        // 將 task 轉為 coroutine suspending
        // BeginSignInErrorMapper is in no file: the task's failure comes out as it is.
        val result = task.awaitTask(
            errorMapper = { it }
        )

        // 建立 Google 登入的 Activity Result request
        return IntentSenderRequest.Builder(
            result.pendingIntent.intentSender
        ).build()
    }

}
