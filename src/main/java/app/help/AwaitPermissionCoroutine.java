/*
 * Suspend lambda, run with a Unit argument, that reads the current status of a permission. Unless
 * the status is granted, it starts the permission request through the state's
 * ActivityResultLauncher. CollectPermissionCoroutine passes it to CoroutineUtilsKt.collectInScope
 * as the consumer of its flow, so the status is read fresh on each run rather than cached.
 */
package app.help;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.jvm.internal.Intrinsics;
import com.google.accompanist.permissions.MutablePermissionState;
import com.google.accompanist.permissions.PermissionState;
import com.google.accompanist.permissions.PermissionStatus;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import utils.StringUtilsKt;

public final class AwaitPermissionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PermissionState $permissionState;

    public AwaitPermissionCoroutine(PermissionState permissionState, Continuation continuation) {
        super(2, continuation);
        this.$permissionState = permissionState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The Unit argument carries nothing, so create does not store it and copies only the
        // captured state.
        return new AwaitPermissionCoroutine(this.$permissionState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AwaitPermissionCoroutine awaitPermissionCoroutine = (AwaitPermissionCoroutine) create((Unit) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        awaitPermissionCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        StringUtilsKt.throwOnFailure(obj);
        // Requires the captured state to be a MutablePermissionState; any other PermissionState
        // implementation fails here with a ClassCastException.
        MutablePermissionState permissionState = (MutablePermissionState) this.$permissionState;
        PermissionStatus status = (PermissionStatus) permissionState.d.getValue();
        Intrinsics.checkNotNullParameter(status, "<this>");
        // Only the Granted singleton counts as granted; any other PermissionStatus value leads to
        // a launch.
        boolean granted = Intrinsics.areEqual(status, PermissionStatus.Granted.INSTANCE);
        Unit unit = Unit.INSTANCE;
        // Launch the permission request only when it is not granted yet
        if (!granted) {
            ActivityResultLauncher launcher = permissionState.e;
            Unit launched;
            if (launcher != null) {
                launcher.launch(permissionState.a);
                launched = unit;
            } else {
                launched = null;
            }
            // A null launcher leaves launched null, so a request that cannot be sent becomes an
            // IllegalStateException rather than a silent no-op.
            if (launched == null) {
                throw new IllegalStateException("ActivityResultLauncher cannot be null");
            }
        }
        return unit;
    }
}
