/*
 * Continuation for PaymentMethodsViewModel.buildSavedChannel. When resumed it records the value
 * and re-enters buildSavedChannel with a null option, a null field and itself.
 */
package app.payment;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class StepContinuation extends ContinuationImpl {

  public Object result;

  public Object first;

  public Object second;

  public Object third;

  public int stateBits;

  public final PaymentMethodsViewModel owner;

  public StepContinuation(PaymentMethodsViewModel owner, Continuation continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public Object invokeSuspend(Object value) {
    this.result = value;
    // Only the top bit changes; for example, a stateBits of 2 becomes Integer.MIN_VALUE + 2.
    this.stateBits |= Integer.MIN_VALUE;
    Object objBuildSavedChannel = owner.buildSavedChannel((PaymentOption) null, (EditField) null, this);
    return objBuildSavedChannel;
  }
}
