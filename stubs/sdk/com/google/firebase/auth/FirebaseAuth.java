// Stand-in for Firebase Authentication's entry point (firebase-auth, not served by any registry):
// one instance; e-mail accounts are kept in memory (created by createUserWithEmailAndPassword);
// the user id of an e-mail is "fb-" and its local part; signing out forgets the signed-in user; a
// Google or Facebook credential signs in the e-mail its token names.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.HashMap;
import java.util.Map;

public class FirebaseAuth {
    private static FirebaseAuth instance;
    private final Map<String, String> passwords = new HashMap<>();
    private FirebaseUser currentUser;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public synchronized Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        if (passwords.containsKey(email)) {
            return Tasks.forException(new FirebaseAuthUserCollisionException("ERROR_EMAIL_ALREADY_IN_USE", "The email address is already in use by another account."));
        }
        passwords.put(email, password);
        return signedIn(email);
    }

    public synchronized Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        String known = passwords.get(email);
        if (known == null || !known.equals(password)) {
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_CREDENTIAL", "The supplied auth credential is incorrect."));
        }
        return signedIn(email);
    }

    public synchronized Task<AuthResult> signInWithCredential(AuthCredential credential) {
        return signedIn(credential.token);
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public synchronized void signOut() {
        currentUser = null;
    }

    synchronized void setPassword(String email, String password) {
        passwords.put(email, password);
    }

    private Task<AuthResult> signedIn(String email) {
        FirebaseUser user = new FirebaseUser("fb-" + email.substring(0, Math.max(0, email.indexOf('@'))), email);
        currentUser = user;
        return Tasks.forResult(() -> user);
    }
}
