/*
 * A CoroutineScope whose context is a SupervisorJob combined with the given dispatcher, built once
 * in the constructor and read under a ReentrantLock.
 */
package app.coroutines;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import kotlinx.coroutines.SupervisorKt;
import tp.AbstractUntypedDecoder;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class LockedCoroutineScope implements CoroutineScope {

   public volatile CoroutineContext context;

   public final ReentrantLock lock = new ReentrantLock();

   public LockedCoroutineScope(CoroutineDispatcher dispatcher) {
      AbstractUntypedDecoder.checkParameterNotNull(dispatcher, "dispatcher");
      // With a SupervisorJob a failing child does not cancel its siblings; passing null gives it
      // no parent job.
      this.context = SupervisorKt.SupervisorJob(null).plus(dispatcher);
   }

   @Override
   public final CoroutineContext getCoroutineContext() {
      Lock lock = this.lock;
      // The lock is taken before the try so unlock in finally runs only once it is held.
      lock.lock();

      CoroutineContext current;
      try {
         current = this.context;
      } finally {
         lock.unlock();
      }

      return current;
   }
}
