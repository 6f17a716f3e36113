/*
 * Second stage of the chain built in RecaptchaCallWrapper.then, holding the tenant id, the v_2
 * instance, the action and the follow-up continuation. then() passes successful tasks and most
 * failures straight through. When zzach.zzb accepts the failure, it calls the instance's i method
 * again with Boolean.TRUE. The same four slots are also read by buildRolloutAssignment as a
 * variant, a key, a value and a version.
 */
package app.analytics3;

import android.util.Log;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_auth_api.zzach;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.firebase.messaging.v_2;

import lw.StringHelper;
import vn.RolloutAssignment;
import vn.RolloutVariant;

import java.util.ArrayList;

public final class RecaptchaRetryContinuation implements Continuation {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    public RecaptchaRetryContinuation(Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Names each null slot and throws once; for example, only fourth null gives "Missing required
     * properties: templateVersion". Otherwise it builds the RolloutAssignment from the four slots.
     */
    public final RolloutAssignment buildRolloutAssignment() {
        String missing;
        if ((RolloutVariant) first == null) {
            missing = " rolloutVariant";
        } else {
            missing = "";
        }
        if ((String) second == null) {
            missing = missing.concat(" parameterKey");
        }
        if ((String) third == null) {
            missing = StringHelper.concat(missing, " parameterValue");
        }
        if ((Long) fourth == null) {
            missing = StringHelper.concat(missing, " templateVersion");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new RolloutAssignment((RolloutVariant) first, (String) second, (String) third, (Long) fourth);
    }

    @Override
    public final Object then(Task task) {
        if (!task.isSuccessful()) {
            Exception exception = Preconditions.checkNotNull(task.getException());
            if (zzach.zzb(exception)) {
                String valueOf = String.valueOf((String) this.first);
                if (Log.isLoggable("RecaptchaCallWrapper", 4)) {
                    Log.i("RecaptchaCallWrapper", "Invalid token - Refreshing Recaptcha Enterprise config and fetching new token for tenant ".concat(valueOf));
                }
                // Same call as the first attempt but with Boolean.TRUE, chained to the same
                // follow-up continuation. The task returned here replaces the failed one.
                return ((v_2) this.second).i((String) this.first, Boolean.TRUE, (RecaptchaAction) this.third).continueWithTask((Continuation) this.fourth);
            }
        }
        return task;
    }

    /**
     * Kind 5 leaves every slot null. Any other kind sets second to an empty ArrayList and fourth
     * to an empty string, keeping first and third null.
     */
    public RecaptchaRetryContinuation(int kind) {
        if (kind != 5) {
            first = null;
            second = new ArrayList<>();
            third = null;
            fourth = "";
        }
    }

    public RecaptchaRetryContinuation() {}
}
