/*
 * A continuation that, on resume, stores the result, sets the sign bit of state and passes itself
 * back to target.runSync, returning whatever that call returns.
 */
package app.jalrafen;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
  public DebugInfo savedTarget;

  public final DebugInfo target;

  public int state;

  public Object result;

  public ResumeContinuation(DebugInfo target, Continuation completion) {
    super(completion);
    this.target = target;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.state |= Integer.MIN_VALUE;
    return target.runSync(this);
  }
}
