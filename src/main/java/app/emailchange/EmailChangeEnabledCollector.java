/*
 * Receives Boolean values and writes each into the view model's loadingState, as the collector
 * that EmailChangeViewModel.onInitialize passes to showWithCallbacks. Every invoke builds a fresh
 * instance holding the value, then runs it at once to the end without suspending.
 */
package app.emailchange;

import app.payment4.PaymentScreensKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class EmailChangeEnabledCollector extends SuspendLambda implements Function2<Object, Object, Object> {

   public boolean enabled;
   public final EmailChangeViewModel viewModel;

   public EmailChangeEnabledCollector(EmailChangeViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      EmailChangeEnabledCollector collector = new EmailChangeEnabledCollector(this.viewModel, completion);
      // Casting and unboxing the incoming value means a null or non-Boolean value throws here.
      collector.enabled = ((Boolean)value).booleanValue();
      return (Continuation)collector;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
       return ((EmailChangeEnabledCollector)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      PaymentScreensKt.rethrowFailure(result);
      result = this.enabled;
      // The flag is boxed again on the way into the state flow, and an equal value leaves that
      // flow's collectors un-notified.
      this.viewModel.loadingState.setValue(result);
      return Unit.INSTANCE;
   }
}
