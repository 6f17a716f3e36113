package app.coroutines;

import contexts.EmptyCoroutineContext2;
import kotlinx.coroutines.CoroutineScope;
import contexts.CoroutineContext2;

/**
 * Every call returns the same shared EmptyCoroutineContext2 instance; the scope keeps no state of
 * its own.
 */
public final class EmptyCoroutineScope implements CoroutineScope {
   @Override
   public final CoroutineContext2 getCoroutineContext() {
      return EmptyCoroutineContext2.INSTANCE;
   }
}
