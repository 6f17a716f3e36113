/*
 * Shows a new HelpContactScreen for one HelpAndContactType value, first dismissing any
 * HelpContactScreen the fragment manager already holds. The value arrives as the first argument of
 * invoke and is kept in L$0 by create. invokeSuspend writes the value's key into the screen's
 * arguments and shows the screen under the tag derived from sourceScreenId. Errors while
 * dismissing or showing are caught and sent to CrashLogger instead of leaving invokeSuspend.
 */
package app.help;

import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import app.helpcontact.HelpContactScreen;
import app.model.HelpAndContactType;
import app.model.HelpContactTagFactory;
import app.payment4.PaymentScreensKt;
import logging.CrashLogger;
import i2.Bundles;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import ks.DefaultConfigValue;
import ks.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import tp.AbstractUntypedDecoder;
import kotlin.jvm.functions.Function2;

public final class ContactFragmentShowLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The HelpAndContactType of the current run, set by create.
     */
    public Object L$0;
    public final String $sourceScreenId;
    public final FragmentManager $fragmentManager;

    public ContactFragmentShowLambda(FragmentManager fragmentManager, String str, Continuation continuation2) {
        super(2, continuation2);
        this.$fragmentManager = fragmentManager;
        this.$sourceScreenId = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        ContactFragmentShowLambda contactFragmentShowLambda = new ContactFragmentShowLambda(this.$fragmentManager, this.$sourceScreenId, continuation2);
        contactFragmentShowLambda.L$0 = obj;
        return contactFragmentShowLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        HelpAndContactType type = (HelpAndContactType) obj;
        Continuation continuation2 = (Continuation) obj2;
        ContactFragmentShowLambda contactFragmentShowLambda = (ContactFragmentShowLambda) create(type, continuation2);
        Unit unit = Unit.INSTANCE;
        contactFragmentShowLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        // Sized for the single "helpAndContactType" entry built below and passed to bundleOf.
        DefaultConfigValue[] defaultConfigValueArr = new DefaultConfigValue[1];
        HelpAndContactType type = (HelpAndContactType) this.L$0;
        HelpContactTagFactory screenFacory = HelpContactScreen.ROUTE_KEY;
        FragmentManager fragmentManager = this.$fragmentManager;
        AbstractUntypedDecoder.checkParameterNotNull((Object) fragmentManager, "fragmentManager");
        String string = this.$sourceScreenId;
        AbstractUntypedDecoder.checkParameterNotNull((Object) string, "sourceScreenId");
        AbstractUntypedDecoder.checkParameterNotNull(type, "type");
        // The screen and its arguments are built before the try block, so a failure in getKey or
        // bundleOf is not caught and leaves invokeSuspend.
        HelpContactScreen helpContactScreen = new HelpContactScreen();
        String typeKey = type.getKey();
        defaultConfigValueArr[0] = new DefaultConfigValue("helpAndContactType", typeKey);
        Bundle bundleOf = Bundles.bundleOf(defaultConfigValueArr);
        // Arguments are saved with the fragment, so the type is still there if the FragmentManager
        // recreates the screen.
        helpContactScreen.setArguments(bundleOf);
        String tag = screenFacory.tagFor(string);
        Object success;
        try {
            // getFragments lists only fragments added to this manager, so screens in child
            // managers are not dismissed; those in this manager are, whatever tag they use.
            List<Fragment> list = fragmentManager.getFragments();
            AbstractUntypedDecoder.requireNonNullWithMessage(list, "getFragments(...)");
            Iterable $this$filterIsInstance$iv = list;
            Collection destination$iv$iv = new ArrayList();
            for (Object element$iv$iv : $this$filterIsInstance$iv) {
                if (element$iv$iv instanceof HelpContactScreen) {
                    destination$iv$iv.add(element$iv$iv);
                }
            }
            for (DialogFragment currentDialog : (ArrayList<DialogFragment>) destination$iv$iv) {
                // dismissAllowingStateLoss does not throw when the manager's state is already
                // saved.
                currentDialog.dismissAllowingStateLoss();
            }
            // show commits a transaction and throws IllegalStateException once state is saved; the
            // earlier dismissals stay in effect even then.
            helpContactScreen.show(fragmentManager, tag);
            success = unit;
        } catch (Throwable th) {
            success = PaymentScreensKt.toFailure(th);
        }
        // Yields the Throwable caught above, or null after a clean run.
        Throwable exception$iv = ResultKt.exceptionOrNull(success);
        if (exception$iv != null) {
            CrashLogger.INSTANCE.log(exception$iv);
        }
        return unit;
    }
}
