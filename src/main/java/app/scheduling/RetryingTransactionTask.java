/*
 * Runnable for one attempt of a job. It first runs an action built from the event store through
 * the transaction helper's guarded runner, then checks for a connected network. When online, it
 * passes the job and attempt number to the owner's upload. When offline, it reschedules the job
 * with the attempt plus one inside a database transaction. A TransactionException thrown in the
 * try body also reschedules, and onFailure runs on every exit path.
 */
package app.scheduling;

import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import com.google.firebase.messaging.d0_2;
import handlers.ExceptionHandler;
import kotlinx.coroutines.Job;
import storage.EventStore;
import storage.SqliteTransactionHelper;
import sync.TransactionException;
import sync.TransactionHelper;

public final class RetryingTransactionTask
implements Runnable {
    public final SchedulingContext owner;
    public final Job job;
    public final int attempt;
    public final Runnable onFailure;

    public RetryingTransactionTask(SchedulingContext schedulingContext, Job job, int n2, Runnable runnable) {
        this.owner = schedulingContext;
        this.job = job;
        this.attempt = n2;
        this.onFailure = runnable;
    }

    @Override
    public final void run() {
        Job job = this.job;
        int n2 = this.attempt;
        Runnable runnable = this.onFailure;
        SchedulingContext schedulingContext = this.owner;
        Scheduler scheduler = schedulingContext.scheduler;
        // The helper is cast to SqliteTransactionHelper and the scheduler to ChannelDto below, so
        // other implementations would throw ClassCastException.
        TransactionHelper transactionHelper = schedulingContext.transactionHelper;
        try {
            try {
                EventStore eventStore = schedulingContext.eventStore;
                d0_2 cleanUp = new d0_2(eventStore, 8);
                ((SqliteTransactionHelper)transactionHelper).runGuarded(cleanUp);
                ConnectivityManager connectivityManager = (ConnectivityManager)schedulingContext.context.getSystemService("connectivity");
                NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                // A null NetworkInfo means there is no active network and is treated the same as
                // being disconnected.
                if (networkInfo != null && networkInfo.isConnected()) {
                    schedulingContext.upload(job, n2);
                } else {
                    // offline: reschedule with the next attempt inside a transaction
                    SqliteTransactionHelper sqliteTransactionHelper = (SqliteTransactionHelper)transactionHelper;
                    SQLiteDatabase database = sqliteTransactionHelper.getDatabase();
                    sqliteTransactionHelper.runWithHandler(new d0_2(database, 13), new ExceptionHandler(27));
                    int nextAttempt = n2 + 1;
                    try {
                        ((ChannelDto)scheduler).schedule(job, nextAttempt, false);
                        // The transaction is marked successful only after schedule returns. If
                        // schedule throws, endTransaction runs without the mark and the write is
                        // rolled back.
                        database.setTransactionSuccessful();
                    }
                    finally {
                        database.endTransaction();
                    }
                }
            }
            catch (TransactionException transactionException) {
                ((ChannelDto)scheduler).schedule(job, n2 + 1, false);
            }
        }
        finally {
            // Runs once per run call, whether the attempt uploaded, rescheduled or threw.
            runnable.run();
        }
    }
}
