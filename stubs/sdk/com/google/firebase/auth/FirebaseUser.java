// Stand-in for firebase-auth's FirebaseUser (not served by any registry): id, e-mail, a password change (kept by FirebaseAuth) and an ID
// token made from the id; a linked credential keeps the user.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseUser {
    private final String uid;
    private final String email;

    FirebaseUser(String uid, String email) {
        this.uid = uid;
        this.email = email;
    }

    public String getUid() {
        return uid;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return null;
    }

    public Task<Void> updatePassword(String password) {
        FirebaseAuth.getInstance().setPassword(email, password);
        return Tasks.forResult(null);
    }

    /** Linking keeps the signed-in user. */
    public Task<AuthResult> linkWithCredential(AuthCredential credential) {
        return Tasks.forResult(() -> this);
    }

    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        return Tasks.forResult(new GetTokenResult("token-" + uid));
    }
}
