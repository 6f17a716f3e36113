/*
 * Turns Facebook login callbacks into app actions. A successful LoginResult launches, on the
 * stored scope, either a linking flow or a sign-in flow over the same FirebaseAuth and token and
 * user sources. Each launch is paired with an ErrorHandlerAdapter around the onSuccess field to
 * take failures. Cancel calls the onError field.
 */
package app.auth.signin;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.seltavan.common.CoroutineUtilsKt;
import com.google.firebase.auth.FirebaseAuth;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * Facebook login's callback: starts a Facebook flow in scope for each login result it is given.
 */
public final class AuthDispatcher implements FacebookCallback<LoginResult> {
    /**
     * Picks the success path: 0 links the account, and any other value signs in.
     */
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
    public final void onSuccess(LoginResult resultEvent) {
        // Both branches pass launchWithCallbacks the scope, the error adapter as its third
        // argument, the flow as its fifth, and 5 last. Only the flow class and the adapter's
        // second argument (0 or 1) differ.
        switch (this.mode) {
            case 0:
                ErrorHandlerAdapter linkError = new ErrorHandlerAdapter(this.onSuccess, 0);
                LinkFacebookFlow link = new LinkFacebookFlow(resultEvent, this.firebaseAuth, this.tokenSource, this.userSource);
                CoroutineUtilsKt.launchWithCallbacks(this.scope, null, (error, continuation) -> linkError.invoke(error, continuation), null, (scope, continuation) -> link.invoke(continuation), 5);
                return;
            default:
                ErrorHandlerAdapter signInError = new ErrorHandlerAdapter(this.onSuccess, 1);
                FacebookSignInFlow signIn = new FacebookSignInFlow(resultEvent, this.firebaseAuth, this.tokenSource, this.userSource);
                CoroutineUtilsKt.launchWithCallbacks(this.scope, null, (error, continuation) -> signInError.invoke(error, continuation), null, (scope, continuation) -> signIn.invoke(continuation), 5);
                return;
        }
    }

    // Facebook's login closed without an answer: the cancel callback.
    @Override
    public final void onCancel() {
        this.onError.invoke();
    }

    // Facebook's login failed: the error callback, as a flow's failure.
    @Override
    public final void onError(FacebookException error) {
        // The exception goes to the same Function1 that both success branches wrap in an
        // ErrorHandlerAdapter.
        this.onSuccess.invoke(error);
    }
}
