/*
 * Links another identity provider to the current Firebase user by starting GenericIdpActivity with
 * the request's extras and suspending until the TaskCompletionSource's task settles; the
 * AuthResult is returned as FirebaseAuthUserData tagged AuthType.Apple.
 */
package app.auth.signin

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.model.AuthType
import app.model.FirebaseAuthUserData
import com.google.firebase.FirebaseApp as FirebaseAppRegistry
import app.shop.ui.ShopUiHelpers
import com.seltavan.common.FirebaseAuthErrorMapper
import com.google.android.gms.common.api.Status
import com.google.android.gms.internal.firebase_auth_api.zzach
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.internal.GenericIdpActivity
import com.google.firebase.auth.internal.zzac
import providers.ProviderRequest
import tasks.awaitTask

suspend fun Activity.linkProviderCoroutine(providerRequest: ProviderRequest): FirebaseAuthUserData {
    // A signed-in user is required; with none, !! throws, and the next cast throws unless that
    // user is a zzac.
    val currentUser = FirebaseAuth.getInstance().currentUser!!
    val userImpl = currentUser as zzac
    // This instance, not the default one read on the line above, is used for the check, the app
    // name and the preferences below.
    val firebaseAuth = FirebaseAuth.getInstance(FirebaseAppRegistry.getInstance(userImpl.c))
    val taskCompletionSource = TaskCompletionSource<AuthResult>()

    // Only when this returns true is anything stored or launched; otherwise a failed task is built
    // from Status(17057) without touching preferences or starting an activity.
    val task: Task<AuthResult> = if (firebaseAuth.o.b.f(
            this@linkProviderCoroutine, taskCompletionSource,
            firebaseAuth, currentUser
        )
    ) {
        // Stores the app name and user id so the pending link can be matched after process death
        val preferences = applicationContext.getSharedPreferences(
            "com.google.firebase.auth.internal.ProcessDeathHelper", Context.MODE_PRIVATE
        ).edit()
        val firebaseApp = firebaseAuth.a
        firebaseApp.checkState()
        preferences.putString("firebaseAppName", firebaseApp.name)
        preferences.putString("firebaseUserUid", userImpl.b.a)
        // commit is synchronous, so the entries are written before the activity starts.
        preferences.commit()
        val intent = Intent("com.google.firebase.auth.internal.NONGMSCORE_LINK").apply {
            setClass(this@linkProviderCoroutine, GenericIdpActivity::class.java)
            `package` = this@linkProviderCoroutine.packageName
            putExtras(providerRequest.extras)
        }
        this@linkProviderCoroutine.startActivity(intent)
        taskCompletionSource.task
    } else {
        Tasks.forException(zzach.zza(Status(17057)))
    }

    val authResult = awaitTask(task, FirebaseAuthErrorMapper) as AuthResult
    return ShopUiHelpers.mapAuthResultToUser(authResult, AuthType.Apple)
}
