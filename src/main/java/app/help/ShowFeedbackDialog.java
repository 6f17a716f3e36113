/*
 * Handler run for each Unit event that shows a fresh ToolbarLayoutSpec dialog. It first dismisses
 * every ToolbarLayoutSpec already among the fragment manager's fragments, so at most one is left
 * from this step. It then shows the new dialog under a tag derived from the source screen id.
 * Failures inside that work are caught, turned into a Result failure and logged.
 * ShowFeedbackDialogAction creates it per emission, and its tag lookup uses the same tagFor call.
 */
package app.help;

import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.faq.ToolbarLayoutSpec;
import logging.CrashLogger;
import theme.DialogTagFactory;

public final class ShowFeedbackDialog extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FragmentManager fragmentManager;
    /**
     * Screen id used only to build the dialog's fragment tag through tagFor.
     */
    public final String sourceScreenId;

    public ShowFeedbackDialog(FragmentManager fragmentManager, String string, Continuation continuation) {
        super(2, continuation);
        this.fragmentManager = fragmentManager;
        this.sourceScreenId = string;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // The event value is not used, because each show depends only on the manager and screen id
        // fixed at construction.
        return new ShowFeedbackDialog(this.fragmentManager, this.sourceScreenId, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        ShowFeedbackDialog showFeedbackDialog = (ShowFeedbackDialog)this.create((Unit)object, (Continuation)object2);
        Unit unit2 = Unit.INSTANCE;
        showFeedbackDialog.invokeSuspend(unit2);
        return unit2;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        DialogTagFactory tagFactory = ToolbarLayoutSpec.Companion;
        FragmentManager fragmentManager = this.fragmentManager;
        // These null checks, the dialog construction and the tag lookup sit outside the try below.
        // A failure in any of them propagates instead of being logged.
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        String sourceScreenId = this.sourceScreenId;
        Intrinsics.checkNotNullParameter(sourceScreenId, "sourceScreenId");
        DialogFragment dialog = new ToolbarLayoutSpec();
        String tag = tagFactory.tagFor(sourceScreenId);
        Object object2;
        try {
            List fragments = fragmentManager.getFragments();
            Intrinsics.checkNotNullExpressionValue(fragments, "getFragments(...)");
            Iterable iterable = (Iterable) fragments;
            // Close any dialog of this kind that is already shown
            ArrayList<DialogFragment> openDialogs = new ArrayList<>();
            for (Object fragment : iterable) {
                // Matching is by type, not by tag, so a ToolbarLayoutSpec shown for a different
                // screen id is closed too.
                if (fragment instanceof ToolbarLayoutSpec) {
                    openDialogs.add((DialogFragment) fragment);
                }
            }
            // Matches are gathered first and dismissed in a second pass, so no dismissal runs
            // while the fragment list is being walked.
            for (DialogFragment openDialog : openDialogs) {
                // Unlike dismiss, dismissAllowingStateLoss does not fail when the manager's state
                // has already been saved.
                openDialog.dismissAllowingStateLoss();
            }
            // The tag comes from tagFor(sourceScreenId), which ShowFeedbackDialogAction also uses
            // to look the dialog up.
            dialog.show(fragmentManager, tag);
            object2 = unit;
        }
        catch (Throwable throwable) {
            object2 = ResultKt.createFailure(throwable);
        }
        Throwable throwable = ks.l_2.a(object2);
        if (throwable != null) {
            CrashLogger.INSTANCE.log(throwable);
        }
        // Unit is returned whether the show succeeded or its failure was logged.
        return unit;
    }
}
