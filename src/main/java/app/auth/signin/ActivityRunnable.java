/*
 * Runs a deregistration action: whatever mode it holds, run passes the stored listener to the
 * static ResultHolder.unregisterListener.
 */
package app.auth.signin;

import app.activity.ActivityListener;
import app.result.ResultHolder;
import app.ui.compose2.CheckoutActionType;

public final class ActivityRunnable implements CheckoutActionType {
    public final int mode;
    public final ResultHolder flow;
    public final ActivityListener listener;

    public ActivityRunnable(ResultHolder resultHolder, ActivityListener activityListener, int i) {
        // Any int is accepted here; in run, case 0 and every other value take the same step.
        this.mode = i;
        this.flow = resultHolder;
        this.listener = activityListener;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                ResultHolder.unregisterListener(this.listener);
                return;
            default:
                ResultHolder.unregisterListener(this.listener);
                return;
        }
    }
}
