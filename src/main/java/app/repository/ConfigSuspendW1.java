/*
 * Resumes a suspended recordPromptShown call on a OneTapPromptTracker. It records the delivered
 * value and marks stateFlags. Re-entry goes through the final host, while owner is a second,
 * mutable reference.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspended-call state for OneTapPromptTracker.recordPromptShown.
public final class ConfigSuspendW1 extends ContinuationImpl {
    public Object result;
    public int stateFlags;
    public final OneTapPromptTracker host;
    /**
     * Starts null and is not assigned here; re-entry never uses it.
     */
    public OneTapPromptTracker owner;

    public ConfigSuspendW1(OneTapPromptTracker oneTapPromptTracker, Continuation continuation) {
        super(continuation);
        this.host = oneTapPromptTracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= 0x80000000;
        return this.host.recordPromptShown(this);
    }
}
