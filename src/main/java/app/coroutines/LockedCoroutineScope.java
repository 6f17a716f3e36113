package app.coroutines;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import app.session.FloatStateFactory;
import tp.AbstractUntypedDecoder;
import contexts.CoroutineContext2;
import provider.AppContextProvider;
import scope.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * Scope whose context is built in the constructor from the app context and the given dispatcher,
 * then read while holding lock.
 */
public final class LockedCoroutineScope implements CoroutineScope {

   public volatile CoroutineContext2 context;

   public final ReentrantLock lock = new ReentrantLock();

   public LockedCoroutineScope(CoroutineDispatcher dispatcher) {
      AbstractUntypedDecoder.checkParameterNotNull(dispatcher, "dispatcher");
      this.context = FloatStateFactory.createCoroutineContext(AppContextProvider.getAppContext(), dispatcher);
   }

   @Override
   public final CoroutineContext2 getCoroutineContext() {
      Lock lock = this.lock;
      lock.lock();

      CoroutineContext2 current;
      // unlock sits in finally, so the lock is released even if the read throws.
      try {
         current = this.context;
      } finally {
         lock.unlock();
      }

      return current;
   }
}
