/*
 * One-argument suspend block that builds a Flow from a SessionRepository. It takes the flow from
 * getScope on the repository's state, cast to AuthStateStore, and wraps it in a chain of FlowStage
 * and collecting stages with PairFactory. It returns that flow without suspending.
 */
package app.prefs;

import app.coroutines.CollectingLambda;
import app.flows.FlowStage;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import menu.SessionRepository;
import kotlinx.coroutines.flow.Flow;
import tv.g_2;

public final class SessionFlowProducer extends SuspendLambda implements Function1<Object, Object> {
   public final SessionRepository $store;

   public SessionFlowProducer(SessionRepository store, Continuation continuation) {
      super(1, continuation);
      this.$store = store;
   }

   public final Continuation<Unit> create(Continuation<?> completion) {
      return (Continuation)(new SessionFlowProducer(this.$store, completion));
   }

   public final Object invoke(Object completion) {
      // Each call runs on a fresh copy bound to the same repository, so separate calls share no
      // per-call state.
      return ((SessionFlowProducer)this.create((Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if the resume value carries a failure.
      ResultKt.throwOnFailure(result);
      // state must be an AuthStateStore, or this cast throws ClassCastException.
      Flow values = ((AuthStateStore) this.$store.state).getScope();
      return new FlowStage(new FlowStage(new g_2(new CollectingLambda(new FlowStage(values, 6), PairFactory.INSTANCE, (Continuation)null)), 5), 7);
   }
}
