/*
 * Resumes ContactSyncRepository.syncContacts, whose only argument is this object. It keeps the
 * repository, the resumed value and an int state.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContactSyncRepositoryContinuationA extends ContinuationImpl {
    public final ContactSyncRepository owner;
    public Object result;
    public int state;

    public ContactSyncRepositoryContinuationA(ContactSyncRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit without touching the rest, so state 0 becomes Integer.MIN_VALUE, then
        // calls syncContacts again.
        this.state |= Integer.MIN_VALUE;
        return owner.syncContacts(this);
    }
}
