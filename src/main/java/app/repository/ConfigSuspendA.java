/*
 * Carries a suspended isFirstTimeWelcomeFinished call between suspension and resumption. When the
 * coroutine resumes, invokeSuspend stores the delivered value, marks the state and calls the same
 * owner again with this object.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspended-call state for FirstTimeWelcomeChecker.isFirstTimeWelcomeFinished.
public final class ConfigSuspendA extends ContinuationImpl {
    public Object result;
    public int stateFlags;
    public final FirstTimeWelcomeChecker owner;

    public ConfigSuspendA(FirstTimeWelcomeChecker firstTimeWelcomeChecker, Continuation continuation) {
        super(continuation);
        this.owner = firstTimeWelcomeChecker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in 0x80000000 sets only the sign bit and keeps the low bits, so a state of 1
        // becomes 0x80000001, a negative int.
        this.stateFlags |= 0x80000000;
        return this.owner.isFirstTimeWelcomeFinished(this);
    }
}
