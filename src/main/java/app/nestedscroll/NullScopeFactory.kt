/*
 * Scope-supplier lambda that always yields null instead of a scope.
 */
package app.nestedscroll

import kotlinx.coroutines.CoroutineScope

object NullScopeFactory : (() -> CoroutineScope?) {

    override fun invoke(): CoroutineScope? = null
}
