/*
 * Collects the identifier form state, the email state and the phone state into three flows, each
 * wrapped in a ResultHolder with its own tag, and hands them to a FlowBranch in that order.
 * RecipientEditViewModel.onInitialize passes this lambda to showWithCallbacks together with
 * EnabledStateCollector.
 */
package app.recipient.editor;

import java.util.Collection;

import app.auth.FlowBranch;
import checkout4.ResultHolder;
import app.coroutines.ActionCallback;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import flow.FlowHolder;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.payment4.PaymentScreensKt;
import collections.DescriptionBase;
import collections.ListOps;

public final class CombinedRecipientFieldsCollector extends SuspendLambda implements ActionCallback {
   public final RecipientEditViewModel viewModel;

   public CombinedRecipientFieldsCollector(RecipientEditViewModel viewModel, Continuation completion) {
      super(1, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Continuation completion) {
      return new CombinedRecipientFieldsCollector(this.viewModel, completion);
   }

   @Override
   public final Object invoke(Object completion) {
      // Every invocation creates a fresh instance with the given completion and runs its body
      // straight away, so nothing carries over between calls.
      return ((CombinedRecipientFieldsCollector)this.create((Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      PaymentScreensKt.rethrowFailure(result);
      Flow[] flows = new Flow[3];
      RecipientEditViewModel viewModel = this.viewModel;
      MutableStateFlow formState = viewModel.formState;
      flows[0] = new ResultHolder(formState, 7);
      flows[1] = new ResultHolder(new FlowHolder(viewModel.emailFieldStateHelper.emailState), 8);
      flows[2] = new ResultHolder(new FlowHolder(viewModel.phoneNumberFieldStateHelper.state), 9);
      // The round trip through a list yields a new Flow array of length three, in the order the
      // flows were placed above.
      Flow[] flowArray = (Flow[])((Collection)ListOps.toList((Iterable)DescriptionBase.listOf(flows))).toArray(new Flow[0]);
      return new FlowBranch(flowArray, 23);
   }
}
