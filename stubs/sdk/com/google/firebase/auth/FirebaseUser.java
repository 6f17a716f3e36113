// Stand-in for firebase-auth's FirebaseUser (not served by any registry): id, e-mail, display name,
// a password change (e-mail accounts), linking a Google or Facebook credential (FirebaseAuth refuses
// one already another user's) and an ID token issued for this user (IssuedIdTokens).
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseUser {
    private final String uid;
    String email;
    String password;
    String displayName;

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
        synchronized (FirebaseAuth.getInstance()) {
            return displayName;
        }
    }

    public Task<Void> updatePassword(String password) {
        synchronized (FirebaseAuth.getInstance()) {
            this.password = password;
        }
        return Tasks.forResult(null);
    }

    /** Links the credential's account to this user (its name becomes this user's if it had none). */
    public Task<AuthResult> linkWithCredential(AuthCredential credential) {
        return FirebaseAuth.getInstance().link(this, credential);
    }

    /** A new ID token, issued for this user. */
    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        return Tasks.forResult(new GetTokenResult(IssuedIdTokens.issue(uid, email)));
    }
}
