/*
 * Resumes ContactRepository.loadContacts. Besides the repository, it carries only the last resumed
 * value and an int state.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContactRepositoryContinuationB extends ContinuationImpl {
    public final ContactRepository owner;
    public Object result;
    public int state;

    public ContactRepositoryContinuationB(ContactRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The low bits survive the OR, so state 3 becomes 0x80000003 before loadContacts runs
        // again with two nulls and this object.
        this.state |= Integer.MIN_VALUE;
        return owner.loadContacts(null, null, this);
    }
}
