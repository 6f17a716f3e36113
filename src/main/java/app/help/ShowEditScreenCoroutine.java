/*
 * Suspend lambda that runs with a CoroutineScope argument and keeps a dialog's action handler
 * current. It looks up the ComposeDialogHost registered under the tag derived from the source
 * screen id. If one is already in the FragmentManager, it gives that dialog the captured
 * Function0. It then passes the flow, wrapped in FlowProviderTwoJob, to
 * CoroutineUtilsKt.collectInScope with a ShowRegisterDialogJob built from the same manager, screen
 * id and handler.
 */
package app.help;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.deleteaccount.ComposeDialogHost;
import theme.DialogTagFactory;
import kotlin.jvm.internal.Intrinsics;
import com.seltavan.common.CoroutineUtilsKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import utils.StringUtilsKt;

public final class ShowEditScreenCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * This handler is given both to the found dialog and to ShowRegisterDialogJob, so both paths
     * use one Function0.
     */
    public final Function0 $callback;
    public final FragmentManager $fragmentManager;
    public final Flow $flow;
    public final String $sourceScreenId;
    public Object L$0;

    public ShowEditScreenCoroutine(FragmentManager fragmentManager, String str, Function0 actionHandler, Flow flowArray, Continuation continuation) {
        super(2, continuation);
        this.$fragmentManager = fragmentManager;
        this.$sourceScreenId = str;
        this.$callback = actionHandler;
        this.$flow = flowArray;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ShowEditScreenCoroutine showEditScreenCoroutine = new ShowEditScreenCoroutine(this.$fragmentManager, this.$sourceScreenId, this.$callback, this.$flow, continuation);
        showEditScreenCoroutine.L$0 = obj;
        return showEditScreenCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ShowEditScreenCoroutine showEditScreenCoroutine = (ShowEditScreenCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        showEditScreenCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        StringUtilsKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        ComposeDialogHost composeDialogHost;
        DialogTagFactory companion = ComposeDialogHost.Companion;
        FragmentManager fragmentManager = this.$fragmentManager;
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        String str = this.$sourceScreenId;
        Intrinsics.checkNotNullParameter(str, "sourceScreenId");
        // The tag comes from ComposeDialogHost.Companion.tagFor(sourceScreenId), so the lookup
        // matches only a fragment added under that same derived tag.
        Fragment findFragmentByTag = fragmentManager.findFragmentByTag(companion.tagFor(str));
        // instanceof is false for null, so a missing fragment and one of another type both leave
        // composeDialogHost null and skip the reassignment.
        if (findFragmentByTag instanceof ComposeDialogHost) {
            composeDialogHost = (ComposeDialogHost) findFragmentByTag;
        } else {
            composeDialogHost = null;
        }

        Function0 actionHandler = this.$callback;
        if (composeDialogHost != null) {
            Intrinsics.checkNotNullParameter(actionHandler, "<set-?>");
            // Replacing content points an existing dialog at this handler instead of whatever it
            // held before; checkNotNullParameter throws first if the captured handler is null.
            composeDialogHost.content = actionHandler;
        }

        CoroutineUtilsKt.collectInScope(new FlowProviderTwoJob(this.$flow, null), coroutineScope, new ShowRegisterDialogJob(fragmentManager, str, actionHandler, null));
        return Unit.INSTANCE;
    }
}
