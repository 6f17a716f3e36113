/*
 * Suspend lambda, run with a Unit argument, that shows a fresh NavigationRoute dialog for one edit
 * type. It builds the dialog with a bundle holding the edit type's key and the multi-verification
 * flag. It then dismisses every NavigationRoute fragment currently in the FragmentManager and
 * shows the new dialog under the tag that NavigationRoute.route derives from the source screen id.
 * Any Throwable from dismissing or showing is caught and logged through CrashLogger, and the
 * lambda returns Unit either way.
 */
package app.help;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.editinfo.NavigationRoute;
import app.model.VerificationScreenRegistry;
import bundles.BundleKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import core.Pair;
import core.Result;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import account.InputKind;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import logging.CrashLogger;
import utils.StringUtilsKt;

import java.util.ArrayList;
import java.util.List;

public final class ShowMultiVerificationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FragmentManager $fragmentManager;
    public final InputKind $editType;
    /**
     * Stored in the dialog's argument bundle under the isMultiVerification key.
     */
    public final boolean $isMultiVerification;
    public final String $sourceScreenId;

    public ShowMultiVerificationCoroutine(InputKind editType, boolean isMultiVerification, FragmentManager fragmentManager, String str, Continuation continuation) {
        super(2, continuation);
        this.$editType = editType;
        this.$isMultiVerification = isMultiVerification;
        this.$fragmentManager = fragmentManager;
        this.$sourceScreenId = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowMultiVerificationCoroutine(this.$editType, this.$isMultiVerification, this.$fragmentManager, this.$sourceScreenId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Unit argument carries nothing; invokeSuspend reads only the captured fields.
        ShowMultiVerificationCoroutine showMultiVerificationCoroutine = (ShowMultiVerificationCoroutine) create((Unit) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        showMultiVerificationCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        StringUtilsKt.throwOnFailure(obj);
        VerificationScreenRegistry companion = NavigationRoute.route;
        Pair[] pairs = new Pair[2];
        InputKind editType = this.$editType;
        Intrinsics.checkNotNullParameter(editType, "editType");
        FragmentManager fragmentManager = this.$fragmentManager;
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        String str = this.$sourceScreenId;
        Intrinsics.checkNotNullParameter(str, "sourceScreenId");
        // The dialog and its arguments are set up before the try, so an exception from getKey or
        // bundleOf reaches the caller rather than CrashLogger.
        NavigationRoute dialog = new NavigationRoute();
        String editTypeKey = editType.getKey();
        pairs[0] = new Pair("editType", editTypeKey);
        Boolean isMultiVerification = this.$isMultiVerification;
        // For example, with isMultiVerification true the bundle maps editType to editType.getKey()
        // and isMultiVerification to Boolean.TRUE.
        pairs[1] = new Pair("isMultiVerification", isMultiVerification);
        dialog.setArguments(BundleKt.bundleOf(pairs));
        String tag = companion.tagFor(str);
        Object result;
        try {
            // Close any verification dialog that is already showing before showing the new one
            List fragments = fragmentManager.getFragments();
            Intrinsics.checkNotNullExpressionValue(fragments, "getFragments(...)");
            Iterable iterable = (Iterable) fragments;
            ArrayList openDialogs = new ArrayList<>();
            for (Object fragment : iterable) {
                if (fragment instanceof NavigationRoute) {
                    openDialogs.add(fragment);
                }
            }
            // Matches are gathered into a list first and then dismissed; dismissAllowingStateLoss
            // does not throw when the manager's state is already saved.
            for (DialogFragment dialogFragment : (ArrayList<DialogFragment>) openDialogs) {
                dialogFragment.dismissAllowingStateLoss();
            }
            // Uses the same derived tag that ShowVerificationDialogCoroutine passes to
            // findFragmentByTag.
            dialog.show(fragmentManager, tag);
            result = unit;
        } catch (Throwable th) {
            result = StringUtilsKt.toFailure(th);
        }
        // A caught Throwable is logged and then dropped, so no failure from the try block reaches
        // the caller.
        Throwable exception = Result.exceptionOrNull(result);
        if (exception != null) {
            CrashLogger.INSTANCE.log(exception);
        }
        return unit;
    }
}
