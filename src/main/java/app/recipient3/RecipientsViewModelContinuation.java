/*
 * Holds the locals of RecipientListViewModel.loadRecipientItems between suspensions, so the
 * loading loop can resume at the step and item where it paused.
 */
package app.recipient3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import java.util.Collection;
import java.util.Iterator;
import recipient.input.Recipient;

/**
 * Suspension state of {@link RecipientListViewModel#loadRecipientItems}.
 */
public final class RecipientsViewModelContinuation extends ContinuationImpl {
    /**
     * These fields keep the working collections, the iterator, the current item and the recipient
     * while the load is suspended.
     */
    public String recipientId;
    public RecipientListViewModel savedViewModel;
    public Collection collection;
    public Object data;
    public int label;
    public Collection result;
    public Object items;
    public Iterator iterator;
    public final RecipientListViewModel viewModel;
    public ListItem item;
    public Recipient recipient;

    public RecipientsViewModelContinuation(RecipientListViewModel recipientListViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = recipientListViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resumed value and sets the sign bit of label, leaving the step number in the
        // low bits. It then calls loadRecipientItems again with this same object, so the call
        // continues from the saved step.
        this.data = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadRecipientItems(this);
    }
}
