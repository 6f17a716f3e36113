package app.help;

import continuations.Continuation2;
import suspension.CoroutineSingletons;
import lambdas.SuspendLambda;
import scopes.CoroutineScope;
import stdlib.Unit;
import functions.ActionCallback;
import functions.Callback;
import app.payment4.PaymentScreensKt;

/**
 * Passes the stored url to the callback once. The scope it is started with is ignored.
 */
public final class InvokeCallbackJob extends SuspendLambda implements Callback {
   public final ActionCallback callback;
   public final String url;

   public InvokeCallbackJob(ActionCallback callback, String url, Continuation2 continuation) {
      super(2, continuation);
      this.callback = callback;
      this.url = url;
   }

   public final Continuation2 create(Object value, Continuation2 continuation) {
      return new InvokeCallbackJob(callback, url, continuation);
   }

   public final Object invoke(Object value, Object continuation) {
      return ((InvokeCallbackJob)this.create((CoroutineScope)value, (Continuation2)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      
      PaymentScreensKt.rethrowFailure(result);
      
      // This call is not wrapped in try/catch, so callback errors propagate to the caller.
      callback.invoke(url);
      return Unit.INSTANCE;
   }
}
