package app.help;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import app.payment4.PaymentScreensKt;
import app.useridentifier.ScreenTagFactory;
import com.seltavan.common.CoroutineUtilsKt;
import ks.Unit;
import os.Continuation2;
import ps.CoroutineSingletons;
import qs.SuspendLambda;
import qv.CoroutineScope;
import socialsharing.SocialSharingDialog;
import tp.AbstractUntypedDecoder;
import tv.FlowArray;
import xs.Callback;

/**
 * Started with a coroutine scope. It collects the flow in that scope and handles each emission
 * with a new show step for this manager and source screen id.
 */
public final class HelpArticleOpenLambda extends SuspendLambda implements Callback {
    public Object L$0;
    public final String $sourceScreenId;
    public final FragmentManager $fragmentManager;
    public final FlowArray $flow;

    public HelpArticleOpenLambda(FragmentManager fragmentManager, String str, FlowArray flowArray, Continuation2 continuation2) {
        super(2, continuation2);
        this.$fragmentManager = fragmentManager;
        this.$sourceScreenId = str;
        this.$flow = flowArray;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        String str = this.$sourceScreenId;
        FlowArray flowArray = this.$flow;
        HelpArticleOpenLambda helpArticleOpenLambda = new HelpArticleOpenLambda(this.$fragmentManager, str, flowArray, continuation2);
        // The scope is stored in L$0 because invokeSuspend only receives Unit.
        helpArticleOpenLambda.L$0 = obj;
        return helpArticleOpenLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation2 continuation2 = (Continuation2) obj2;
        HelpArticleOpenLambda helpArticleOpenLambda = (HelpArticleOpenLambda) create(scope, continuation2);
        Unit unit = Unit.INSTANCE;
        helpArticleOpenLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        CoroutineScope it = (CoroutineScope) this.L$0;
        ScreenTagFactory screenFacory = SocialSharingDialog.FACTORY;
        FragmentManager fragmentManager = this.$fragmentManager;
        // A null manager or source screen id fails here, before the collection starts.
        AbstractUntypedDecoder.checkParameterNotNull((Object) fragmentManager, "fragmentManager");
        String string = this.$sourceScreenId;
        AbstractUntypedDecoder.checkParameterNotNull((Object) string, "sourceScreenId");
        Fragment findFragmentByTag = fragmentManager.findFragmentByTag(screenFacory.tagFor(string));
        SocialSharingDialog socialSharing = findFragmentByTag instanceof SocialSharingDialog ? (SocialSharingDialog) findFragmentByTag : null;
        // The flow comes from FlowResultLambda. Each emission goes to a new
        // ShowPromptDialogCoroutine with the same manager and id. No dismiss callback is carried
        // along.
        CoroutineUtilsKt.collectInScope(new FlowResultLambda(this.$flow, null), it, new ShowPromptDialogCoroutine(this.$fragmentManager, this.$sourceScreenId, null));
        return Unit.INSTANCE;
    }
}
