/*
 * Continuation for ShopUiHelpers.mapAuthResultToUser: invokeSuspend keeps the resumed value in
 * result, sets the sign bit of label to mark a resume, and calls mapAuthResultToUser with two null
 * arguments and itself.
 */
package data.manager;

import com.google.firebase.auth.internal.zzac;

import app.model.AuthType;
import app.shop.ui.ShopUiHelpers;
import user.UserProfile;

public final class FirebaseSessionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public AuthType L$0;
    public UserProfile L$2;
    public zzac L$1;
    public int label;
    public Object result;

    public FirebaseSessionContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ShopUiHelpers.mapAuthResultToUser(null, null, this);
    }
}
