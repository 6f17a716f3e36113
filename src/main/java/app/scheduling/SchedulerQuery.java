/*
 * Transaction query over the owner's event store for one job, choosing between two store queries
 * by kind. Kind 0 runs StoreQuery mode 0 in a transaction and returns its boolean result. Any
 * other kind runs mode 1 and returns the result as an Iterable.
 */
package app.scheduling;

import kotlinx.coroutines.Job;
import storage.SqliteTransactionHelper;
import storage.StoreQuery;
import sync.TransactionQuery;

public final class SchedulerQuery
implements TransactionQuery {
    public final int kind;
    public final SchedulingContext owner;
    public final Job job;

    public SchedulerQuery(SchedulingContext schedulingContext, Job job, int n2) {
        this.kind = n2;
        this.owner = schedulingContext;
        this.job = job;
    }

    @Override
    public final Object execute() {
        int n2 = this.kind;
        Job job = this.job;
        SchedulingContext schedulingContext = this.owner;
        switch (n2) {
            default: {
                SqliteTransactionHelper eventStore = (SqliteTransactionHelper)schedulingContext.eventStore;
                return (Iterable)eventStore.runInTransaction(new StoreQuery(eventStore, job, 1));
            }
            // Case 0 has no body and falls out of the switch to the boolean query below.
            case 0: 
        }
        SqliteTransactionHelper eventStore = (SqliteTransactionHelper)schedulingContext.eventStore;
        // A null result from the transaction would throw NullPointerException on unboxing.
        return ((Boolean)eventStore.runInTransaction(new StoreQuery(eventStore, job, 0))).booleanValue();
    }
}
