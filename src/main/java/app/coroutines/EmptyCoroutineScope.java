/*
 * A CoroutineScope whose context is always EmptyCoroutineContext, so it carries no Job or
 * dispatcher of its own.
 */
package app.coroutines;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.CoroutineContext;

public final class EmptyCoroutineScope implements CoroutineScope {
   @Override
   public final CoroutineContext getCoroutineContext() {
      return EmptyCoroutineContext.INSTANCE;
   }
}
