/*
 * Coroutine block that, once started with a CoroutineScope, wires an event flow to the feedback
 * dialog. It checks that the fragment manager and source screen id are non-null and looks up any
 * fragment under the dialog's tag. It then collects the source flow in that scope through
 * PassthroughEventSuspend. Each emission runs a ShowFeedbackDialog built with the same manager and
 * id, which closes any open ToolbarLayoutSpec and shows a new one.
 */
package app.help;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.faq.ToolbarLayoutSpec;
import com.seltavan.common.CoroutineUtilsKt;
import theme.DialogTagFactory;

public final class ShowFeedbackDialogAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FragmentManager fragmentManager;
    public final String sourceScreenId;
    public final kotlinx.coroutines.flow.Flow source;
    /**
     * Scope given to create. It must be set before invokeSuspend casts it.
     */
    public Object value;

    public ShowFeedbackDialogAction(FragmentManager fragmentManager, String string, kotlinx.coroutines.flow.Flow flow, Continuation continuation) {
        super(2, continuation);
        this.fragmentManager = fragmentManager;
        this.sourceScreenId = string;
        this.source = flow;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        ShowFeedbackDialogAction showFeedbackDialogAction;
        showFeedbackDialogAction = new ShowFeedbackDialogAction(this.fragmentManager, this.sourceScreenId, this.source, continuation);
        showFeedbackDialogAction.value = object;
        return showFeedbackDialogAction;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        ShowFeedbackDialogAction showFeedbackDialogAction = (ShowFeedbackDialogAction)this.create((CoroutineScope)object, (Continuation)object2);
        Unit unit2 = Unit.INSTANCE;
        showFeedbackDialogAction.invokeSuspend(unit2);
        return unit2;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        CoroutineScope coroutineScope = (CoroutineScope)this.value;
        DialogTagFactory tagFactory = ToolbarLayoutSpec.Companion;
        FragmentManager fragmentManager = this.fragmentManager;
        // These checks throw before any collection starts, so a null manager or id stops the block
        // at once.
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        String sourceScreenId = this.sourceScreenId;
        Intrinsics.checkNotNullParameter(sourceScreenId, "sourceScreenId");
        // The tag is built with the same tagFor call ShowFeedbackDialog uses when it shows the
        // dialog.
        Fragment fragment = fragmentManager.findFragmentByTag(tagFactory.tagFor(sourceScreenId));
        if (fragment instanceof ToolbarLayoutSpec) {
            ToolbarLayoutSpec existing = (ToolbarLayoutSpec) fragment;
        }
        // ShowFeedbackDialog.invoke casts its first argument to Unit, so each value collectInScope
        // passes to it must be Unit.
        CoroutineUtilsKt.collectInScope(new PassthroughEventSuspend(this.source, null), coroutineScope, new ShowFeedbackDialog(fragmentManager, sourceScreenId, null));
        return Unit.INSTANCE;
    }
}
