/*
 * Callback tied to a Task: in mode 0 it resumes the given CancellableContinuation with the task's
 * result, otherwise it expects a Throwable argument.
 */
package app.coroutines

import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class TaskCompletionHandler<T>(
    val task: Task<T>,
    val mode: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                // Resumes the waiting continuation with the task's result
                val cont = value as CancellableContinuation<T>
                // task.result throws if the task failed or has not finished, so this must run only
                // after successful completion.
                cont.resume(task.result)
            }

            else -> {
                value as Throwable
                Result.success(Unit).exceptionOrNull()?.let {
                    ey.c_2.a.d(it)
                }
            }
        }
    }
}
