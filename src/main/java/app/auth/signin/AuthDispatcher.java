package app.auth.signin;

import app.activity.ActivityCallback;
import app.result.ResultEvent;
import com.seltavan.common.CoroutineUtilsKt;
import com.google.firebase.auth.FirebaseAuth;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * Starts a Facebook flow in scope for each ResultEvent it is given.
 */
public final class AuthDispatcher implements ActivityCallback {
    public final int mode;
    public final Function0 onError;
    public final Function1 onSuccess;
    public final CoroutineScope scope;
    public final Function1 tokenSource;
    public final Function1 userSource;
    public final FirebaseAuth firebaseAuth;

    public AuthDispatcher(Function0 runnable, Function1 actionCallback, CoroutineScope coroutineScope, Function1 actionCallback2, Function1 actionCallback3, FirebaseAuth firebaseAuth, int i) {
        this.mode = i;
        this.onError = runnable;
        this.onSuccess = actionCallback;
        this.scope = coroutineScope;
        this.tokenSource = actionCallback2;
        this.userSource = actionCallback3;
        this.firebaseAuth = firebaseAuth;
    }

    @Override
    public final void dispatch(ResultEvent resultEvent) {
        // Mode 0 goes through LinkFacebookFlow; every other value, not only 1, goes through
        // FacebookSignInFlow.
        switch (this.mode) {
            case 0:
                // The second ErrorHandlerAdapter argument follows the branch: 0 here, 1 in the
                // default branch.
                CoroutineUtilsKt.launchWithCallbacks(this.scope, null, new ErrorHandlerAdapter(this.onSuccess, 0), null, new LinkFacebookFlow(resultEvent, this.firebaseAuth, null, this.tokenSource, this.userSource), 5);
                return;
            default:
                CoroutineUtilsKt.launchWithCallbacks(this.scope, null, new ErrorHandlerAdapter(this.onSuccess, 1), null, new FacebookSignInFlow(resultEvent, this.firebaseAuth, null, this.tokenSource, this.userSource), 5);
                return;
        }
    }
}
