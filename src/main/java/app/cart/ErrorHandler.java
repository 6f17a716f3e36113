/*
 * Coroutine block that takes a throwable, reports it through the view model's cart error logger
 * together with the current screen name, and then switches cartState to ScreenEvent.failed.
 */
package app.cart;

import app.analytics.event.ScreenName;
import app.analytics3.CartErrorLogger;
import app.payment4.PaymentScreensKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import tp.AbstractUntypedDecoder;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Argument captured by create and read once in invokeSuspend; it must be a Throwable, as both
    * casts assume.
    */
   public Object throwable;
   public final CartViewModel viewModel;

   public ErrorHandler(CartViewModel viewModel, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object throwable, Continuation continuation) {
      ErrorHandler handler = new ErrorHandler(this.viewModel, continuation);
      handler.throwable = throwable;
      return handler;
   }

   @Override
   public final Object invoke(Object throwable, Object continuation) {
      // Each call builds a fresh instance bound to the given throwable and runs it straight away,
      // then returns Unit.
      ErrorHandler handler = (ErrorHandler) this.create((Throwable) throwable, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      handler.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      PaymentScreensKt.throwOnFailure(result);
      Throwable error = (Throwable) this.throwable;
      CartViewModel viewModel = this.viewModel;
      CartErrorLogger logger = viewModel.cartErrorShownEventUseCase;
      ScreenName screenName = viewModel.getScreenName();
      AbstractUntypedDecoder.checkNotNullParameter(screenName, "screenName");
      AbstractUntypedDecoder.checkNotNullParameter(error, "throwable");
      // cartState is set only after trackCardError returns, so an exception from the logger leaves
      // the state unchanged.
      logger.trackCardError(screenName, error);
      ScreenEvent failed = ScreenEvent.failed;
      viewModel.cartState.setValue(failed);
      return Unit.INSTANCE;
   }
}
