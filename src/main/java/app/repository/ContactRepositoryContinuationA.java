/*
 * Resumes ContactRepository.findContact, keeping the repository, a contactId slot, the last
 * resumed value and an int state.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContactRepositoryContinuationA extends ContinuationImpl {
    public final ContactRepository owner;
    public String contactId;
    public Object result;
    public int state;

    public ContactRepositoryContinuationA(ContactRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing in Integer.MIN_VALUE sets the top bit and leaves the low bits intact, so 2 becomes
        // 0x80000002 before findContact gets null and this.
        this.state |= Integer.MIN_VALUE;
        return owner.findContact(null, this);
    }
}
