package com.seltavan.data.manager

import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.model.Credentials
import app.payments.AuthRepository
import app.ui.state.StartedShop
import app.ui.state.waitUntil
import com.google.firebase.auth.FirebaseAuth
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J38: the registration reminders in the started program's WorkManager. */
@RunWith(RobolectricTestRunner::class)
class RegisterSuggestionReminderTest {
    private val shop = StartedShop()

    @After
    fun tearDown() = shop.close()

    @Test
    fun signingInCancelsTheRemindersStillPending() {
        // A reminder due in three days, as the registration suggestion schedules it.
        // Waits for a caller that schedules it: none in the first commit, left-out files included (its WorkManagerScheduler has no member; REGISTRATION_REMINDERS_SETUP_DONE and var_vip_registration_reminder_* have no reader).
        val work = shop.koin.get<WorkManager>()
        val later = OneTimeWorkRequest.Builder(ShowRegisterSuggestionNotificationWorker::class.java).setInitialDelay(3, TimeUnit.DAYS).build()
        work.enqueue(later)
        waitUntil { work.getWorkInfoById(later.id).get()?.state == WorkInfo.State.ENQUEUED }

        // The customer signs in (the stand-in's ada).
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("ada@shop.example", "Passw0rd!")
        FirebaseAuth.getInstance().signOut()
        val signIn = CoroutineScope(Dispatchers.IO).launch { shop.koin.get<AuthRepository>().registerWithEmailPassword(Credentials("ada@shop.example", "Passw0rd!")) }
        waitUntil { signIn.isCompleted && work.getWorkInfoById(later.id).get()?.state == WorkInfo.State.CANCELLED }
    }
}
