/*
 * Signs in with an identity provider by starting GenericIdpActivity with the request's extras and
 * suspending until the TaskCompletionSource's task settles, then returns FirebaseAuthUserData
 * tagged AuthType.Apple. It follows the same steps as linkProviderCoroutine, but uses the default
 * FirebaseAuth, passes no user to the check and stores only the app name.
 */
package app.auth.signin

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.model.AuthType
import app.model.FirebaseAuthUserData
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
import providers.ProviderRequest
import tasks.awaitTask

suspend fun Activity.signInWithProviderCoroutine(providerRequest: ProviderRequest): FirebaseAuthUserData {
    val firebaseAuth = FirebaseAuth.getInstance()
    firebaseAuth.c()

    val taskCompletionSource = TaskCompletionSource<AuthResult>()

    // Only when this returns true are preferences written and the activity started; otherwise a
    // failed task is built from Status(17057).
    val task: Task<AuthResult> = if (firebaseAuth.o.b.f(
            this@signInWithProviderCoroutine, taskCompletionSource,
            firebaseAuth, null
        )
    ) {
        // Stores the app name so the pending sign-in can be matched after process death
        val preferences = applicationContext.getSharedPreferences(
            "com.google.firebase.auth.internal.ProcessDeathHelper",
            Context.MODE_PRIVATE
        ).edit()
        val firebaseApp = firebaseAuth.a
        firebaseApp.checkState()
        preferences.putString("firebaseAppName", firebaseApp.name)
        // commit writes synchronously, so the app name is saved before the activity is started.
        preferences.commit()
        // The sign-in action, explicit class and own package make this an explicit intent that
        // stays inside the app.
        val intent = Intent("com.google.firebase.auth.internal.NONGMSCORE_SIGN_IN").apply {
            setClass(
                this@signInWithProviderCoroutine,
                GenericIdpActivity::class.java
            )
            `package` = this@signInWithProviderCoroutine.packageName
            putExtras(providerRequest.extras)
        }
        this@signInWithProviderCoroutine.startActivity(intent)
        taskCompletionSource.task
    } else {
        Tasks.forException(zzach.zza(Status(17057)))
    }

    val authResult = awaitTask(task, FirebaseAuthErrorMapper) as AuthResult
    return ShopUiHelpers.mapAuthResultToUser(authResult, AuthType.Apple)
}
