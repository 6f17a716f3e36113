/*
 * Two-argument suspend block that publishes each OptionValue it receives into the
 * SessionRepository's sessionState, treated as a MutableStateFlow. The value passes from invoke to
 * create, is kept in L$0 on a fresh copy, and is read back and published in invokeSuspend without
 * suspending.
 */
package app.prefs;

import app.model.OptionValue;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;
import menu.SessionRepository;

public final class StateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object L$0;
   public final SessionRepository $store;

   public StateCollector(SessionRepository store, Continuation continuation) {
      super(2, continuation);
      this.$store = store;
   }

   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      StateCollector collector = new StateCollector(this.$store, completion);
      // Keeping the value on the new copy lets invokeSuspend read it without any state shared
      // between calls.
      collector.L$0 = value;
      return (Continuation)collector;
   }

   public final Object invoke(Object value, Object completion) {
      // A value that is not an OptionValue fails here with ClassCastException.
      return ((StateCollector)this.create((OptionValue) value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // A StateFlow ignores a value equal to its current one, so setting the same option twice
      // emits nothing new to collectors.
      OptionValue option = (OptionValue)this.L$0;
      ((MutableStateFlow) this.$store.sessionState).setValue(option);
      return Unit.INSTANCE;
   }
}
