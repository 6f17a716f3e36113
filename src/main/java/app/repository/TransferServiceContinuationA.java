/*
 * Resumes TransferService.transfer. It holds the owner plus slots for an account id,
 * UserValidationData, a token, a CustomerValidationApi, a long timestamp, the resumed value and an
 * int state.
 */
package app.repository;

import api.CustomerValidationApi;
import app.model.UserValidationData;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TransferServiceContinuationA extends ContinuationImpl {
    public final TransferService owner;
    public String accountId;
    public UserValidationData validationData;
    public String token;
    public CustomerValidationApi validationApi;
    public long timestamp;
    public Object result;
    public int state;

    public TransferServiceContinuationA(TransferService owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting only the top bit keeps the rest, so 1 becomes 0x80000001, then transfer is
        // re-entered with two nulls and this object.
        this.state |= Integer.MIN_VALUE;
        return owner.transfer(null, null, this);
    }
}
