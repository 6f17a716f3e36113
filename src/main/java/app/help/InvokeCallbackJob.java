/*
 * A coroutine body that passes the stored url to the stored callback once per run and then returns
 * Unit. invoke casts its first argument to CoroutineScope, but create throws that argument away
 * and builds a fresh instance from callback and url alone.
 */
package app.help;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.payment4.PaymentScreensKt;

public final class InvokeCallbackJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Function1 callback;
   public final String url;

   public InvokeCallbackJob(Function1 callback, String url, Continuation continuation) {
      super(2, continuation);
      this.callback = callback;
      this.url = url;
   }

   public final Continuation create(Object value, Continuation continuation) {
      return new InvokeCallbackJob(callback, url, continuation);
   }

   public final Object invoke(Object value, Object continuation) {
      return ((InvokeCallbackJob)this.create((CoroutineScope)value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      
      PaymentScreensKt.rethrowFailure(result);
      
      // A throw from the callback is not caught here, so it leaves invokeSuspend.
      callback.invoke(url);
      return Unit.INSTANCE;
   }
}
