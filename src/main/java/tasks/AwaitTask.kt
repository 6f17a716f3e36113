package tasks

import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.tasks.await

/** Awaits the task's result; a failure is rethrown as [errorMapper] maps it. */
suspend fun <T> awaitTask(task: Task<T>, errorMapper: (Throwable) -> Throwable): T =
    try {
        task.await()
    } catch (cancellation: CancellationException) {
        throw cancellation
    } catch (error: Throwable) {
        throw errorMapper(error)
    }

/** The extension form the sign-in flows call. */
@JvmName("awaitTaskExtension")
suspend fun <T> Task<T>.awaitTask(errorMapper: (Throwable) -> Throwable): T = awaitTask(this, errorMapper)
