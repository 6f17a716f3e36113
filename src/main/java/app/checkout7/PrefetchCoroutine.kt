/*
 * Runs repository.f(2, 0) once, passing any Throwable it throws to ey.c_2.a.d instead of letting
 * it propagate.
 */
package app.checkout7

internal class PrefetchCoroutine(
    val scope: kotlinx.coroutines.CoroutineScope,
    val repository: b0.d0_2
) : suspend (Unit) -> Unit {
    override suspend fun invoke(p1: Unit) {
        try {
            repository.f(2, 0)
        } catch (e: Throwable) {
            ey.c_2.a.d(e)
        }
    }
}
